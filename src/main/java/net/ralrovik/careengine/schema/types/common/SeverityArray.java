package net.ralrovik.careengine.schema.types.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java class for SeverityArray complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SeverityArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="severity" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SeverityArray", propOrder = {"severity"})
public class SeverityArray
    implements Serializable
{

    // Fixed at 1L. Changing the list field's type breaks deserializing earlier instances.
    private static final long serialVersionUID = 1L;
    // Unlike the Long lists, there is no @XmlElement(type = ...) here, because the String item
    // type is taken from the generic declaration.
    protected List<String> severity;

    /**
     * Gets the value of the severity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the severity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSeverity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getSeverity()
    {
        // The list is created lazily on first access, so this getter never returns null even when
        // no severity items were unmarshalled.
        if (severity == null)
        {
            severity = new ArrayList<String>();
        }
        // Returns the live list, not a copy. Changes made through it show up when this object is
        // marshalled.
        return this.severity;
    }
    
    @Override
    public String toString()
    {
        // The field may still be null before the first getSeverity() call, and it prints as <null>
        // then.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
