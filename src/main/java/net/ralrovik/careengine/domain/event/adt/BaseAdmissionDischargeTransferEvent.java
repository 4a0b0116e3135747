/*
 * Contract for admission, discharge and transfer style events, narrowing PreAuthOrAdtEvent with a
 * discharge disposition, a principal diagnosis (elements, event, problem level and phase) and the
 * linked diagnostic and procedure events; ClaimHeader and HieEncounter both extend it.
 */
package net.ralrovik.careengine.domain.event.adt;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.event.adt.model.DischargeDispositionStatus;

public interface BaseAdmissionDischargeTransferEvent extends PreAuthOrAdtEvent {
	
	DischargeDispositionStatus getDischargeDisposition();

	/**
	 * Redeclared here only to add Jackson's JsonIgnore, which the parent declaration lacks.
	 */
	@Override
	@JsonIgnore
	boolean isInpatient();

	Set<Integer> getPrincipalDiagnosisElements();
	
	DiagnosticEvent getPrincipalDiagnosisEvent();
	
	HieProblemLevel getPrincipalDiagnosisProblemLevel();
	
	HieProblemPhase getPrincipalDiagnosisProblemPhase();
	
	List<DiagnosticEvent> getRelatedDiagnosticEvents();
	
	List<ProcedureEvent> getRelatedProcedureEvents();
	
	Set<Integer> getAllDiagnosticEventElements();
}
