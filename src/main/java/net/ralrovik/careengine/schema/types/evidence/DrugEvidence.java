package net.ralrovik.careengine.schema.types.evidence;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>Java class for DrugEvidence complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DrugEvidence">
 *   &lt;complexContent>
 *     &lt;extension base="{http://careengine.ralrovik.net/schema/types/evidence}Evidence">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://careengine.ralrovik.net/schema/types/evidence}Code"/>
 *         &lt;element name="serviceDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="brandName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrugEvidence", propOrder = { "code", "serviceDate", "brandName" })
public class DrugEvidence extends Evidence implements Serializable {

    // Changing this value stops Java deserialization of instances serialized under the old one.
    private static final long serialVersionUID = 1L;

    // All three elements are required by the schema, but nothing here checks them, and a null
    // field is left out when marshalled. They are written in propOrder sequence after the
    // inherited attributes.
    @XmlElement(required = true)
    protected Code code;
    // type = String.class declares the adapted form as a string. Adapter2 converts between that
    // xs:date text and the Calendar held here.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar serviceDate;
    @XmlElement(required = true)
    protected String brandName;

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is
     *         {@link net.ralrovik.careengine.schema.types.evidence.Code }
     * 
     */
    public Code getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *            allowed object is
     *            {@link net.ralrovik.careengine.schema.types.evidence.Code }
     * 
     */
    public void setCode(Code value) {
        this.code = value;
    }

    /**
     * Gets the value of the serviceDate property.
     * 
     * @return possible object is {@link Calendar }
     * 
     */
    public Calendar getServiceDate() {
        // Returns the stored Calendar itself, not a copy, so changing it through this getter
        // changes this object.
        return serviceDate;
    }

    /**
     * Sets the value of the serviceDate property.
     * 
     * @param value
     *            allowed object is {@link Calendar }
     * 
     */
    public void setServiceDate(Calendar value) {
        this.serviceDate = value;
    }

    /**
     * Gets the value of the brandName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * Sets the value of the brandName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBrandName(String value) {
        this.brandName = value;
    }

    @Override
    public String toString() {
        // Reflection includes fields inherited from Evidence, so instanceId and dataSource are
        // printed too.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
