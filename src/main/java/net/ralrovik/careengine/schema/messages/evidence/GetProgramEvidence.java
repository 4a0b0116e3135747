package net.ralrovik.careengine.schema.messages.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 			A Request to get program evidence contained in CareEngine DB
 * 	
 * 
 * <p>Java class for getProgramEvidence complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getProgramEvidence">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberPlanId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="programCd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProgramEvidence", propOrder = {
    "memberPlanId",
    "programCd"
})

public class GetProgramEvidence implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible until it is
	// changed by hand.
	private static final long serialVersionUID = 1L;
	
	// A primitive long, so a request without it carries 0 rather than null.
	protected long memberPlanId;
    // required = true marks the element mandatory in the schema. The marshaller does not check it
    // unless a schema is set, so a null programCd is simply left out of the output.
    @XmlElement(required = true)
    protected String programCd;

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
     * Gets the value of the programCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgramCd() {
        return programCd;
    }

    /**
     * Sets the value of the programCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgramCd(String value) {
        this.programCd = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
