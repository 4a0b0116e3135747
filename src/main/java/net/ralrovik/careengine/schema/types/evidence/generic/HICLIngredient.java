package net.ralrovik.careengine.schema.types.evidence.generic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Both child elements are marked required, written as name then therapeuticClass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HICLIngredient", propOrder = {
    "name",
    "therapeuticClass"
})
public class HICLIngredient
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // required is a schema rule only. Without a Schema set on the unmarshaller, a missing name
    // arrives as null.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String therapeuticClass;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the therapeuticClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTherapeuticClass() {
        return therapeuticClass;
    }

    /**
     * Sets the value of the therapeuticClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTherapeuticClass(String value) {
        this.therapeuticClass = value;
    }

    // Prints e.g. HICLIngredient[name=...,therapeuticClass=...], with <null> for an unset field.
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    } 
    
}
