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
 * <p>CarePlanHomework complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlanHomework", propOrder = { "actionRef", "dueOn", "dueFromDate", "dueToDate",
        "relatedLinks" })
public class CarePlanHomework implements Serializable {

    private static final long serialVersionUID = 1L;

    // This is an unannotated primitive, so it is always written as an actionRef element, with 0
    // when it was never set.
    protected long actionRef;

    @XmlElement(required = true, nillable = true)
    protected HomeworkDueOnEnum dueOn;

    // The adapter converts between the Calendar field and the xs:date text. Because the element is
    // required and nillable, a null date is written as xsi:nil.
    @XmlElement(required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar dueFromDate;

    // The same date handling as dueFromDate applies. Nothing here checks that dueToDate falls on
    // or after dueFromDate.
    @XmlElement(required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar dueToDate;

    // Each link is written as a separate relatedLink element. The list is only reachable through
    // its lazy getter.
    @XmlElement(name = "relatedLink")
    protected List<HomeworkRelatedLink> relatedLinks;

    // This is required but primitive, so a missing attribute unmarshals as 0 and cannot be told
    // apart from an explicit 0.
    @XmlAttribute(name = "homeworkId", required = true)
    protected long homeworkId;

    // This is a Long wrapper, unlike homeworkId, so the attribute is left out entirely when null.
    @XmlAttribute(name = "encounterId")
    protected Long encounterId;

    @XmlAttribute(name = "createdby")
    protected String createdby;

    // Timestamps use Adapter1 with xs:dateTime, while the due dates use Adapter2 with xs:date.
    // Keep the adapter matched to the schema type. Nothing in this class fills these dates.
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
     * Gets the value of the actionRef property.
     */
    public long getActionRef() {
        return actionRef;
    }

    /**
     * Sets the value of the actionRef property.
     */
    public void setActionRef(long value) {
        this.actionRef = value;
    }

    /**
     * Gets the value of the dueOn property.
     */
    public HomeworkDueOnEnum getDueOn() {
        return dueOn;
    }

    /**
     * Sets the value of the dueOn property.
     */
    public void setDueOn(HomeworkDueOnEnum value) {
        this.dueOn = value;
    }

    /**
     * Gets the value of the dueFromDate property.
     */
    public Calendar getDueFromDate() {
        return dueFromDate;
    }

    /**
     * Sets the value of the dueFromDate property.
     */
    public void setDueFromDate(Calendar value) {
        this.dueFromDate = value;
    }

    /**
     * Gets the value of the dueToDate property.
     */
    public Calendar getDueToDate() {
        return dueToDate;
    }

    /**
     * Sets the value of the dueToDate property.
     */
    public void setDueToDate(Calendar value) {
        this.dueToDate = value;
    }

    /**
     * Gets the value of the relatedLinks property.
     */
    public List<HomeworkRelatedLink> getRelatedLinks() {
        // The list is created on first access so that callers never get null. There is no setter,
        // so replacing the list is not possible.
        if (relatedLinks == null) {
            relatedLinks = new ArrayList<HomeworkRelatedLink>();
        }
        return this.relatedLinks;
    }

    /**
     * Gets the value of the homeworkId property.
     */
    public long getHomeworkId() {
        return homeworkId;
    }

    /**
     * Sets the value of the homeworkId property.
     */
    public void setHomeworkId(long value) {
        this.homeworkId = value;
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
