/*
 * Event contract that adds a readable and settable patient class.
 */
package net.ralrovik.careengine.event.adt.model;

import net.ralrovik.careengine.event.model.EventIF;

public interface PatientVisitEventIF extends EventIF {
	public PatientClass getPatientClass();

	public void setPatientClass(PatientClass patientClass);
}
