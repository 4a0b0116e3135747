/*
 * Contract for a patient case event: a codified event with a case key, an insurance case type, an
 * event date, and attached procedure, diagnostic and case-status lists that grow through add
 * methods.
 */
package net.ralrovik.careengine.event.adt.model;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.impl.pdd.DefaultPatientCaseStatus;
import net.ralrovik.careengine.dvo.InsuranceCaseType;

public interface PatientCaseEventIF extends CodifiedEvent {
	public List<ProcedureEvent> getProcedureEvents();

	public List<DiagnosticEvent> getDiagnosticEvents();

	/**
	 * Statuses are typed to the concrete DefaultPatientCaseStatus class, so callers need that
	 * class rather than an interface.
	 */
	public List<DefaultPatientCaseStatus> getPatientCaseStatus();

	public void addProcedureEvent(ProcedureEvent procedureEvent);

	public void addDiagnosticEvent(DiagnosticEvent diagnosticEvent);

	public void addPatientCaseStatus(DefaultPatientCaseStatus defaultPatientCaseStatus);

	public Date getEventDate();

	public InsuranceCaseType getInsuranceCaseType();

	public long getCaseKey();

	public void setEventDate(Date dt);

	public void setInsuranceCaseType(InsuranceCaseType insCaseType);

	public void setCaseKey(long key);
}
