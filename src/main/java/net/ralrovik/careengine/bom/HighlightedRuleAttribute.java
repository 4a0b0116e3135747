/*
 * A rule-engine fact that carries one attribute as a group, name and value. It is placed on a
 * timeline through a settable EventDateIF. Equality and hashing are defined on the attribute
 * strings, so equal attributes coincide in hash-based collections.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;

public class HighlightedRuleAttribute extends AbstractFact implements Fact, Serializable{
    private static final long serialVersionUID = 1L;

	private static final String eventName="HighlightedRuleAttribute";
    private EventDateIF eventDates;
	private String attributeGroup;
	private String attributeName;
	private String attributeValue;	
	public HighlightedRuleAttribute(){
	}
	
	public void setEventDates(EventDateIF eventDates){
		this.eventDates=eventDates;
	}
	public String getAttributeGroup() {
		return attributeGroup;
	}
	public void setAttributeGroup(String groupName) {
		this.attributeGroup = groupName;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getAttributeValue() {
		return attributeValue;
	}
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Starts false, so null or any non-HighlightedRuleAttribute argument is unequal. Otherwise
		// all three strings must match; for example, same group and name but values "Y" and "N"
		// give false.
		boolean bRet = false;
		
		if(null != obj && obj instanceof HighlightedRuleAttribute) {
			HighlightedRuleAttribute other = (HighlightedRuleAttribute)obj;
			
			// Equal when group, name and value all match
			bRet = getAttributeGroup().equals(other.getAttributeGroup());
			bRet &= getAttributeName().equals(other.getAttributeName());
			bRet &= getAttributeValue().equals(other.getAttributeValue());
		}
		
		return bRet;
	}
	
    @Override
    public int hashCode() {
    	// The value is left out of the hash but kept in equality, so attributes differing only in
    	// value share a hash. The two getters' outputs are joined with "_" before hashing.
    	return (getAttributeGroup() + "_" + getAttributeName()).hashCode();
    }

	/**
	 * Returns the fully qualified class name as the fact namespace.
	 */
	public String getFactNamespace() {
		return HighlightedRuleAttribute.class.getName();
	}
}
