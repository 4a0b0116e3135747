package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ExecuteBatchResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExecuteBatchResponse">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanResponse">
 *       &lt;sequence>
 *         &lt;element ref="batchResponse" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteBatchResponse", propOrder = {
    "batchResponse"
})
public class ExecuteBatchResponse
    extends EditCarePlanResponse
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // As in ExecuteBatch, each entry is a JAXBElement carrying its element name, so a bare
    // response object cannot be added. The bound is EditCarePlanResponse, so a plain
    // EditCarePlanResponse element is also accepted, as the list of allowed types shows.
    @XmlElementRef(name = "batchResponse", namespace = "http://careengine.ralrovik.net/schema/messages/careplan", type = JAXBElement.class)
    protected List<JAXBElement<? extends EditCarePlanResponse>> batchResponse;

    /**
     * Gets the value of the batchResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBatchResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link AddActionResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link AddGoalResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link AddHomeworkResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link AddHomeworkRelatedLinksResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link AddProblemResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link AddRelationResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link DeleteHomeworkResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link DeleteHomeworkRelatedLinksResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link DeleteRelationResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link MoveRelationResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link SetPendedResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link UpdateActionResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link UpdateCarePlanResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link UpdateGoalResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link UpdateHomeworkResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link UpdateProblemResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link UpdateStatusResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link UpdateVisionResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link EditCarePlanResponse }{@code >}
     * {@link JAXBElement }{@code <}{@link AddVisionResponse }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends EditCarePlanResponse>> getBatchResponse() {
        // JAXB binds the field directly, so it stays null until unmarshalling meets an entry or
        // this getter runs. After that, this getter never returns null.
        if (batchResponse == null) {
            batchResponse = new ArrayList<JAXBElement<? extends EditCarePlanResponse>>();
        }
        return this.batchResponse;
    }
	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// Entries are printed through the JAXBElement wrappers' own toString, not field by field.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
