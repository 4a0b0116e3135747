/*
 * A patient case event groups a case's status history with its diagnostic and procedure events,
 * the latest change date and insurance case type. Diagnostic and procedure element sets are
 * offered whole and also split by whether they come from a primary or a secondary claim.
 */
package net.ralrovik.careengine.domain.event.claim;

import java.util.Date;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.dvo.InsuranceCaseType;

public interface PatientCaseEvent extends Event {
    List<PatientCaseStatus> getCaseStatusHistory();
    List<DiagnosticEvent> getDiagnosticEvents();
    List<ProcedureEvent> getProcedureEvents();
    Date getLatestChangeDate();
    InsuranceCaseType getCaseType();
    /**
     * The method names keep the spelling Diagostic, so implementations must match it exactly.
     */
    Set<Integer> getDiagosticElements();
    Set<Integer> getProcedureElements();
    Set<Integer> getDiagosticElementsWithPrimaryClaim();
    Set<Integer> getProcedureElementsWithPrimaryClaim();
    Set<Integer> getDiagosticElementsWithSecondaryClaim();
    Set<Integer> getProcedureElementsWithSecondaryClaim();
}
