package net.ralrovik.careengine.schema.messages.careenginemessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.cepayload.Cerequest;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ceRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="ceRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="cerequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ceRequest", propOrder = {
"cerequest"
})
public  class CeRequest{

    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/cepayload", required = true)
    protected Cerequest cerequest;

    /**
     * Gets the value of the cerequest property.
     * 
     * @return possible object is {@link Cerequest }
     * 
     * @generated
     */
    public Cerequest getCerequest() {
        return cerequest;
    }

    /**
     * Sets the value of the cerequest property.
     * 
     * @param value allowed object is {@link Cerequest }
     * 
     * @generated
     */
    public void setCerequest(Cerequest value) {
        this.cerequest = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
