/*
 * Common contract for pre-authorization and admission-discharge-transfer events: stay dates,
 * inpatient or outpatient setting, related diagnostic and procedure element sets, and length of
 * stay in days.
 */
package net.ralrovik.careengine.domain.event.adt;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.Set;

import net.ralrovik.careengine.domain.event.Event;

public interface PreAuthOrAdtEvent extends Event {

	@JsonIgnore
	Date getAdmissionDate();

	@JsonIgnore
	Date getDischargeDate();
	
	boolean isInpatient();
	
	@JsonIgnore
	boolean isOutpatient();

	Set<Integer> getRelatedDiagnosticEventElements();

	Set<Integer> getRelatedProcedureEventElements();
	
	long getLengthOfStayInDays();
}
