/*
 * Contract for an admission, discharge or transfer event: a codified event with admission and
 * discharge details, facility identifiers, and linked procedure, diagnostic and visit events. Each
 * group of linked diagnostic and procedure events is also exposed as flat lists and arrays of
 * their integer elements, which the implementation derives from the linked events rather than
 * storing separately.
 */
package net.ralrovik.careengine.event.adt.model;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;

public interface AdmissionDischargeTransferEventIF extends CodifiedEvent {

	public AdmissionSource getAdmissionSource();

	public AdmissionType getAdmissionStatus();

	public DischargeDispositionStatus getDischargeDispositionStatus();

	public void setDischargeDispositionStatus(DischargeDispositionStatus dispositionStatus);

	/**
	 * Takes a raw disposition code, which the implementation converts with
	 * DischargeDispositionStatus.valueOfCode.
	 */
	public void setDischargeDispositionStatus(String dischargeDispositionCode);

	public String getMasterFacilityId();

	public void setMasterFacilityId(String facilityId);

	public String getFacilityNpi();

	public void setFacilityNpi(String facilityNpi);

	public DiagnosticEvent getPrincipalDiagnosticEvent();

	public void setPrincipalDiagnosticEvent(DiagnosticEvent principalDiagnosticEvent);

	public DiagnosticEvent getAdmitDiagnosticEvent();

	public void setAdmitDiagnosticEvent(DiagnosticEvent admitDiagnosticEvent);

	public List<ProcedureEvent> getProcedureEvents();

	public List<DiagnosticEvent> getDiagnosticEvents();

	public void addProcedureEvent(ProcedureEvent procedureEvent);

	public void addDiagnosticEvent(DiagnosticEvent diagnosticEvent);

	public Date getDischargeDate();

	public Date getAdmissionDate();

	List<PatientVisitEventIF> getPatientVisits();

	public boolean isInPatient();

	public void setInPatient(boolean inPatient);

	/**
	 * The combined list also holds the principal diagnostic event's elements, after those of the
	 * listed diagnostic events.
	 */
	public List<Integer> getDiagnosticEventsElements();

	public List<Integer> getProcedureEventsElements();

	public List<Integer> getPrincipalDiagnosticEventElements();

	public Integer[] getProcedureEventsElementsAsArray();

	public Integer[] getDiagnosticEventsElementsAsArray();

	public Integer[] getPrincipalDiagnosticEventElementsAsArray();

	public List<Integer> getAdmitDiagnosticEventElements();

	public Integer[] getAdmitDiagnosticEventElementsAsArray();

	public net.ralrovik.careengine.bom.member.event.claim.ClaimType getOdsClaimType();
}
