package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlan;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for UpdateCarePlan complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateCarePlan">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element ref="carePlan"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateCarePlan", propOrder = {
    "carePlan"
})
public class UpdateCarePlan
    extends EditCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // This element is qualified with the types namespace; if the namespace does not match, it
    // unmarshals as null. Nothing here checks that it agrees with the inherited carePlanId.
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlan carePlan;

    /**
     * Gets the value of the carePlan property.
     * 
     * @return
     *     possible object is
     *     {@link CarePlan }
     *     
     */
    public CarePlan getCarePlan() {
        return carePlan;
    }

    /**
     * Sets the value of the carePlan property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarePlan }
     *     
     */
    public void setCarePlan(CarePlan value) {
        this.carePlan = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// The plan is printed through its own toString, next to the inherited carePlanId.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
