package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanProblem;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for UpdateProblem complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateProblem", propOrder = {
    "problem"
})
public class UpdateProblem
    extends EditCarePlanRequest
	implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;
	// The problem element is in the careplan types namespace rather than the messages namespace.
	// Because of field access, the field name is the element name and must match propOrder.
	@XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanProblem problem;

    /**
     * Gets the value of the problem property.
     *
     * @return
     *     possible object is
     *     {@link CarePlanProblem }
     *
     */
    public CarePlanProblem getProblem() {
        return problem;
    }

    /**
     * Sets the value of the problem property.
     *
     * @param value
     *     allowed object is
     *     {@link CarePlanProblem }
     *
     */
    public void setProblem(CarePlanProblem value) {
        this.problem = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
            // Reflection output also lists inherited EditCarePlanRequest fields, and leaves out
            // static and transient ones.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
