package net.ralrovik.careengine.schema.types.communication;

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
 * <p>Java class for MHSCommunication complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MHSCommunication">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commSetupId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="commType" type="{http://careengine.ralrovik.net/schema/types/communication}CommTypeEnum"/>
 *         &lt;element name="commTarget" type="{http://careengine.ralrovik.net/schema/types/communication}CommTargetEnum"/>
 *         &lt;element name="commMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="commTitle" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="commText" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="commDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="careProviderId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="prevFeedback" type="{http://careengine.ralrovik.net/schema/types/communication}MHSFeedback" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="feedbackOption" type="{http://careengine.ralrovik.net/schema/types/communication}FeedbackOption" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="trackingId" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="commSkey" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="mhsSkey" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="stateComponentId" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="stateComponentType" use="required" type="{http://careengine.ralrovik.net/schema/types/communication}StateComponentTypeEnum" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MHSCommunication", propOrder = { "commSetupId", "commType", "commTarget", "commMethod", "commTitle",
        "commText", "commDate", "careProviderId", "prevFeedbacks", "feedbackOptions" })
public class MHSCommunication implements Serializable {
    // JAXB binds these fields directly. In propOrder the lists are named by their Java fields,
    // prevFeedbacks and feedbackOptions, while the XML elements use the singular names given on
    // each field.
    private static final long serialVersionUID = 1L;

    // As a primitive long, this element is always written. A document that omits it leaves 0 here.
    protected long commSetupId;
    // This element is required but not nillable, as are commTarget and commMethod. Leaving any of
    // them null yields a document the schema rejects.
    @XmlElement(required = true)
    protected CommTypeEnum commType;
    @XmlElement(required = true)
    protected CommTargetEnum commTarget;
    @XmlElement(required = true)
    protected String commMethod;
    // Because this element is nillable, null is written as xsi:nil and the element itself stays in
    // place. The same holds for commText.
    @XmlElement(required = true, nillable = true)
    protected String commTitle;
    @XmlElement(required = true, nillable = true)
    protected String commText;
    // The field is declared as String because Adapter1 converts between this Calendar and the
    // xs:dateTime text. The element is required and not nillable, so a null value yields a
    // document the schema rejects.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar commDate;
    // The value is boxed and optional, so null omits the element. Zero, by contrast, is written as
    // a real value.
    protected Long careProviderId;
    // Each entry becomes one repeated prevFeedback element. A null or empty list writes none.
    @XmlElement(name = "prevFeedback")
    protected List<MHSFeedback> prevFeedbacks;
    @XmlElement(name = "feedbackOption")
    protected List<FeedbackOption> feedbackOptions;
    // These required attributes are held as primitives. They are always written and default to 0
    // when never set or absent from the input.
    @XmlAttribute(name = "trackingId", required = true)
    protected long trackingId;
    @XmlAttribute(name = "commSkey", required = true)
    protected long commSkey;
    @XmlAttribute(name = "mhsSkey", required = true)
    protected long mhsSkey;
    @XmlAttribute(name = "stateComponentId", required = true)
    protected long stateComponentId;
    // Unlike the long attributes, this one can be null, in which case the attribute is left out of
    // the output.
    @XmlAttribute(name = "stateComponentType", required = true)
    protected StateComponentTypeEnum stateComponentType;

    /**
     * Gets the value of the commSetupId property.
     * 
     */
    public long getCommSetupId() {
        return commSetupId;
    }

    /**
     * Sets the value of the commSetupId property.
     * 
     */
    public void setCommSetupId(long value) {
        this.commSetupId = value;
    }

    /**
     * Gets the value of the commType property.
     * 
     * @return
     *     possible object is
     *     {@link CommTypeEnum }
     *     
     */
    public CommTypeEnum getCommType() {
        return commType;
    }

    /**
     * Sets the value of the commType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommTypeEnum }
     *     
     */
    public void setCommType(CommTypeEnum value) {
        this.commType = value;
    }

    /**
     * Gets the value of the commTarget property.
     * 
     * @return
     *     possible object is
     *     {@link CommTargetEnum }
     *     
     */
    public CommTargetEnum getCommTarget() {
        return commTarget;
    }

    /**
     * Sets the value of the commTarget property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommTargetEnum }
     *     
     */
    public void setCommTarget(CommTargetEnum value) {
        this.commTarget = value;
    }

    /**
     * Gets the value of the commMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommMethod() {
        return commMethod;
    }

    /**
     * Sets the value of the commMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommMethod(String value) {
        this.commMethod = value;
    }

    /**
     * Gets the value of the commTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommTitle() {
        return commTitle;
    }

    /**
     * Sets the value of the commTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommTitle(String value) {
        this.commTitle = value;
    }

    /**
     * Gets the value of the commText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommText() {
        return commText;
    }

    /**
     * Sets the value of the commText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommText(String value) {
        this.commText = value;
    }

    /**
     * Gets the value of the commDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getCommDate() {
        return commDate;
    }

    /**
     * Sets the value of the commDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setCommDate(Calendar value) {
        this.commDate = value;
    }

    /**
     * Gets the value of the careProviderId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCareProviderId() {
        return careProviderId;
    }

    /**
     * Sets the value of the careProviderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCareProviderId(Long value) {
        this.careProviderId = value;
    }

    /**
     * Gets the value of the prevFeedbacks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the prevFeedbacks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrevFeedbacks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MHSFeedback }
     * 
     * 
     */
    public List<MHSFeedback> getPrevFeedbacks() {
        // Because the list is created on first call, callers never see null. To replace its
        // contents, clear it and refill it. An empty list created here still marshals to no
        // prevFeedback elements.
        if (prevFeedbacks == null) {
            prevFeedbacks = new ArrayList<MHSFeedback>();
        }
        return this.prevFeedbacks;
    }

    /**
     * Gets the value of the feedbackOptions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the feedbackOptions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFeedbackOptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FeedbackOption }
     * 
     * 
     */
    public List<FeedbackOption> getFeedbackOptions() {
        // This works the same way as prevFeedbacks: the list is never null, and an empty list
        // writes no feedbackOption elements.
        if (feedbackOptions == null) {
            feedbackOptions = new ArrayList<FeedbackOption>();
        }
        return this.feedbackOptions;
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
     * Gets the value of the commSkey property.
     * 
     */
    public long getCommSkey() {
        return commSkey;
    }

    /**
     * Sets the value of the commSkey property.
     * 
     */
    public void setCommSkey(long value) {
        this.commSkey = value;
    }

    /**
     * Gets the value of the mhsSkey property.
     * 
     */
    public long getMhsSkey() {
        return mhsSkey;
    }

    /**
     * Sets the value of the mhsSkey property.
     * 
     */
    public void setMhsSkey(long value) {
        this.mhsSkey = value;
    }

    /**
     * Gets the value of the stateComponentId property.
     * 
     */
    public long getStateComponentId() {
        return stateComponentId;
    }

    /**
     * Sets the value of the stateComponentId property.
     * 
     */
    public void setStateComponentId(long value) {
        this.stateComponentId = value;
    }

    /**
     * Gets the value of the stateComponentType property.
     * 
     * @return
     *     possible object is
     *     {@link StateComponentTypeEnum }
     *     
     */
    public StateComponentTypeEnum getStateComponentType() {
        return stateComponentType;
    }

    /**
     * Sets the value of the stateComponentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link StateComponentTypeEnum }
     *     
     */
    public void setStateComponentType(StateComponentTypeEnum value) {
        this.stateComponentType = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Reflection includes the nested lists, and each entry prints through its own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
