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
 * Claim Events...
 * 
 * 
 * <p>
 * Java class for ClaimEvent complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimEvent", propOrder = {
    "medicalClaimEvents",
    "prescriptionClaimEvents"
})
public class ClaimEvent implements Serializable {

	private static final long serialVersionUID = 1L;
	
    // With field access and no annotation, each list item becomes one repeated element named
    // medicalClaimEvents; renaming the field renames the XML element and must be matched in
    // propOrder.
    protected List<MedicalClaimEvent> medicalClaimEvents;
    
    // Same binding as above: one prescriptionClaimEvents element per item, zero or more.
    protected List<PrescriptionClaimEvent> prescriptionClaimEvents;

    /**
     * Gets the value of the medicalClaimEvents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the medicalClaimEvents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMedicalClaimEvents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicalClaimEvent }
     * 
     * 
     */
    public List<MedicalClaimEvent> getMedicalClaimEvents() {
        // Created on first access so callers never get null, even when the unmarshalled XML held
        // no such elements.
        if (medicalClaimEvents == null) {
            medicalClaimEvents = new ArrayList<MedicalClaimEvent>();
        }
        return this.medicalClaimEvents;
    }

    /**
     * Gets the value of the prescriptionClaimEvents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the prescriptionClaimEvents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPrescriptionClaimEvents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PrescriptionClaimEvent }
     * 
     * 
     */
    public List<PrescriptionClaimEvent> getPrescriptionClaimEvents() {
        if (prescriptionClaimEvents == null) {
            prescriptionClaimEvents = new ArrayList<PrescriptionClaimEvent>();
        }
        return this.prescriptionClaimEvents;
    }

    // Reads the fields directly, so a list never fetched through its getter prints as null rather
    // than empty.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }    
    
}
