package net.ralrovik.careengine.schema.messages.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.evidence.events.ClaimEvent;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 		Response from service holding claim events for a given claim number
 * 	
 * 
 * <p>Java class for getClaimDetailResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getClaimDetailResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimEvents" type="ClaimEvent"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getClaimDetailResponse", propOrder = {
    "claimEvents"
})

public class GetClaimDetailResponse implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible until it is
	// changed by hand.
	private static final long serialVersionUID = 1L;
	
    // Despite the plural name, this holds one ClaimEvent, because the schema gives no maxOccurs.
    // The field is not marked required, so a null value is omitted on marshal rather than written
    // as nil.
    protected ClaimEvent claimEvents;

    /**
     * Gets the value of the claimEvents property.
     * 
     * @return
     *     possible object is
     *     {@link ClaimEvent }
     *     
     */
    public ClaimEvent getClaimEvents() {
        return claimEvents;
    }

    /**
     * Sets the value of the claimEvents property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClaimEvent }
     *     
     */
    public void setClaimEvents(ClaimEvent value) {
        this.claimEvents = value;
    }

    @Override
    public String toString() {
        // Reflection prints the nested ClaimEvent through its own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
