package net.ralrovik.careengine.schema.types.evidence.events;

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
 * Java class for ClaimSummary complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ClaimSummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="totalAmountPaid" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="claimEventSummary" type="ClaimEventSummary" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimSummary", propOrder = {
    "totalAmountPaid",
    "claimEventSummary"
})
public class ClaimSummary implements Serializable {

	private static final long serialVersionUID = 1L;
	
    // Held apart from the per-claim amounts below; nothing in this class sums them, so callers
    // keep the two consistent.
    protected double totalAmountPaid;
    
    // Singular name but a list: each item is one repeated claimEventSummary element, zero or more.
    protected List<ClaimEventSummary> claimEventSummary;

    /**
     * Gets the value of the totalAmountPaid property.
     * 
     */
    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    /**
     * Sets the value of the totalAmountPaid property.
     * 
     */
    public void setTotalAmountPaid(double value) {
        this.totalAmountPaid = value;
    }

    /**
     * Gets the value of the claimEventSummary property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the claimEventSummary property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClaimEventSummary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClaimEventSummary }
     * 
     * 
     */
    public List<ClaimEventSummary> getClaimEventSummary() {
        // Created on first access so the getter never returns null; an empty list marshals to no
        // elements at all.
        if (claimEventSummary == null) {
            claimEventSummary = new ArrayList<ClaimEventSummary>();
        }
        return this.claimEventSummary;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }    
    
}
