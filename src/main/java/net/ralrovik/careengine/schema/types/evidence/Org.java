package net.ralrovik.careengine.schema.types.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for Org complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Org">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="orgId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="orgNm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Org", propOrder = { "orgId", "orgNm" })
public class Org implements Serializable {

    // Changing this value stops Java deserialization of instances serialized under the old one.
    private static final long serialVersionUID = 1L;

    // A primitive long is always written and is 0 when never set, so orgId cannot be left out.
    protected long orgId;
    // Required by the schema, but a null name is dropped from the output rather than rejected
    // here.
    @XmlElement(required = true)
    protected String orgNm;

    /**
     * Gets the value of the orgId property.
     * 
     */
    public long getOrgId() {
        return orgId;
    }

    /**
     * Sets the value of the orgId property.
     * 
     */
    public void setOrgId(long value) {
        this.orgId = value;
    }

    /**
     * Gets the value of the orgNm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrgNm() {
        return orgNm;
    }

    /**
     * Sets the value of the orgNm property.
     * 
     * @param value  allowed object is {@link String }
     * 
     */
    public void setOrgNm(String value) {
        this.orgNm = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
