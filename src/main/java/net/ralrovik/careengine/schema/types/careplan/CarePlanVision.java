package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;
import java.util.Calendar;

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
 * <p>CarePlanVision complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlanVision", propOrder = { "title", "description", "priorityOrder" })
public class CarePlanVision implements Serializable {

    // propOrder fixes the element order. All three elements are required and nillable, so each is
    // always written, as xsi:nil when null.
    private static final long serialVersionUID = 1L;

    @XmlElement(required = true, nillable = true)
    protected String title;

    @XmlElement(required = true, nillable = true)
    protected String description;

    // Integer lets null be written as xsi:nil. Nothing here checks that priority values are unique
    // or contiguous across visions.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer priorityOrder;

    // This is required but primitive, so a missing attribute reads as 0.
    @XmlAttribute(name = "visionId", required = true)
    protected long visionId;

    // Optional. A null value omits the attribute.
    @XmlAttribute(name = "encounterId")
    protected Long encounterId;

    @XmlAttribute(name = "status")
    protected ItemStatusEnum status;

    @XmlAttribute(name = "createdby")
    protected String createdby;

    // Adapter1 maps to xs:dateTime. No code in this class fills these dates, so they stay null
    // until a caller sets them.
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
     * Gets the value of the priorityOrder property.
     */
    public Integer getPriorityOrder() {
        return priorityOrder;
    }

    /**
     * Sets the value of the priorityOrder property.
     */
    public void setPriorityOrder(Integer value) {
        this.priorityOrder = value;
    }

    /**
     * Gets the value of the visionId property.
     */
    public long getVisionId() {
        return visionId;
    }

    /**
     * Sets the value of the visionId property.
     */
    public void setVisionId(long value) {
        this.visionId = value;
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
        // Reflection reads fields directly, so null attributes appear as null here even though
        // they are omitted from the XML.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
