/*
 * Represents one medical problem record as a diagnosis event. A HieDiagnosisDateStrategy resolves
 * missing effective dates, and HieBaseEvent uses it as the event's date source. The problem record
 * id is stored in the inherited fact id, and the problem code serves as the description. Type,
 * status, level and phase describe the problem; the phase is resolved from a code rather than set
 * directly. Claim and HIE diagnostic detail objects start as fresh defaults that callers may
 * replace.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.EventDateRange;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.bom.clinical.HieProblemType;
import net.ralrovik.careengine.bom.member.event.DiagnosticEventIF;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimDiagnosticInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieDiagnosticInfo;

public class HieDiagnosticEvent extends HieBaseEvent implements DiagnosticEventIF, Serializable {
	// ========================================================================================================
	private static final long serialVersionUID = 4L;

	private static final String eventName = "HieDiagnosticEvent";

	private String sourceProblemIdentifier; // HIE terminology code
	private HieProblemType problemType;
	private HieProblemStatus problemStatus;
	private Date effectiveStartDate;
	private Date effectiveEndDate;
	private String problemPhaseCd;
	private HieProblemPhase problemPhase;
	private HieProblemLevel problemLevel;

	private DefaultClaimDiagnosticInfo claimInfo = new DefaultClaimDiagnosticInfo();
	private DefaultHieDiagnosticInfo hieInfo = new DefaultHieDiagnosticInfo();

	// ========================================================================================================

	public HieDiagnosticEvent(final Date effectiveStartDate, final Date effectiveEndDate, final Date reportedDate) {
		/*
		 * We instantiate HieDiagnosisDateStrategy to determine which date to use as the start date.
		 */
		super(new HieDiagnosisDateStrategy(effectiveStartDate, effectiveEndDate, reportedDate), new EventDateRange(
				effectiveStartDate, effectiveEndDate), reportedDate);
		// Kept as passed, so either can be null while getEventDates supplies a fallback date.
		this.effectiveStartDate = effectiveStartDate;
		this.effectiveEndDate = effectiveEndDate;
	}

	// ========================================================================================================

	public int getPatientMedicalProblemId() {
		// Math.toIntExact throws ArithmeticException when the long fact id does not fit in an int.
		return Math.toIntExact(getFactId());
	}

	public void setPatientMedicalProblemId(final long patientMedicalProblemId) {
		setFactId(patientMedicalProblemId);
	}

	public String getSourceProblemIdentifier() {
		return sourceProblemIdentifier;
	}

	public void setSourceProblemIdentifier(final String sourceProblemIdentifier) {
		this.sourceProblemIdentifier = sourceProblemIdentifier;
	}

	public String getEventName() {
		return eventName;
	}

	public String getDescription() {
		// Null until a problem identifier is set.
		return getSourceProblemIdentifier();
	}

	public HieProblemType getProblemType() {
		return problemType;
	}

	public void setProblemType(final HieProblemType problemType) {
		this.problemType = problemType;
	}

	public HieProblemStatus getProblemStatus() {
		return problemStatus;
	}

	public void setProblemStatus(final HieProblemStatus problemStatus) {
		this.problemStatus = problemStatus;
	}

	@Override
	public HieMood getMood() {
		// Fixed to EVENT; diagnoses take no mood from their HIE info.
		return HieMood.EVENT;
	}

	public Date getEffectiveStartDate() {
		return effectiveStartDate;
	}

	public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}

	public String getProblemPhaseCd() {
		return problemPhaseCd;
	}

	/**
	 * Sets the phase code and resolves the matching problem phase from it.
	 */
	public void setProblemPhaseCd(final String problemPhaseCd) {
		this.problemPhaseCd = problemPhaseCd;
		// problemPhase has no setter of its own, so it changes only here and is always the lookup
		// result for the latest code passed in.
		this.problemPhase = HieProblemPhase.getHieProblemPhaseByDbCode(problemPhaseCd);
	}

	public HieProblemPhase getProblemPhase() {
		return problemPhase;
	}

	public HieProblemLevel getProblemLevel() {
		return problemLevel;
	}

	public void setProblemLevel(final HieProblemLevel problemLevel) {
		this.problemLevel = problemLevel;
	}

	@Override
	public EventType getEventType() {
		// DIAG, whereas the allergy and drug events report ALLERGY and DRUG.
		return EventType.DIAG;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		// Declared as the base type; the concrete DefaultHieDiagnosticInfo is accepted only
		// through setHieInfo.
		return hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}

	public void setHieInfo(final DefaultHieDiagnosticInfo hieInfo) {
		this.hieInfo = hieInfo;
	}

	/**
	 * Replaces the default set at construction; later getClaimInfo calls return this instance.
	 */
	public void setClaimInfo(final DefaultClaimDiagnosticInfo claimInfo) {
		this.claimInfo = claimInfo;
	}

}
