/*
 * Carries the fields of one education link as a plain serializable bean. Each setter stores its
 * argument unchanged and each getter returns the stored value, with no validation, defaults or
 * logic that ties fields together.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;

public class EducationLink implements Serializable {
    /**
     * Changing this value stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Long fields read 0 until their setter is called, so 0 cannot be told apart from a value
     * never set.
     */
    private long educationalSkey;
    /**
     * String fields read null until set.
     */
    private String educationCategoryMnemonic;
    private String educationLinkName;
    private String educationLinkURL;
    private String educationLinkDescription;
    private String contentTypeMnemonic;
    private String displayTTTL;
    /**
     * Boolean fields read false until set.
     */
    private boolean internalTargetOwnerFlag;
    private boolean relativeFlag;
    /**
     * Stored as a primitive long, so a missing value cannot be held as null.
     */
    private long externalLinkMasterId; 
    private String languageCode;   
    private String targetBehaviorCode;
    /**
     * A separate long field from educationalSkey; each is read and written only through its own
     * getter and setter.
     */
    private long  educationalLinkId;
    public long getEducationalSkey() {
        return educationalSkey;
    }
    /**
     * Accepts any long, including zero and negative values.
     */
    public void setEducationalSkey(long educationalSkey) {
        this.educationalSkey = educationalSkey;
    }  
    public String getEducationLinkName() {
        return educationLinkName;
    }
    public void setEducationLinkName(String educationLinkName) {
        this.educationLinkName = educationLinkName;
    }
    public String getEducationLinkURL() {
        return educationLinkURL;
    }
    public void setEducationLinkURL(String educationLinkURL) {
        this.educationLinkURL = educationLinkURL;
    }
    public String getEducationLinkDescription() {
        return educationLinkDescription;
    }
    public void setEducationLinkDescription(String educationLinkDescription) {
        this.educationLinkDescription = educationLinkDescription;
    }
    public String getContentTypeMnemonic() {
        return contentTypeMnemonic;
    }
    public void setContentTypeMnemonic(String contentTypeMnemonic) {
        this.contentTypeMnemonic = contentTypeMnemonic;
    }
    /**
     * Returns whatever was last passed to setDisplayTTTL, or null.
     */
    public String getDisplayTTTL() {
        return displayTTTL;
    }
    public void setDisplayTTTL(String displayTTTL) {
        this.displayTTTL = displayTTTL;
    }
    /**
     * Boolean getters use the "is" prefix, which bean tools that look for isX accessors rely on.
     */
    public boolean isInternalTargetOwnerFlag() {
        return internalTargetOwnerFlag;
    }
    public void setInternalTargetOwnerFlag(boolean internalTargetOwnerFlag) {
        this.internalTargetOwnerFlag = internalTargetOwnerFlag;
    }
    public boolean isRelativeFlag() {
        return relativeFlag;
    }
    public void setRelativeFlag(boolean relativeFlag) {
        this.relativeFlag = relativeFlag;
    }
    public long getExternalLinkMasterId() {
        return externalLinkMasterId;
    }
    public void setExternalLinkMasterId(long externalLinkMasterId) {
        this.externalLinkMasterId = externalLinkMasterId;
    }
    public String getLanguageCode() {
        return languageCode;
    }
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
    public String getTargetBehaviorCode() {
        return targetBehaviorCode;
    }
    public void setTargetBehaviorCode(String targetBehaviorCode) {
        this.targetBehaviorCode = targetBehaviorCode;
    }
    public long getEducationalLinkId() {
        return educationalLinkId;
    }
    public void setEducationalLinkId(long educationalLinkId) {
        this.educationalLinkId = educationalLinkId;
    }
	/**
	 * Accessor pair for educationCategoryMnemonic; like the other setters, it stores null or any
	 * string without checking it.
	 */
	public String getEducationCategoryMnemonic() {
		return educationCategoryMnemonic;
	}
	public void setEducationCategoryMnemonic(String educationCategoryMnemonic) {
		this.educationCategoryMnemonic = educationCategoryMnemonic;
	}
}
