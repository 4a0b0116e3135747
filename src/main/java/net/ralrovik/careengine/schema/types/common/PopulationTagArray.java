package net.ralrovik.careengine.schema.types.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java class for PopulationTagArray complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PopulationTagArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="populationTag" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PopulationTagArray", propOrder = {"populationTag"})
public class PopulationTagArray
    implements Serializable
{

    // Fixed at 1L. Changing the list field's type breaks deserializing earlier instances.
    private static final long serialVersionUID = 1L;
    // States the item type for the list, so each entry is written as its own populationTag element
    // with no wrapper around the items.
    @XmlElement(type = Long.class)
    protected List<Long> populationTag;

    /**
     * Gets the value of the populationTag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the populationTag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPopulationTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     * 
     * 
     */
    public List<Long> getPopulationTag()
    {
        // The list is created only on first access, so this getter never returns null. Until then
        // the field may stay null, for example after unmarshalling zero items.
        if (populationTag == null)
        {
            populationTag = new ArrayList<Long>();
        }
        // Returns the live list, so add and remove calls change this object directly. Callers that
        // keep the reference see later changes.
        return this.populationTag;
    }
    
    @Override
    public String toString()
    {
        // Before the first getPopulationTag() call the field can be null, and it prints as <null>
        // rather than [].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
