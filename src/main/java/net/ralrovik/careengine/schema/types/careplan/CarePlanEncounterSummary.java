package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>CarePlanEncounterSummary complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlanEncounterSummary", propOrder = { "problems", "goals", "actions", "homeworks" })
public class CarePlanEncounterSummary implements Serializable {

    // Kept at 1 so that adding fields stays compatible with previously serialized instances.
    // Change it only when a field change breaks older streams.
    private static final long serialVersionUID = 1L;

    // Field access binds every non-static field, so each element field must be listed in
    // propOrder. The four lists are written in that order, one repeated element per item.
    @XmlElement(name = "problem")
    protected List<CarePlanProblem> problems;

    @XmlElement(name = "goal")
    protected List<CarePlanGoal> goals;

    @XmlElement(name = "action")
    protected List<CarePlanAction> actions;

    @XmlElement(name = "homework")
    protected List<CarePlanHomework> homeworks;

    // This is a primitive, so an absent attribute leaves 0 rather than null.
    @XmlAttribute(name = "memberPlanId", required = true)
    protected long memberPlanId;

    @XmlAttribute(name = "carePlanId", required = true)
    protected long carePlanId;

    /**
     * Gets the value of the problems property.
     */
    public List<CarePlanProblem> getProblems() {
        // The list is created lazily and returned live. There is no setter, so callers add items
        // through this list. It never returns null, even for input that had no problem elements.
        if (problems == null) {
            problems = new ArrayList<CarePlanProblem>();
        }
        return this.problems;
    }

    /**
     * Gets the value of the goals property.
     */
    public List<CarePlanGoal> getGoals() {
        if (goals == null) {
            goals = new ArrayList<CarePlanGoal>();
        }
        return this.goals;
    }

    /**
     * Gets the value of the actions property.
     */
    public List<CarePlanAction> getActions() {
        if (actions == null) {
            actions = new ArrayList<CarePlanAction>();
        }
        return this.actions;
    }

    /**
     * Gets the value of the homeworks property.
     */
    public List<CarePlanHomework> getHomeworks() {
        if (homeworks == null) {
            homeworks = new ArrayList<CarePlanHomework>();
        }
        return this.homeworks;
    }

    /**
     * Gets the value of the memberPlanId property.
     */
    public long getMemberPlanId() {
        return memberPlanId;
    }

    /**
     * Sets the value of the memberPlanId property.
     */
    public void setMemberPlanId(long value) {
        this.memberPlanId = value;
    }

    /**
     * Gets the value of the carePlanId property.
     */
    public long getCarePlanId() {
        return carePlanId;
    }

    /**
     * Sets the value of the carePlanId property.
     */
    public void setCarePlanId(long value) {
        this.carePlanId = value;
    }

    @Override
    public String toString() {
        // This reads fields directly, so a list that was never fetched prints as null rather than
        // empty.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
