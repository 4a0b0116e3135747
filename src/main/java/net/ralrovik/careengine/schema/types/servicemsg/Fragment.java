package net.ralrovik.careengine.schema.types.servicemsg;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fragment complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fragment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="is_fragmented" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="result_total_quantity" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         &lt;element name="result_current_quantity" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         &lt;element name="result_remaining_quantity" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fragment", propOrder = {
    "isFragmented",
    "resultTotalQuantity",
    "resultCurrentQuantity",
    "resultRemainingQuantity"
})
public class Fragment
{

    // The field name isFragmented yields the getter isIsFragmented. With FIELD access, propOrder
    // lists field names, so renaming this field means updating propOrder too.
    @XmlElement(name = "is_fragmented")
    protected boolean isFragmented;
    // positiveInteger allows only values of 1 or more. BigInteger accepts 0, negatives and null,
    // and only schema validation catches them. A remaining count of 0 is outside the schema type.
    @XmlElement(name = "result_total_quantity", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger resultTotalQuantity;
    // The same positiveInteger rule applies: 1 or more when the schema is enforced.
    @XmlElement(name = "result_current_quantity", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger resultCurrentQuantity;
    // A null here is omitted on marshal because the field is not nillable.
    @XmlElement(name = "result_remaining_quantity", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger resultRemainingQuantity;

    /**
     * Gets the value of the isFragmented property.
     * 
     */
    public boolean isIsFragmented()
    {
        return isFragmented;
    }

    /**
     * Sets the value of the isFragmented property.
     * 
     */
    public void setIsFragmented(boolean value)
    {
        this.isFragmented = value;
    }

    /**
     * Gets the value of the resultTotalQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getResultTotalQuantity()
    {
        return resultTotalQuantity;
    }

    /**
     * Sets the value of the resultTotalQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setResultTotalQuantity(BigInteger value)
    {
        this.resultTotalQuantity = value;
    }

    /**
     * Gets the value of the resultCurrentQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getResultCurrentQuantity()
    {
        return resultCurrentQuantity;
    }

    /**
     * Sets the value of the resultCurrentQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setResultCurrentQuantity(BigInteger value)
    {
        this.resultCurrentQuantity = value;
    }

    /**
     * Gets the value of the resultRemainingQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getResultRemainingQuantity()
    {
        return resultRemainingQuantity;
    }

    /**
     * Sets the value of the resultRemainingQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setResultRemainingQuantity(BigInteger value)
    {
        this.resultRemainingQuantity = value;
    }

}
