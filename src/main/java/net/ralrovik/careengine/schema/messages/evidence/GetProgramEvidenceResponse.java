package net.ralrovik.careengine.schema.messages.evidence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.evidence.program.ProgramEvidenceResponseItem;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 			Response from service containing a list of program evidence
 * 	
 * 
 * <p>Java class for getProgramEvidenceResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getProgramEvidenceResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="responseItems" type="ProgramEvidenceResponseItem" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProgramEvidenceResponse", propOrder = {
    "responseItems"
})

public class GetProgramEvidenceResponse implements Serializable {

	// The version is fixed at 1, so Java serialization treats instances as compatible until it is
	// changed by hand.
	private static final long serialVersionUID = 1L;
	
	// There is no setter. The list stays null until the getter is first called or unmarshalling
	// fills the field directly.
	protected List<ProgramEvidenceResponseItem> responseItems;

    /**
     * Gets the value of the responseItems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the responseItems property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResponseItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProgramEvidenceResponseItem }
     * 
     * 
     */
    public List<ProgramEvidenceResponseItem> getResponseItems() {
        // The list is created on first access, so this getter never returns null. An empty list
        // and a null field both marshal to zero responseItems elements.
        if (responseItems == null) {
            responseItems = new ArrayList<ProgramEvidenceResponseItem>();
        }
        return this.responseItems;
    }

    @Override
    public String toString() {
        // This reads the field, not the getter. An instance whose getter was never called prints
        // responseItems=<null> rather than [].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
