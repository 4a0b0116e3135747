package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter1;
import org.w3._2001.xmlschema.Adapter2;

/**
 * 
 *          Base for care plan goal and action
 *     
 * 
 * <p>Java class for AbstractCarePlanItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractCarePlanItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sourceType" type="SourceTypeEnum" minOccurs="0"/>
 *         &lt;element name="sourceId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="objectiveTypeId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="sourceItem" type="SourceItem" minOccurs="0"/>
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pended" type="{http://www.w3.org/2001/XMLSchema}boolean" defaultValue="false"/>
 *         &lt;element name="severity" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="duration" type="GoalDurationTypeEnum"/>
 *         &lt;element name="dueDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="completionPercentage" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *       &lt;attribute name="carePlanItemId" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="encounterId" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="status" type="ItemStatusEnum" />
 *       &lt;attribute name="statusChangeDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="memberHealthStateSkey" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="owner" type="ItemOwnerEnum" />
 *       &lt;attribute name="qm" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="highPriority" type="{http://www.w3.org/2001/XMLSchema}boolean" />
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
@XmlType(name = "AbstractCarePlanItem", propOrder = {
    "sourceType",
    "sourceId",
    "objectiveTypeId",
    "sourceItem",
    "title",
    "description",
    "pended",
    "severity",
    "duration",
    "dueDate",
    "completionPercentage"
})
@XmlSeeAlso({
    // A context built from this abstract class also binds these two subclasses. A new subclass
    // must be listed here to be known that way.
    CarePlanGoal.class,
    CarePlanAction.class
})

public abstract class AbstractCarePlanItem implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible until it is
	// changed by hand. Subclasses inherit these fields.
	private static final long serialVersionUID = 1L;
	
	// The first four elements are optional. A null value here is omitted on marshal, not written
	// as nil.
	protected SourceTypeEnum sourceType;
    protected Long sourceId;
    protected Long objectiveTypeId;
    protected SourceItem sourceItem;
    // This is both required and nillable. A null title is still written, as an empty element
    // marked xsi:nil, rather than dropped.
    @XmlElement(required = true, nillable = true)
    protected String title;
    @XmlElement(required = true, nillable = true)
    protected String description;
    // The getter returns this Boolean as is. Unlike isQm, it can return null, and null is written
    // as nil rather than false.
    @XmlElement(required = true, type = Boolean.class, defaultValue = "false", nillable = true)
    protected Boolean pended;
    // Boxed so that null can be written as a nil element.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer severity;
    @XmlElement(required = true, nillable = true)
    protected GoalDurationTypeEnum duration;
    // This is an xs:date carried through Adapter2, with String as the adapter's XML-side type. It
    // is kept separate from the dateTime attributes below, which use Adapter1.
    @XmlElement(required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar dueDate;
    // This is boxed and nillable like severity. The setter accepts any Integer.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer completionPercentage;
    // The only required attribute is a primitive, so it is always written. An item never given an
    // id goes out as 0.
    @XmlAttribute(name = "carePlanItemId", required = true)
    protected long carePlanItemId;
    // The remaining attributes are optional. A null field is left out of the XML.
    @XmlAttribute(name = "encounterId")
    protected Long encounterId;
    @XmlAttribute(name = "status")
    protected ItemStatusEnum status;
    // This attribute and the two other timestamps are xs:dateTime through Adapter1.
    @XmlAttribute(name = "statusChangeDate")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar statusChangeDate;
    @XmlAttribute(name = "memberHealthStateSkey")
    protected Long memberHealthStateSkey;
    // Access is FIELD, so marshalling reads this field directly. A null owner is omitted from the
    // XML even though getOwner reports USER.
    @XmlAttribute(name = "owner")
    protected ItemOwnerEnum owner;
    // This stays null when the attribute is absent. The getter turns null into false, but the XML
    // still omits it.
    @XmlAttribute(name = "qm")
    protected Boolean qm;
    // This works the same way as qm: null is omitted from the XML and reads as false.
    @XmlAttribute(name = "highPriority")
    protected Boolean highPriority;
    @XmlAttribute(name = "createdby")
    protected String createdby;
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
     * 
     * @return
     *     possible object is
     *     {@link SourceTypeEnum }
     *     
     */
    public SourceTypeEnum getSourceType() {
        return sourceType;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceTypeEnum }
     *     
     */
    public void setSourceType(SourceTypeEnum value) {
        this.sourceType = value;
    }

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSourceId(Long value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the objectiveTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getObjectiveTypeId() {
        return objectiveTypeId;
    }

    /**
     * Sets the value of the objectiveTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setObjectiveTypeId(Long value) {
        this.objectiveTypeId = value;
    }

    /**
     * Gets the value of the sourceItem property.
     * 
     * @return
     *     possible object is
     *     {@link SourceItem }
     *     
     */
    public SourceItem getSourceItem() {
        return sourceItem;
    }

    /**
     * Sets the value of the sourceItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceItem }
     *     
     */
    public void setSourceItem(SourceItem value) {
        this.sourceItem = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the pended property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPended() {
        // No default is applied here, so callers must handle null.
        return pended;
    }

    /**
     * Sets the value of the pended property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPended(Boolean value) {
        this.pended = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSeverity(Integer value) {
        this.severity = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link GoalDurationTypeEnum }
     *     
     */
    public GoalDurationTypeEnum getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link GoalDurationTypeEnum }
     *     
     */
    public void setDuration(GoalDurationTypeEnum value) {
        this.duration = value;
    }

    /**
     * Gets the value of the dueDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setDueDate(Calendar value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the completionPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCompletionPercentage() {
        return completionPercentage;
    }

    /**
     * Sets the value of the completionPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCompletionPercentage(Integer value) {
        this.completionPercentage = value;
    }

    /**
     * Gets the value of the carePlanItemId property.
     * 
     */
    public long getCarePlanItemId() {
        return carePlanItemId;
    }

    /**
     * Sets the value of the carePlanItemId property.
     * 
     */
    public void setCarePlanItemId(long value) {
        this.carePlanItemId = value;
    }

    /**
     * Gets the value of the encounterId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEncounterId() {
        return encounterId;
    }

    /**
     * Sets the value of the encounterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEncounterId(Long value) {
        this.encounterId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ItemStatusEnum }
     *     
     */
    public ItemStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemStatusEnum }
     *     
     */
    public void setStatus(ItemStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusChangeDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getStatusChangeDate() {
        return statusChangeDate;
    }

    /**
     * Sets the value of the statusChangeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setStatusChangeDate(Calendar value) {
        this.statusChangeDate = value;
    }

    /**
     * Gets the value of the memberHealthStateSkey property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMemberHealthStateSkey() {
        return memberHealthStateSkey;
    }

    /**
     * Sets the value of the memberHealthStateSkey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMemberHealthStateSkey(Long value) {
        this.memberHealthStateSkey = value;
    }

    /**
     * Gets the value of the owner property.
     * 
     * @return
     *     possible object is
     *     {@link ItemOwnerEnum }
     *     
     */
    public ItemOwnerEnum getOwner() {
        // A missing owner reads as USER. Calling setOwner(null) brings back that reading without
        // writing USER to the XML.
        if (owner == null) {
            return ItemOwnerEnum.USER;
        } else {
            return owner;
        }
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemOwnerEnum }
     *     
     */
    public void setOwner(ItemOwnerEnum value) {
        this.owner = value;
    }

    /**
     * Gets the value of the qm property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isQm() {
        // This returns a primitive, so null becomes false. The setter still takes a Boolean, and
        // setQm(null) leaves the field null.
        if (qm == null) {
            return false;
        } else {
            return qm;
        }
    }

    /**
     * Sets the value of the qm property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setQm(Boolean value) {
        this.qm = value;
    }

    /**
     * Gets the value of the highPriority property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isHighPriority() {
        // Null reads as false, as in isQm.
        if (highPriority == null) {
            return false;
        } else {
            return highPriority;
        }
    }

    /**
     * Sets the value of the highPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHighPriority(Boolean value) {
        this.highPriority = value;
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
        // This reads raw fields, so an absent owner prints as null, not USER, and qm and
        // highPriority print as null rather than false.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
