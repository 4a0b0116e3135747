package net.ralrovik.careengine.schema.messages.communication;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.common.Member;
import net.ralrovik.careengine.schema.types.communication.MHSCommunication;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for GetCommDetailByTrackingIdResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCommDetailByTrackingIdResponse", propOrder =
{
    "member",
    "mhsCommunication"
})
public class GetCommDetailByTrackingIdResponse
        implements Serializable
{
    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;

    // Member comes from the common types namespace. It has no required flag, so getMember returns
    // null whenever the element was absent.
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/common")
    protected Member member;
    // This element is in the communication types namespace, which differs from the member's. It is
    // optional and left null when absent.
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/communication")
    protected MHSCommunication mhsCommunication;

    /**
     * Gets the value of the member property.
     *
     * @return
     *     possible object is
     *     {@link Member }
     *
     */
    public Member getMember()
    {
        return member;
    }

    /**
     * Sets the value of the member property.
     *
     * @param value
     *     allowed object is
     *     {@link Member }
     *
     */
    public void setMember(Member value)
    {
        this.member = value;
    }

    /**
     * Gets the value of the mhsCommunication property.
     *
     * @return
     *     possible object is
     *     {@link MHSCommunication }
     *
     */
    public MHSCommunication getMhsCommunication()
    {
        return mhsCommunication;
    }

    /**
     * Sets the value of the mhsCommunication property.
     *
     * @param value
     *     allowed object is
     *     {@link MHSCommunication }
     *
     */
    public void setMhsCommunication(MHSCommunication value)
    {
        this.mhsCommunication = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
            // Reflection output prints the nested member and communication objects through their
            // own toString.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
