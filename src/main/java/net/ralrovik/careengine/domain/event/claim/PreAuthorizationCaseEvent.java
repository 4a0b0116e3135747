/*
 * A pre-authorization case event joins the pre-auth or ADT contract with HistoryBasedEvent, adding
 * a sent date, an approved stay length, one procedure and one diagnostic event, and provider and
 * facility phone numbers.
 */
package net.ralrovik.careengine.domain.event.claim;

import java.util.Date;

import net.ralrovik.careengine.domain.event.HistoryBasedEvent;
import net.ralrovik.careengine.domain.event.adt.PreAuthOrAdtEvent;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;

public interface PreAuthorizationCaseEvent extends PreAuthOrAdtEvent, HistoryBasedEvent {
    Date getRecordSentDate();
    int getApprovedLengthOfStay();
    ProcedureEvent getProcedureEvent();
    DiagnosticEvent getDiagnosticEvent();
    String getProviderphoneNo();
    String getFacilityphoneNo();

    /**
     * Redeclared without change; the approved stay is the separate int returned by
     * getApprovedLengthOfStay.
     */
    @Override
    long getLengthOfStayInDays();
}
