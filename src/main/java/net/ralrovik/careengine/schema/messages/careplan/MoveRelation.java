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
 * <p>Java class for MoveRelation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MoveRelation">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="fromParentItemRef" type="CarePlanItemRef"/>
 *         &lt;element name="toParentItemRef" type="CarePlanItemRef"/>
 *         &lt;element name="childItemRef" type="CarePlanItemRef"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveRelation", propOrder = {
    "fromParentItemRef",
    "toParentItemRef",
    "childItemRef"
})
public class MoveRelation
    extends EditCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // All three refs are required by the schema but not checked here, and a null ref is left out
    // on marshalling. They are written in the order fromParentItemRef, toParentItemRef,
    // childItemRef, after the inherited carePlanId.
    @XmlElement(required = true)
    protected CarePlanItemRef fromParentItemRef;
    // Nothing here checks that this differs from fromParentItemRef or from childItemRef.
    @XmlElement(required = true)
    protected CarePlanItemRef toParentItemRef;
    @XmlElement(required = true)
    protected CarePlanItemRef childItemRef;

    /**
     * Gets the value of the fromParentItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link CarePlanItemRef }
     *     
     */
    public CarePlanItemRef getFromParentItemRef() {
        return fromParentItemRef;
    }

    /**
     * Sets the value of the fromParentItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarePlanItemRef }
     *     
     */
    public void setFromParentItemRef(CarePlanItemRef value) {
        this.fromParentItemRef = value;
    }

    /**
     * Gets the value of the toParentItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link CarePlanItemRef }
     *     
     */
    public CarePlanItemRef getToParentItemRef() {
        return toParentItemRef;
    }

    /**
     * Sets the value of the toParentItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarePlanItemRef }
     *     
     */
    public void setToParentItemRef(CarePlanItemRef value) {
        this.toParentItemRef = value;
    }

    /**
     * Gets the value of the childItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link CarePlanItemRef }
     *     
     */
    public CarePlanItemRef getChildItemRef() {
        return childItemRef;
    }

    /**
     * Sets the value of the childItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarePlanItemRef }
     *     
     */
    public void setChildItemRef(CarePlanItemRef value) {
        this.childItemRef = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// The output includes the inherited carePlanId. Each ref is printed through its own
		// toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
