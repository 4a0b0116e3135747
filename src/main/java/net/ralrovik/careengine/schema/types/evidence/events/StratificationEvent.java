package net.ralrovik.careengine.schema.types.evidence.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java class for StratificationEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="StratificationEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="impactible" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="points" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StratificationEvent")
public class StratificationEvent implements Serializable {

	/**
	 * No propOrder: every property is an attribute, and attribute order carries no meaning in XML.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Required in the schema, but a non-validating unmarshal leaves it null when the attribute is
     * absent.
     */
    @XmlAttribute(name = "type", required = true)
    protected String type;
    
    /**
     * Primitive: reads false when the attribute is absent, indistinguishable from an explicit
     * false.
     */
    @XmlAttribute(name = "impactible", required = true)
    protected boolean impactible;
    
    /**
     * Likewise reads 0 when the attribute is absent; always written on marshal.
     */
    @XmlAttribute(name = "points", required = true)
    protected int points;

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

    /**
     * Gets the value of the impactible property.
     * 
     */
    public boolean isImpactible() {
        return impactible;
    }

    /**
     * Sets the value of the impactible property.
     * 
     */
    public void setImpactible(boolean value) {
        this.impactible = value;
    }

    /**
     * Gets the value of the points property.
     * 
     */
    public int getPoints() {
        return points;
    }

    /**
     * Sets the value of the points property.
     * 
     */
    public void setPoints(int value) {
        this.points = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
