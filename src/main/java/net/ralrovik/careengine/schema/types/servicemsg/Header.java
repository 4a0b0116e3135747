package net.ralrovik.careengine.schema.types.servicemsg;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for header complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="header">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="msg_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="correlation_id" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="msg_version" type="{}version"/>
 *         &lt;element name="requires_confirmation" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element name="creation_time" type="{http://www.w3.org/2001/XMLSchema}time"/>
 *         &lt;element name="expires" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" nillable="true"/>
 *         &lt;element ref="{http://services.ralrovik.net/}fragment" nillable="true"/>
 *         &lt;element name="reply_to" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element ref="{http://services.ralrovik.net/}service"/>
 *         &lt;element name="topic" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *         &lt;element ref="{http://services.ralrovik.net/}sender"/>
 *         &lt;element name="delivery_mode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element ref="{}response_status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "header", propOrder = {
    "msgId",
    "correlationId",
    "msgVersion",
    "requiresConfirmation",
    "creationTime",
    "expires",
    "fragment",
    "replyTo",
    "service",
    "topic",
    "priority",
    "sender",
    "deliveryMode",
    "responseStatus"
})
public class Header
{

    // Fields marshal in propOrder, which follows the schema sequence. A field missing from
    // propOrder makes JAXBContext creation fail.
    @XmlElement(name = "msg_id", required = true)
    protected String msgId;
    // The element is required and nillable, so a null correlationId is written as an element with
    // xsi:nil="true" and is not omitted. The same holds for every nillable field below.
    @XmlElement(name = "correlation_id", required = true, nillable = true)
    protected String correlationId;
    @XmlElement(name = "msg_version", required = true)
    protected Version msgVersion;
    // A boxed Boolean with type = Boolean.class lets null be sent as xsi:nil. A primitive boolean
    // could not express that.
    @XmlElement(name = "requires_confirmation", required = true, type = Boolean.class, nillable = true)
    protected Boolean requiresConfirmation;
    // This is marshalled as xs:time, so the calendar should carry time-of-day fields. Date fields
    // are not part of that lexical form.
    @XmlElement(name = "creation_time", required = true)
    @XmlSchemaType(name = "time")
    protected XMLGregorianCalendar creationTime;
    // When present, the value must be 1 or more. A null is written as a nil element.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger expires;
    @XmlElement(namespace = "http://services.ralrovik.net/", required = true, nillable = true)
    protected Fragment fragment;
    @XmlElement(name = "reply_to", required = true, nillable = true)
    protected String replyTo;
    // service is required and not nillable. A null is left out on marshal, and the message no
    // longer matches the schema.
    @XmlElement(namespace = "http://services.ralrovik.net/", required = true)
    protected Service service;
    @XmlElement(required = true, nillable = true)
    protected String topic;
    // A null priority is written as xsi:nil and not omitted.
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean priority;
    // sender is not nillable, so a null sender is omitted, not written as nil.
    @XmlElement(namespace = "http://services.ralrovik.net/", required = true)
    protected Sender sender;
    @XmlElement(name = "delivery_mode", required = true, nillable = true)
    protected String deliveryMode;
    // This field is an element reference. Assign it a JAXBElement from
    // ObjectFactory.createHeaderResponseStatus, so it carries the unqualified response_status name
    // and Header scope. A null leaves the element out.
    @XmlElementRef(name = "response_status", type = JAXBElement.class)
    protected JAXBElement<ResponseStatus> responseStatus;

    /**
     * Gets the value of the msgId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsgId()
    {
        return msgId;
    }

    /**
     * Sets the value of the msgId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsgId(String value)
    {
        this.msgId = value;
    }

    /**
     * Gets the value of the correlationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrelationId()
    {
        return correlationId;
    }

    /**
     * Sets the value of the correlationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrelationId(String value)
    {
        this.correlationId = value;
    }

    /**
     * Gets the value of the msgVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Version }
     *     
     */
    public Version getMsgVersion()
    {
        return msgVersion;
    }

    /**
     * Sets the value of the msgVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Version }
     *     
     */
    public void setMsgVersion(Version value)
    {
        this.msgVersion = value;
    }

    /**
     * Gets the value of the requiresConfirmation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequiresConfirmation()
    {
        // This returns a Boolean that may be null. Using it directly in a condition unboxes it and
        // throws NullPointerException.
        return requiresConfirmation;
    }

    /**
     * Sets the value of the requiresConfirmation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequiresConfirmation(Boolean value)
    {
        this.requiresConfirmation = value;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationTime()
    {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationTime(XMLGregorianCalendar value)
    {
        this.creationTime = value;
    }

    /**
     * Gets the value of the expires property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getExpires()
    {
        return expires;
    }

    /**
     * Sets the value of the expires property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setExpires(BigInteger value)
    {
        this.expires = value;
    }

    /**
     * Gets the value of the fragment property.
     * 
     * @return
     *     possible object is
     *     {@link Fragment }
     *     
     */
    public Fragment getFragment()
    {
        return fragment;
    }

    /**
     * Sets the value of the fragment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Fragment }
     *     
     */
    public void setFragment(Fragment value)
    {
        this.fragment = value;
    }

    /**
     * Gets the value of the replyTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReplyTo()
    {
        return replyTo;
    }

    /**
     * Sets the value of the replyTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReplyTo(String value)
    {
        this.replyTo = value;
    }

    /**
     * Gets the value of the service property.
     * 
     * @return
     *     possible object is
     *     {@link Service }
     *     
     */
    public Service getService()
    {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *     allowed object is
     *     {@link Service }
     *     
     */
    public void setService(Service value)
    {
        this.service = value;
    }

    /**
     * Gets the value of the topic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTopic()
    {
        return topic;
    }

    /**
     * Sets the value of the topic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTopic(String value)
    {
        this.topic = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPriority()
    {
        // This may return null, and unboxing a null throws NullPointerException.
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPriority(Boolean value)
    {
        this.priority = value;
    }

    /**
     * Gets the value of the sender property.
     * 
     * @return
     *     possible object is
     *     {@link Sender }
     *     
     */
    public Sender getSender()
    {
        return sender;
    }

    /**
     * Sets the value of the sender property.
     * 
     * @param value
     *     allowed object is
     *     {@link Sender }
     *     
     */
    public void setSender(Sender value)
    {
        this.sender = value;
    }

    /**
     * Gets the value of the deliveryMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeliveryMode()
    {
        return deliveryMode;
    }

    /**
     * Sets the value of the deliveryMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeliveryMode(String value)
    {
        this.deliveryMode = value;
    }

    /**
     * Gets the value of the responseStatus property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ResponseStatus }{@code >}
     *     
     */
    public JAXBElement<ResponseStatus> getResponseStatus()
    {
        // The ResponseStatus itself is reached through getValue(). This returns null when no
        // response_status element was present.
        return responseStatus;
    }

    /**
     * Sets the value of the responseStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ResponseStatus }{@code >}
     *     
     */
    public void setResponseStatus(JAXBElement<ResponseStatus> value)
    {
        this.responseStatus = value;
    }

}
