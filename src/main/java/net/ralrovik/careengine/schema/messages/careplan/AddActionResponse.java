package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanAction;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AddActionResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="AddActionResponse">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanResponse">
 *       &lt;sequence>
 *         &lt;element ref="action"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddActionResponse", propOrder = {
"action"
})
public  class AddActionResponse
    extends EditCarePlanResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanAction action;

    /**
     * Gets the value of the action property.
     * 
     * @return possible object is {@link CarePlanAction }
     * 
     * @generated
     */
    public CarePlanAction getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value allowed object is {@link CarePlanAction }
     * 
     * @generated
     */
    public void setAction(CarePlanAction value) {
        this.action = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
