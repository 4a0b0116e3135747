package net.ralrovik.careengine.schema.types.communication;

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
 * <p>Java class for MHSFeedback complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MHSFeedback">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="statusDesc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="statusReasonCode" type="{http://www.w3.org/2001/XMLSchema}long" nillable="true"/>
 *         &lt;element name="statusReasonDesc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="feedbackDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="feedbackSource" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="givenByUserType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="givenByUserId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="onBehalfOfUserType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="onBehalfOfUserId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="clinicalOutputTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="feedbackSkey" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="trackingId" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MHSFeedback", propOrder = { "statusCode", "statusDesc", "statusReasonCode", "statusReasonDesc",
        "feedbackDate", "feedbackSource", "comments", "givenByUserType", "givenByUserId", "onBehalfOfUserType",
        "onBehalfOfUserId", "clinicalOutputTypeCode" })
public class MHSFeedback implements Serializable {
    // JAXB binds these fields directly and in propOrder order. The setters below store values
    // without checks.
    private static final long serialVersionUID = 1L;

    // This element is required and nillable, like statusDesc, statusReasonDesc and feedbackSource.
    // A null value is written as an xsi:nil element and is never dropped.
    @XmlElement(required = true, nillable = true)
    protected String statusCode;
    @XmlElement(required = true, nillable = true)
    protected String statusDesc;
    // The value is boxed so that a nil element maps to null instead of 0.
    @XmlElement(required = true, type = Long.class, nillable = true)
    protected Long statusReasonCode;
    @XmlElement(required = true, nillable = true)
    protected String statusReasonDesc;
    // Adapter1 converts between this Calendar and the xs:dateTime text, hence the String type. The
    // element is required and not nillable, so a null value yields a document the schema rejects.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar feedbackDate;
    @XmlElement(required = true, nillable = true)
    protected String feedbackSource;
    // This field and the five after it are optional. A null value leaves the element out, and a
    // missing element reads back as null.
    protected String comments;
    protected String givenByUserType;
    // The value is boxed, so an absent user id stays null and is not confused with 0. The same
    // holds for onBehalfOfUserId.
    protected Long givenByUserId;
    protected String onBehalfOfUserType;
    protected Long onBehalfOfUserId;
    protected String clinicalOutputTypeCode;
    // These required attributes are held as primitives. They are always written, and they are 0
    // when never set or absent from the input.
    @XmlAttribute(name = "feedbackSkey", required = true)
    protected long feedbackSkey;
    // This value is stored separately from the trackingId of the MHSCommunication that lists this
    // feedback. Nothing in this class keeps the two equal.
    @XmlAttribute(name = "trackingId", required = true)
    protected long trackingId;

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
     * Gets the value of the feedbackDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getFeedbackDate() {
        return feedbackDate;
    }

    /**
     * Sets the value of the feedbackDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setFeedbackDate(Calendar value) {
        this.feedbackDate = value;
    }

    /**
     * Gets the value of the feedbackSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeedbackSource() {
        return feedbackSource;
    }

    /**
     * Sets the value of the feedbackSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeedbackSource(String value) {
        this.feedbackSource = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the givenByUserType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGivenByUserType() {
        return givenByUserType;
    }

    /**
     * Sets the value of the givenByUserType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGivenByUserType(String value) {
        this.givenByUserType = value;
    }

    /**
     * Gets the value of the givenByUserId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getGivenByUserId() {
        return givenByUserId;
    }

    /**
     * Sets the value of the givenByUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setGivenByUserId(Long value) {
        this.givenByUserId = value;
    }

    /**
     * Gets the value of the onBehalfOfUserType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOnBehalfOfUserType() {
        return onBehalfOfUserType;
    }

    /**
     * Sets the value of the onBehalfOfUserType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOnBehalfOfUserType(String value) {
        this.onBehalfOfUserType = value;
    }

    /**
     * Gets the value of the onBehalfOfUserId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOnBehalfOfUserId() {
        return onBehalfOfUserId;
    }

    /**
     * Sets the value of the onBehalfOfUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOnBehalfOfUserId(Long value) {
        this.onBehalfOfUserId = value;
    }

    /**
     * Gets the value of the clinicalOutputTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClinicalOutputTypeCode() {
        return clinicalOutputTypeCode;
    }

    /**
     * Sets the value of the clinicalOutputTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClinicalOutputTypeCode(String value) {
        this.clinicalOutputTypeCode = value;
    }

    /**
     * Gets the value of the feedbackSkey property.
     * 
     */
    public long getFeedbackSkey() {
        return feedbackSkey;
    }

    /**
     * Sets the value of the feedbackSkey property.
     * 
     */
    public void setFeedbackSkey(long value) {
        this.feedbackSkey = value;
    }

    /**
     * Gets the value of the trackingId property.
     * 
     */
    public long getTrackingId() {
        return trackingId;
    }

    /**
     * Sets the value of the trackingId property.
     * 
     */
    public void setTrackingId(long value) {
        this.trackingId = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Every field is printed by reflection, nulls included.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
