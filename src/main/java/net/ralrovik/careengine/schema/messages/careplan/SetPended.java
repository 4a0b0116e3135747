package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanItemRef;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for SetPended complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPended">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="itemRef" type="CarePlanItemRef"/>
 *         &lt;element name="pended" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPended", propOrder = {
    "itemRef",
    "pended"
})
public class SetPended
    extends EditCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // The schema requires this element, but nothing here checks for it. A null value is left out
    // on marshalling.
    @XmlElement(required = true)
    protected CarePlanItemRef itemRef;
    // This is a primitive, so an absent pended element reads as false, the same as an explicit
    // false. It is written after itemRef.
    protected boolean pended;

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link CarePlanItemRef }
     *     
     */
    public CarePlanItemRef getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarePlanItemRef }
     *     
     */
    public void setItemRef(CarePlanItemRef value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the pended property.
     * 
     */
    public boolean isPended() {
        // Named with "is" because the property is a primitive boolean.
        return pended;
    }

    /**
     * Sets the value of the pended property.
     * 
     */
    public void setPended(boolean value) {
        this.pended = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
