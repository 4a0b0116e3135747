package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Every field is an attribute read and written directly, bypassing the accessors. mediaid and
 * mediaskey are required primitives, while the rest are optional and omitted when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MediaInfo")
public class MediaInfo implements Serializable{

    /**
     * Kept at 1 so that added fields stay compatible with earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /** The mediaid. */
    @XmlAttribute(name = "mediaid", required = true)
    protected long mediaid;

    /** The mediatypecd. */
    @XmlAttribute(name = "mediatypecd")
    protected String mediatypecd;

    /** The displaytxt. */
    @XmlAttribute(name = "displaytxt")
    protected String displaytxt;

    /** The categorymnemonic. */
    @XmlAttribute(name = "categorymnemonic")
    protected String categorymnemonic;

    /** The specialtymnemonic. */
    @XmlAttribute(name = "specialtymnemonic")
    protected String specialtymnemonic;

    /** The branddesc. */
    @XmlAttribute(name = "branddesc")
    protected String branddesc;

    /** The externallinkmasterid. */
    @XmlAttribute(name = "externallinkmasterid")
    protected Long externallinkmasterid;

    /** The externallinkcd. */
    @XmlAttribute(name = "externallinkcd")
    protected String externallinkcd;

    /** The languagecd. */
    @XmlAttribute(name = "languagecd")
    protected String languagecd;

    /** The mediaskey. */
    @XmlAttribute(name = "mediaskey", required = true)
    protected long mediaskey;

    /**
     * Gets the mediaid.
     *
     * @return the mediaid
     */
    public long getMediaid() {
        // This reads 0 when the attribute is absent, since "required" is not checked by plain
        // unmarshalling.
        return mediaid;
    }

    /**
     * Sets the mediaid.
     *
     * @param value the new mediaid
     */
    public void setMediaid(long value) {
        this.mediaid = value;
    }

    /**
     * Gets the mediatypecd.
     *
     * @return the mediatypecd
     */
    public String getMediatypecd() {
        return mediatypecd;
    }

    /**
     * Sets the mediatypecd.
     *
     * @param value the new mediatypecd
     */
    public void setMediatypecd(String value) {
        this.mediatypecd = value;
    }

    /**
     * Gets the displaytxt.
     *
     * @return the displaytxt
     */
    public String getDisplaytxt() {
        return displaytxt;
    }

    /**
     * Sets the displaytxt.
     *
     * @param value the new displaytxt
     */
    public void setDisplaytxt(String value) {
        this.displaytxt = value;
    }

    /**
     * Gets the categorymnemonic.
     *
     * @return the categorymnemonic
     */
    public String getCategorymnemonic() {
        return categorymnemonic;
    }

    /**
     * Sets the categorymnemonic.
     *
     * @param value the new categorymnemonic
     */
    public void setCategorymnemonic(String value) {
        this.categorymnemonic = value;
    }

    /**
     * Gets the specialtymnemonic.
     *
     * @return the specialtymnemonic
     */
    public String getSpecialtymnemonic() {
        return specialtymnemonic;
    }

    /**
     * Sets the specialtymnemonic.
     *
     * @param value the new specialtymnemonic
     */
    public void setSpecialtymnemonic(String value) {
        this.specialtymnemonic = value;
    }

    /**
     * Gets the branddesc.
     *
     * @return the branddesc
     */
    public String getBranddesc() {
        return branddesc;
    }

    /**
     * Sets the branddesc.
     *
     * @param value the new branddesc
     */
    public void setBranddesc(String value) {
        this.branddesc = value;
    }

    /**
     * Gets the externallinkmasterid.
     *
     * @return the externallinkmasterid
     */
    public Long getExternallinkmasterid() {
        // This is a wrapper type: null means no external link master and drops the attribute.
        // Unboxing it without a check throws NullPointerException.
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
     * Gets the externallinkcd.
     *
     * @return the externallinkcd
     */
    public String getExternallinkcd() {
        return externallinkcd;
    }

    /**
     * Sets the externallinkcd.
     *
     * @param value the new externallinkcd
     */
    public void setExternallinkcd(String value) {
        this.externallinkcd = value;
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
     * Gets the mediaskey.
     *
     * @return the mediaskey
     */
    public long getMediaskey() {
        // The same primitive rule as mediaid applies: unset and absent both read as 0.
        return mediaskey;
    }

    /**
     * Sets the mediaskey.
     *
     * @param value the new mediaskey
     */
    public void setMediaskey(long value) {
        this.mediaskey = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public  String toString() {
        // Because this is reflection-based, every instance field appears, e.g.
        // MediaInfo[mediaid=3,mediatypecd=<null>,...]. The static serialVersionUID does not
        // appear.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    } 
}
