package net.ralrovik.careengine.schema.messages.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 			A Request to get evidence contained in a program
 * 	
 * 
 * <p>Java class for getEvidence complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getEvidence">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberPlanId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="mhsSkey" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEvidence", propOrder = {
    "memberPlanId",
    "mhsSkey"
})

public class GetEvidence implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible until it is
	// changed by hand.
	private static final long serialVersionUID = 1L;
	
	// propOrder puts memberPlanId first here, the reverse of GetClaimDetail. XML element order
	// follows propOrder, not the field order.
	protected long memberPlanId;
    // Both keys are primitives. An absent element unmarshals as 0 and is never null, so 0 cannot
    // be told from missing.
    protected long mhsSkey;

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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
