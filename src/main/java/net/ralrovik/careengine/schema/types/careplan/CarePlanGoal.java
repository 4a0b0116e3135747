package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>CarePlanGoal complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlanGoal", propOrder = { "specificText", "measurableText", "achievableText", "resultFocusedText",
        "timeBoundText", "actionRefs", "history" })
public class CarePlanGoal extends AbstractCarePlanItem implements Serializable {

    // propOrder covers only this class's fields. Elements inherited from AbstractCarePlanItem are
    // written before them.
    private static final long serialVersionUID = 1L;

    // Required plus nillable means the element is always written, as xsi:nil when the value is
    // null. Readers see an empty element, never a missing one.
    @XmlElement(required = true, nillable = true)
    protected String specificText;

    @XmlElement(required = true, nillable = true)
    protected String measurableText;

    @XmlElement(required = true, nillable = true)
    protected String achievableText;

    @XmlElement(required = true, nillable = true)
    protected String resultFocusedText;

    @XmlElement(required = true, nillable = true)
    protected String timeBoundText;

    // Each id becomes its own actionRef element. The list holds action ids, not action objects.
    @XmlElement(name = "actionRef", type = Long.class)
    protected List<Long> actionRefs;

    // There is no annotation, but field access still binds this as repeated history elements. Each
    // entry is a full CarePlanGoal that may carry its own history in turn.
    protected List<CarePlanGoal> history;

    /**
     * Gets the value of the specificText property.
     */
    public String getSpecificText() {
        return specificText;
    }

    /**
     * Sets the value of the specificText property.
     */
    public void setSpecificText(String value) {
        this.specificText = value;
    }

    /**
     * Gets the value of the measurableText property.
     */
    public String getMeasurableText() {
        return measurableText;
    }

    /**
     * Sets the value of the measurableText property.
     */
    public void setMeasurableText(String value) {
        this.measurableText = value;
    }

    /**
     * Gets the value of the achievableText property.
     */
    public String getAchievableText() {
        return achievableText;
    }

    /**
     * Sets the value of the achievableText property.
     */
    public void setAchievableText(String value) {
        this.achievableText = value;
    }

    /**
     * Gets the value of the resultFocusedText property.
     */
    public String getResultFocusedText() {
        return resultFocusedText;
    }

    /**
     * Sets the value of the resultFocusedText property.
     */
    public void setResultFocusedText(String value) {
        this.resultFocusedText = value;
    }

    /**
     * Gets the value of the timeBoundText property.
     */
    public String getTimeBoundText() {
        return timeBoundText;
    }

    /**
     * Sets the value of the timeBoundText property.
     */
    public void setTimeBoundText(String value) {
        this.timeBoundText = value;
    }

    /**
     * Gets the value of the actionRefs property.
     */
    public List<Long> getActionRefs() {
        // The list is created lazily and returned live, with no setter. Callers add ids through
        // it, and it never returns null.
        if (actionRefs == null) {
            actionRefs = new ArrayList<Long>();
        }
        return this.actionRefs;
    }

    /**
     * Gets the value of the history property.
     */
    public List<CarePlanGoal> getHistory() {
        if (history == null) {
            history = new ArrayList<CarePlanGoal>();
        }
        return this.history;
    }

    @Override
    public String toString() {
        // Reflection prints nested history goals through their own toString. Output grows with
        // history depth.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
