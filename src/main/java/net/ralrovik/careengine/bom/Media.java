/*
 * A serializable value holder describing one media item by id, type code, display text, category
 * and speciality mnemonics, brand, external link and language. It has no behaviour beyond paired
 * getters and setters.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;

public class Media implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
	
	/**
	 * The long fields are primitives, so each reads 0 until its setter is called, while the String
	 * fields read null.
	 */
	private long mediaId;
	private String mediaTypeCode;
	private String displayText;
	private String categoryMnemonic;
	private String specialityMnemonic;
	private String brandDescription;
	/**
	 * The external link is carried as both a numeric master id and a code; each is set
	 * independently and neither is checked against the other.
	 */
	private long externalLinkmasterId;
	private String externalLinkCode;
	private String languageCode;
	/**
	 * This is a second long key, separate from mediaId, and nothing here keeps the two in step.
	 */
	private long mediaSkey;
	
	public long getMediaId() {
		return mediaId;
	}
	public void setMediaId(long mediaId) {
		this.mediaId = mediaId;
	}
	public String getDisplayText() {
		return displayText;
	}
	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}
	public String getCategoryMnemonic() {
		return categoryMnemonic;
	}
	public void setCategoryMnemonic(String categoryMnemonic) {
		this.categoryMnemonic = categoryMnemonic;
	}
	public String getSpecialityMnemonic() {
		return specialityMnemonic;
	}
	public void setSpecialityMnemonic(String specialityMnemonic) {
		this.specialityMnemonic = specialityMnemonic;
	}
	public String getBrandDescription() {
		return brandDescription;
	}
	public void setBrandDescription(String brandDescription) {
		this.brandDescription = brandDescription;
	}
	public long getExternalLinkmasterId() {
		return externalLinkmasterId;
	}
	public void setExternalLinkmasterId(long externalLinkmasterId) {
		this.externalLinkmasterId = externalLinkmasterId;
	}
	public String getExternalLinkCode() {
		return externalLinkCode;
	}
	public void setExternalLinkCode(String externalLinkCode) {
		this.externalLinkCode = externalLinkCode;
	}
	public String getLanguageCode() {
		return languageCode;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
	public long getMediaSkey() {
		return mediaSkey;
	}
	public void setMediaSkey(long mediaSkey) {
		this.mediaSkey = mediaSkey;
	}
	public String getMediaTypeCode() {
		return mediaTypeCode;
	}
	public void setMediaTypeCode(String mediaTypeCode) {
		this.mediaTypeCode = mediaTypeCode;
	}
}
