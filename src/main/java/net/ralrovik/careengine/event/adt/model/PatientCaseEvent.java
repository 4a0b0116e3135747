/*
 * Extends the ADT event into an insurance patient case with a case key, a case type, an event date
 * and a list of case statuses. It declares its own procedure and diagnostic lists, which the
 * overriding add and get methods use. The inherited element-cache methods read the superclass's
 * private lists, which these add methods never fill. The event date is held apart from the
 * inherited start and end dates.
 */
package net.ralrovik.careengine.event.adt.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.impl.pdd.DefaultPatientCaseStatus;
import net.ralrovik.careengine.dvo.InsuranceCaseType;

public class PatientCaseEvent extends AdmissionDischargeTransferEvent implements PatientCaseEventIF {
	private static final long serialVersionUID = -6013764694247490558L;
	private long caseKey;
	private InsuranceCaseType caseType;
	private Date eventDate;

	/**
	 * The ProcedureEvents that are related to this patient case.
	 */
	private final List<ProcedureEvent> procedureEvents = new ArrayList<ProcedureEvent>();

	/**
	 * The DiagnosticEvents that are related to this patient case.
	 */
	private final List<DiagnosticEvent> diagnosticEvents = new ArrayList<DiagnosticEvent>();

	private final List<DefaultPatientCaseStatus> patientCaseStatus = new ArrayList<DefaultPatientCaseStatus>();

	@Override
	public EventType getEventType() {
		return EventType.PatientCaseEvent;
	}

	/**
	 * Implicitly runs the superclass no-argument constructor; the case key starts at 0 until
	 * setCaseKey is called.
	 */
	public PatientCaseEvent(Date evtDate, InsuranceCaseType insCaseType) {
		this.eventDate = evtDate;
		caseType = insCaseType;
	}

	public void setEventDate(Date dt) {
		eventDate = dt;
	}

	public void setCaseKey(long key) {
		caseKey = key;
	}

	public void setInsuranceCaseType(InsuranceCaseType insCaseType) {
		caseType = insCaseType;
	}

	/**
	 * Adds only to this class's list and sets no cache flag, so getProcedureEventsElements does
	 * not reflect it.
	 */
	public void addProcedureEvent(ProcedureEvent procedureEvent) {
		this.procedureEvents.add(procedureEvent);
	}

	public void addDiagnosticEvent(DiagnosticEvent diagnosticEvent) {
		this.diagnosticEvents.add(diagnosticEvent);
	}

	public void addPatientCaseStatus(DefaultPatientCaseStatus caseStatus) {
		this.patientCaseStatus.add(caseStatus);
	}

	/**
	 * Independent of getAdmissionDate, which reads the inherited start date.
	 */
	public Date getEventDate() {
		return eventDate;
	}

	public long getCaseKey() {
		return caseKey;
	}

	public InsuranceCaseType getInsuranceCaseType() {
		return caseType;
	}

	public List<ProcedureEvent> getProcedureEvents() {
		return procedureEvents;
	}

	public List<DiagnosticEvent> getDiagnosticEvents() {
		return diagnosticEvents;
	}

	public List<DefaultPatientCaseStatus> getPatientCaseStatus() {
		return patientCaseStatus;
	}
}
