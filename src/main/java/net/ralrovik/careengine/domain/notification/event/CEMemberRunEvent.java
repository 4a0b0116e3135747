/*
 * Member event for one member recommendation run that names the member, plan, supplier and yearQtr
 * and collects ProductAction entries, each pairing a product code with a run member action id.
 * addProductAction builds each entry and appends it to the list. equals and hashCode cover all six
 * fields, the list included.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.util.ArrayList;
import java.util.List;

public class CEMemberRunEvent implements MemberEvent {

	private Long memberReccomendRunId;
	private Long memberPlanId;
	private Long memberId;
	private Integer supplierId;
	private Long yearQtr;
	/**
	 * Starts as an empty list rather than null; setProductActions can swap in another list, and if
	 * it sets null, addProductAction throws NullPointerException.
	 */
	private List<ProductAction> productActions = new ArrayList<>();
	
	public Long getMemberReccomendRunId() {
		return memberReccomendRunId;
	}
	public void setMemberReccomendRunId(Long memberReccomendRunId) {
		this.memberReccomendRunId = memberReccomendRunId;
	}
	public Long getMemberPlanId() {
		return memberPlanId;
	}
	public Integer getSupplierId() {
		return supplierId;
	}
	public Long getMemberId() {
		return memberId;
	}
	public List<ProductAction> getProductActions() {
		return productActions;
	}
	public void setProductActions(List<ProductAction> productActions) {
		this.productActions = productActions;
	}
	public void setMemberPlanId(Long memberPlanId) {
		this.memberPlanId = memberPlanId;
	}
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	public void setSupplierId(Integer supplierId) {
		this.supplierId = supplierId;
	}
	
	public Long getYearQtr() {
		return yearQtr;
	}
	public void setYearQtr(Long yearQtr) {
		this.yearQtr = yearQtr;
	}
	public void addProductAction(String productCode,Long runMemberActionId){
		ProductAction action = new ProductAction(productCode,runMemberActionId);
		// Goes through the getter, so each entry lands in whichever list is currently set, in call
		// order.
		getProductActions().add(action);
	}
	
	

	@Override
	public String toString() {
		// Prints memberPlanId, memberId, supplierId and productActions; memberReccomendRunId and
		// yearQtr are left out.
		return "CEMemberRunEvent [memberPlanId=" + memberPlanId + ", memberId=" + memberId + ", supplierId=" + supplierId + ", productActions=" + productActions
				+ "]";
	}
	
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each null field adds 0. For a fresh instance, with every field null and an empty list
		// that hashes to 1, the result reaches 923522 after the list step and ends at 887504642.
		result = prime * result + ((memberId == null) ? 0 : memberId.hashCode());
		result = prime * result + ((memberPlanId == null) ? 0 : memberPlanId.hashCode());
		result = prime * result + ((memberReccomendRunId == null) ? 0 : memberReccomendRunId.hashCode());
		result = prime * result + ((productActions == null) ? 0 : productActions.hashCode());
		result = prime * result + ((supplierId == null) ? 0 : supplierId.hashCode());
		result = prime * result + ((yearQtr == null) ? 0 : yearQtr.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares with getClass rather than instanceof, so an instance of a subclass never equals
		// a CEMemberRunEvent, even when all fields match.
		if (getClass() != obj.getClass())
			return false;
		CEMemberRunEvent other = (CEMemberRunEvent) obj;
		if (memberId == null) {
			if (other.memberId != null)
				return false;
		} else if (!memberId.equals(other.memberId))
			return false;
		if (memberPlanId == null) {
			if (other.memberPlanId != null)
				return false;
		} else if (!memberPlanId.equals(other.memberPlanId))
			return false;
		if (memberReccomendRunId == null) {
			if (other.memberReccomendRunId != null)
				return false;
		} else if (!memberReccomendRunId.equals(other.memberReccomendRunId))
			return false;
		// Lists compare element by element in order, so the same actions added in a different
		// order make two events unequal.
		if (productActions == null) {
			if (other.productActions != null)
				return false;
		} else if (!productActions.equals(other.productActions))
			return false;
		if (supplierId == null) {
			if (other.supplierId != null)
				return false;
		} else if (!supplierId.equals(other.supplierId))
			return false;
		if (yearQtr == null) {
			if (other.yearQtr != null)
				return false;
		} else if (!yearQtr.equals(other.yearQtr))
			return false;
		return true;
	}
	
	
}
