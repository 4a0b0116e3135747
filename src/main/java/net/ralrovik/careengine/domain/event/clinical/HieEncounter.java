/*
 * An HIE encounter is an admission-discharge-transfer style event from clinical documents, adding
 * encompassing-encounter flag, encounter type, servicing location, admission details, account
 * number and document section. Its diagnoses are split into admitting, discharge and other groups,
 * each offered as events and as element sets. addRelatedEvents takes diagnostic and procedure
 * collections, and HieBaseInfo points back to an HieEncounter, so detail records and encounters
 * reference each other.
 */
package net.ralrovik.careengine.domain.event.clinical;

import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.adt.AdmitService;
import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.domain.event.adt.BaseAdmissionDischargeTransferEvent;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.event.adt.model.AdmissionSource;
import net.ralrovik.careengine.event.adt.model.AdmissionType;
import net.ralrovik.careengine.event.adt.model.AdmitStatus;

public interface HieEncounter extends BaseAdmissionDischargeTransferEvent {

	boolean isEncompassingEncounter();

	/**
	 * Deprecated; getEncounterType returns the same type and is the current accessor.
	 */
	@Deprecated
	HieMedicalEncounterType getType();

	HieMedicalEncounterType getEncounterType();
	
	long getServicingLocationId();

	AdmissionSource getAdmissionSource();

	AdmissionType getAdmissionType();
	
	AdmitService getAdmitService();
	
	AdmitStatus getAdmitStatus();
	
	String getPatientAccountNumber();

	/**
	 * Same signature as HieBaseInfo's method, though this type does not extend HieBaseInfo.
	 */
	HieSectionType getClinicalDocumentSection();
	
	/**
	 * Takes only diagnostic and procedure events, unlike ClaimHeader's four-collection variant.
	 */
	void addRelatedEvents(Iterable<DiagnosticEvent> diagEvts, Iterable<ProcedureEvent> procEvts);

	List<DiagnosticEvent> getAdmittingDiagnosticEvents();

	Set<Integer> getAdmittingDiagnosticElements();
	
	List<DiagnosticEvent> getDischargeDiagnosticEvents();

	Set<Integer> getDischargeDiagnosticElements();

	List<DiagnosticEvent> getOtherDiagnosticEvents();

	Set<Integer> getOtherDiagnosticElements();

}
