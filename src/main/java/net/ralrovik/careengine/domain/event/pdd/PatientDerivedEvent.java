/*
 * Patient-derived event on CodifiedEvent that gives its result both as a double and as a String,
 * plus its event type and ClaimSourceType source.
 */
package net.ralrovik.careengine.domain.event.pdd;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEventType;
import net.ralrovik.careengine.domain.event.CodifiedEvent;

/**
 * Interface for all Patient Derived events.
 */
public interface PatientDerivedEvent extends CodifiedEvent {

	public double getResultAsNumber();

	public String getResultAsString();

	public PatientDerivedEventType getPatientDerivedEventType();

	ClaimSourceType getSource();
}
