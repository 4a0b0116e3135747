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
 * This is a summarized medical claim summary
 * 
 * 
 * <p>
 * Java class for MedicalClaimEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MedicalClaimEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="originalClaimNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="principleDiagnosisCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="diagnosisCodeDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="diagnosisCodeSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="procedureCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="procedureCodeDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="procedureCodeSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="claimReceivedDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="ndcCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ndcCodeDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="placeOfService" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "MedicalClaimEvent", propOrder = {
    "claimNumber",
    "originalClaimNumber",
    "principleDiagnosisCode",
    "diagnosisCodeDescription",
    "diagnosisCodeSystem",
    "procedureCode",
    "procedureCodeDescription",
    "procedureCodeSystem",
    "claimReceivedDate",
    "ndcCode",
    "ndcCodeDescription",
    "serviceDate",
    "placeOfService",
    "totalAmountPaid"
})
public class MedicalClaimEvent implements Serializable {

	// Elements are written in propOrder sequence; every mapped field must appear there, or
	// building the JAXB context fails.
	private static final long serialVersionUID = 1L;
	
    // required affects only the schema and validation; a plain unmarshal leaves any of these
    // required strings null when absent.
    @XmlElement(required = true)
    protected String claimNumber;
    
    @XmlElement(required = true)
    protected String originalClaimNumber;
    
    // The field name is the element name, so principleDiagnosisCode must keep this spelling to
    // match incoming XML.
    @XmlElement(required = true)
    protected String principleDiagnosisCode;
    
    @XmlElement(required = true)
    protected String diagnosisCodeDescription;
    
    @XmlElement(required = true)
    protected String diagnosisCodeSystem;
    
    @XmlElement(required = true)
    protected String procedureCode;
    
    // Not required, unlike procedureCode; null after unmarshal when absent, and left out of the
    // output when null.
    protected String procedureCodeDescription;
    
    // Optional in the same way as procedureCodeDescription.
    protected String procedureCodeSystem;
    
    // The adapter maps between the xs:date text and Calendar; type = String.class tells JAXB the
    // XML side is a String.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Calendar claimReceivedDate;
    
    // Optional here and bound as lower-camel ndcCode, unlike the required NDCCode element in
    // PrescriptionClaimEvent.
    protected String ndcCode;    
    
    // Optional; null when the element is absent.
    protected String ndcCodeDescription;    
    
    // Same date binding as claimReceivedDate; the two dates are independent and nothing here
    // orders them.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Calendar serviceDate;
    
    // Required in the schema, but still null after a non-validating unmarshal when absent.
    @XmlElement(required = true)
    protected String placeOfService;
    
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
     * Gets the value of the principleDiagnosisCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrincipleDiagnosisCode() {
        return principleDiagnosisCode;
    }

    /**
     * Sets the value of the principleDiagnosisCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrincipleDiagnosisCode(String value) {
        this.principleDiagnosisCode = value;
    }

    /**
     * Gets the value of the diagnosisCodeDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDiagnosisCodeDescription() {
        return diagnosisCodeDescription;
    }

    /**
     * Sets the value of the diagnosisCodeDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDiagnosisCodeDescription(String value) {
        this.diagnosisCodeDescription = value;
    }

    /**
     * Gets the value of the diagnosisCodeSystem property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDiagnosisCodeSystem() {
        return diagnosisCodeSystem;
    }

    /**
     * Sets the value of the diagnosisCodeSystem property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDiagnosisCodeSystem(String value) {
        this.diagnosisCodeSystem = value;
    }

    /**
     * Gets the value of the procedureCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcedureCode() {
        return procedureCode;
    }

    /**
     * Sets the value of the procedureCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcedureCode(String value) {
        this.procedureCode = value;
    }

    /**
     * Gets the value of the procedureCodeDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcedureCodeDescription() {
        return procedureCodeDescription;
    }

    /**
     * Sets the value of the procedureCodeDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcedureCodeDescription(String value) {
        this.procedureCodeDescription = value;
    }

    /**
     * Gets the value of the procedureCodeSystem property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcedureCodeSystem() {
        return procedureCodeSystem;
    }

    /**
     * Sets the value of the procedureCodeSystem property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcedureCodeSystem(String value) {
        this.procedureCodeSystem = value;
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
     * Gets the value of the ndcCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNdcCode() {
        return ndcCode;
    }

    /**
     * Sets the value of the ndcCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNdcCode(String value) {
        this.ndcCode = value;
    }

    /**
     * Gets the value of the ndcCodeDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNdcCodeDescription() {
        return ndcCodeDescription;
    }

    /**
     * Sets the value of the ndcCodeDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNdcCodeDescription(String value) {
        this.ndcCodeDescription = value;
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
     * Gets the value of the placeOfService property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPlaceOfService() {
        return placeOfService;
    }

    /**
     * Sets the value of the placeOfService property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPlaceOfService(String value) {
        this.placeOfService = value;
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
        // Lists every instance field by reflection, so added fields show up here without changes.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
