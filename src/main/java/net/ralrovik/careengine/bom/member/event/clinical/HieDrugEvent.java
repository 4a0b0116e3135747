/*
 * Represents one medication record as a drug event. HieDefaultDateStrategy resolves missing
 * medication start and end dates, and HieBaseEvent uses it as the event's date source. Besides
 * dosage, interval, form, status and GCN fields, the event keeps its mood inside the HIE drug
 * info. setMood accepts only the intent moods plus EVENT held in a shared static set. Days supply
 * is derived from the resolved dates when none was set, and the record id is the inherited fact
 * id.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.EventDateRange;
import net.ralrovik.careengine.bom.clinical.HieDrugStatus;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.member.event.DrugEventIF;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimDrugInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieDrugInfo;
import net.ralrovik.careengine.medication.event.GcnEventIF;
import net.ralrovik.careengine.ref.drug.DrugAttrs;

public class HieDrugEvent extends HieBaseEvent implements DrugEventIF, Serializable, GcnEventIF {
	// ========================================================================================================
	private static final long serialVersionUID = 3L;

	private static final String eventName = "HieDrugEvent";

	private DefaultClaimDrugInfo claimInfo = new DefaultClaimDrugInfo();
	private DefaultHieDrugInfo hieInfo = new DefaultHieDrugInfo();

	/**
	 * Shared by every instance and filled once in the static block below with the intent moods
	 * plus EVENT; setMood checks against it.
	 */
	private static final Set<HieMood> applicableMoods = new HashSet<HieMood>();

	static {
		applicableMoods.addAll(HieMood.getIntentMoods());
		applicableMoods.add(HieMood.EVENT);
	}

	// ========================================================================================================

	private String drugName;
	private int dosageQuantity = 0;
	private String dosageQuantityUnitOfMeasureCode;
	private String drugStrength;
	private int interval;
	private String intervalUnitOfMeaureCode;
	private String drugFormCode;
	private HieDrugStatus status;
	private int daysSupply;
	private Date medicationStartDate;
	private Date medicationEndDate;

	/**
	 * GCN Code
	 */
	private String gcnCode;

	/**
	 * GCN Sequence Number
	 */
	private long gcnSequenceNumber;

	/**
	 * Drug attributes
	 */
	protected DrugAttrs drugAttrs;
	
	// ========================================================================================================

	public HieDrugEvent(final Date medicationStartDate, final Date medicationEndDate, final Date reportedDate) {
		/*
		 * We instantiate HieDefaultDateStrategy to determine which date to use as the start date.
		 */
		super(new HieDefaultDateStrategy(medicationStartDate, medicationEndDate, reportedDate), new EventDateRange(
				medicationStartDate, medicationEndDate), reportedDate);
		// Raw dates are kept as passed; getEventDates and getDaysSupply work from the strategy's
		// resolved dates instead.
		this.medicationStartDate = medicationStartDate;
		this.medicationEndDate = medicationEndDate;
	}

	// ========================================================================================================

	public int getPatientSubstanceId() {
		// Narrows with Math.toIntExact, throwing ArithmeticException for ids outside the int
		// range, while getInstanceId returns the full long.
		return Math.toIntExact(getFactId());
	}

	public void setPatientSubstanceId(final long patientSubstanceId) {
		setFactId(patientSubstanceId);
	}

	public String getEventName() {
		return eventName;
	}

	public String getDescription() {
		return getDrugName();
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(final String drugName) {
		this.drugName = drugName;
	}

	public int getDosageQuantity() {
		return dosageQuantity;
	}

	public void setDosageQuantity(final int dosageQuantity) {
		this.dosageQuantity = dosageQuantity;
	}

	public String getDrugStrength() {
		return drugStrength;
	}

	public void setDrugStrength(final String drugStrength) {
		this.drugStrength = drugStrength;
	}

	public String getDosageQuantityUnitOfMeasureCode() {
		return dosageQuantityUnitOfMeasureCode;
	}

	public void setDosageQuantityUnitOfMeasureCode(final String dosageQuantityUnitOfMeasureCode) {
		this.dosageQuantityUnitOfMeasureCode = dosageQuantityUnitOfMeasureCode;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(final int interval) {
		this.interval = interval;
	}

	public String getIntervalUnitOfMeaureCode() {
		return intervalUnitOfMeaureCode;
	}

	public void setIntervalUnitOfMeaureCode(final String intervalUnitOfMeaureCode) {
		this.intervalUnitOfMeaureCode = intervalUnitOfMeaureCode;
	}

	public String getDrugFormCode() {
		return drugFormCode;
	}

	public void setDrugFormCode(final String drugFormCode) {
		this.drugFormCode = drugFormCode;
	}

	@Override
	public HieMood getMood() {
		// Reads the mood from the current HIE info object, so replacing that object through
		// setHieInfo also replaces the mood.
		return getHieInfo().getMood();
	}

	public void setMood(final HieMood mood) {
		// Writes into the current hieInfo, so a later setHieInfo call discards a mood set here;
		// set the info object first.
		if (applicableMoods.contains(mood)) {
			hieInfo.setMood(mood);
		} else {
			// A mood outside applicableMoods is rejected with CEException and the stored mood
			// stays as it was.
			throw new CEException("Unexpected Drug Mood - " + mood.getDescription());
		}
	}

	public static Set<HieMood> getApplicableMoods() {
		// Returns the same set instance that setMood checks, not a copy.
		return applicableMoods;
	}

	public HieDrugStatus getStatus() {
		return status;
	}

	public void setStatus(final HieDrugStatus status) {
		this.status = status;
	}

	@Override
	public int getDaysSupply() {
		// Zero means unset. The supply is then derived as days between the resolved start and end
		// plus one: if getDaysBetween reports 9, the supply is 10. That value is stored, so later
		// calls skip the calculation even if the days between changes.
		if (0 == daysSupply) {
			daysSupply = ((int) (getEventDates().getDaysBetween()) + 1);
		}
		return daysSupply;
	}

	public void setDaysSupply(final int DaysSupply) {
		// Passing zero makes getDaysSupply derive the value again on its next call.
		this.daysSupply = DaysSupply;
	}

	public Date getMedicationStartDate() {
		return medicationStartDate;
	}

	public Date getMedicationEndDate() {
		return medicationEndDate;
	}

	@Override
	public String getGcnCode() {
		return gcnCode;
	}

	public void setGcnCode(String gcnCode) {
		this.gcnCode = gcnCode;
	}

	@Override
	public long getGcnSequenceNumber() {
		return gcnSequenceNumber;
	}

	public void setGcnSequenceNumber(long gcnSequenceNumber) {
		this.gcnSequenceNumber = gcnSequenceNumber;
	}

	@Override
	public DrugAttrs getDrugAttrs_2() {
		return drugAttrs;
	}

	public void setDrugAttrs(DrugAttrs _drugAttrs) {
		this.drugAttrs = _drugAttrs;
	}

	@Override
	public EventType getEventType() {
		return EventType.DRUG;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}

	@Override
	public long getInstanceId() {
		// The full long fact id, with no int narrowing.
		return getFactId();
	}

	public void setClaimInfo(final DefaultClaimDrugInfo claimInfo) {
		this.claimInfo = claimInfo;
	}

	public void setHieInfo(final DefaultHieDrugInfo hieInfo) {
		this.hieInfo = hieInfo;
	}

}
