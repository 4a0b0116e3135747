package net.ralrovik.careengine.schema.types.evidence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>Java class for ProcedureEvidence complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ProcedureEvidence">
 *   &lt;complexContent>
 *     &lt;extension base="{http://careengine.ralrovik.net/schema/types/evidence}Evidence">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://careengine.ralrovik.net/schema/types/evidence}Code"/>
 *         &lt;element name="serviceDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="modifiers">
 *           &lt;simpleType>
 *             &lt;list itemType="{http://www.w3.org/2001/XMLSchema}string" />
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="servicingOrg" type="{http://careengine.ralrovik.net/schema/types/evidence}Org" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcedureEvidence", propOrder = { "code", "serviceDate", "modifiers", "servicingOrg" })
public class ProcedureEvidence extends Evidence implements Serializable {

    // Changing this value stops Java deserialization of instances serialized under the old one.
    private static final long serialVersionUID = 1L;

    // Code, serviceDate and modifiers are required only by the schema, and nothing in this class
    // enforces them.
    @XmlElement(required = true)
    protected Code code;
    // type = String.class declares the adapted form as a string. Adapter2 converts between that
    // xs:date text and the stored Calendar.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Calendar serviceDate;
    // XmlList writes all modifiers as one element with whitespace-separated text, so ["25", "59"]
    // becomes <modifiers>25 59</modifiers>. A value containing a space is read back as two items.
    @XmlList
    @XmlElement(required = true)
    protected List<String> modifiers;
    // Optional, so a null org leaves servicingOrg out of the XML.
    protected Org servicingOrg;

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
        // Returns the stored Calendar, not a copy, so edits to it change this object.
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
     * Gets the value of the modifiers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modifiers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModifiers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getModifiers() {
        // Lazy creation means this never returns null. Unmarshalling sets the field directly
        // because access is by field, not through this getter.
        if (modifiers == null) {
            modifiers = new ArrayList<String>();
        }
        return this.modifiers;
    }

    /**
     * Gets the value of the servicingOrg property.
     * 
     * @return possible object is
     *         {@link net.ralrovik.careengine.schema.types.evidence.Org }
     * 
     */
    public Org getServicingOrg() {
        return servicingOrg;
    }

    /**
     * Sets the value of the servicingOrg property.
     * 
     * @param value
     *            allowed object is
     *            {@link net.ralrovik.careengine.schema.types.evidence.Org }
     * 
     */
    public void setServicingOrg(Org value) {
        this.servicingOrg = value;
    }

    @Override
    public String toString() {
        // Reflection includes the inherited instanceId and dataSource.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
