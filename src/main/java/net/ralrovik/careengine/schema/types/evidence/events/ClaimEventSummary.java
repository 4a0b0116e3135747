package net.ralrovik.careengine.schema.types.evidence.events;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter2;

/**
 * High level claims summary...
 * 
 * 
 * <p>
 * Java class for ClaimEventSummary complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ClaimEventSummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="originalClaimNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="claimType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vendorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="totalAmountPaid" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimEventSummary", propOrder = {
    "claimNumber",
    "originalClaimNumber",
    "claimType",
    "vendorName",
    "serviceDate",
    "totalAmountPaid"
})
public class ClaimEventSummary implements Serializable {

	// Elements are written in propOrder sequence; every mapped field must be named there, or
	// building the JAXB context fails.
	private static final long serialVersionUID = 1L;

    // required affects only the schema and validation; without a schema set on the unmarshaller an
    // absent element leaves this null.
    @XmlElement(required = true)
    protected String claimNumber;
    
    @XmlElement(required = true)
    protected String originalClaimNumber;
    
    @XmlElement(required = true)
    protected String claimType;
    
    @XmlElement(required = true)
    protected String vendorName;
    
    // The adapter maps between the xs:date text and Calendar; type = String.class tells JAXB the
    // XML side is a String. Time-of-day and zone handling rest with the adapter.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Calendar serviceDate;
    
    // A primitive, so it is always written on marshal and reads as 0.0 when the element is absent;
    // zero and absent cannot be told apart.
    protected double totalAmountPaid;

    /**
     * Gets the value of the claimNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClaimNumber() {
        return claimNumber;
    }

    /**
     * Sets the value of the claimNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClaimNumber(String value) {
        this.claimNumber = value;
    }

    /**
     * Gets the value of the originalClaimNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalClaimNumber() {
        return originalClaimNumber;
    }

    /**
     * Sets the value of the originalClaimNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOriginalClaimNumber(String value) {
        this.originalClaimNumber = value;
    }

    /**
     * Gets the value of the claimType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClaimType() {
        return claimType;
    }

    /**
     * Sets the value of the claimType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClaimType(String value) {
        this.claimType = value;
    }

    /**
     * Gets the value of the vendorName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the serviceDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getServiceDate() {
        return serviceDate;
    }

    /**
     * Sets the value of the serviceDate property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setServiceDate(Calendar value) {
        this.serviceDate = value;
    }

    /**
     * Gets the value of the totalAmountPaid property.
     * 
     */
    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    /**
     * Sets the value of the totalAmountPaid property.
     * 
     */
    public void setTotalAmountPaid(double value) {
        this.totalAmountPaid = value;
    }

    // Reflection-based, so the Calendar prints in its own verbose form rather than as an xs:date
    // string.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
