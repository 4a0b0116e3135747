/*
 * Exposes a pre-authorization case event's linked procedure and diagnostic events, approved length
 * of stay and record-sent date.
 */
package net.ralrovik.careengine.event.model;

import java.util.Date;

import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;

public interface PreAuthorizationCaseEventIF extends EventIF {

	ProcedureEvent getProcedureEvent();
	
	DiagnosticEvent getDiagnosticEvent();
	
	int getApprovedLengthOfStay();

	Date getRecordSentDate();

}
