/*
 * Represents a procedure event that bundles claim, HIE and case-management procedure details on
 * top of the shared codified-event data. Each detail object starts as a default instance, and
 * setters can swap in another implementation. Convenience getters read HIE section, encounter type
 * and status through hieInfo. isClaimOrHIE combines source checks, mood, negation and HIE status
 * to decide whether the procedure counts. equals and hashCode extend the inherited ones with the
 * three detail objects.
 */
package net.ralrovik.careengine.domain.impl.proc;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.ProcedureStatus;
import net.ralrovik.careengine.bom.member.event.clinical.HieProcedureEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementProcedureInfo;
import net.ralrovik.careengine.domain.event.claim.ClaimProcedureInfo;
import net.ralrovik.careengine.domain.event.clinical.HieProcedureInfo;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.impl.casemgmt.DefaultCaseManagementProcedureInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimProcedureInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieProcedureInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class DefaultProcedureEvent extends AbstractCodifiedEvent implements ProcedureEvent, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults are created at field initialisation; the setters may replace them with any value
	 * including null, which equals and hashCode allow for.
	 */
	protected ClaimProcedureInfo claimInfo = new DefaultClaimProcedureInfo();
	protected HieProcedureInfo hieInfo = new DefaultHieProcedureInfo();
	protected CaseManagementProcedureInfo caseManagementInfo = new DefaultCaseManagementProcedureInfo();

	@Override
	public ClaimProcedureInfo getClaimInfo() {
		return this.claimInfo;
	}

	@Override
	public HieProcedureInfo getHieInfo() {
		return this.hieInfo;
	}

	public CaseManagementProcedureInfo getCaseManagementInfo() {
		return this.caseManagementInfo;
	}

	@Override
	public EventType getEventType() {
		return EventType.PROC;
	}

	public void setClaimInfo(ClaimProcedureInfo claimInfo) {
		this.claimInfo = claimInfo;
	}

	public void setHieInfo(HieProcedureInfo hieInfo) {
		this.hieInfo = hieInfo;
	}

	public void setCaseManagementInfo(CaseManagementProcedureInfo caseManagementInfo) {
		this.caseManagementInfo = caseManagementInfo;
	}

	/**
	 * Reads straight through hieInfo, so it needs a non-null hieInfo; the same holds for
	 * getHieProcedureStatus and toString.
	 */
	public HieSectionType getHieSectionType() {
		return this.hieInfo.getClinicalDocumentSection();
	}

	/**
	 * A missing encounter yields null instead of dereferencing it.
	 */
	public HieMedicalEncounterType getHieEncounterType() {
		if (this.hieInfo.getHieEncounter() != null) {
			return this.hieInfo.getHieEncounter().getEncounterType();
		} else {
			return null;
		}
	}

	public ProcedureStatus getHieProcedureStatus() {
		return this.hieInfo.getStatus();
	}

	/**
	 * && binds tighter than ||, so any claim passes outright. An HIE record passes only with mood
	 * EVENT, not negated, and status COMPLETED or ACTIVE. For example, an HIE record with mood
	 * EVENT, not negated and status ACTIVE is true; the same record negated is false unless
	 * isClaim() is also true.
	 */
	public boolean isClaimOrHIE() {
	    return this.isClaim() ||
	           this.isHIE() && HieMood.EVENT.equals(this.getMood()) && !this.isNegated() && (ProcedureStatus.COMPLETED.equals(this.getHieProcedureStatus()) ||
	        		   ProcedureStatus.ACTIVE.equals(this.getHieProcedureStatus()));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the inherited hash and folds in each detail object with multiplier 31, using
		// 0 for null, matching the fields compared in equals.
		int result = super.hashCode();
		result = prime * result + ((caseManagementInfo == null) ? 0 : caseManagementInfo.hashCode());
		result = prime * result + ((claimInfo == null) ? 0 : claimInfo.hashCode());
		result = prime * result + ((hieInfo == null) ? 0 : hieInfo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Inherited state is compared first, so the detail objects are only checked when the base
		// fields match.
		if (!super.equals(obj))
			return false;
		// Exact class comparison means a subclass instance never equals a DefaultProcedureEvent,
		// even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		DefaultProcedureEvent other = (DefaultProcedureEvent) obj;
		// Each detail object is compared null-safely: both null counts as equal, and one null with
		// the other set counts as different.
		if (caseManagementInfo == null) {
			if (other.caseManagementInfo != null)
				return false;
		} else if (!caseManagementInfo.equals(other.caseManagementInfo))
			return false;
		if (claimInfo == null) {
			if (other.claimInfo != null)
				return false;
		} else if (!claimInfo.equals(other.claimInfo))
			return false;
		if (hieInfo == null) {
			if (other.hieInfo != null)
				return false;
		} else if (!hieInfo.equals(other.hieInfo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Calls the HIE convenience getters, so building this string needs a non-null hieInfo.
		return "DefaultProcedureEvent [claimInfo=" + claimInfo + ", hieInfo=" + hieInfo + ", caseManagementInfo="
				+ caseManagementInfo + ", getClaimInfo()=" + getClaimInfo() + ", getHieInfo()=" + getHieInfo()
				+ ", getEventType()=" + getEventType() + ", getHieSectionType()=" + getHieSectionType()
				+ ", getHieEncounterType()=" + getHieEncounterType() + ", getHieProcedureStatus()="
				+ getHieProcedureStatus() + ", getElements()=" + getElements() + ", getEncounter()=" + getEncounter()
				+ ", getEventSourceTypes()=" + getEventSourceTypes() + ", getStartDate()=" + getStartDate()
				+ ", getAuthorType()=" + getAuthorType() + ", getMood()=" + getMood() + ", getFactId()=" + getFactId()
				+ ", getSourceSystemFactId()=" + getSourceSystemFactId() + ", getDataSource()=" + getDataSource() + "]";
	}

	/**
	 * Two overloads accept either the legacy claim ProcedureEvent or the legacy HieProcedureEvent;
	 * the claim type is fully qualified because the domain ProcedureEvent interface is imported
	 * under the same name.
	 */
	@Deprecated
	public void setOldObj(net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent oldObj) {
		this.oldObj = oldObj;
	}

	@Deprecated
	public void setOldObj(HieProcedureEvent oldObj) {
		this.oldObj = oldObj;
	}

}
