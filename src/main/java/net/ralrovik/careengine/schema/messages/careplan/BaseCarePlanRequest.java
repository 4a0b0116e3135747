package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.common.Member;
import net.ralrovik.careengine.schema.types.common.RequesterInfo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for BaseCarePlanRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="BaseCarePlanRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="requesterInfo" minOccurs="0"/>
 *         &lt;element ref="member" minOccurs="0"/>
 *         &lt;element name="encounterId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="requestId" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseCarePlanRequest", propOrder = {
"requesterInfo",
"member",
"encounterId"
})
@XmlSeeAlso({
    RetrieveCarePlan.class,
    PreviewCarePlan.class,
    GetCarePlanEncounterSummary.class,
    EditCarePlanRequest.class,
    RetrieveUpdatedCarePlan.class
})
public abstract class BaseCarePlanRequest implements Serializable{

    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/common")
    protected RequesterInfo requesterInfo;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/common")
    protected Member member;
    protected Long encounterId;
    @XmlAttribute(name = "requestId")
    protected Integer requestId;

    /**
     * Gets the value of the requesterInfo property.
     * 
     * @return possible object is {@link RequesterInfo }
     * 
     * @generated
     */
    public RequesterInfo getRequesterInfo() {
        return requesterInfo;
    }

    /**
     * Sets the value of the requesterInfo property.
     * 
     * @param value allowed object is {@link RequesterInfo }
     * 
     * @generated
     */
    public void setRequesterInfo(RequesterInfo value) {
        this.requesterInfo = value;
    }

    /**
     * Gets the value of the member property.
     * 
     * @return possible object is {@link Member }
     * 
     * @generated
     */
    public Member getMember() {
        return member;
    }

    /**
     * Sets the value of the member property.
     * 
     * @param value allowed object is {@link Member }
     * 
     * @generated
     */
    public void setMember(Member value) {
        this.member = value;
    }

    /**
     * Gets the value of the encounterId property.
     * 
     * @return possible object is {@link Long }
     * 
     * @generated
     */
    public Long getEncounterId() {
        return encounterId;
    }

    /**
     * Sets the value of the encounterId property.
     * 
     * @param value allowed object is {@link Long }
     * 
     * @generated
     */
    public void setEncounterId(Long value) {
        this.encounterId = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     */
    public int getRequestId() {
        if (requestId == null) {
            return  0;
        } else {
            return requestId;
        }
    }

    /**
     * Sets the value of the requestId property.
     * 
     */
    public void setRequestId(Integer value) {
        this.requestId = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
