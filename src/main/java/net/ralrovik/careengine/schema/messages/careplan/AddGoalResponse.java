package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanAction;
import net.ralrovik.careengine.schema.types.careplan.CarePlanGoal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AddGoalResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="AddGoalResponse">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanResponse">
 *       &lt;sequence>
 *         &lt;element ref="goal"/>
 *         &lt;element ref="action" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddGoalResponse", propOrder = {
"goal",
"action"
})
public  class AddGoalResponse
    extends EditCarePlanResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanGoal goal;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan")
    protected List<CarePlanAction> action;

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

    /**
     * Gets the value of the action property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the action property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getAction().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CarePlanAction }
     * 
     * @generated
     */
    public List<CarePlanAction> getAction() {
        if (action == null) {
            action = new ArrayList<CarePlanAction>();
        }
        return this.action;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
