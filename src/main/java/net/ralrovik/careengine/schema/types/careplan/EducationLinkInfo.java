package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fields map straight to XML attributes, not through the getters and setters, so logic added to a
 * setter is skipped during unmarshalling. This type has no child elements. Boolean, Long and
 * String fields left null are omitted when marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EducationLinkInfo")
public class EducationLinkInfo implements Serializable{
    
	/**
	 * Kept fixed at 1 so that adding fields keeps earlier serialized instances readable. Changing
	 * the type of an existing field is not covered by this.
	 */
	private static final long serialVersionUID = 1L;

	/** The educational skey. */
    @XmlAttribute(name = "educationalSkey", required = true)
    protected long educationalSkey;

    /** The education link name. */
    @XmlAttribute(name = "educationLinkName")
    protected String educationLinkName;

    /** The education category mnemonic. */
    @XmlAttribute(name = "educationCategoryMnemonic")
    protected String educationCategoryMnemonic;

    /** The education link url. */
    @XmlAttribute(name = "educationLinkURL")
    protected String educationLinkURL;

    /** The education link description. */
    @XmlAttribute(name = "educationLinkDescription")
    protected String educationLinkDescription;

    /** The content type mnemonic. */
    @XmlAttribute(name = "contentTypeMnemonic")
    protected String contentTypeMnemonic;

    /** The displaytttl. */
    @XmlAttribute(name = "displaytttl")
    protected String displaytttl;

    /** The internal target owner fl g. */
    @XmlAttribute(name = "internalTargetOwnerFLG")
    protected Boolean internalTargetOwnerFLG;

    /** The relative fl g. */
    @XmlAttribute(name = "relativeFLG")
    protected Boolean relativeFLG;

    /** The externallinkmasterid. */
    @XmlAttribute(name = "externallinkmasterid")
    protected Long externallinkmasterid;

    /** The languagecd. */
    @XmlAttribute(name = "languagecd")
    protected String languagecd;

    /** The targetbehaviorcd. */
    @XmlAttribute(name = "targetbehaviorcd")
    protected String targetbehaviorcd;

    /** The educationallinkid. */
    @XmlAttribute(name = "educationallinkid", required = true)
    protected long educationallinkid;

    /**
     * Gets the educational skey.
     *
     * @return the educational skey
     */
    public long getEducationalSkey() {
        // This is a primitive long marked required, so it reads 0 both when never set and when the
        // attribute is absent on input. Plain unmarshalling does not enforce "required", and 0 is
        // still written on output.
        return educationalSkey;
    }

    /**
     * Sets the educational skey.
     *
     * @param value the new educational skey
     */
    public void setEducationalSkey(long value) {
        this.educationalSkey = value;
    }

    /**
     * Gets the education link name.
     *
     * @return the education link name
     */
    public String getEducationLinkName() {
        return educationLinkName;
    }

    /**
     * Sets the education link name.
     *
     * @param value the new education link name
     */
    public void setEducationLinkName(String value) {
        this.educationLinkName = value;
    }

    /**
     * Gets the education category mnemonic.
     *
     * @return the education category mnemonic
     */
    public String getEducationCategoryMnemonic() {
        return educationCategoryMnemonic;
    }

    /**
     * Sets the education category mnemonic.
     *
     * @param value the new education category mnemonic
     */
    public void setEducationCategoryMnemonic(String value) {
        this.educationCategoryMnemonic = value;
    }

    /**
     * Gets the education link url.
     *
     * @return the education link url
     */
    public String getEducationLinkURL() {
        return educationLinkURL;
    }

    /**
     * Sets the education link url.
     *
     * @param value the new education link url
     */
    public void setEducationLinkURL(String value) {
        this.educationLinkURL = value;
    }

    /**
     * Gets the education link description.
     *
     * @return the education link description
     */
    public String getEducationLinkDescription() {
        return educationLinkDescription;
    }

    /**
     * Sets the education link description.
     *
     * @param value the new education link description
     */
    public void setEducationLinkDescription(String value) {
        this.educationLinkDescription = value;
    }

    /**
     * Gets the content type mnemonic.
     *
     * @return the content type mnemonic
     */
    public String getContentTypeMnemonic() {
        return contentTypeMnemonic;
    }

    /**
     * Sets the content type mnemonic.
     *
     * @param value the new content type mnemonic
     */
    public void setContentTypeMnemonic(String value) {
        this.contentTypeMnemonic = value;
    }

    /**
     * Gets the displaytttl.
     *
     * @return the displaytttl
     */
    public String getDisplaytttl() {
        return displaytttl;
    }

    /**
     * Sets the displaytttl.
     *
     * @param value the new displaytttl
     */
    public void setDisplaytttl(String value) {
        this.displaytttl = value;
    }

    /**
     * Checks if is internal target owner fl g.
     *
     * @return the boolean
     */
    public Boolean isInternalTargetOwnerFLG() {
        // The value is null when the attribute was absent, so using it directly in a condition
        // unboxes it and throws NullPointerException. Standard JavaBeans introspection does not
        // treat an "is" getter returning the Boolean wrapper as a property.
        return internalTargetOwnerFLG;
    }

    /**
     * Sets the internal target owner fl g.
     *
     * @param value the new internal target owner fl g
     */
    public void setInternalTargetOwnerFLG(Boolean value) {
        this.internalTargetOwnerFLG = value;
    }

    /**
     * Checks if is relative fl g.
     *
     * @return the boolean
     */
    public Boolean isRelativeFLG() {
        // The same null rule as isInternalTargetOwnerFLG applies here.
        return relativeFLG;
    }

    /**
     * Sets the relative fl g.
     *
     * @param value the new relative fl g
     */
    public void setRelativeFLG(Boolean value) {
        this.relativeFLG = value;
    }

    /**
     * Gets the externallinkmasterid.
     *
     * @return the externallinkmasterid
     */
    public Long getExternallinkmasterid() {
        // This is null when no external link master is set, and the attribute is then left out.
        return externallinkmasterid;
    }

    /**
     * Sets the externallinkmasterid.
     *
     * @param value the new externallinkmasterid
     */
    public void setExternallinkmasterid(Long value) {
        this.externallinkmasterid = value;
    }

    /**
     * Gets the languagecd.
     *
     * @return the languagecd
     */
    public String getLanguagecd() {
        return languagecd;
    }

    /**
     * Sets the languagecd.
     *
     * @param value the new languagecd
     */
    public void setLanguagecd(String value) {
        this.languagecd = value;
    }

    /**
     * Gets the targetbehaviorcd.
     *
     * @return the targetbehaviorcd
     */
    public String getTargetbehaviorcd() {
        return targetbehaviorcd;
    }

    /**
     * Sets the targetbehaviorcd.
     *
     * @param value the new targetbehaviorcd
     */
    public void setTargetbehaviorcd(String value) {
        this.targetbehaviorcd = value;
    }

    /**
     * Gets the educationallinkid.
     *
     * @return the educationallinkid
     */
    public long getEducationallinkid() {
        // Like educationalSkey, this is a required primitive, so 0 means either unset or absent.
        return educationallinkid;
    }

    /**
     * Sets the educationallinkid.
     *
     * @param value the new educationallinkid
     */
    public void setEducationallinkid(long value) {
        this.educationallinkid = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Reflection lists every instance field, including ones added later, and skips the static
        // serialVersionUID. The output looks like
        // EducationLinkInfo[educationalSkey=5,educationLinkName=<null>,...].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
