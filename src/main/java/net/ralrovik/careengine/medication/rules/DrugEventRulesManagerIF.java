/*
 * Defines the calling sequence for a drug event rules manager. The three event lists are loaded,
 * updateAndRemoveDuplicateEvents refreshes and merges them for the run date, and applyRules then
 * evaluates the merged events for a member, recording the given user.
 */
package net.ralrovik.careengine.medication.rules;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;

public interface DrugEventRulesManagerIF
{
	void updateAndRemoveDuplicateEvents(Date ceRunDate);
	
    Object applyRules(Date ceRunDate, long memberId, String user);

    List<DrugEvent> getDrugEvents();

	void setDrugEvents(List<DrugEvent> drugEvents);

	List<PatientDerivedDrugEvent> getPatientDerivedDrugEvents();

	void setPatientDerivedDrugEvents(List<PatientDerivedDrugEvent> patientDerivedDrugEvents);

	List<HieDrugEvent> getHieDrugEvents();

	void setHieDrugEvents(List<HieDrugEvent> hieDrugEvents);

}
