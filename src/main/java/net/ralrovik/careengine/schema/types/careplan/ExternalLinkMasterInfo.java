package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This type is attributes only and mapped by field. The id is a required primitive that reads 0
 * when absent, and the two strings are omitted when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalLinkMasterInfo")
public class ExternalLinkMasterInfo implements Serializable{

	/**
	 * Kept at 1 so that adding fields keeps earlier serialized instances readable.
	 */
	private static final long serialVersionUID = 1L;

	/** The externallinkmasterid. */
    @XmlAttribute(name = "externallinkmasterid", required = true)
    protected long externallinkmasterid;

    /** The vendornm. */
    @XmlAttribute(name = "vendornm")
    protected String vendornm;
    
    /** The vendorurl. */
    @XmlAttribute(name = "vendorurl")
    protected String vendorurl;

    
    /**
     * Gets the externallinkmasterid.
     *
     * @return the externallinkmasterid
     */
    public long getExternallinkmasterid() {
        return externallinkmasterid;
    }

    /**
     * Sets the externallinkmasterid.
     *
     * @param value the new externallinkmasterid
     */
    public void setExternallinkmasterid(long value) {
        this.externallinkmasterid = value;
    }

    /**
     * Gets the vendornm.
     *
     * @return the vendornm
     */
    public String getVendornm() {
        return vendornm;
    }

    /**
     * Sets the vendornm.
     *
     * @param value the new vendornm
     */
    public void setVendornm(String value) {
        this.vendornm = value;
    }

   

    /**
     * Gets the vendorurl.
     *
     * @return the vendorurl
     */
    public String getVendorurl() {
        return vendorurl;
    }

    /**
     * Sets the vendorurl.
     *
     * @param value the new vendorurl
     */
    public void setVendorurl(String value) {
        this.vendorurl = value;
    }
    
  

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Because this is reflection-based, new fields appear in the output without edits here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    } 

}
