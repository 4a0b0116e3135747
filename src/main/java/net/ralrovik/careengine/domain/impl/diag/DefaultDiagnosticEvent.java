/*
 * Represents a diagnosis as one event that can carry claim data, HIE clinical data and
 * case-management data side by side, each in its own info object. The HIE-specific getters read
 * straight through to the HIE info. isClaimOrHIE combines the inherited source flags with the HIE
 * status to decide whether the diagnosis counts. Equality and hashing add the three info objects
 * to whatever the base class compares.
 */
package net.ralrovik.careengine.domain.impl.diag;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.bom.clinical.HieProblemType;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementDiagnosticInfo;
import net.ralrovik.careengine.domain.event.claim.ClaimDiagnosticInfo;
import net.ralrovik.careengine.domain.event.clinical.HieDiagnosticInfo;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.impl.casemgmt.DefaultCaseManagementDiagnosticInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimDiagnosticInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieDiagnosticInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class DefaultDiagnosticEvent extends AbstractCodifiedEvent implements DiagnosticEvent,
        Serializable {

    private static final long serialVersionUID = 2L;

    /**
     * Each new event starts with fresh default info objects in all three slots, so the delegating
     * getters work before any setter runs; passing null to a setter removes that guarantee.
     */
    protected ClaimDiagnosticInfo  claimInfo          = new DefaultClaimDiagnosticInfo();

    protected HieDiagnosticInfo    hieInfo            = new DefaultHieDiagnosticInfo();

    protected CaseManagementDiagnosticInfo caseManagementInfo = new DefaultCaseManagementDiagnosticInfo();

    @Override
    public ClaimDiagnosticInfo getClaimInfo() {
        return claimInfo;
    }

    @Override
    public HieDiagnosticInfo getHieInfo() {
        return hieInfo;
    }

    public CaseManagementDiagnosticInfo getCaseManagementInfo() {
        return caseManagementInfo;
    }

    @Override
    public EventType getEventType() {
        return EventType.DIAG;
    }

    public void setClaimInfo(ClaimDiagnosticInfo claimInfo) {
        this.claimInfo = claimInfo;
    }

    public void setHieInfo(HieDiagnosticInfo hieInfo) {
        this.hieInfo = hieInfo;
    }

    public void setCaseManagementInfo(CaseManagementDiagnosticInfo caseManagementInfo) {
        this.caseManagementInfo = caseManagementInfo;
    }

    /**
     * This getter and the next two dereference hieInfo without a null check, so they need hieInfo
     * to be non-null, unlike getProblemLevel and getProblemPhase.
     */
    public HieSectionType getHieSectionType() {
        return hieInfo.getClinicalDocumentSection();
    }

    public HieProblemType getProblemType() {
        return hieInfo.getProblemType();
    }

    public HieProblemStatus getProblemStatus() {
        return hieInfo.getProblemStatus();
    }

    /**
     * Returns null when the HIE info has no encounter attached, rather than failing.
     */
    public HieMedicalEncounterType getEncounterType() {
        if (hieInfo.getHieEncounter() != null) {
            return hieInfo.getHieEncounter().getEncounterType();
        }
        return null;

    }

    /**
     * A claim-sourced event always qualifies. An HIE-sourced event qualifies only if it is not
     * negated and its status is not INACTIVE. A null status does not equal INACTIVE, so it passes:
     * a non-negated HIE event with no status returns true, and the same event marked INACTIVE
     * returns false.
     */
    public boolean isClaimOrHIE() {

        return isClaim()
                || (isHIE() && !isNegated() && !HieProblemStatus.INACTIVE.equals(getProblemStatus()));
    }

    /**
     * Combines the base hash with the same three fields that equals compares, counting a null
     * field as 0, so equal events hash equally.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((caseManagementInfo == null) ? 0 : caseManagementInfo.hashCode());
        result = prime * result + ((claimInfo == null) ? 0 : claimInfo.hashCode());
        result = prime * result + ((hieInfo == null) ? 0 : hieInfo.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        // obj is dereferenced by getClass below only after super.equals has accepted it.
        if (!super.equals(obj)){
            return false;
        }
        // Requires an exact class match, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != obj.getClass()){
            return false;
        }
        DefaultDiagnosticEvent other = (DefaultDiagnosticEvent) obj;
        if (caseManagementInfo == null) {
            if (other.caseManagementInfo != null){
                return false;
            }
        } else if (!caseManagementInfo.equals(other.caseManagementInfo)){
            return false;
        }
        if (claimInfo == null) {
            if (other.claimInfo != null){
                return false;
            }
        } else if (!claimInfo.equals(other.claimInfo)){
            return false;
        }
        if (hieInfo == null) {
            if (other.hieInfo != null){
                return false;
            }
        } else if (!hieInfo.equals(other.hieInfo)){
            return false;
        }
        return true;
    }

    @Override
    public HieProblemLevel getProblemLevel() {
        return getHieInfo() != null ? getHieInfo().getProblemLevel() : null;
    }

    @Override
    public HieProblemPhase getProblemPhase() {
        return getHieInfo() != null ? getHieInfo().getProblemPhase() : null;
    }

    /**
     * Calls getHieSectionType and the other HIE getters, so it needs hieInfo to be non-null as
     * well. The info objects appear twice in the output, once from the field and once from the
     * getter.
     */
    @Override
    public String toString() {
        return "DefaultDiagnosticEvent [claimInfo=" + claimInfo + ", hieInfo=" + hieInfo + ", caseManagementInfo=" + caseManagementInfo
                + ", getClaimInfo()=" + getClaimInfo() + ", getHieInfo()=" + getHieInfo()
                + ", getHieSectionType()=" + getHieSectionType() + ", getProblemType()=" + getProblemType() + ", getProblemStatus()="
                + getProblemStatus() + ", getEncounterType()=" + getEncounterType() + ", getProblemLevel()=" + getProblemLevel()
                + ", getProblemPhase()=" + getProblemPhase() + ", getElements()=" + getElements() + ", getEncounter()=" + getEncounter()
                + ", getEventSourceTypes()=" + getEventSourceTypes() + ", getStartDate()=" + getStartDate() + ", getAuthorType()="
                + getAuthorType() + ", getMood()=" + getMood() + ", getFactId()=" + getFactId() + ", getSourceSystemFactId()="
                + getSourceSystemFactId() + ", getDataSource()=" + getDataSource() + "]";
    }

    /**
     * Both overloads store their argument in the same inherited oldObj field, whichever event type
     * is passed.
     */
    @Deprecated
    public void setOldObj(net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent oldObj) {
        this.oldObj = oldObj;
    }

    @Deprecated
    public void setOldObj(HieDiagnosticEvent oldObj) {
        this.oldObj = oldObj;
    }
}
