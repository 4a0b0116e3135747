package net.ralrovik.careengine.schema.messages.communication;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ValidateKeyPassCodeResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateKeyPassCodeResponse", propOrder =
{
    "isValid"
})
public class ValidateKeyPassCodeResponse
        implements Serializable
{
    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;

    // Field access names the element isValid after the field, and the getter name isIsValid plays
    // no part. As a primitive, a missing element reads as false.
    protected boolean isValid;

    /**
     * Gets the value of the isValid property.
     *
     */
    public boolean isIsValid()
    {
        return isValid;
    }

    /**
     * Sets the value of the isValid property.
     *
     */
    public void setIsValid(boolean value)
    {
        this.isValid = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
