/*
 * Holds one insurance case as a codified event: its diagnostic and procedure events, its status
 * change history, a case type and the date of its latest change. The case key has no field of its
 * own; it is the inherited fact id, so getCaseKey and setCaseKey read and write the value the base
 * class keeps. getEventType always reports PatientCaseEvent. The claim and HIE info objects are
 * created empty with each instance and handed out as they are.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.dvo.InsuranceCaseType;

public class PatientCase extends AbstractCodifiedEvent{
	static final long serialVersionUID = 2L;
	/**
	 * The three lists start empty, not null, so callers can add to them at once. A setter swaps in
	 * the caller's list as is, and passing null makes the getter return null.
	 */
	private List<DiagnosticEvent> diagnosticEvents = new ArrayList<DiagnosticEvent>();
	private List<ProcedureEvent> procedureEvents = new ArrayList<ProcedureEvent>();
	private List<PatientCaseStatus> caseStatusHistory = new ArrayList<PatientCaseStatus>();
	/**
	 * Made once per case and never replaced, since no setter exists for either; getClaimInfo and
	 * getHieInfo return these same objects.
	 */
	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();
	private Date latestChangeDate;
	private InsuranceCaseType caseType;
	
	/**
	 * Key and fact id are one value, so setting one changes the other.
	 */
	public long getCaseKey() {
		return this.getFactId();
	}
	public void setCaseKey(long caseKey) {
		this.setFactId(caseKey);
	}
	/**
	 * Sets the event date and uses it as both start and end date.
	 */
	@Override
	@Deprecated
	public void setDateOfEvent(Date eventDate) {
		super.setDateOfEvent(eventDate);
		setStartDate(eventDate);
		setEndDate(eventDate);
	}
	
	/**
	 * Returns the held list itself, so anything a caller adds or removes changes this case's
	 * history.
	 */
	public List<PatientCaseStatus> getCaseStatusHistory() {
		return caseStatusHistory;
	}
	public void setCaseStatusHistory(List<PatientCaseStatus> caseStatusHistory) {
		this.caseStatusHistory = caseStatusHistory;
	}
	public List<DiagnosticEvent> getDiagnosticEvents() {
		return diagnosticEvents;
	}
	public void setDiagnosticEvents(List<DiagnosticEvent> diagnostics) {
		this.diagnosticEvents = diagnostics;
	}
	public List<ProcedureEvent> getProcedureEvents() {
		return procedureEvents;
	}
	public void setProcedureEvents(List<ProcedureEvent> procEvents) {
		this.procedureEvents = procEvents;
	}
	
	public InsuranceCaseType getCaseType() {
		return caseType;
	}
	public void setCaseType(InsuranceCaseType caseType) {
		this.caseType = caseType;
	}
	public Date getLatestChangeDate() {
		return latestChangeDate;
	}
	public void setLatestChangeDate(Date latestChangeDate) {
		this.latestChangeDate = latestChangeDate;
	}
	
	@Override
	public EventType getEventType(){
		return EventType.PatientCaseEvent;
	}
	
	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}
	
	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}


}
