package net.ralrovik.careengine.schema.types.evidence.generic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter1;

/**
 * JAXB binds the fields directly. The propOrder sets the child element order and must name every
 * element field. instanceId is an attribute, so it stays out of the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericEvidence", propOrder = {
    "genericDataSource",
    "category",
    "serviceDate",
    "demographicInfo",
    "adtInfo",
    "code",
    "clinicalDataValue",
    "clinicalDataUnits",
    "modifier"
})
@XmlSeeAlso({
    // Lets a JAXBContext built from GenericEvidence alone also know GenericDrugEvidence, so an
    // xsi:type naming the subclass unmarshals into that class.
    GenericDrugEvidence.class
})
public class GenericEvidence
    implements Serializable
{

    // Stays 1L when fields change, so older serialized instances still deserialize, with new
    // fields at their defaults.
    private final static long serialVersionUID = 1L;
    protected String genericDataSource;
    protected String category;
    // Adapter1 converts between the XML text and Calendar. The schema type is xs:dateTime, as on
    // the ADTInfo dates.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar serviceDate;
    protected DemographicInfo demographicInfo;
    // ADTInfo holds its own list of GenericEvidence, so evidence and admission info can nest
    // inside each other.
    protected ADTInfo adtInfo;
    protected Code code;
    protected String clinicalDataValue;
    protected String clinicalDataUnits;
    // Uses the same Code type as the main code field. Each entry becomes one repeated modifier
    // element.
    protected List<Code> modifier;
    // A required attribute mapped to a primitive long, so it is always written. When the attribute
    // is missing on read, the field stays 0, since JAXB does not enforce required without a
    // Schema.
    @XmlAttribute(name = "instanceId", required = true)
    protected long instanceId;

    /**
     * Gets the value of the genericDataSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGenericDataSource() {
        return genericDataSource;
    }

    /**
     * Sets the value of the genericDataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGenericDataSource(String value) {
        this.genericDataSource = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the serviceDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getServiceDate() {
        return serviceDate;
    }

    /**
     * Sets the value of the serviceDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setServiceDate(Calendar value) {
        this.serviceDate = value;
    }

    /**
     * Gets the value of the demographicInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DemographicInfo }
     *     
     */
    public DemographicInfo getDemographicInfo() {
        return demographicInfo;
    }

    /**
     * Sets the value of the demographicInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DemographicInfo }
     *     
     */
    public void setDemographicInfo(DemographicInfo value) {
        this.demographicInfo = value;
    }

    /**
     * Gets the value of the adtInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ADTInfo }
     *     
     */
    public ADTInfo getAdtInfo() {
        return adtInfo;
    }

    /**
     * Sets the value of the adtInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ADTInfo }
     *     
     */
    public void setAdtInfo(ADTInfo value) {
        this.adtInfo = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setCode(Code value) {
        this.code = value;
    }

    /**
     * Gets the value of the clinicalDataValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClinicalDataValue() {
        return clinicalDataValue;
    }

    /**
     * Sets the value of the clinicalDataValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClinicalDataValue(String value) {
        this.clinicalDataValue = value;
    }

    /**
     * Gets the value of the clinicalDataUnits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClinicalDataUnits() {
        return clinicalDataUnits;
    }

    /**
     * Sets the value of the clinicalDataUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClinicalDataUnits(String value) {
        this.clinicalDataUnits = value;
    }

    /**
     * Gets the value of the modifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modifier property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Code }
     * 
     * 
     */
    public List<Code> getModifier() {
        // Created lazily so the getter never returns null. The list is stored on the object, so
        // whatever is appended here is what gets marshalled.
        if (modifier == null) {
            modifier = new ArrayList<Code>();
        }
        return this.modifier;
    }

    /**
     * Gets the value of the instanceId property.
     * 
     */
    public long getInstanceId() {
        return instanceId;
    }

    /**
     * Sets the value of the instanceId property.
     * 
     */
    public void setInstanceId(long value) {
        this.instanceId = value;
    }

    // Prints every non-static field by reflection, with <null> for unset ones. The modifier list
    // prints through the list's own toString.
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
