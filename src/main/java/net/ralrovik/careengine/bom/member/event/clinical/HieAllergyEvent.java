/*
 * Represents one allergy record as a clinical event. The constructor hands the effective start,
 * end and reported dates to a HieDefaultDateStrategy, which HieBaseEvent installs as the event's
 * date source. The raw effective dates are kept here unchanged. The record id lives in the
 * inherited fact id, and the allergen code doubles as the description. Claim and HIE allergy
 * detail objects start as fresh defaults that callers may replace.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.EventDateRange;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieAllergyInfo;

public class HieAllergyEvent extends HieBaseEvent implements Serializable {
	// ========================================================================================================
	private static final long serialVersionUID = 2L;

	private static final String eventName = "HieAllergyEvent";

	private String sourceAllergenIdentifier; // HIE Terminology code

	private HieProblemStatus problemStatus;
	private Date effectiveStartDate;
	private Date effectiveEndDate;

	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();

	private DefaultHieAllergyInfo hieInfo = new DefaultHieAllergyInfo();

	// ========================================================================================================

	public HieAllergyEvent(final Date effectiveStartDate, final Date effectiveEndDate, final Date reportedDate) {
		/*
		 * We instantiate HieDefaultDateStrategy to determine which date to use as the start date.
		 */
		super(new HieDefaultDateStrategy(effectiveStartDate, effectiveEndDate, reportedDate), new EventDateRange(
				effectiveStartDate, effectiveEndDate), reportedDate);
		// Raw values are kept as passed, so either may be null even when getEventDates resolves a
		// substitute from the other date or the reported date.
		this.effectiveStartDate = effectiveStartDate;
		this.effectiveEndDate = effectiveEndDate;
	}

	// ========================================================================================================

	public int getPatientAllergyId() {
		// Narrows the long fact id with Math.toIntExact, which throws ArithmeticException when the
		// id falls outside the int range, although the setter accepts any long.
		return Math.toIntExact(getFactId());
	}

	public void setPatientAllergyId(final long patientAllergyId) {
		setFactId(patientAllergyId);
	}

	public String getSourceAllergenIdentifier() {
		return sourceAllergenIdentifier;
	}

	public void setSourceAllergenIdentifier(final String sourceAllergenIdentifier) {
		this.sourceAllergenIdentifier = sourceAllergenIdentifier;
	}

	public String getEventName() {
		return eventName;
	}

	/**
	 * Uses the allergen code as the description, so it is null until setSourceAllergenIdentifier
	 * is called.
	 */
	public String getDescription() {
		return getSourceAllergenIdentifier();
	}

	// ========================================================================================================

	public HieProblemStatus getProblemStatus() {
		return problemStatus;
	}

	public void setProblemStatus(final HieProblemStatus problemStatus) {
		this.problemStatus = problemStatus;
	}

	@Override
	public HieMood getMood() {
		// Fixed to EVENT; unlike drug events, allergies take no mood from their HIE info.
		return HieMood.EVENT;
	}

	public Date getEffectiveStartDate() {
		return effectiveStartDate;
	}

	public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}

	@Override
	public EventType getEventType() {
		return EventType.ALLERGY;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}

	/**
	 * Replaces the default instance created at construction; getClaimInfo then returns whatever
	 * was set last.
	 */
	public void setClaimInfo(final DefaultClaimBaseInfo claimInfo) {
		this.claimInfo = claimInfo;
	}

	public void setHieInfo(final DefaultHieAllergyInfo hieInfo) {
		this.hieInfo = hieInfo;
	}

}
