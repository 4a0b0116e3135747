package net.ralrovik.careengine.schema.types.memberjustificationservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for getJustificationsForMDFIdsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getJustificationsForMDFIdsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberDerivedFactIds" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getJustificationsForMDFIdsRequest", propOrder = {
    "memberDerivedFactIds"
})
public class GetJustificationsForMDFIdsRequest
{

    // type = Long.class binds each xs:long item as a boxed Long. There is no setter, so callers
    // fill this list through getMemberDerivedFactIds(), which returns this same list.
    @XmlElement(type = Long.class)
    protected List<Long> memberDerivedFactIds;

    /**
     * Gets the value of the memberDerivedFactIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memberDerivedFactIds property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMemberDerivedFactIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getMemberDerivedFactIds()
    {
        // A null field means nothing was unmarshalled into it and nothing has been added yet.
        // Creating the list on first access spares callers a null check. An empty list marshals as
        // zero memberDerivedFactIds elements.
        if (memberDerivedFactIds == null)
        {
            memberDerivedFactIds = new ArrayList<Long>();
        }
        return this.memberDerivedFactIds;
    }

    @Override
    public String toString()
    {
        // reflectionToString reads the fields directly, so a list never touched through the getter
        // prints as null, not as an empty list.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
