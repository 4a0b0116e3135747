/*
 * Serializable per-product eligibility settings. It looks up the eligibility for a product type,
 * holds a default eligibility that callers can replace, and lists the products treated as
 * ineligible.
 */
package net.ralrovik.careengine.domain.product;

import java.io.Serializable;
import java.util.List;

import net.ralrovik.careengine.dvo.MemberProductEligibility;
import net.ralrovik.careengine.dvo.ProductType;

public interface ProductTypeConfigurations
	extends Serializable {

	MemberProductEligibility getMemberProductEligibility(ProductType productType);

	MemberProductEligibility getDefaultMemberProductEligibility();

	void setDefaultMemberProductEligibility(MemberProductEligibility defaultEligibility);

	List<ProductType> getIneligibleProducts();
}
