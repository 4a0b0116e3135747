/*
 * Describes new data arriving for one member as a mutable bean implementing MemberEvent. It
 * carries the member's ids, the source of the data, and lists of event type names and product
 * names. Jackson can fill it through the implicit no-argument constructor and the setters.
 */
package net.ralrovik.careengine.domain.notification.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * During deserialization, JSON keys with no matching property are skipped instead of failing, so
 * extra fields from the sender do not stop the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberDataNewEvent implements MemberEvent {

	private Long memberPlanId;
	private Long memberId;
	/**
	 * Both lists are stored and returned as the same objects rather than copies, so an edit made
	 * through any reference shows up in this event.
	 */
	private List<String> eventTypes;
	private Long accountId;
	private Integer supplierId;
	private String eventSource;
	private List<String> productsList;

	public Long getMemberPlanId() {
		return memberPlanId;
	}

	public Integer getSupplierId() {
		return supplierId;
	}

	public Long getMemberId() {
		return memberId;
	}

	public List<String> getEventTypes() {
		return eventTypes;
	}

	public void setEventTypes(List<String> eventTypes) {
		this.eventTypes = eventTypes;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getEventSource() {
		return eventSource;
	}

	public void setEventSource(String eventSource) {
		this.eventSource = eventSource;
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

	public List<String> getProductsList() {
		return productsList;
	}

	public void setProductsList(List<String> productsList) {
		this.productsList = productsList;
	}

	@Override
	public String toString() {
		// Prints all seven fields; each list appears through its own toString, and a null list
		// prints as null.
		return "MemberDataNewEvent [memberPlanId=" + memberPlanId + ", memberId=" + memberId + ", eventTypes="
				+ eventTypes + ", accountId=" + accountId + ", supplierId=" + supplierId + ", eventSource="
				+ eventSource + ", productsList=" + productsList + "]";
	}

}
