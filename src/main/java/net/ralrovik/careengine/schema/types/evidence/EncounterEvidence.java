package net.ralrovik.careengine.schema.types.evidence;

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
 * <p>Java class for EncounterEvidence complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="EncounterEvidence">
 *   &lt;complexContent>
 *     &lt;extension base="{http://careengine.ralrovik.net/schema/types/evidence}Evidence">
 *       &lt;sequence>
 *         &lt;element name="principalDiagnosisCode" type="{http://careengine.ralrovik.net/schema/types/evidence}Code"/>
 *         &lt;element name="servicingOrg" type="{http://careengine.ralrovik.net/schema/types/evidence}Org" minOccurs="0"/>
 *         &lt;element name="serviceStartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="serviceEndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="admittingDiagnosisCode" type="{http://careengine.ralrovik.net/schema/types/evidence}Code" minOccurs="0"/>
 *         &lt;element name="claimType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncounterEvidence", propOrder = { "principalDiagnosisCode", "servicingOrg", "serviceStartDate", "serviceEndDate", "admittingDiagnosisCode", "claimType" })
public class EncounterEvidence extends Evidence implements Serializable {

    // Changing this value stops Java deserialization of instances serialized under the old one.
    private static final long serialVersionUID = 1L;

    // This is the only element the schema requires. The setter still accepts null, which drops the
    // element on output. Fields are written in propOrder sequence, which must follow the schema
    // sequence.
    @XmlElement(required = true)
    protected Code principalDiagnosisCode;
    // Optional, so a null org leaves servicingOrg out of the XML.
    protected Org servicingOrg;
    // Start and end dates are each optional and set independently, and this class carries no
    // ordering rule between them. Adapter2 maps each one to xs:date text.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar serviceStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar serviceEndDate;
    // Optional second Code of the same type as principalDiagnosisCode. It is omitted when null.
    protected Code admittingDiagnosisCode;
    // Free text. No enumeration restricts its values.
    protected String claimType;

    /**
     * Gets the value of the principalDiagnosisCode property.
     * 
     * @return possible object is
     *         {@link net.ralrovik.careengine.schema.types.evidence.Code }
     * 
     */
    public Code getPrincipalDiagnosisCode() {
        return principalDiagnosisCode;
    }

    /**
     * Sets the value of the principalDiagnosisCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link net.ralrovik.careengine.schema.types.evidence.Code }
     * 
     */
    public void setPrincipalDiagnosisCode(Code value) {
        this.principalDiagnosisCode = value;
    }

    /**
     * Gets the value of the servicingOrg property.
     * 
     * @return possible object is
     *         {@link net.ralrovik.careengine.schema.types.evidence.Org }
     * 
     */
    public Org getServicingOrg() {
        return servicingOrg;
    }

    /**
     * Sets the value of the servicingOrg property.
     * 
     * @param value
     *            allowed object is
     *            {@link net.ralrovik.careengine.schema.types.evidence.Org }
     * 
     */
    public void setServicingOrg(Org value) {
        this.servicingOrg = value;
    }

    /**
     * Gets the value of the serviceStartDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getServiceStartDate() {
        // Returns the stored Calendar, not a copy, so edits to it show up in this object. The same
        // holds for serviceEndDate.
        return serviceStartDate;
    }

    /**
     * Sets the value of the serviceStartDate property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setServiceStartDate(Calendar value) {
        this.serviceStartDate = value;
    }

    /**
     * Gets the value of the serviceEndDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getServiceEndDate() {
        return serviceEndDate;
    }

    /**
     * Sets the value of the serviceEndDate property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setServiceEndDate(Calendar value) {
        this.serviceEndDate = value;
    }

    /**
     * Gets the value of the admittingDiagnosisCode property.
     * 
     * @return possible object is
     *         {@link net.ralrovik.careengine.schema.types.evidence.Code }
     * 
     */
    public Code getAdmittingDiagnosisCode() {
        return admittingDiagnosisCode;
    }

    /**
     * Sets the value of the admittingDiagnosisCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link net.ralrovik.careengine.schema.types.evidence.Code }
     * 
     */
    public void setAdmittingDiagnosisCode(Code value) {
        this.admittingDiagnosisCode = value;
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

    @Override
    public String toString() {
        // Reflection includes the inherited instanceId and dataSource as well as the six fields
        // here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
