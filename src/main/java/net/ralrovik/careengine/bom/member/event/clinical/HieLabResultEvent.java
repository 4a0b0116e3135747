/*
 * Carries one lab result: a numeric value, a text value and a unit, dated at a single point by the
 * medical result date given to the constructor. The parent wraps that date in the lab date
 * strategy. The result links to its organizer both by id and by object reference; each has its own
 * setter, and setting one leaves the other as it was. Mood is fixed at EVENT, and the fact id
 * serves as the result id.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.PointInTimeEventDate;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.member.event.LabResultEventIF;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimLabResultInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieLabResultInfo;

public class HieLabResultEvent extends HieLabEvent implements LabResultEventIF , Serializable {

	private static final long serialVersionUID = 4L;
	private static final String eventName = "HieLabResultEvent";

	/**
	 * Set only by setPatientMedicalOrganizerId and independent of the organizer reference below;
	 * zero until set.
	 */
	private int organizerId;
	private HieLabOrganizerEvent organizer;

	private Date medicalResultDate;
	/**
	 * Primitive double, so an unset numeric result reads as 0.0, the same as a measured zero.
	 */
	private double resultValue;
	private String nonNumericResultValue;
	private String resultUnit;
	private boolean vitalSign;

	private DefaultClaimLabResultInfo claimInfo = new DefaultClaimLabResultInfo();
	private DefaultHieLabResultInfo hieInfo = new DefaultHieLabResultInfo();

	public HieLabResultEvent(Date medicalResultDate, Date reportedDate) {
		super(new PointInTimeEventDate(medicalResultDate), reportedDate);

		this.medicalResultDate = medicalResultDate;
	}

	public int getPatientMedicalResultId() {
		// Math.toIntExact throws ArithmeticException when the fact id does not fit in an int, for
		// example 2147483648, instead of wrapping.
		return Math.toIntExact(getFactId());
	}

	public void setPatientMedicalResultId(long patientMedicalResultId) {
		setFactId(patientMedicalResultId);
	}

	public String getEventName() {
		return eventName;
	}

	public String getDescription() {
		// The description is the text result only, so it is null when only a numeric value was
		// set.
		return getNonNumericResultValue();
	}

	/**
	 * getDerivedMedicalResultDate
	 * 
	 * @return start date of the event dates
	 */
	public Date getDerivedMedicalResultDate() {
		// Reads the start date of the event dates held by the base class, not the
		// medicalResultDate field kept by the constructor.
		return getEventDates().getStartDate();
	}

	/**
	 * getMedicalResultDate
	 * 
	 * @return medicalResultDate
	 */
	public Date getMedicalResultDate() {
		// The raw constructor value, stored apart from the event dates.
		return medicalResultDate;
	}

	/**
	 * getResultValue
	 * 
	 * @return resultValue
	 */
	@Override
	public double getResultValue() {
		return resultValue;
	}

	/**
	 * setResultValue
	 * 
	 * @param resultValue
	 */
	public void setResultValue(double resultValue) {
		this.resultValue = resultValue;
	}

	/**
	 * Get nonNumericResultValue
	 * 
	 * @return String
	 */
	public String getNonNumericResultValue() {
		return nonNumericResultValue;
	}

	/**
	 * Set nonNumericResultValue
	 * 
	 * @param nonNumericResultValue
	 */
	public void setNonNumericResultValue(String nonNumericResultValue) {
		this.nonNumericResultValue = nonNumericResultValue;
	}

	/**
	 * getResultUnit
	 * 
	 * @return resultUnit
	 */
	@Override
	public String getResultUnit() {
		return resultUnit;
	}

	/**
	 * setResultUnit
	 * 
	 * @param resultUnit
	 */
	public void setResultUnit(String resultUnit) {
		this.resultUnit = resultUnit;
	}

	/**
	 * Checks if is vitalSign.
	 * 
	 * @return vitalSign
	 */
	public boolean isVitalSign() {
		return vitalSign;
	}

	/**
	 * Sets the vitalSign
	 * 
	 * @param vitalSign
	 */
	public void setVitalSign(boolean vitalSign) {
		this.vitalSign = vitalSign;
	}

	/**
	 * Get the organizer id
	 * 
	 * @return int organizerId
	 */
	public int getPatientMedicalOrganizerId() {
		return organizerId;
	}

	/**
	 * Set the organizer id
	 * 
	 * @param organizerId
	 */
	public void setPatientMedicalOrganizerId(int organizerId) {
		this.organizerId = organizerId;
	}

	/**
	 * getHieLabOrganizerEvent
	 * 
	 * @return HieLabOrganizerEvent
	 */
	public HieLabOrganizerEvent getHieLabOrganizerEvent() {
		return organizer;
	}

	/**
	 * setHieLabOrganizerEvent
	 * 
	 * @param organizer
	 */
	public void setHieLabOrganizerEvent(HieLabOrganizerEvent organizer) {
		this.organizer = organizer;
	}

	@Override
	public HieMood getMood() {
		// Constant with no setter, unlike the organizer, encounter and procedure events, whose
		// mood is settable and checked.
		return HieMood.EVENT;
	}

	@Override
	public EventType getEventType() {
		return EventType.LAB;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}

	public void setClaimInfo(DefaultClaimLabResultInfo claimInfo) {
		this.claimInfo = claimInfo;
	}

	public void setHieInfo(DefaultHieLabResultInfo hieInfo) {
		this.hieInfo = hieInfo;
	}
}
