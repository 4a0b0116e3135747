package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanVision;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AddVisionResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="AddVisionResponse">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanResponse">
 *       &lt;sequence>
 *         &lt;element ref="vision"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddVisionResponse", propOrder = {
"vision"
})
public  class AddVisionResponse
    extends EditCarePlanResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanVision vision;

    /**
     * Gets the value of the vision property.
     * 
     * @return possible object is {@link CarePlanVision }
     * 
     * @generated
     */
    public CarePlanVision getVision() {
        return vision;
    }

    /**
     * Sets the value of the vision property.
     * 
     * @param value allowed object is {@link CarePlanVision }
     * 
     * @generated
     */
    public void setVision(CarePlanVision value) {
        this.vision = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
