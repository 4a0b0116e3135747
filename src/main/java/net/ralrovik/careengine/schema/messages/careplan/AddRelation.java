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
 * <p>Java class for AddRelation complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="AddRelation">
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
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddRelation", propOrder = {
"parentItemRef",
"childItemRef"
})
public  class AddRelation
    extends EditCarePlanRequest
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected CarePlanItemRef parentItemRef;
    @XmlElement(required = true)
    protected CarePlanItemRef childItemRef;

    /**
     * Gets the value of the parentItemRef property.
     * 
     * @return possible object is {@link CarePlanItemRef }
     * 
     * @generated
     */
    public CarePlanItemRef getParentItemRef() {
        return parentItemRef;
    }

    /**
     * Sets the value of the parentItemRef property.
     * 
     * @param value allowed object is {@link CarePlanItemRef }
     * 
     * @generated
     */
    public void setParentItemRef(CarePlanItemRef value) {
        this.parentItemRef = value;
    }

    /**
     * Gets the value of the childItemRef property.
     * 
     * @return possible object is {@link CarePlanItemRef }
     * 
     * @generated
     */
    public CarePlanItemRef getChildItemRef() {
        return childItemRef;
    }

    /**
     * Sets the value of the childItemRef property.
     * 
     * @param value allowed object is {@link CarePlanItemRef }
     * 
     * @generated
     */
    public void setChildItemRef(CarePlanItemRef value) {
        this.childItemRef = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
