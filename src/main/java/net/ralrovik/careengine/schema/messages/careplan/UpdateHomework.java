package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanHomework;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for UpdateHomework complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateHomework", propOrder = {
    "homework"
})
public class UpdateHomework
    extends EditCarePlanRequest
	implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;
	// This element is in the careplan types namespace, not this package's messages namespace.
	// Field access takes the element name from the field, so renaming it also renames the element
	// and breaks propOrder.
	@XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanHomework homework;

    /**
     * Gets the value of the homework property.
     *
     * @return
     *     possible object is
     *     {@link CarePlanHomework }
     *
     */
    public CarePlanHomework getHomework() {
        return homework;
    }

    /**
     * Sets the value of the homework property.
     *
     * @param value
     *     allowed object is
     *     {@link CarePlanHomework }
     *
     */
    public void setHomework(CarePlanHomework value) {
        this.homework = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
            // Reflection output also lists fields inherited from EditCarePlanRequest, and leaves
            // out static and transient ones.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
