/*
 * One case status with its effective change date, modeled as a Fact; PatientCaseEvent holds a list
 * of these.
 */
package net.ralrovik.careengine.domain.event.claim;

import java.util.Date;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.CaseStatus;

public interface PatientCaseStatus extends Fact {

	Date getEffectiveChangeDate();
	
	CaseStatus getStatus();
	
}
