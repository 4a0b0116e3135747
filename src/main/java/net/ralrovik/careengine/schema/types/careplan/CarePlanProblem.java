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
 * <p>CarePlanProblem complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlanProblem", propOrder = { "sourceType", "sourceId", "objectiveTypeId", "title", "description",
        "pended", "goalRefs" })
public class CarePlanProblem implements Serializable {

    private static final long serialVersionUID = 1L;

    // These three unannotated fields bind as optional elements and are left out when null. title
    // and description, by contrast, are always written.
    protected SourceTypeEnum sourceType;

    protected Long sourceId;

    protected Long objectiveTypeId;

    @XmlElement(required = true, nillable = true)
    protected String title;

    @XmlElement(required = true, nillable = true)
    protected String description;

    // This is a primitive, so it is always written. A missing element leaves it false either way.
    @XmlElement(defaultValue = "false")
    protected boolean pended;

    // Each id is written as its own goalRef element. These ids refer to goals rather than holding
    // goal objects.
    @XmlElement(name = "goalRef", type = Long.class)
    protected List<Long> goalRefs;

    // This is required but primitive, so an absent attribute unmarshals as 0.
    @XmlAttribute(name = "problemId", required = true)
    protected long problemId;

    @XmlAttribute(name = "encounterId")
    protected Long encounterId;

    @XmlAttribute(name = "status")
    protected ItemStatusEnum status;

    // The value is stored as given. A null value stays null in the field and the attribute is
    // omitted on output, even though getOwner reports USER.
    @XmlAttribute(name = "owner")
    protected ItemOwnerEnum owner;

    @XmlAttribute(name = "createdby")
    protected String createdby;

    // Adapter1 maps the Calendar to xs:dateTime. Nothing in this class sets creation or update
    // dates automatically.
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
     * Gets the value of the sourceType property.
     */
    public SourceTypeEnum getSourceType() {
        return sourceType;
    }

    /**
     * Sets the value of the sourceType property.
     */
    public void setSourceType(SourceTypeEnum value) {
        this.sourceType = value;
    }

    /**
     * Gets the value of the sourceId property.
     */
    public Long getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     */
    public void setSourceId(Long value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the objectiveTypeId property.
     */
    public Long getObjectiveTypeId() {
        return objectiveTypeId;
    }

    /**
     * Sets the value of the objectiveTypeId property.
     */
    public void setObjectiveTypeId(Long value) {
        this.objectiveTypeId = value;
    }

    /**
     * Gets the value of the title property.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the pended property.
     */
    public boolean isPended() {
        return pended;
    }

    /**
     * Sets the value of the pended property.
     */
    public void setPended(boolean value) {
        this.pended = value;
    }

    /**
     * Gets the value of the goalRefs property.
     */
    public List<Long> getGoalRefs() {
        // The list is created lazily and returned live, with no setter. Callers add goal ids
        // through it, and it never returns null.
        if (goalRefs == null) {
            goalRefs = new ArrayList<Long>();
        }
        return this.goalRefs;
    }

    /**
     * Gets the value of the problemId property.
     */
    public long getProblemId() {
        return problemId;
    }

    /**
     * Sets the value of the problemId property.
     */
    public void setProblemId(long value) {
        this.problemId = value;
    }

    /**
     * Gets the value of the encounterId property.
     */
    public Long getEncounterId() {
        return encounterId;
    }

    /**
     * Sets the value of the encounterId property.
     */
    public void setEncounterId(Long value) {
        this.encounterId = value;
    }

    /**
     * Gets the value of the status property.
     */
    public ItemStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     */
    public void setStatus(ItemStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the owner property.
     */
    public ItemOwnerEnum getOwner() {
        // Null reads as USER, so callers cannot tell an absent owner from an explicit USER.
        if (owner == null) {
            return ItemOwnerEnum.USER;
        } else {
            return owner;
        }
    }

    /**
     * Sets the value of the owner property.
     */
    public void setOwner(ItemOwnerEnum value) {
        this.owner = value;
    }

    /**
     * Gets the value of the createdby property.
     */
    public String getCreatedby() {
        return createdby;
    }

    /**
     * Sets the value of the createdby property.
     */
    public void setCreatedby(String value) {
        this.createdby = value;
    }

    /**
     * Gets the value of the creationDate property.
     */
    public Calendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     */
    public void setCreationDate(Calendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the updatedby property.
     */
    public String getUpdatedby() {
        return updatedby;
    }

    /**
     * Sets the value of the updatedby property.
     */
    public void setUpdatedby(String value) {
        this.updatedby = value;
    }

    /**
     * Gets the value of the updationDate property.
     */
    public Calendar getUpdationDate() {
        return updationDate;
    }

    /**
     * Sets the value of the updationDate property.
     */
    public void setUpdationDate(Calendar value) {
        this.updationDate = value;
    }

    @Override
    public String toString() {
        // This reads the raw owner field, so it prints null in exactly the case where getOwner
        // returns USER.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
