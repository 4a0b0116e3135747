package net.ralrovik.careengine.schema.messages.communication;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.communication.CommTargetEnum;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for GetCommDetailByTrackingId complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCommDetailByTrackingId", propOrder =
{
    "trackingId",
    "feedbackOptionsFor"
})
public class GetCommDetailByTrackingId
        implements Serializable
{
    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;

    // This primitive field is mapped through field access even without an annotation. It is always
    // marshalled, and a missing element unmarshals as 0.
    protected long trackingId;
    // The default applies only to an element that is present but empty. When the element is
    // absent, the field stays null. PROV must match an XML value of CommTargetEnum.
    @XmlElement(defaultValue = "PROV")
    protected CommTargetEnum feedbackOptionsFor;

    /**
     * Gets the value of the trackingId property.
     *
     */
    public long getTrackingId()
    {
        return trackingId;
    }

    /**
     * Sets the value of the trackingId property.
     *
     */
    public void setTrackingId(long value)
    {
        this.trackingId = value;
    }

    /**
     * Gets the value of the feedbackOptionsFor property.
     *
     * @return
     *     possible object is
     *     {@link CommTargetEnum }
     *
     */
    public CommTargetEnum getFeedbackOptionsFor()
    {
    	return feedbackOptionsFor;
    }

    /**
     * Sets the value of the feedbackOptionsFor property.
     *
     * @param value
     *     allowed object is
     *     {@link CommTargetEnum }
     *
     */
    public void setFeedbackOptionsFor(CommTargetEnum value)
    {
    	this.feedbackOptionsFor = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
            // Output lists both fields, and shows null for an unset feedbackOptionsFor.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
