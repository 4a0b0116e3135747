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
 * <p>Java class for UpdateVision complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVision", propOrder = {
    "vision"
})
public class UpdateVision
    extends EditCarePlanRequest
	implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;
	// The vision element is in the careplan types namespace, not this package's namespace. Field
	// access makes the field name the element name, and propOrder has to match it.
	@XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanVision vision;

    /**
     * Gets the value of the vision property.
     *
     * @return
     *     possible object is
     *     {@link CarePlanVision }
     *
     */
    public CarePlanVision getVision() {
        return vision;
    }

    /**
     * Sets the value of the vision property.
     *
     * @param value
     *     allowed object is
     *     {@link CarePlanVision }
     *
     */
    public void setVision(CarePlanVision value) {
        this.vision = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
            // Reflection output also lists inherited EditCarePlanRequest fields, and skips static
            // ones.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
