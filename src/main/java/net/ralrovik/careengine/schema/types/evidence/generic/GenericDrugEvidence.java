package net.ralrovik.careengine.schema.types.evidence.generic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The XML type extends GenericEvidence, so daysSupply and hiclIngredient are written after all of
 * the base type's elements. The propOrder lists only the fields declared here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericDrugEvidence", propOrder = {
    "daysSupply",
    "hiclIngredient"
})
public class GenericDrugEvidence
    extends GenericEvidence
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A primitive, so it is always marshalled. A missing element leaves 0, which means zero and
    // absent cannot be told apart.
    protected int daysSupply;
    protected List<HICLIngredient> hiclIngredient;

    /**
     * Gets the value of the daysSupply property.
     * 
     */
    public int getDaysSupply() {
        return daysSupply;
    }

    /**
     * Sets the value of the daysSupply property.
     * 
     */
    public void setDaysSupply(int value) {
        this.daysSupply = value;
    }

    /**
     * Gets the value of the hiclIngredient property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hiclIngredient property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHiclIngredient().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HICLIngredient }
     * 
     * 
     */
    public List<HICLIngredient> getHiclIngredient() {
        if (hiclIngredient == null) {
            hiclIngredient = new ArrayList<HICLIngredient>();
        }
        return this.hiclIngredient;
    }

    // Reflection also walks up into GenericEvidence, so the output holds the base fields as well
    // as these two.
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
