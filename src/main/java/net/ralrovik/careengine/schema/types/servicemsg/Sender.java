package net.ralrovik.careengine.schema.types.servicemsg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sender complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sender">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="account_id" type="{http://www.w3.org/2001/XMLSchema}long" nillable="true"/>
 *         &lt;element name="source_system_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="user_provider_org_id" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="user_id" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="user_type" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sender", propOrder = {
    "accountId",
    "sourceSystemName",
    "userProviderOrgId",
    "userId",
    "userType"
})
public class Sender
{

    // type = Long.class with a boxed field lets a null account id be written as xsi:nil. Unboxing
    // a null to long throws NullPointerException.
    @XmlElement(name = "account_id", required = true, type = Long.class, nillable = true)
    protected Long accountId;
    // This is the only non-nillable Sender field, so a null here is omitted, not written as nil.
    @XmlElement(name = "source_system_name", required = true)
    protected String sourceSystemName;
    // This field and the next two are nillable strings. A null is written as xsi:nil and the
    // element is kept.
    @XmlElement(name = "user_provider_org_id", required = true, nillable = true)
    protected String userProviderOrgId;
    @XmlElement(name = "user_id", required = true, nillable = true)
    protected String userId;
    @XmlElement(name = "user_type", required = true, nillable = true)
    protected String userType;

    /**
     * Gets the value of the accountId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAccountId()
    {
        return accountId;
    }

    /**
     * Sets the value of the accountId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAccountId(Long value)
    {
        this.accountId = value;
    }

    /**
     * Gets the value of the sourceSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceSystemName()
    {
        return sourceSystemName;
    }

    /**
     * Sets the value of the sourceSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceSystemName(String value)
    {
        this.sourceSystemName = value;
    }

    /**
     * Gets the value of the userProviderOrgId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserProviderOrgId()
    {
        return userProviderOrgId;
    }

    /**
     * Sets the value of the userProviderOrgId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserProviderOrgId(String value)
    {
        this.userProviderOrgId = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value)
    {
        this.userId = value;
    }

    /**
     * Gets the value of the userType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserType()
    {
        return userType;
    }

    /**
     * Sets the value of the userType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserType(String value)
    {
        this.userType = value;
    }

}
