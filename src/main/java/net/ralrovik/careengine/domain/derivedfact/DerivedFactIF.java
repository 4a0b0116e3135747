package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.dvo.DerivedFactType;
import net.ralrovik.careengine.dvo.ProductOpportunityPoints;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * <p>
 * It is common in the system to have to reference a set of
 * common attributes off a derived fact object.  This interface
 * is designed to manage those attributes and the accessors
 * to them.
 * </p>
 */
public interface DerivedFactIF extends Serializable {

	/**
	 * Returns the unique identifier for this derived fact.
	 */
	public int getDerivedFactId();
	
	/**
	 * Returns the unique object type for this derived fact.
	 */
	public DerivedFactType getTrackingType();
	
	/**
	 * Returns the unique identifier of the object type for this derived fact.
	 */
	public int getTrackingId();
	
	/**
	 * Sets the unique identifier for the object type of this derived fact.
	 */
	public void setTrackingId(int trackingId);
	
	/**
	 * Returns the rule name.
	 */
	@Deprecated 
	public String getRuleName();
	
	/**
	 * Sets the rule name.
	 */
	@Deprecated 
	public void setRuleName(String ruleName);
	
	/**
	 * Deprecated along with the rule name pair. The container lookups take the int derived fact id
	 * instead.
	 */
	@Deprecated
	public String getRuleGuid();
	
	/**
	 * The tracking id, rule name and GUID all have setters, so instances of this interface are not
	 * read-only.
	 */
	@Deprecated
	public void setRuleGuid(String ruleGuid);	
	
	/**
	 * Returns the title of the derived fact.
	 */
	public String getTitle();
	
	/**
	 * Maps each product to its opportunity points for this fact. MemberDerivedFactIF redeclares
	 * this and adds a separate per-member map of Double totals.
	 */
	public Map<ProductType,ProductOpportunityPoints> getProductOpportunityPoints();

	/**
	 * Returns a list of product types where this fact is used.
	 */
	public List<ProductType> getProductUsage();
	
	/**
	 * @return flag indicating whether the Derived fact has an
	 * 		   effect on CV scoring and output
	 */
	public boolean isImpactable();
	
}
