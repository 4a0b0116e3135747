package net.ralrovik.careengine.schema.messages.careenginemessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.cepayload.Ceresponse;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ceResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="ceResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="ceresponse"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ceResponse", propOrder = {
"ceresponse"
})
public  class CeResponse{

    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/cepayload", required = true)
    protected Ceresponse ceresponse;

    /**
     * Gets the value of the ceresponse property.
     * 
     * @return possible object is {@link Ceresponse }
     * 
     * @generated
     */
    public Ceresponse getCeresponse() {
        return ceresponse;
    }

    /**
     * Sets the value of the ceresponse property.
     * 
     * @param value allowed object is {@link Ceresponse }
     * 
     * @generated
     */
    public void setCeresponse(Ceresponse value) {
        this.ceresponse = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
