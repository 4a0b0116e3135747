/*
 * Contract for an event that reports which DiagnosticName it records.
 */
package net.ralrovik.careengine.eventprocessing.model.diagnosis;

import net.ralrovik.careengine.event.model.EventIF;

public interface DiagnosisEventIF extends EventIF {
	DiagnosticName getDiagnosticName();
}
