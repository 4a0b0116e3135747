package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for EditCarePlanRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EditCarePlanRequest">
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
@XmlType(name = "EditCarePlanRequest", propOrder = {
    "carePlanId"
})
@XmlSeeAlso({
    // Listing these subclasses brings them into any JAXBContext built from this class, so xsi:type
    // on an EditCarePlanRequest can resolve to them. An edit request type left off this list may
    // be unknown to such a context.
    DeleteHomework.class,
    UpdateAction.class,
    MoveRelation.class,
    DeleteHomeworkRelatedLinks.class,
    UpdateGoal.class,
    AddHomeworkRelatedLinks.class,
    UpdateHomework.class,
    UpdateCarePlan.class,
    AddHomework.class,
    AddAction.class,
    AddGoal.class,
    DeleteRelation.class,
    AddRelation.class,
    SetPended.class,
    ExecuteBatch.class,
    UpdateVision.class,
    AddProblem.class,
    UpdateProblem.class,
    UpdateStatus.class,
    AddVision.class
})
public class EditCarePlanRequest
    extends BaseCarePlanRequest
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // This is a primitive, so an absent carePlanId reads as 0. Every subclass inherits it, and its
    // element comes before the subclass's own elements.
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
