package net.ralrovik.careengine.schema.types.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java class for CareEngineMember complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CareEngineMember">
 *   &lt;complexContent>
 *     &lt;extension base="{http://careengine.ralrovik.net/schema/types/common}Member">
 *       &lt;sequence>
 *         &lt;element name="memberId" type="{http://www.w3.org/2001/XMLSchema}long" />
 *         &lt;element name="supplierId" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CareEngineMember", propOrder = {"memberId", "supplierId"})
public class CareEngineMember extends Member
    implements Serializable
{

    // Fixed at 1L with no custom serialization. If the fields change without bumping it, older
    // serialized instances still match by id but may deserialize with missing or defaulted fields.
    private static final long serialVersionUID = 1L;
    // A primitive long, so an absent memberId element leaves 0. An unset member id cannot be told
    // apart from an explicit 0.
    protected long memberId;
    protected long supplierId;

    /**
     * Gets the value of the memberId property.
     * 
     */
    public long getMemberId()
    {
        return memberId;
    }

    /**
     * Sets the value of the memberId property.
     * 
     */
    public void setMemberId(long value)
    {
        this.memberId = value;
    }

    /**
     * Gets the value of the supplierId property.
     * 
     */
    public long getSupplierId()
    {
        return supplierId;
    }

    /**
     * Sets the value of the supplierId property.
     * 
     */
    public void setSupplierId(long value)
    {
        this.supplierId = value;
    }
    
    @Override
    public String toString()
    {
        // Reflection also walks the superclass fields, so memberPlanId from Member appears
        // alongside memberId and supplierId.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
