package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanGoal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AddGoal complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="AddGoal">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="parentProblemId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element ref="goal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddGoal", propOrder = {
"parentProblemId",
"goal"
})
public  class AddGoal
    extends EditCarePlanRequest
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected Long parentProblemId;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanGoal goal;

    /**
     * Gets the value of the parentProblemId property.
     * 
     * @return possible object is {@link Long }
     * 
     * @generated
     */
    public Long getParentProblemId() {
        return parentProblemId;
    }

    /**
     * Sets the value of the parentProblemId property.
     * 
     * @param value allowed object is {@link Long }
     * 
     * @generated
     */
    public void setParentProblemId(Long value) {
        this.parentProblemId = value;
    }

    /**
     * Gets the value of the goal property.
     * 
     * @return possible object is {@link CarePlanGoal }
     * 
     * @generated
     */
    public CarePlanGoal getGoal() {
        return goal;
    }

    /**
     * Sets the value of the goal property.
     * 
     * @param value allowed object is {@link CarePlanGoal }
     * 
     * @generated
     */
    public void setGoal(CarePlanGoal value) {
        this.goal = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
