package net.ralrovik.careengine.schema.messages.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 		A request to get claim event detail for a given claim number
 * 	
 * 
 * <p>Java class for getClaimDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getClaimDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mhsSkey" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="originalClaimNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="aggregateCorrectionFlag" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="memberPlanId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getClaimDetail", propOrder = {
    "mhsSkey",
    "originalClaimNumber",
    "aggregateCorrectionFlag",
    "memberPlanId"
})

public class GetClaimDetail implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible across edits
	// until it is changed by hand. Change it when a field change breaks reading of earlier
	// serialized instances.
	private static final long serialVersionUID = 1L;
	
	// The field order here must match propOrder on the class, and the propOrder names must match
	// the field names. Renaming a field without updating propOrder stops the JAXB context from
	// building.
	protected long mhsSkey;
    // This is the only field that can be null. The schema lets it be absent, and a null value is
    // left out when marshalled.
    protected String originalClaimNumber;
    // The schema makes this optional, but a primitive cannot be absent. A missing element reads as
    // false, and false is always written back out.
    protected boolean aggregateCorrectionFlag;
    // A missing element leaves 0, which cannot be told apart from a real 0.
    protected long memberPlanId;

    /**
     * Gets the value of the mhsSkey property.
     * 
     */
    public long getMhsSkey() {
        return mhsSkey;
    }

    /**
     * Sets the value of the mhsSkey property.
     * 
     */
    public void setMhsSkey(long value) {
        this.mhsSkey = value;
    }

    /**
     * Gets the value of the originalClaimNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalClaimNumber() {
        return originalClaimNumber;
    }

    /**
     * Sets the value of the originalClaimNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalClaimNumber(String value) {
        this.originalClaimNumber = value;
    }

    /**
     * Gets the value of the aggregateCorrectionFlag property.
     * 
     */
    public boolean isAggregateCorrectionFlag() {
        return aggregateCorrectionFlag;
    }

    /**
     * Sets the value of the aggregateCorrectionFlag property.
     * 
     */
    public void setAggregateCorrectionFlag(boolean value) {
        this.aggregateCorrectionFlag = value;
    }

    /**
     * Gets the value of the memberPlanId property.
     * 
     */
    public long getMemberPlanId() {
        return memberPlanId;
    }

    /**
     * Sets the value of the memberPlanId property.
     * 
     */
    public void setMemberPlanId(long value) {
        this.memberPlanId = value;
    }

    @Override
    public String toString() {
        // Every field is printed by reflection, so new fields appear without editing this method.
        // The output looks like GetClaimDetail[mhsSkey=5,originalClaimNumber=<null>,...].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
