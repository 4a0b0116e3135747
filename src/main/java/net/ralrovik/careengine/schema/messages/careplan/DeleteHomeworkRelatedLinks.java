package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.HomeworkRelatedLink;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for DeleteHomeworkRelatedLinks complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeleteHomeworkRelatedLinks">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="homeworkId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="relatedLink" type="HomeworkRelatedLink" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteHomeworkRelatedLinks", propOrder = {
    "homeworkId",
    "relatedLinks"
})
public class DeleteHomeworkRelatedLinks
    extends EditCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // This is a primitive, so an absent homeworkId reads as 0. It is written before the
    // relatedLink elements, as propOrder requires.
    protected long homeworkId;
    // Each entry is written as its own relatedLink element, in list order. required=true only
    // shapes the schema, so an empty list still marshals to no relatedLink elements at all.
    @XmlElement(name = "relatedLink", required = true)
    protected List<HomeworkRelatedLink> relatedLinks;

    /**
     * Gets the value of the homeworkId property.
     * 
     */
    public long getHomeworkId() {
        return homeworkId;
    }

    /**
     * Sets the value of the homeworkId property.
     * 
     */
    public void setHomeworkId(long value) {
        this.homeworkId = value;
    }

    /**
     * Gets the value of the relatedLinks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relatedLinks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRelatedLinks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HomeworkRelatedLink }
     * 
     * 
     */
    public List<HomeworkRelatedLink> getRelatedLinks() {
        // JAXB sets the field directly, so it stays null until unmarshalling meets an entry or
        // this getter runs. Callers of this getter never get null.
        if (relatedLinks == null) {
            relatedLinks = new ArrayList<HomeworkRelatedLink>();
        }
        return this.relatedLinks;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// If the list was never created, it prints as null rather than as empty.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
