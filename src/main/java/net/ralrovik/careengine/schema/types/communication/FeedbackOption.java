package net.ralrovik.careengine.schema.types.communication;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for FeedbackOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FeedbackOption">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="statusDesc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="statusReasonCode" type="{http://www.w3.org/2001/XMLSchema}long" nillable="true"/>
 *         &lt;element name="statusReasonDesc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="displayOrder" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="optionTarget" type="{http://careengine.ralrovik.net/schema/types/communication}CommTargetEnum" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeedbackOption", propOrder = { "statusCode", "statusDesc", "statusReasonCode", "statusReasonDesc",
        "displayOrder", "optionTarget" })
public class FeedbackOption implements Serializable {
    // JAXB reads and writes these fields directly, so the getters and setters are bypassed during
    // marshalling. The serial version stays at 1L, so streams written before a field was added
    // still deserialize, with the new field left null.
    private static final long serialVersionUID = 1L;

    // Field names must match the propOrder list, which fixes element order. Because the element is
    // required and nillable, a null value is written as an xsi:nil element rather than left out.
    @XmlElement(required = true, nillable = true)
    protected String statusCode;
    @XmlElement(required = true, nillable = true)
    protected String statusDesc;
    // This is a boxed Long so that a nil element can be held as null. A primitive would turn it
    // into 0.
    @XmlElement(required = true, type = Long.class, nillable = true)
    protected Long statusReasonCode;
    @XmlElement(required = true, nillable = true)
    protected String statusReasonDesc;
    // This optional element has no annotation. A null value leaves it out entirely, and an absent
    // element reads back as null.
    protected Integer displayOrder;
    // When present, the value must be one of the CommTargetEnum names.
    protected CommTargetEnum optionTarget;

    /**
     * Gets the value of the statusCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusCode(String value) {
        // No checks are made here: null, empty or any other text is stored as given.
        this.statusCode = value;
    }

    /**
     * Gets the value of the statusDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * Sets the value of the statusDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusDesc(String value) {
        this.statusDesc = value;
    }

    /**
     * Gets the value of the statusReasonCode property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStatusReasonCode() {
        return statusReasonCode;
    }

    /**
     * Sets the value of the statusReasonCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStatusReasonCode(Long value) {
        this.statusReasonCode = value;
    }

    /**
     * Gets the value of the statusReasonDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusReasonDesc() {
        return statusReasonDesc;
    }

    /**
     * Sets the value of the statusReasonDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusReasonDesc(String value) {
        this.statusReasonDesc = value;
    }

    /**
     * Gets the value of the displayOrder property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Sets the value of the displayOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDisplayOrder(Integer value) {
        this.displayOrder = value;
    }

    /**
     * Gets the value of the optionTarget property.
     * 
     * @return
     *     possible object is
     *     {@link CommTargetEnum }
     *     
     */
    public CommTargetEnum getOptionTarget() {
        return optionTarget;
    }

    /**
     * Sets the value of the optionTarget property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommTargetEnum }
     *     
     */
    public void setOptionTarget(CommTargetEnum value) {
        this.optionTarget = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Every field is printed by reflection, nulls included, so new fields show up without
        // changes here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
