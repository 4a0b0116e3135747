package net.ralrovik.careengine.schema.types.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for Code complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Code">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="system" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="desc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Code", propOrder = { "system", "code", "desc" })
public class Code implements Serializable {

    // Changing this value stops Java deserialization of instances serialized under the old one.
    private static final long serialVersionUID = 1L;

    // Has no required flag, so system is optional and a null value leaves the element out of the
    // XML.
    protected String system;
    // Code and desc are required only by the schema. The setters accept null, and a null field is
    // simply omitted on marshal.
    @XmlElement(required = true)
    protected String code;
    @XmlElement(required = true)
    protected String desc;

    /**
     * Gets the value of the system property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystem() {
        return system;
    }

    /**
     * Sets the value of the system property.
     * 
     * @param value  allowed object is {@link String }
     * 
     */
    public void setSystem(String value) {
        this.system = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value  allowed object is {@link String }
     * 
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the desc property.
     * 
     * @return  possible object is  {@link String }
     * 
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets the value of the desc property.
     * 
     * @param value  allowed object is {@link String }
     * 
     */
    public void setDesc(String value) {
        this.desc = value;
    }

    @Override
    public String toString() {
        // Reflection picks up every non-static field, so a field added later appears without
        // editing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
