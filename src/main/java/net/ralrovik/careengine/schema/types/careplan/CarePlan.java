package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter1;

/**
 * 
 * 			Care plan of a member plan
 *     
 * 
 * <p>Java class for CarePlan complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CarePlan">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vision" type="CarePlanVision" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="problem" type="CarePlanProblem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="goal" type="CarePlanGoal" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="action" type="CarePlanAction" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="homework" type="CarePlanHomework" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="memberPlanId" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="carePlanId" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="createdby" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="creationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="updatedby" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="updationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlan", propOrder = {
    "visions",
    "problems",
    "goals",
    "actions",
    "homeworks"
})
public class CarePlan implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible until it is
	// changed by hand.
	private static final long serialVersionUID = 1L;
	
	// Each entry is written as a singular vision element, while propOrder uses the plural field
	// name. Renaming the field means updating propOrder, not the element name.
	@XmlElement(name = "vision")
    protected List<CarePlanVision> visions;
    // This is a repeated element named problem. It is empty or absent when the plan has none.
    @XmlElement(name = "problem")
    protected List<CarePlanProblem> problems;
    // Goals are CarePlanGoal items, a subclass of AbstractCarePlanItem, written one per goal
    // element.
    @XmlElement(name = "goal")
    protected List<CarePlanGoal> goals;
    // Actions are CarePlanAction items, also a subclass of AbstractCarePlanItem.
    @XmlElement(name = "action")
    protected List<CarePlanAction> actions;
    @XmlElement(name = "homework")
    protected List<CarePlanHomework> homeworks;
    // Both required attributes are primitives and always written. A plan never given ids goes out
    // with 0 for each.
    @XmlAttribute(name = "memberPlanId", required = true)
    protected long memberPlanId;
    @XmlAttribute(name = "carePlanId", required = true)
    protected long carePlanId;
    @XmlAttribute(name = "createdby")
    protected String createdby;
    // These are xs:dateTime through Adapter1, like the timestamps on care plan items.
    @XmlAttribute(name = "creationDate")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar creationDate;
    @XmlAttribute(name = "updatedby")
    protected String updatedby;
    @XmlAttribute(name = "updationDate")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar updationDate;

    /**
     * Gets the value of the visions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vision property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVisions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CarePlanVision }
     * 
     * 
     */
    public List<CarePlanVision> getVisions() {
        // The list is created on first access, so this never returns null. Callers add to the
        // returned list because there is no setter.
        if (visions == null) {
            visions = new ArrayList<CarePlanVision>();
        }
        return this.visions;
    }

    /**
     * Gets the value of the problems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the problem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProblems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CarePlanProblem }
     * 
     * 
     */
    public List<CarePlanProblem> getProblems() {
        // This has the same lazy creation as getVisions. An empty list marshals to no problem
        // elements, just as null does.
        if (problems == null) {
            problems = new ArrayList<CarePlanProblem>();
        }
        return this.problems;
    }

    /**
     * Gets the value of the goals property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the goal property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGoals().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CarePlanGoal }
     * 
     * 
     */
    public List<CarePlanGoal> getGoals() {
        // This has the same lazy creation. Items added here are written in list order.
        if (goals == null) {
            goals = new ArrayList<CarePlanGoal>();
        }
        return this.goals;
    }

    /**
     * Gets the value of the actions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the action property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CarePlanAction }
     * 
     * 
     */
    public List<CarePlanAction> getActions() {
        // This has the same lazy creation. The list is the one held by the plan, not a copy.
        if (actions == null) {
            actions = new ArrayList<CarePlanAction>();
        }
        return this.actions;
    }

    /**
     * Gets the value of the homeworks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the homework property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHomeworks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CarePlanHomework }
     * 
     * 
     */
    public List<CarePlanHomework> getHomeworks() {
        // This has the same lazy creation. Calling it on a plan changes the field from null to an
        // empty list.
        if (homeworks == null) {
            homeworks = new ArrayList<CarePlanHomework>();
        }
        return this.homeworks;
    }

    /**
     * Gets the value of the memberPlanId property.
     * 
     */
    public long getMemberPlanId() {
        return memberPlanId;
    }

    /**
     * Sets the value of the memberPlanId property.
     * 
     */
    public void setMemberPlanId(long value) {
        this.memberPlanId = value;
    }

    /**
     * Gets the value of the carePlanId property.
     * 
     */
    public long getCarePlanId() {
        return carePlanId;
    }

    /**
     * Sets the value of the carePlanId property.
     * 
     */
    public void setCarePlanId(long value) {
        this.carePlanId = value;
    }

    /**
     * Gets the value of the createdby property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedby() {
        return createdby;
    }

    /**
     * Sets the value of the createdby property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedby(String value) {
        this.createdby = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setCreationDate(Calendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the updatedby property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdatedby() {
        return updatedby;
    }

    /**
     * Sets the value of the updatedby property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdatedby(String value) {
        this.updatedby = value;
    }

    /**
     * Gets the value of the updationDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getUpdationDate() {
        return updationDate;
    }

    /**
     * Sets the value of the updationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setUpdationDate(Calendar value) {
        this.updationDate = value;
    }

    @Override
    public String toString() {
        // This reads fields directly, so any list whose getter was never called prints as null
        // rather than empty.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
