package net.ralrovik.careengine.schema.types.memberjustificationservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for getJustificationsForMDFIdsRequestV2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getJustificationsForMDFIdsRequestV2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="justificationMDFs" type="{http://careengine.ralrovik.net/schema/types/memberjustificationservice}justificationMDF" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getJustificationsForMDFIdsRequestV2", propOrder = {
    "justificationMDFs"
})
public class GetJustificationsForMDFIdsRequestV2
{

    // There is no setter. Callers add JustificationMDF entries through getJustificationMDFs(),
    // which hands back this field itself, not a copy.
    protected List<JustificationMDF> justificationMDFs;

    /**
     * Gets the value of the justificationMDFs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the justificationMDFs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getJustificationMDFs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JustificationMDF }
     * 
     * 
     */
    public List<JustificationMDF> getJustificationMDFs()
    {
        // Lazy creation lets callers add without a null check. An empty list and a null list both
        // marshal as no justificationMDFs elements.
        if (justificationMDFs == null)
        {
            justificationMDFs = new ArrayList<JustificationMDF>();
        }
        return this.justificationMDFs;
    }

    @Override
    public String toString()
    {
        // This prints the field as stored, so it shows null until the getter has been called once.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
