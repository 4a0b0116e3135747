/*
 * Models a clinical encounter over a date range, holding its type, mood, ADT admission and
 * discharge details, and links to related diagnosis and procedure events. The constructor builds
 * two separate EventDateRange objects from the same start and end dates. One goes into the
 * encounter date strategy and the other is passed on as the event dates. The raw dates and
 * reported date are also kept in this class's own fields. Each ADT code setter stores the raw code
 * and resolves its enum in the same call, so each code and enum pair changes together. The allowed
 * moods are fixed once in an unmodifiable set.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.EventDateRange;
import net.ralrovik.careengine.bom.adt.AdmitService;
import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.event.adt.model.AdmissionSource;
import net.ralrovik.careengine.event.adt.model.AdmissionType;
import net.ralrovik.careengine.event.adt.model.AdmitStatus;
import net.ralrovik.careengine.event.adt.model.DischargeDispositionStatus;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class HieMedicalEncounter extends HieBaseEvent implements Serializable {

	private static final long serialVersionUID = 3L;

	/**
	 * Holds EVENT plus the intent moods. The static block builds it and wraps it as unmodifiable,
	 * so callers of getApplicableMoods cannot change what setMood accepts.
	 */
	private static final Set<HieMood> APPLICABLE_MOODS;

	private static final String EVENT_NAME = "HieMedicalEncounter";

	/**
	 * False until set.
	 */
	private boolean encompassingEncounter;

	private HieMedicalEncounterType type;
	private HieMood mood;

	private Date effectiveStartDate;
	private Date effectiveEndDate;

	/**
	 * Kept here so getReportedDate can return the constructor value directly.
	 */
	private Date reportedDate;

	// ADT details
	private long servicingLocationId;

	private String admissionSourceCd;
	private AdmissionSource admissionSource;

	private String admissionTypeCd;
	private AdmissionType admissionType;

	private String admitServiceCd;
	private AdmitService admitService;

	private String admitStatusCd;
	private AdmitStatus admitStatus;

	private String dischargeDispositionCd;
	private DischargeDispositionStatus dischargeDisposition;

	private String patientAccountNumber;

	/**
	 * Null until set. Its setter does not add it to relatedDiagnosticEvents, so the principal and
	 * related diagnoses are tracked apart.
	 */
	private HieDiagnosticEvent principalDiagnosticEvent = null;
	/**
	 * Created empty for each instance. Grows through addRelatedDiagnosticEvent or through the list
	 * returned by the getter, which is this same list object.
	 */
	private List<HieDiagnosticEvent> relatedDiagnosticEvents = new ArrayList<HieDiagnosticEvent>();

	private List<HieProcedureEvent> relatedProcedureEvents = new ArrayList<HieProcedureEvent>();

	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();

	static {
		Set<HieMood> tempSet = EnumSet.of(HieMood.EVENT);
		tempSet.addAll(HieMood.getIntentMoods());

		APPLICABLE_MOODS = Collections.unmodifiableSet(tempSet);
	}

	public HieMedicalEncounter(Date effectiveStartDate,
			Date effectiveEndDate,	Date reportedDate) {
		// The two EventDateRange instances hold the same dates but are distinct objects, one owned
		// by the strategy and one by the base event.
		super(new HieEncounterDateStrategy(new EventDateRange(
				effectiveStartDate, effectiveEndDate), reportedDate),
				new EventDateRange(effectiveStartDate, effectiveEndDate),
				reportedDate);

		this.effectiveStartDate = effectiveStartDate;
		this.effectiveEndDate = effectiveEndDate;
		this.reportedDate = reportedDate;
	}

	public int getEncounterId() {
		// Narrowing cast, so an id past int range wraps. For example, 2147483648 becomes
		// -2147483648.
		return (int) getFactId();
	}

	public void setEncounterId(long encounterId) {
		setFactId(encounterId);
	}

	public boolean isEncompassingEncounter() {
		return encompassingEncounter;
	}

	public void setEncompassingEncounter(boolean encompassingEncounter) {
		this.encompassingEncounter = encompassingEncounter;
	}

	public HieMedicalEncounterType getType() {
		return type;
	}

	public void setType(HieMedicalEncounterType type) {
		this.type = type;
	}

	public String getEventName() {
		return EVENT_NAME;
	}

	public String getDescription() {
		// Returns the empty string, not null, when no type has been set.
		String description = "";

		if (null != type) {
			description = type.getDescription();
		}

		return description;
	}

	@Override
	public HieMood getMood() {
		return mood;
	}

	public void setMood(final HieMood mood) {

		// Only EVENT and the intent moods pass; any other mood throws CEException naming its
		// description. A null mood fails with NullPointerException while that message is built,
		// since contains is false for null.
		if (APPLICABLE_MOODS.contains(mood)) {
			this.mood = mood;
		} else {
			throw new CEException("Unexpected Encounter Mood - "
					+ mood.getDescription());
		}

		this.mood = mood;
	}

	public static Set<HieMood> getApplicableMoods() {
		return APPLICABLE_MOODS;
	}

	public Date getEffectiveStartDate() {
		return effectiveStartDate;
	}

	public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}

	@Override
	public Date getReportedDate() {
		return reportedDate;
	}

	public long getServicingLocationId() {
		return servicingLocationId;
	}

	public void setServicingLocationId(long servicingLocationId) {
		this.servicingLocationId = servicingLocationId;
	}

	public String getAdmissionSourceCd() {
		return admissionSourceCd;
	}

	public AdmissionSource getAdmissionSource() {
		return admissionSource;
	}

	public void setAdmissionSourceCd(String admissionSourceCd) {
		this.admissionSourceCd = admissionSourceCd;
		// The enum is looked up from the code when the code is set, so getAdmissionSource reflects
		// the last code passed. There is no separate setter for the enum.
		this.admissionSource = AdmissionSource
				.getAdmissionSourceByDbCode(admissionSourceCd);
	}

	public String getAdmissionTypeCd() {
		return admissionTypeCd;
	}

	public AdmissionType getAdmissionType() {
		return admissionType;
	}

	public void setAdmissionTypeCd(String admissionTypeCd) {
		this.admissionTypeCd = admissionTypeCd;
		this.admissionType = AdmissionType
				.getAdmissionTypeByDbCode(admissionTypeCd);
	}

	public String getAdmitServiceCd() {
		return admitServiceCd;
	}

	public AdmitService getAdmitService() {
		return admitService;
	}

	public void setAdmitServiceCd(String admitServiceCd) {
		this.admitServiceCd = admitServiceCd;
		this.admitService = AdmitService
				.getAdmitServiceByDbCode(admitServiceCd);
	}

	public String getAdmitStatusCd() {
		return admitStatusCd;
	}

	public AdmitStatus getAdmitStatus() {
		return admitStatus;
	}

	public void setAdmitStatusCd(String admitStatusCd) {
		this.admitStatusCd = admitStatusCd;
		this.admitStatus = AdmitStatus.getAdmitStatusByDbCode(admitStatusCd);
	}

	public String getDischargeDispositionCd() {
		return dischargeDispositionCd;
	}

	public DischargeDispositionStatus getDischargeDisposition() {
		return dischargeDisposition;
	}

	public void setDischargeDispositionCd(String dischargeDispositionCd) {
		this.dischargeDispositionCd = dischargeDispositionCd;
		this.dischargeDisposition = DischargeDispositionStatus
				.getDischargeDispositionStatusByDbCode(dischargeDispositionCd);
	}

	public String getPatientAccountNumber() {
		return patientAccountNumber;
	}

	public void setPatientAccountNumber(String patientAccountNumber) {
		this.patientAccountNumber = patientAccountNumber;
	}

	public HieDiagnosticEvent getPrincipalDiagnosticEvent() {
		return principalDiagnosticEvent;
	}

	public void setPrincipalDiagnosticEvent(
			HieDiagnosticEvent principalDiagnosticEvent) {
		this.principalDiagnosticEvent = principalDiagnosticEvent;
	}

	public void addRelatedDiagnosticEvent(HieDiagnosticEvent event) {
		relatedDiagnosticEvents.add(event);
	}

	public List<HieDiagnosticEvent> getRelatedDiagnosticEvents() {
		return relatedDiagnosticEvents;
	}

	public void addRelatedProcedureEvent(HieProcedureEvent event) {
		relatedProcedureEvents.add(event);
	}

	public List<HieProcedureEvent> getRelatedProcedureEvents() {
		return relatedProcedureEvents;
	}

	@Override
	public String toString() {
		// Prints only the name and the effective dates, in the form
		// HieMedicalEncounter[Element=HieMedicalEncounter,Start Date=...,End Date=...].
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
				.append("Element", getEventName())
				.append("Start Date", getEffectiveStartDate())
				.append("End Date", getEffectiveEndDate()).toString();
	}

	@Override
	public EventType getEventType() {
		return EventType.HIEENCOUNTER;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		// Created for each instance; this class has no setter for it, unlike the lab and procedure
		// events.
		return hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}
}
