package net.ralrovik.careengine.schema.types.evidence.generic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter1;

/**
 * JAXB reads and writes these fields directly and never calls the accessors below. The propOrder
 * fixes the order of child elements in the XML. Every bound field must appear in it or creating
 * the JAXBContext fails, so a new field has to be added to the list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADTInfo", propOrder = {
    "admissionDate",
    "dischargeDate",
    "providerFirstName",
    "providerLastName",
    "providerPhoneNumber",
    "facilityName",
    "facilityPhoneNumber",
    "patientClass",
    "reportingDate",
    "adtGenericEvidence"
})
public class ADTInfo
    implements Serializable
{

    // Stays 1L when fields change, so an instance serialized before a field was added still
    // deserializes, with the new field left at its default.
    private final static long serialVersionUID = 1L;
    // Adapter1 converts between the XML text and Calendar, with type = String.class naming the
    // text side it works on. The schema type is xs:dateTime. Each date field in this package
    // carries the same three annotations.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar admissionDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar dischargeDate;
    // A null string field is left out of the XML when marshalling, and an absent element leaves
    // the field null.
    protected String providerFirstName;
    protected String providerLastName;
    protected String providerPhoneNumber;
    protected String facilityName;
    protected String facilityPhoneNumber;
    protected String patientClass;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar reportingDate;
    // Entries may be GenericEvidence subclasses. JAXB marks such entries with xsi:type so they
    // read back as the same class.
    protected List<GenericEvidence>  adtGenericEvidence;

    /**
     * Gets the value of the admissionDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getAdmissionDate() {
        return admissionDate;
    }

    /**
     * Sets the value of the admissionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setAdmissionDate(Calendar value) {
        this.admissionDate = value;
    }

    /**
     * Gets the value of the dischargeDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getDischargeDate() {
        return dischargeDate;
    }

    /**
     * Sets the value of the dischargeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setDischargeDate(Calendar value) {
        this.dischargeDate = value;
    }

    /**
     * Gets the value of the providerFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderFirstName() {
        return providerFirstName;
    }

    /**
     * Sets the value of the providerFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderFirstName(String value) {
        this.providerFirstName = value;
    }

    /**
     * Gets the value of the providerLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderLastName() {
        return providerLastName;
    }

    /**
     * Sets the value of the providerLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderLastName(String value) {
        this.providerLastName = value;
    }

    /**
     * Gets the value of the providerPhoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderPhoneNumber() {
        return providerPhoneNumber;
    }

    /**
     * Sets the value of the providerPhoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderPhoneNumber(String value) {
        this.providerPhoneNumber = value;
    }

    /**
     * Gets the value of the facilityName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacilityName() {
        return facilityName;
    }

    /**
     * Sets the value of the facilityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacilityName(String value) {
        this.facilityName = value;
    }

    /**
     * Gets the value of the facilityPhoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacilityPhoneNumber() {
        return facilityPhoneNumber;
    }

    /**
     * Sets the value of the facilityPhoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacilityPhoneNumber(String value) {
        this.facilityPhoneNumber = value;
    }

    /**
     * Gets the value of the patientClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatientClass() {
        return patientClass;
    }

    /**
     * Sets the value of the patientClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatientClass(String value) {
        this.patientClass = value;
    }

    /**
     * Gets the value of the reportingDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getReportingDate() {
        return reportingDate;
    }

    /**
     * Sets the value of the reportingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setReportingDate(Calendar value) {
        this.reportingDate = value;
    }

	// Never returns null. The list is created on the first call and stored, so items added through
	// the returned list are kept and marshalled. There is no setter, so callers change the list in
	// place.
	public List<GenericEvidence > getAdtGenericEvidence() {
		if (this.adtGenericEvidence == null) {
			this.adtGenericEvidence = new ArrayList<GenericEvidence>();
		}
		return adtGenericEvidence;
	}

    // Lists every non-static field by reflection in short class-name style, e.g.
    // ADTInfo[admissionDate=...,dischargeDate=...,...]. A null field prints as <null>.
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
