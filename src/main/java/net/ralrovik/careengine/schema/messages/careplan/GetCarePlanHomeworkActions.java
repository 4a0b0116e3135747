package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.common.Member;
import net.ralrovik.careengine.schema.types.common.RequesterInfo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for GetCarePlanHomeworkActions complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCarePlanHomeworkActions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="requesterInfo"/>
 *         &lt;element ref="member"/>
 *       &lt;/sequence>
 *       &lt;attribute name="requestId" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCarePlanHomeworkActions", propOrder = {
    "requesterInfo",
    "member"
})
public class GetCarePlanHomeworkActions
    implements Serializable
{

    // This class stands alone rather than extending BaseCarePlanRequest, so requester info and
    // member are its own elements.
    private final static long serialVersionUID = 1L;
    // The schema requires this element, but nothing here checks for it. A null value is left out
    // on marshalling.
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/common", required = true)
    protected RequesterInfo requesterInfo;
    // This is written after requesterInfo, following propOrder. It is also required by the schema
    // but not checked here.
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/common", required = true)
    protected Member member;
    // The field is boxed so that null means the attribute is absent; the attribute is omitted on
    // marshalling while the field is null.
    @XmlAttribute(name = "requestId")
    protected Integer requestId;

    /**
     * Gets the value of the requesterInfo property.
     * 
     * @return
     *     possible object is
     *     {@link RequesterInfo }
     *     
     */
    public RequesterInfo getRequesterInfo() {
        return requesterInfo;
    }

    /**
     * Sets the value of the requesterInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequesterInfo }
     *     
     */
    public void setRequesterInfo(RequesterInfo value) {
        this.requesterInfo = value;
    }

    /**
     * Gets the value of the member property.
     * 
     * @return
     *     possible object is
     *     {@link Member }
     *     
     */
    public Member getMember() {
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
    public void setMember(Member value) {
        this.member = value;
    }

    /**
     * Gets the value of the requestId property.
     * This is an integer id you provide to correlate this request with the response
     * 
     */
    public int getRequestId() {
        // An absent attribute reads as 0, so this getter can't tell an unset requestId from an
        // explicit 0.
        if (requestId == null) {
            return  0;
        } else {
            return requestId;
        }
    }

    /**
     * Sets the value of the requestId property.
     * This is an integer id you provide to correlate this request with the response
     * 
     */
    public void setRequestId(Integer value) {
        // Passing null removes the attribute, after which getRequestId reports 0.
        this.requestId = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
