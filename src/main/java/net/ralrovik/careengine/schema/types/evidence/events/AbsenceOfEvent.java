package net.ralrovik.careengine.schema.types.evidence.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * using this element indicates that an event should NOT exist.
 * 
 * 
 * <p>
 * Java class for AbsenceOfEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AbsenceOfEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reasonDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbsenceOfEvent", propOrder = {
    "reasonDescription"
})
public class AbsenceOfEvent implements Serializable {

	// Kept fixed so serialized instances stay readable across compatible field changes; change it
	// only when the serialized form changes incompatibly.
	private static final long serialVersionUID = 1L;
	
    // required only shapes the generated schema and schema validation; a plain unmarshal leaves
    // this null when the element is absent.
    @XmlElement(required = true)
    protected String reasonDescription;
    
    // Bound as an XML attribute, not an element, so it is written on the start tag and does not
    // appear in propOrder.
    @XmlAttribute(name = "type", required = true)
    protected String type;

    /**
     * Gets the value of the reasonDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReasonDescription() {
        return reasonDescription;
    }

    /**
     * Sets the value of the reasonDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReasonDescription(String value) {
        this.reasonDescription = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    @Override
    public String toString() {
        // Lists every instance field by reflection after the simple class name, so added fields
        // show up without changing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
