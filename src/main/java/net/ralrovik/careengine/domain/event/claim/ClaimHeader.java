/*
 * A claim header is an admission-discharge-transfer style event that also carries claim type,
 * servicing organization, facility and admission source codes, an admit diagnosis, and related
 * drug and lab events besides diagnoses and procedures. The two add methods each take all four
 * event collections as Iterables. The related-event lists, element sets and place-of-service codes
 * are the getters through which a header exposes what it is linked to.
 */
package net.ralrovik.careengine.domain.event.claim;

import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.member.event.claim.ClaimType;
import net.ralrovik.careengine.domain.event.adt.BaseAdmissionDischargeTransferEvent;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.lab.LabEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;

public interface ClaimHeader extends BaseAdmissionDischargeTransferEvent {
       ClaimType getClaimType();
       long getServicingOrgId();
       String getFacilityNpi();
       String getAdmissionSourceCode();
       String getFacilityTypeCode();
	   /**
	    * The admit diagnosis is kept apart from the principal diagnosis inherited from
	    * BaseAdmissionDischargeTransferEvent.
	    */
	   Set<Integer> getAdmitDiagnosisElements();
	   DiagnosticEvent getAdmitDiagnosisEvent();
       List<DrugEvent> getRelatedDrugEvents();
       List<LabEvent> getRelatedLabEvents();
       /**
        * Receives diagnostic, drug, lab and procedure events together, in that parameter order;
        * callers must pass them in this order because all four are distinct Iterable types.
        */
       void addRelatedEvents(Iterable<DiagnosticEvent> allDiagEvents, Iterable<DrugEvent> allDrugEvents,
			Iterable<LabEvent> allLabEvents, Iterable<ProcedureEvent> allProEvents);
       Set<Integer> getRelatedDrugEventElements();
	   Set<Integer> getRelatedLabEventElements();
	   Set<String> getRelatedPlaceOfServiceCodes();
	   Set<Integer> getDiagnosisRelatedGroupElements();
       /**
        * Takes the same four collections in the same order as addRelatedEvents.
        */
       void addRelatedPlaceOfServiceCodes(Iterable<DiagnosticEvent> allDiagEvents, Iterable<DrugEvent> allDrugEvents,
			Iterable<LabEvent> allLabEvents, Iterable<ProcedureEvent> allProEvents);
}
