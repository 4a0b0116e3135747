package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for GetCarePlanEncounterSummary complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCarePlanEncounterSummary">
 *   &lt;complexContent>
 *     &lt;extension base="BaseCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="carePlanId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCarePlanEncounterSummary", propOrder = {
    "carePlanId"
})
public class GetCarePlanEncounterSummary
    extends BaseCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // Declared here because this class extends BaseCarePlanRequest, not EditCarePlanRequest. For
    // the same reason it cannot go into an ExecuteBatch. As a primitive, an absent value reads as
    // 0.
    protected long carePlanId;

    /**
     * Gets the value of the carePlanId property.
     * 
     */
    public long getCarePlanId() {
        return carePlanId;
    }

    /**
     * Sets the value of the carePlanId property.
     * 
     */
    public void setCarePlanId(long value) {
        this.carePlanId = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
