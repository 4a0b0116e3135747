package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanHomeworkAction;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for GetCarePlanHomeworkActionsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCarePlanHomeworkActionsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="homeworkAction" type="CarePlanHomeworkAction" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="relatedRequestId" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="carePlanId" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCarePlanHomeworkActionsResponse", propOrder = {
    "homeworkActions"
})
public class GetCarePlanHomeworkActionsResponse
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // Each entry is its own homeworkAction element. With minOccurs 0, a response without actions
    // unmarshals with this field null.
    @XmlElement(name = "homeworkAction", namespace = "http://careengine.ralrovik.net/schema/types/careplan")
    protected List<CarePlanHomeworkAction> homeworkActions;
    // The field is boxed so that null means the attribute is absent, and it is then omitted on
    // marshalling.
    @XmlAttribute(name = "relatedRequestId")
    protected Integer relatedRequestId;
    // The field is boxed, so an absent attribute stays null. Unlike relatedRequestId, the getter
    // returns that null instead of 0.
    @XmlAttribute(name = "carePlanId")
    protected Long carePlanId;

    /**
     * Gets the value of the homeworkActions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the homeworkActions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHomeworkActions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CarePlanHomeworkAction }
     * 
     * 
     */
    public List<CarePlanHomeworkAction> getHomeworkActions() {
        // A response with no actions yields an empty list here, never null.
        if (homeworkActions == null) {
            homeworkActions = new ArrayList<CarePlanHomeworkAction>();
        }
        return this.homeworkActions;
    }

    /**
     * Gets the value of the relatedRequestId property.
     * The value of the requestId in the original request
     * 
     */
    public int getRelatedRequestId() {
        // An absent attribute reads as 0, which is the same value a request sent without a
        // requestId reports.
        if (relatedRequestId == null) {
            return  0;
        } else {
            return relatedRequestId;
        }
    }

    /**
     * Sets the value of the relatedRequestId property.
     * The value of the requestId in the original request
     * 
     */
    public void setRelatedRequestId(Integer value) {
        this.relatedRequestId = value;
    }

    /**
     * Gets the value of the carePlanId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCarePlanId() {
        // This may return null; unboxing it straight into a long throws NullPointerException.
        return carePlanId;
    }

    /**
     * Sets the value of the carePlanId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCarePlanId(Long value) {
        this.carePlanId = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// A list that was never created prints as null.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
