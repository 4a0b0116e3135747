package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanEncounterSummary;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for GetCarePlanEncounterSummaryResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCarePlanEncounterSummaryResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="carePlanEncounterSummary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCarePlanEncounterSummaryResponse", propOrder = {
    "carePlanEncounterSummary"
})
public class GetCarePlanEncounterSummaryResponse
    implements Serializable
{

    // This class extends nothing but Object, so it is not a BaseCarePlanResponse and carries no
    // inherited response fields.
    private final static long serialVersionUID = 1L;
    // This element is qualified with the types namespace, not the messages namespace; if the
    // namespace does not match, unmarshalling leaves the field null. required=true is only schema
    // metadata: a missing element still unmarshals, and a null value is left out on marshalling.
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanEncounterSummary carePlanEncounterSummary;

    /**
     * Gets the value of the carePlanEncounterSummary property.
     * 
     * @return
     *     possible object is
     *     {@link CarePlanEncounterSummary }
     *     
     */
    public CarePlanEncounterSummary getCarePlanEncounterSummary() {
        return carePlanEncounterSummary;
    }

    /**
     * Sets the value of the carePlanEncounterSummary property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarePlanEncounterSummary }
     *     
     */
    public void setCarePlanEncounterSummary(CarePlanEncounterSummary value) {
        this.carePlanEncounterSummary = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
