package net.ralrovik.careengine.schema.types.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java class for Member complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Member">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberPlanId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Member", propOrder = {"memberPlanId"})
@XmlSeeAlso({
    // This registers the subclass with any JAXBContext built from Member. A CareEngineMember
    // placed where a Member is declared can then be written and read back with xsi:type and its
    // extra fields.
    CareEngineMember.class
})
public class Member
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // A primitive long defaults to 0, so a missing memberPlanId unmarshals as 0 rather than null.
    protected long memberPlanId;

    /**
     * Gets the value of the memberPlanId property.
     * 
     */
    public long getMemberPlanId()
    {
        return memberPlanId;
    }

    /**
     * Sets the value of the memberPlanId property.
     * 
     */
    public void setMemberPlanId(long value)
    {
        this.memberPlanId = value;
    }
    
    @Override
    public String toString()
    {
        // Called on a CareEngineMember, this is overridden there. The subclass output still
        // includes memberPlanId through reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
