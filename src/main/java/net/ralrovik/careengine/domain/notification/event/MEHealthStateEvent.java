/*
 * Carries one member's health-state result for a monitored event as a mutable bean implementing
 * MemberEvent. A producer fills it through the setters, and readers get the same values back
 * through the getters, with no logic in between. Every field is a wrapper or reference type,
 * starts null until set, and is stored as given with no checks or copies. No equals or hashCode is
 * declared, so two instances are equal only if they are the same object.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.util.Date;

import net.ralrovik.careengine.bom.mhs.HealthStatus;

public class MEHealthStateEvent implements MemberEvent {

	/**
	 * Identifies the run that produced the event; getRunId exposes it, but toString does not print
	 * it.
	 */
	private Long runId;
	private Long memberId;
	private Integer supplierId;
	private Long memberPlanId;
	private Integer monitoredEventId;
	private String monitoredEventTitle;
	private Long memberHealthStateSKey;
	/**
	 * The status is held as the HealthStatus type rather than as a code string, and toString
	 * leaves it out.
	 */
	private HealthStatus memberHealthStateStatusCode;
	/**
	 * The Boolean wrappers here and below can be null as well as true or false, and unboxing a
	 * null one into a boolean throws NullPointerException.
	 */
	private Boolean impactableFlag;
	private String impactableReasonText;
	/**
	 * The Date getters return the stored Date object itself, so a caller that mutates the returned
	 * date also changes this event.
	 */
	private Date healthStatusChangeDate;
	/**
	 * Severity is a Long here; like aggMemberPlanId and lastEvaluatedDate, it never appears in
	 * toString output.
	 */
	private Long severityLevel;
	private Boolean completionStatus;
	private Date completionStatusChangeDate;
	private Boolean chronicConditionFlag;
	private String monitoredEventTypeMnemonic;
	private Integer episodeId;
	private Long aggMemberPlanId;
	private Date lastEvaluatedDate;
	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Integer getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Integer supplierId) {
		this.supplierId = supplierId;
	}

	public Long getMemberPlanId() {
		return memberPlanId;
	}

	public void setMemberPlanId(Long memberPlanId) {
		this.memberPlanId = memberPlanId;
	}

	public Integer getMonitoredEventId() {
		return monitoredEventId;
	}

	public void setMonitoredEventId(Integer monitoredEventId) {
		this.monitoredEventId = monitoredEventId;
	}

	public String getMonitoredEventTitle() {
		return monitoredEventTitle;
	}

	public void setMonitoredEventTitle(String monitoredEventTitle) {
		this.monitoredEventTitle = monitoredEventTitle;
	}

	public Long getMemberHealthStateSKey() {
		return memberHealthStateSKey;
	}

	public void setMemberHealthStateSKey(Long memberHealthStateSKey) {
		this.memberHealthStateSKey = memberHealthStateSKey;
	}

	public HealthStatus getMemberHealthStateStatusCode() {
		return memberHealthStateStatusCode;
	}

	public void setMemberHealthStateStatusCode(HealthStatus memberHealthStateStatusCode) {
		this.memberHealthStateStatusCode = memberHealthStateStatusCode;
	}

	public Boolean getImpactableFlag() {
		return impactableFlag;
	}

	public void setImpactableFlag(Boolean impactableFlag) {
		this.impactableFlag = impactableFlag;
	}

	public String getImpactableReasonText() {
		return impactableReasonText;
	}

	public void setImpactableReasonText(String impactableReasonText) {
		this.impactableReasonText = impactableReasonText;
	}

	public Date getHealthStatusChangeDate() {
		return healthStatusChangeDate;
	}

	public void setHealthStatusChangeDate(Date healthStatusChangeDate) {
		this.healthStatusChangeDate = healthStatusChangeDate;
	}

	public Long getSeverityLevel() {
		return severityLevel;
	}

	public void setSeverityLevel(Long severityLevel) {
		this.severityLevel = severityLevel;
	}

	public Boolean getCompletionStatus() {
		return completionStatus;
	}

	public void setCompletionStatus(Boolean completionStatus) {
		this.completionStatus = completionStatus;
	}

	public Date getCompletionStatusChangeDate() {
		return completionStatusChangeDate;
	}

	public void setCompletionStatusChangeDate(Date completionStatusChangeDate) {
		this.completionStatusChangeDate = completionStatusChangeDate;
	}

	public Boolean getChronicConditionFlag() {
		return chronicConditionFlag;
	}

	public void setChronicConditionFlag(Boolean chronicConditionFlag) {
		this.chronicConditionFlag = chronicConditionFlag;
	}

	public String getMonitoredEventTypeMnemonic() {
		return monitoredEventTypeMnemonic;
	}

	public void setMonitoredEventTypeMnemonic(String monitoredEventTypeMnemonic) {
		this.monitoredEventTypeMnemonic = monitoredEventTypeMnemonic;
	}

	public Integer getEpisodeId() {
		return episodeId;
	}

	public void setEpisodeId(Integer episodeId) {
		this.episodeId = episodeId;
	}

	@Override
	public String toString() {
		// Prints fourteen of the nineteen fields on one line, with a null field shown as the text
		// null. runId, memberHealthStateStatusCode, severityLevel, aggMemberPlanId and
		// lastEvaluatedDate are not printed, so a log line built from this cannot show them.
		return "MEHealthStateEvent [memberId=" + memberId + ", supplierId=" + supplierId + ", memberPlanId="
				+ memberPlanId + ", monitoredEventId=" + monitoredEventId + ", monitoredEventTitle="
				+ monitoredEventTitle + ", memberHealthStateSKey=" + memberHealthStateSKey + ", impactableFlag="
				+ impactableFlag + ", impactableReasonText=" + impactableReasonText + ", healthStatusChangeDate="
				+ healthStatusChangeDate + ", completionStatus=" + completionStatus + ", completionStatusChangeDate="
				+ completionStatusChangeDate + ", chronicConditionFlag=" + chronicConditionFlag
				+ ", monitoredEventTypeMnemonic=" + monitoredEventTypeMnemonic + ", episodeId=" + episodeId
				+ "]";
	}

	public Long getRunId() {
		return runId;
	}

	public void setRunId(Long runId) {
		this.runId = runId;
	}

	public Long getAggMemberPlanId() {
		return aggMemberPlanId;
	}

	public void setAggMemberPlanId(Long aggMemberPlanId) {
		this.aggMemberPlanId = aggMemberPlanId;
	}

	/**
	 * lastEvaluatedDate is separate from healthStatusChangeDate, and nothing here keeps the two in
	 * step.
	 */
	public Date getLastEvaluatedDate() {
		return lastEvaluatedDate;
	}

	public void setLastEvaluatedDate(Date lastEvaluatedDate) {
		this.lastEvaluatedDate = lastEvaluatedDate;
	}
	
	
}
