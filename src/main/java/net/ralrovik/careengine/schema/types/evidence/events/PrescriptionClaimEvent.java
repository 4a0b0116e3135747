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
 * prescription events
 * 
 * <p>
 * Java class for PrescriptionClaimEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PrescriptionClaimEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="originalClaimNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NDCCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NDCCodeDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="claimReceivedDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="dispenseDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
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
@XmlType(name = "PrescriptionClaimEvent", propOrder = {
    "claimNumber",
    "originalClaimNumber",
    "ndcCode",
    "ndcCodeDescription",
    "claimReceivedDate",
    "dispenseDate",
    "totalAmountPaid"
})
public class PrescriptionClaimEvent implements Serializable {

	// propOrder lists the field names ndcCode and ndcCodeDescription, not the NDCCode element
	// names, because it refers to Java properties.
	private static final long serialVersionUID = 1L;
	
    @XmlElement(required = true)
    protected String claimNumber;
    
    @XmlElement(required = true)
    protected String originalClaimNumber;
    
    // Upper-case element name NDCCode; without the explicit name it would bind as ndcCode, as it
    // does in MedicalClaimEvent.
    @XmlElement(name = "NDCCode", required = true)
    protected String ndcCode;
    
    // Same upper-case naming as NDCCode, so XML using ndcCodeDescription does not bind here.
    @XmlElement(name = "NDCCodeDescription", required = true)
    protected String ndcCodeDescription;
    
    // The adapter maps between the xs:date text and Calendar; type = String.class tells JAXB the
    // XML side is a String.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Calendar claimReceivedDate;
    
    // Same date binding as claimReceivedDate; nothing here checks the order of the two dates.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Calendar dispenseDate;
    
    // A primitive, so it is always written and reads as 0.0 when absent; zero and absent cannot be
    // told apart.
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
     * Gets the value of the ndcCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNDCCode() {
        // With field access JAXB ignores these accessors, so their NDC naming has no effect on the
        // XML.
        return ndcCode;
    }

    /**
     * Sets the value of the ndcCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNDCCode(String value) {
        this.ndcCode = value;
    }

    /**
     * Gets the value of the ndcCodeDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNDCCodeDescription() {
        return ndcCodeDescription;
    }

    /**
     * Sets the value of the ndcCodeDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNDCCodeDescription(String value) {
        this.ndcCodeDescription = value;
    }

    /**
     * Gets the value of the claimReceivedDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getClaimReceivedDate() {
        return claimReceivedDate;
    }

    /**
     * Sets the value of the claimReceivedDate property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setClaimReceivedDate(Calendar value) {
        this.claimReceivedDate = value;
    }

    /**
     * Gets the value of the dispenseDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getDispenseDate() {
        return dispenseDate;
    }

    /**
     * Sets the value of the dispenseDate property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setDispenseDate(Calendar value) {
        this.dispenseDate = value;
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }    
    
}
