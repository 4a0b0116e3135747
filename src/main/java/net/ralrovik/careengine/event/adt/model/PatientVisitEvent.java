/*
 * A visit event that carries a patient class on top of the base event and reports itself as
 * EventType.PatientVisitEvent.
 */
package net.ralrovik.careengine.event.adt.model;

import java.util.Objects;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.event.model.Event;

public class PatientVisitEvent extends Event implements PatientVisitEventIF {
	private static final long serialVersionUID = 1L;
	private PatientClass patientClass;

	@Override
	public PatientClass getPatientClass() {
		return patientClass;
	}

	@Override
	public void setPatientClass(PatientClass patientClass) {
		this.patientClass = patientClass;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to another PatientVisitEvent, or a subclass, that the base class also deems
		// equal and whose patient class matches, with two nulls counting as a match.
		if (obj instanceof PatientVisitEvent) {
			PatientVisitEvent eventObj = (PatientVisitEvent) obj;
			if (super.equals(eventObj)) {
				if (Objects.equals(this.getPatientClass(), eventObj.getPatientClass())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public EventType getEventType() {
		return EventType.PatientVisitEvent;
	}
}
