package net.ralrovik.careengine.schema.messages.communication;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ValidateKeyPassCode complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateKeyPassCode", propOrder =
{
    "trackingId",
    "keyPassCode"
})
public class ValidateKeyPassCode
        implements Serializable
{
    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;

    // As a primitive, it is always marshalled, and a missing element unmarshals as 0.
    protected long trackingId;
    // required = true shapes the generated schema only. Without schema validation, a missing
    // keyPassCode unmarshals as null.
    @XmlElement(required = true)
    protected String keyPassCode;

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
     * Gets the value of the keyPassCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKeyPassCode()
    {
        return keyPassCode;
    }

    /**
     * Sets the value of the keyPassCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKeyPassCode(String value)
    {
        this.keyPassCode = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
            // The output contains the keyPassCode value exactly as held in the field.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
