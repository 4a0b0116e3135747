package net.ralrovik.careengine.schema.types.memberjustificationservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for justificationMDF complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="justificationMDF">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="masterSupplierId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="yearQtr" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="memberDerivedFactId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "justificationMDF", propOrder = {
    "masterSupplierId",
    "yearQtr",
    "memberDerivedFactId"
})
public class JustificationMDF
{

    // These fields are primitives, so an element absent on unmarshal leaves 0, and a zero id
    // cannot be told from a missing one. They are marshalled in propOrder: masterSupplierId,
    // yearQtr, memberDerivedFactId.
    protected long masterSupplierId;
    // yearQtr is carried as a plain xs:int. No range or format is checked here.
    protected int yearQtr;
    protected long memberDerivedFactId;

    /**
     * Gets the value of the masterSupplierId property.
     * 
     */
    public long getMasterSupplierId()
    {
        return masterSupplierId;
    }

    /**
     * Sets the value of the masterSupplierId property.
     * 
     */
    public void setMasterSupplierId(long value)
    {
        this.masterSupplierId = value;
    }

    /**
     * Gets the value of the yearQtr property.
     * 
     */
    public int getYearQtr()
    {
        return yearQtr;
    }

    /**
     * Sets the value of the yearQtr property.
     * 
     */
    public void setYearQtr(int value)
    {
        this.yearQtr = value;
    }

    /**
     * Gets the value of the memberDerivedFactId property.
     * 
     */
    public long getMemberDerivedFactId()
    {
        return memberDerivedFactId;
    }

    /**
     * Sets the value of the memberDerivedFactId property.
     * 
     */
    public void setMemberDerivedFactId(long value)
    {
        this.memberDerivedFactId = value;
    }

    @Override
    public String toString()
    {
        // Reflection lists all three fields, including zeros left by missing elements.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
