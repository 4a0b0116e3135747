/*
 * Serializable holder pairing a member and their primary member plan with a product type. The
 * values are set by the constructor and can be changed through the setters, with no validation, so
 * the ids can be any long and the product type may be null.
 */
package net.ralrovik.careengine.dvo;

import java.io.Serializable;

public class ACTProgramRecommendation implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private long memberId;
	private long primaryMemberPlanId;
	private ProductType productType;
	
	public ACTProgramRecommendation(long memberId, long primaryMemberPlanId, ProductType productType) {
		this.memberId = memberId;
		this.primaryMemberPlanId = primaryMemberPlanId;
		this.productType = productType;
	}
	
	public long getMemberId() {
		return memberId;
	}
	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}
	public long getPrimaryMemberPlanId() {
		return primaryMemberPlanId;
	}
	public void setPrimaryMemberPlanId(long primaryMemberPlanId) {
		this.primaryMemberPlanId = primaryMemberPlanId;
	}
	public ProductType getProductType() {
		return productType;
	}
	public void setProductType(ProductType productType) {
		this.productType = productType;
	}
}
