/*
 * Represents a lab result event: a numeric result with its unit of measure, plus claim and HIE
 * detail objects that start empty and can be replaced through setters. The flag set by
 * setFromClaim answers isClaim. isClaimOrHIE combines that flag with the claim source type, or
 * with the inherited HIE, negation and mood checks, to decide whether the event qualifies.
 * Equality and hash code add the result, unit, details and source to the inherited fields, but
 * leave out fromClaim.
 */
package net.ralrovik.careengine.domain.impl.lab;

import java.io.Serializable;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimLabResultInfo;
import net.ralrovik.careengine.domain.event.clinical.HieLabResultInfo;
import net.ralrovik.careengine.domain.event.lab.LabResultEvent;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimLabResultInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieLabResultInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

/**
 * See {@link LabResultEvent}.
 * 
 * 
 */
public class DefaultLabResultEvent extends AbstractCodifiedEvent implements LabResultEvent, Serializable {

	private static final long serialVersionUID = 1L;

	private double resultValue;
	private String resultUOM;

	private ClaimLabResultInfo claimInfo = new DefaultClaimLabResultInfo();
	private HieLabResultInfo hieInfo = new DefaultHieLabResultInfo();
	private ClaimSourceType source;
	
	/**
	 * Defaults to false, so an event counts as a claim only after setFromClaim(true).
	 */
	private boolean fromClaim;

	public double getResultValue() {
		return resultValue;
	}

	public double getResultAsNumber() {
		return getResultValue();
	}

	public String getResultUOM() {
		return resultUOM;
	}

	public void setResultValue(double resultValue) {
		this.resultValue = resultValue;
	}

	public void setResultUOM(String resultUOM) {
		this.resultUOM = resultUOM;
	}

	@Override
	public ClaimLabResultInfo getClaimInfo() {
		return claimInfo;
	}

	@Override
	public HieLabResultInfo getHieInfo() {
		return hieInfo;
	}

	@Override
	public EventType getEventType() {
		return EventType.LAB;
	}

	@Override
	public String toString() {
		// With resultValue 5.5 and unit mg/dL this appends ", result=5.5 mg/dL"; an unset unit
		// prints as null.
		return super.toString() + ", result=" + resultValue + " " + resultUOM;
	}

	public ClaimSourceType getSource() {
		return source;
	}

	public void setSource(ClaimSourceType source) {
		this.source = source;
	}

	/**
	 * getClaimSourceType dereferences claimInfo without a check, so a null set here makes that
	 * call throw; equals and hashCode still handle it.
	 */
	public void setClaimInfo(ClaimLabResultInfo claimInfo) {
		this.claimInfo = claimInfo;
	}

	/**
	 * getHieSectionType and getEncounterType dereference hieInfo directly, so a null set here
	 * makes them throw.
	 */
	public void setHieInfo(HieLabResultInfo hieInfo) {
		this.hieInfo = hieInfo;
	}
	
	public ClaimSourceType getClaimSourceType() {
		return claimInfo.getClaimSourceType();
	}

	public HieSectionType getHieSectionType() {
		return getHieInfo().getClinicalDocumentSection();
	}

	/**
	 * Returns null when no HIE encounter is attached.
	 */
	public HieMedicalEncounterType getEncounterType() {
		if (hieInfo.getHieEncounter() != null) return hieInfo.getHieEncounter().getEncounterType();
		else return null;
	}
	
	/**
	 * True for a claim whose source is ADMIN, or for an HIE event that is not negated and has mood
	 * EVENT. For example, a claim with any other source and isHIE false gives false. Calling
	 * equals on the constants keeps a null source or mood from throwing.
	 */
	public boolean isClaimOrHIE() {
		return (isClaim() && ClaimSourceType.ADMIN.equals(getClaimSourceType()))
			|| (isHIE() && !isNegated() && HieMood.EVENT.equals(getMood()));
	}
	
	@Override
	public boolean isClaim() {
		return fromClaim;
	}

	public void setFromClaim(boolean fromClaim) {
		this.fromClaim = fromClaim;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((claimInfo == null) ? 0 : claimInfo.hashCode());
		result = prime * result + ((hieInfo == null) ? 0 : hieInfo.hashCode());
		result = prime * result + ((resultUOM == null) ? 0 : resultUOM.hashCode());
		long temp;
		// Hashes the double by its bit pattern, folding the high 32 bits into the low ones, to
		// match the bitwise test in equals.
		temp = Double.doubleToLongBits(resultValue);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((source == null) ? 0 : source.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		DefaultLabResultEvent other = (DefaultLabResultEvent) obj;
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
		if (resultUOM == null) {
			if (other.resultUOM != null)
				return false;
		} else if (!resultUOM.equals(other.resultUOM))
			return false;
		// Comparing bits makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
		if (Double.doubleToLongBits(resultValue) != Double.doubleToLongBits(other.resultValue))
			return false;
		// Compared by reference, so two null sources count as equal.
		if (source != other.source)
			return false;
		return true;
	}
	
	/**
	 * These overloads store either legacy record type in the inherited oldObj field.
	 */
	@Deprecated
	public void setOldObj(LabEvent item) {
		oldObj = item;
	}
	
	@Deprecated
	public void setOldObj(HieLabEvent item) {
		oldObj = item;
	}
}
