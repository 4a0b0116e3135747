/*
 * Abstract, serializable base for member communication events that holds the supplier, member
 * plan, monitored event, tracking id and communication method, all as nullable values with plain
 * accessors.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Defines no equals or hashCode, so a subclass that needs value equality must override both, as
 * ActiveAdviceCommunicationEvent and CommEngineCommunicationEvent do.
 */
public abstract class CommunicationEvent implements MemberEvent, Serializable {
	private static final long serialVersionUID = -6225072640253041817L;
	private Integer supplierId;
	private Long memberPlanId;

	private Integer monitoredEventId;
	private Long commTrackingId;
	private String commMethodCd;
	
	public Long getMemberPlanId() {
		return memberPlanId;
	}

	public Integer getSupplierId() {
		return supplierId;
	}

	public Integer getMonitoredEventId() {
		return monitoredEventId;
	}

	public void setMonitoredEventId(Integer monitoredEventId) {
		this.monitoredEventId = monitoredEventId;
	}

	public Long getCommTrackingId() {
		return commTrackingId;
	}

	public void setCommTrackingId(Long commTrackingId) {
		this.commTrackingId = commTrackingId;
	}

	public String getCommMethodCd() {
		return commMethodCd;
	}

	public void setCommMethodCd(String commMethodCd) {
		this.commMethodCd = commMethodCd;
	}

	public void setSupplierId(Integer supplierId) {
		this.supplierId = supplierId;
	}

	public void setMemberPlanId(Long memberPlanId) {
		this.memberPlanId = memberPlanId;
	}

	@Override
	public String toString() {
		// The prefix is always "CommunicationEvent[", whatever the runtime class is.
		// ActiveAdviceCommunicationEvent and CommEngineCommunicationEvent replace this method and
		// print none of these base fields.
		return new StringJoiner(", ", CommunicationEvent.class.getSimpleName() + "[", "]")
				.add("supplierId=" + supplierId)
				.add("memberPlanId=" + memberPlanId)
				.add("monitoredEventId=" + monitoredEventId)
				.add("commTrackingId=" + commTrackingId)
				.add("commMethodCd='" + commMethodCd + "'")
				.toString();
	}

}
