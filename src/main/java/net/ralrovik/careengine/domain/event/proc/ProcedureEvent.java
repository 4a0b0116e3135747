/*
 * Describes a procedure event on CodifiedEvent, narrowing the claim and HIE info getters to
 * procedure types and adding case management info, HIE section, encounter and procedure status.
 */
package net.ralrovik.careengine.domain.event.proc;

import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.ProcedureStatus;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementProcedureInfo;
import net.ralrovik.careengine.domain.event.claim.ClaimProcedureInfo;
import net.ralrovik.careengine.domain.event.clinical.HieProcedureInfo;

/**
 * Interface for all procedure events.
 */
public interface ProcedureEvent extends CodifiedEvent {

    /**
     * The override requires ClaimProcedureInfo to equal or subtype the type CodifiedEvent
     * declares, so callers read procedure claim data without a cast.
     */
    @Override
    ClaimProcedureInfo getClaimInfo();

    @Override
    HieProcedureInfo getHieInfo();

    CaseManagementProcedureInfo getCaseManagementInfo();


    HieSectionType getHieSectionType();

    HieMedicalEncounterType getHieEncounterType();

    ProcedureStatus getHieProcedureStatus();

    boolean isClaimOrHIE ();

}
