/*
 * Resolves which member eligibility applies to a product type. Lookup tries a per-product map
 * first, then a configurable default, and finally MemberProductEligibility.ALLPOPULATION. A
 * separate list of ineligible products is stored alongside and handed out as is.
 */
package net.ralrovik.careengine.domain.product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.dvo.MemberProductEligibility;
import net.ralrovik.careengine.dvo.ProductType;

public class ProductTypeConfigurationsImpl implements ProductTypeConfigurations {


	private Map<ProductType, MemberProductEligibility> memberProductEligibilityMap = new HashMap<>();
	private MemberProductEligibility defaultMemberProductEligibility = null;
	private List<ProductType> ineligibleProducts = new ArrayList<>();
	
    @Override
	public MemberProductEligibility getMemberProductEligibility(ProductType productType) {
    	// A product that is absent from the map, or mapped to null, falls through to the default
    	// and then to ALLPOPULATION.
    	MemberProductEligibility mpe = memberProductEligibilityMap.get(productType);
    	if(mpe!=null){
    		return mpe;
    	}
    	if(defaultMemberProductEligibility != null){
    		return getDefaultMemberProductEligibility();
    	}
    	return MemberProductEligibility.ALLPOPULATION;
	}
    
    
    public MemberProductEligibility getDefaultMemberProductEligibility() {
		return defaultMemberProductEligibility;
	}


	public void setDefaultMemberProductEligibility(
			MemberProductEligibility defaultMemberProductEligibility) {
		this.defaultMemberProductEligibility = defaultMemberProductEligibility;
	}


	@Override
	public List<ProductType> getIneligibleProducts() {
		// Returns the stored list itself, so a caller's changes to it affect this configuration.
		return ineligibleProducts;
	}

	public void setMemberProductEligibility(Map<ProductType, MemberProductEligibility> memberProductEligibilityMap) {
		// Keeps the caller's map instance rather than a copy, so the caller's later changes are
		// seen by lookups.
		this.memberProductEligibilityMap = memberProductEligibilityMap;
	}

	public void setIneligibleProducts(List<ProductType> ineligibleProducts) {
		this.ineligibleProducts = ineligibleProducts;
	}

}
