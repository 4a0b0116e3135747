package net.ralrovik.careengine.schema.messages.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.evidence.program.EvidenceHolder;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 			Response from service containing an holder object, carrying evidence for a given mhsSkey
 * 	
 * 
 * <p>Java class for getEvidenceResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getEvidenceResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="evidence" type="EvidenceHolder"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEvidenceResponse", propOrder = {
    "evidence"
})

public class GetEvidenceResponse implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible until it is
	// changed by hand.
	private static final long serialVersionUID = 1L;
	
    // This is a single holder, not a list. The field is not marked required, so null is omitted
    // when marshalled.
    protected EvidenceHolder evidence;

    /**
     * Gets the value of the evidence property.
     * 
     * @return
     *     possible object is
     *     {@link EvidenceHolder }
     *     
     */
    public EvidenceHolder getEvidence() {
        return evidence;
    }

    /**
     * Sets the value of the evidence property.
     * 
     * @param value
     *     allowed object is
     *     {@link EvidenceHolder }
     *     
     */
    public void setEvidence(EvidenceHolder value) {
        this.evidence = value;
    }

    @Override
    public String toString() {
        // The holder's contents print through the holder's own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
