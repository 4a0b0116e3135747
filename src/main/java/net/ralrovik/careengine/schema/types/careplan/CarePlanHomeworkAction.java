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
import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>CarePlanHomeworkAction complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlanHomeworkAction", propOrder = { "title", "description", "severity", "homeworkDueOn",
        "homeworkDueFromDate", "homeworkDueToDate", "homeworkRelatedLinks" })
public class CarePlanHomeworkAction implements Serializable {

    // propOrder fixes element order. The attributes that follow are not part of it.
    private static final long serialVersionUID = 1L;

    @XmlElement(required = true, nillable = true)
    protected String title;

    @XmlElement(required = true, nillable = true)
    protected String description;

    // Integer rather than int lets a null severity be written as xsi:nil instead of being forced
    // to 0.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer severity;

    @XmlElement(required = true, nillable = true)
    protected HomeworkDueOnEnum homeworkDueOn;

    // The adapter converts between the Calendar field and the xs:date text. A null date is written
    // as xsi:nil because the element is required.
    @XmlElement(required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar homeworkDueFromDate;

    @XmlElement(required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar homeworkDueToDate;

    @XmlElement(name = "homeworkRelatedLink")
    protected List<HomeworkRelatedLink> homeworkRelatedLinks;

    // This is required but primitive, so an absent attribute reads back as 0.
    @XmlAttribute(name = "carePlanItemId", required = true)
    protected long carePlanItemId;

    // An optional attribute that is left out when null.
    @XmlAttribute(name = "status")
    protected ItemStatusEnum status;

    @XmlAttribute(name = "statusChangeDate")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar statusChangeDate;

    // Boolean wrappers keep "absent" distinct from false on the wire. A null value omits the
    // attribute.
    @XmlAttribute(name = "qm")
    protected Boolean qm;

    @XmlAttribute(name = "highPriority")
    protected Boolean highPriority;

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
     * Gets the value of the severity property.
     */
    public Integer getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     */
    public void setSeverity(Integer value) {
        this.severity = value;
    }

    /**
     * Gets the value of the homeworkDueOn property.
     */
    public HomeworkDueOnEnum getHomeworkDueOn() {
        return homeworkDueOn;
    }

    /**
     * Sets the value of the homeworkDueOn property.
     */
    public void setHomeworkDueOn(HomeworkDueOnEnum value) {
        this.homeworkDueOn = value;
    }

    /**
     * Gets the value of the homeworkDueFromDate property.
     */
    public Calendar getHomeworkDueFromDate() {
        return homeworkDueFromDate;
    }

    /**
     * Sets the value of the homeworkDueFromDate property.
     */
    public void setHomeworkDueFromDate(Calendar value) {
        this.homeworkDueFromDate = value;
    }

    /**
     * Gets the value of the homeworkDueToDate property.
     */
    public Calendar getHomeworkDueToDate() {
        return homeworkDueToDate;
    }

    /**
     * Sets the value of the homeworkDueToDate property.
     */
    public void setHomeworkDueToDate(Calendar value) {
        this.homeworkDueToDate = value;
    }

    /**
     * Gets the value of the homeworkRelatedLinks property.
     */
    public List<HomeworkRelatedLink> getHomeworkRelatedLinks() {
        // The list is created lazily and returned live, with no setter. Callers add links through
        // it.
        if (homeworkRelatedLinks == null) {
            homeworkRelatedLinks = new ArrayList<HomeworkRelatedLink>();
        }
        return this.homeworkRelatedLinks;
    }

    /**
     * Gets the value of the carePlanItemId property.
     */
    public long getCarePlanItemId() {
        return carePlanItemId;
    }

    /**
     * Sets the value of the carePlanItemId property.
     */
    public void setCarePlanItemId(long value) {
        this.carePlanItemId = value;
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
     * Gets the value of the statusChangeDate property.
     */
    public Calendar getStatusChangeDate() {
        return statusChangeDate;
    }

    /**
     * Sets the value of the statusChangeDate property.
     */
    public void setStatusChangeDate(Calendar value) {
        this.statusChangeDate = value;
    }

    /**
     * Gets the value of the qm property.
     */
    public boolean isQm() {
        // Null reads as false, so this getter cannot distinguish an absent attribute from an
        // explicit false. Only the field tells them apart.
        if (qm == null) {
            return false;
        } else {
            return qm;
        }
    }

    /**
     * Sets the value of the qm property.
     */
    public void setQm(Boolean value) {
        this.qm = value;
    }

    /**
     * Gets the value of the highPriority property.
     */
    public boolean isHighPriority() {
        // As with isQm, a null value reads as false.
        if (highPriority == null) {
            return false;
        } else {
            return highPriority;
        }
    }

    /**
     * Sets the value of the highPriority property.
     */
    public void setHighPriority(Boolean value) {
        this.highPriority = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
