/*
 * Describes a diagnosis event on top of CodifiedEvent, adding case management info and the HIE
 * problem, section and encounter classifications as enum getters. It declares no state and no call
 * order; each getter is implemented elsewhere.
 */
package net.ralrovik.careengine.domain.event.diag;

import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.bom.clinical.HieProblemType;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementDiagnosticInfo;
import net.ralrovik.careengine.domain.event.claim.ClaimDiagnosticInfo;
import net.ralrovik.careengine.domain.event.clinical.HieDiagnosticInfo;

/**
 * Interface for all Diagnostic events.
 */
public interface DiagnosticEvent extends CodifiedEvent {

    /**
     * Java requires this return type to equal or subtype the one CodifiedEvent declares, so
     * callers get diagnosis-specific claim data without a cast.
     */
    @Override
    ClaimDiagnosticInfo getClaimInfo();

    @Override
    HieDiagnosticInfo getHieInfo();

    CaseManagementDiagnosticInfo getCaseManagementInfo();

    HieSectionType getHieSectionType();

    HieProblemType getProblemType();

    HieProblemStatus getProblemStatus();

    HieMedicalEncounterType getEncounterType();

    HieProblemLevel getProblemLevel();

    HieProblemPhase getProblemPhase();

    boolean isClaimOrHIE();

}
