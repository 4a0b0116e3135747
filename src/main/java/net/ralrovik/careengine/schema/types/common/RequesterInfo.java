package net.ralrovik.careengine.schema.types.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java class for RequesterInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RequesterInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accountOID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userProviderOrgOID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="userType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequesterInfo", propOrder = {"accountOID", "userProviderOrgOID", "userID", "userType", "sourceSystem"})
public class RequesterInfo
    implements Serializable
{

    // Fixed at 1L. Renaming or retyping fields makes older serialized instances fail to restore
    // them.
    private static final long serialVersionUID = 1L;
    // required = true describes the schema only. Unmarshalling without schema validation does not
    // reject a missing accountOID, and marshalling a null simply omits the element.
    @XmlElement(required = true)
    protected String accountOID;
    @XmlElement(required = true)
    protected String userProviderOrgOID;
    // No required flag is needed: a primitive long is always written, and a missing userID element
    // reads back as 0.
    protected long userID;
    // Like the other required strings, userType stays null when absent unless a schema is attached
    // for validation.
    @XmlElement(required = true)
    protected String userType;
    @XmlElement(required = true)
    protected String sourceSystem;

    /**
     * Gets the value of the accountOID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountOID()
    {
        return accountOID;
    }

    /**
     * Sets the value of the accountOID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAccountOID(String value)
    {
        this.accountOID = value;
    }

    /**
     * Gets the value of the userProviderOrgOID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserProviderOrgOID()
    {
        return userProviderOrgOID;
    }

    /**
     * Sets the value of the userProviderOrgOID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUserProviderOrgOID(String value)
    {
        this.userProviderOrgOID = value;
    }

    /**
     * Gets the value of the userID property.
     * 
     */
    public long getUserID()
    {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     * 
     */
    public void setUserID(long value)
    {
        this.userID = value;
    }

    /**
     * Gets the value of the userType property.
     * 
     * @return possible object is {@link String }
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
     *            allowed object is {@link String }
     * 
     */
    public void setUserType(String value)
    {
        this.userType = value;
    }

    /**
     * Gets the value of the sourceSystem property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceSystem()
    {
        return sourceSystem;
    }

    /**
     * Sets the value of the sourceSystem property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSourceSystem(String value)
    {
        this.sourceSystem = value;
    }
    
    @Override
    public String toString()
    {
        // Prints every field, including accountOID, userProviderOrgOID and userID, so the result
        // ends up wherever it is logged.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
