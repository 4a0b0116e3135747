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
 * <p>Java class for DeleteRelation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeleteRelation">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="parentItemRef" type="CarePlanItemRef"/>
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
@XmlType(name = "DeleteRelation", propOrder = {
    "parentItemRef",
    "childItemRef"
})
public class DeleteRelation
    extends EditCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // The schema requires both refs, but nothing here rejects null. A null ref is left out when
    // marshalled, and a missing element unmarshals as null.
    @XmlElement(required = true)
    protected CarePlanItemRef parentItemRef;
    // This is written after parentItemRef, following propOrder. Nothing checks that the child
    // differs from the parent.
    @XmlElement(required = true)
    protected CarePlanItemRef childItemRef;

    /**
     * Gets the value of the parentItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link CarePlanItemRef }
     *     
     */
    public CarePlanItemRef getParentItemRef() {
        return parentItemRef;
    }

    /**
     * Sets the value of the parentItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarePlanItemRef }
     *     
     */
    public void setParentItemRef(CarePlanItemRef value) {
        this.parentItemRef = value;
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
