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
 * <p>Java class for ExecuteBatch complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExecuteBatch">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element ref="batchRequest" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteBatch", propOrder = {
    "batchRequest"
})
public class ExecuteBatch
    extends EditCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops older serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    // Entries are JAXBElements, so each keeps the element name it is written under, and a bare
    // EditCarePlanRequest cannot be added. Because ExecuteBatch is itself an EditCarePlanRequest,
    // the list type also admits a nested batch.
    @XmlElementRef(name = "batchRequest", namespace = "http://careengine.ralrovik.net/schema/messages/careplan", type = JAXBElement.class)
    protected List<JAXBElement<? extends EditCarePlanRequest>> batchRequest;

    /**
     * Gets the value of the batchRequest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchRequest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBatchRequest().add(newItem);
     * </pre>
     * 
     * 
     */
    public List<JAXBElement<? extends EditCarePlanRequest>> getBatchRequest() {
        // This getter never returns null. Entries are written in list order.
        if (batchRequest == null) {
            batchRequest = new ArrayList<JAXBElement<? extends EditCarePlanRequest>>();
        }
        return this.batchRequest;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// Entries are printed through the wrappers' own toString, not expanded by reflection.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
