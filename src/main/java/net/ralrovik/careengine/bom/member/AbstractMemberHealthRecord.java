/*
 * Keeps one member's demographics, eligibility figures and many event lists, and prepares those
 * lists for rule evaluation against a run date. Subclasses supply storage through the abstract
 * getters and setters. updateEvents drives a fixed pipeline: snapshot raw lists, link HIE events
 * to encounters, lab organizers and claim headers, derive run-date-relative dates, dedupe claim
 * headers, build ADT lists, then sort, wrap and combine lists. Three transient caches of combined
 * lists are cleared and rebuilt at the end of that pipeline, and are otherwise built lazily on
 * first read. deriveRelativeDates computes age and eligibility days; with claims data it scans the
 * combined insurance list, so it depends on the event lists already being populated.
 */
package net.ralrovik.careengine.bom.member;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.analytics.bom.member.IMemberModelDetail;
import net.ralrovik.careengine.analytics.bom.member.IMemberModelHeader;
import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.CERunDateRelativeIF;
import net.ralrovik.careengine.bom.DataError;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.TimeUnit;
import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.feedback.ExclusionFeedback;
import net.ralrovik.careengine.bom.member.event.AdmitDischargeTransferIF;
import net.ralrovik.careengine.bom.member.event.DiagnosticEventIF;
import net.ralrovik.careengine.bom.member.event.DrugEventIF;
import net.ralrovik.careengine.bom.member.event.LabResultEventIF;
import net.ralrovik.careengine.bom.member.event.ProcedureEventIF;
import net.ralrovik.careengine.bom.member.event.claim.ClaimADT;
import net.ralrovik.careengine.bom.member.event.claim.ClaimHeaderEvent;
import net.ralrovik.careengine.bom.member.event.claim.ClaimType;
import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACDrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACLabResultEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACProcedureEvent;
import net.ralrovik.careengine.bom.member.event.claim.PatientCase;
import net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent;
import net.ralrovik.careengine.bom.member.event.clinical.CarePlanPatientStatus;
import net.ralrovik.careengine.bom.member.event.clinical.ClinicalADT;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabOrganizerEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.bom.member.event.clinical.HieProcedureEvent;
import net.ralrovik.careengine.bom.member.event.comparator.ADTComparator;
import net.ralrovik.careengine.bom.member.event.comparator.ClaimHeaderComparator;
import net.ralrovik.careengine.bom.member.event.comparator.EventComparator;
import net.ralrovik.careengine.bom.member.event.comparator.ExclusionFeedbackComparator;
import net.ralrovik.careengine.bom.member.event.comparator.FeedbackComparator;
import net.ralrovik.careengine.bom.member.event.comparator.HieMedicalEncounterComparator;
import net.ralrovik.careengine.bom.member.event.comparator.MemberProductStateComparator;
import net.ralrovik.careengine.bom.member.event.comparator.PatientCaseEventComparator;
import net.ralrovik.careengine.bom.member.event.comparator.PatientCaseStatusComparator;
import net.ralrovik.careengine.bom.member.event.comparator.RawDrugEventComparator;
import net.ralrovik.careengine.bom.member.event.comparator.RawEventComparator;
import net.ralrovik.careengine.bom.member.event.comparator.RawHieCodedEventComparator;
import net.ralrovik.careengine.bom.member.event.feedback.AAFeedbackEvent;
import net.ralrovik.careengine.bom.member.event.feedback.CommEngineFeedBackEvent;
import net.ralrovik.careengine.bom.member.event.feedback.FeedbackEvent;
import net.ralrovik.careengine.bom.member.event.feedback.MHSFeedback;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;
import net.ralrovik.careengine.bom.member.measure.MemberMeasureState;
import net.ralrovik.careengine.bom.member.state.MemberHealthState;
import net.ralrovik.careengine.bom.state.Marker;
import net.ralrovik.careengine.bom.state.MonitoredEvent;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.financial.FinancialClaimEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.domain.member.DependentMemberType;
import net.ralrovik.careengine.domain.member.MemberType;
import net.ralrovik.careengine.dvo.DetailedDependentMemberType;
import net.ralrovik.careengine.dvo.MemberProductState;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.event.adt.model.PatientClass;
import net.ralrovik.careengine.util.CEDateUtil;

/**
 * Abstract base that holds member-level scalar fields and the event-preparation logic; every event
 * list is stored by a subclass behind the abstract accessors, so the methods here reach the lists
 * only through getters and setters.
 */
@SuppressWarnings("serial")
public abstract class AbstractMemberHealthRecord implements MemberHealthRecordIF, Serializable {

	private static final long serialVersionUID = 3L;

	private String firstName = null;

	private String lastName = null;

	private long memberId = 0;

	private long personAggId = 0;

	private Date patientDateOfBirth = null;

	private String patientId = null;

	private Gender gender = null;

	private net.ralrovik.careengine.analytics.bom.member.Race race = null;
	
	private int supplierId = 0;
	
	private boolean emailOptOut = false;
	
	private long partyEmailSkey = 0;

	private DataError dataError = null;

	/**
	 * Whole days from birth date to the run date, set by calculateAgeDays. It stays 0 until
	 * deriveRelativeDates runs or when there is no birth date, and it is negative if the birth
	 * date is after the run date.
	 */
	private int ageInDays = 0;
	/**
	 * Days the member counts as eligible, set by calculateEligibleDays and read by
	 * checkEligibility; it can reach further back than insuranceEligibleDays when claims data is
	 * used.
	 */
	private int eligibleDays = 0;
	/**
	 * Whole days from the insurance eligibility date to the run date, or 0 when that date is null;
	 * calculateEligibleDays uses it as the starting threshold when scanning claim events.
	 */
	private int insuranceEligibleDays = 0;

	/**
	 * Standard events plus case diagnosis and procedure events in EventComparator order, built by
	 * getAllInsuranceEvents. All three list caches are transient, so after deserialization they
	 * come back null and the lazy getters rebuild them. The event count field comes back as 0,
	 * which getEventCount also treats as a reason to recount.
	 */
	private transient List<AbstractCodifiedEvent> allInsuranceEvents = null;


	/**
	 * Unsorted concatenation of the six standard event lists, built by getAllStandardEvents and
	 * wrapped unmodifiable.
	 */
	private transient List<AbstractCodifiedEvent> allStandardEvents = null;

	/**
	 * HIE lab results followed by lab organizers, built by getHieLabEvents; unlike the other two
	 * caches it is stored as a plain ArrayList.
	 */
	private transient List<HieLabEvent> allHieLabEvents = null;

	/**
	 * Event count is calculated once, lazily.
	 */
	private transient int eventCount = -1;

	private long primaryMemberPlanId = 0;

	/**
	 * These three type fields start at fallback constants rather than null, so their getters
	 * return a value even when no setter has been called.
	 */
	private MemberType insuranceMemberType = MemberType.INDETERMINATE;

	private DependentMemberType dependentMemberType = DependentMemberType.UNKNOWN;
	
	private DetailedDependentMemberType detailedDependentMemberType = DetailedDependentMemberType.OTHER;

	private CarePlanPatientStatus carePlanPatientStatus = null;

	private Date deceasedDate = null;

	/**
	 * Kept apart from deceasedDate: setting either leaves the other untouched, so a record can
	 * have a date without the flag or the flag without a date.
	 */
	private boolean deceased;

	private Long personId;
	
	/**
	 * Starts empty, and setStateAbbr maps null to empty, so getStateAbbr never returns null.
	 */
	private String stateAbbr = "";

	/**
	 * Also starts empty, but setZipCode stores null as given, so unlike the state abbreviation
	 * this can become null.
	 */
	private String zipCode = "";

	private int phrAssessmentCount = 0;  // phr survey count
	
	private int aaAssessmentCount = 0;   // aa survey count
	
	private double maxOverallScoreNbr = 0;     // aa max overall score
	
	private MemberAcxiomData memberAcxiomData;
	
	private int inboundCallsCount = 0;
	
	private int outboundCallsCount = 0;
	
	private int outboundCallsAnsweredCount = 0;
	
	private boolean medicalCasesRelated = false;

	public boolean isMedicalCasesRelated() {
		return medicalCasesRelated;
	}

	public void setMedicalCasesRelated(boolean medicalCasesRelated) {
		this.medicalCasesRelated = medicalCasesRelated;
	}

	private Date 		effectiveStartDate = null;
	private Date 		effectiveEndDate = null;
	
	public abstract boolean isAhmMrnAggregate();

	public abstract void setAhmMrnAggregateFlag(boolean ahmMrnFlag);

	/**
	 * Read by calculateInsuranceEligibleDays and calculateEligibleDays; a null date yields zero
	 * insurance-eligible days and makes the run date the eligibility baseline.
	 */
	public abstract Date getInsuranceEligibilityDate();

	public abstract void setInsuranceEligibilityDate(Date insuranceEligibilityDate);

	public abstract void setPrimaryCarePhysicianId(String primaryCarePhysicianId);

	public abstract void setPrimaryCareProviderId(long primaryCareProviderId);

	public abstract Date getPrimaryCareLastServiceDate();

	public abstract void setPrimaryCareLastServiceDate(Date primaryCareLastServiceDate);

	/**
	 * Read while linking lab results to organizers, deriving dates, building the HIE lab cache and
	 * counting events; those steps iterate over the result or call size() on it without a null
	 * check.
	 */
	public abstract List<HieLabOrganizerEvent> getHieLabOrganizerEvents();
	
	/**
	 * The raw setters receive the primary lists in createRawEventLists before any dedupe;
	 * sortAndCombineEvents later replaces them with deduplicated, unmodifiable lists.
	 */
	protected abstract void setRawDrugEvents(List<DrugEvent> rawDrugEvents);
	
	protected abstract void setRawProcedureEvents(List<ProcedureEvent> rawProcedureEvents);
	
	protected abstract void setRawHieProcedureEvents(List<HieProcedureEvent> rawHieProcedureEvents);
	
	protected abstract void setRawDiagnosticEvents(List<DiagnosticEvent> rawDiagnosticEvents);
	
	protected abstract void setRawHieDiagnosticEvents(List<HieDiagnosticEvent> rawHieDiagnosticEvents);

	protected abstract void setHieLabOrganizerEvents(List<HieLabOrganizerEvent> hieLabOrganizerEvents);

	protected abstract void setDrugEvents(List<DrugEvent> drugEvents);

	protected abstract void setDiagnosticEvents(List<DiagnosticEvent> diagnosticEvents);

	protected abstract void setProcedureEvents(List<ProcedureEvent> procedureEvents);

	protected abstract void setLabEvents(List<LabEvent> labEvents);

	protected abstract void setFeedbackEvents(List<FeedbackEvent> feedbackEvents);

	protected abstract void setExclusionFeedback(List<ExclusionFeedback> exclusionFeedback);

	protected abstract void setPatientDerivedEvents(List<PatientDerivedEvent> patientDerivedEvents);

	protected abstract void setPatientDerivedDrugEvents(List<PatientDerivedDrugEvent> patientDerivedDrugEvents);

	protected abstract void setPatientCaseEvents(List<PatientCase> patientCaseEvents);

	protected abstract void setCaseDiagnosisEvents(List<DiagnosticEvent> caseDiagnosisEvents);

	protected abstract void setCaseProcedureEvents(List<ProcedureEvent> caseProcedureEvents);

	protected abstract void setPatientStateEvents(List<MemberHealthState<MonitoredEvent>> patientStateEvents);

	protected abstract void setPatientMarkers(List<MemberHealthState<Marker>> patientMarkers);

	protected abstract void setStateFeedback(List<MHSFeedback> stateFeedback);

	/**
	 * Called from sortAndCombineEvents with an unmodifiable map whose lists are sorted,
	 * unmodifiable copies.
	 */
	protected abstract void setProductStates(Map<ProductType, List<MemberProductState>> productStates);

	protected abstract void setIneligibleProducts(List<ProductType> ineligibleProducts);

	protected abstract void setHieDiagnosticEvents(List<HieDiagnosticEvent> hieDiagnosticEvents);

	protected abstract void setHieDrugEvents(List<HieDrugEvent> hieDrugEvents);

	protected abstract void setHieAllergyEvents(List<HieAllergyEvent> hieAllergyEvents);

	protected abstract void setHieMedicalEncounters(List<HieMedicalEncounter> hieMedicalEncounters);

	protected abstract void setHieProcedureEvents(List<HieProcedureEvent> hieProcedureEvents);

	/**
	 * The combined HIE-plus-claim setters receive new ArrayLists that hold HIE events first and
	 * claim events after, not sorted.
	 */
	protected abstract void setHieClaimProcedureEvents(List<ProcedureEventIF> hieClaimProcedureEvents);

	protected abstract void setHieClaimDiagnosticEvents(List<DiagnosticEventIF> hieClaimDiagnosticEvents);

	protected abstract void setHieClaimDrugEvents(List<DrugEventIF> hieClaimDrugEvents);

	protected abstract void setHieLabResultEvents(List<HieLabResultEvent> hieLabResultEvents);

	protected abstract void setHieClaimLabResultEvents(List<LabResultEventIF> hieLabResultEvents);

	protected abstract void setAAFeedbackEvents(List<AAFeedbackEvent> aaFeedbackEvents);

	/**
	 * Receives the unmodifiable result of removeDuplicateClaimHeaders.
	 */
	protected abstract void setClaimHeaderEvents(List<ClaimHeaderEvent> claimHeaderEvents);

	protected abstract void setMemberMeasureStates(List<MemberMeasureState> memberMeasureStates);

	protected abstract void setMedicalClaimEvents(List<FinancialClaimEvent> medicalClaimEvents);

	protected abstract void setPrescriptionClaimEvents(List<FinancialClaimEvent> prescriptionClaimEvents);

	/**
	 * Receives deduplicated clinical ADTs built from encounters; the claim ADTs passed to the next
	 * setter are not deduplicated.
	 */
	protected abstract void setClinicalADTEvents(List<ClinicalADT> clinicalADTEvents);

	protected abstract void setClaimADTEvents(List<ClaimADT> claimADTEvents);

	protected abstract void setMemberModels(List<IMemberModelHeader<? extends IMemberModelDetail>> memberModels);

	protected abstract void setCommEngineFeedBackEvents(List<CommEngineFeedBackEvent> commEngineFeedBackEvents);

	/**
	 * Does no work; fields keep their declared defaults until setters or deriveRelativeDates
	 * change them.
	 */
	protected AbstractMemberHealthRecord() {

	}
	
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public long getMemberId() {
		return memberId;
	}

	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}

	public long getPersonAggId() {
		return personAggId;
	}
	
	public void setPersonAggId(long personAggId) {
		this.personAggId = personAggId;
	}
	
	public Date getPatientDateOfBirth() {
		return patientDateOfBirth;
	}

	public void setPatientDateOfBirth(Date patientDateOfBirth) {
		this.patientDateOfBirth = patientDateOfBirth;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public net.ralrovik.careengine.analytics.bom.member.Race getRace() {
		return this.race;
	}

	public void setRace(net.ralrovik.careengine.analytics.bom.member.Race race) {
		this.race = race;
	}

	public int getSupplierId() {
		return this.supplierId;
	}
	
	public void setSupplierId(int supplierId) {
		this.supplierId = supplierId;
	}
	
	public DataError getDataError() {
		return dataError;
	}

	public void setDataError(DataError dataError) {
		this.dataError = dataError;
	}

	public String getStateAbbr() {
		return this.stateAbbr;
	}

	/**
	 * Null becomes empty here, which keeps the rule that stateAbbr is never null.
	 */
	public void setStateAbbr(String stateAbbr) {
		this.stateAbbr = stateAbbr == null ? "" : stateAbbr;
	}

	public String getZipCode() {
		return this.zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	
	public int getPhrAssessmentCount() {
		return this.phrAssessmentCount;
	}
	
	public void setPhrAssessmentCount(int phrAssessmentCount) {
		this.phrAssessmentCount = phrAssessmentCount;
	}
	
	public int getAaAssessmentCount() {
		return this.aaAssessmentCount;
	}
	
	public void setAaAssessmentCount(int aaAssessmentCount) {
		this.aaAssessmentCount = aaAssessmentCount;
	}
	
	public double getMaxOverallScoreNbr() {
		return this.maxOverallScoreNbr;
	}
	
	public void setMaxOverallScoreNbr(double maxOverallScoreNbr) {
		this.maxOverallScoreNbr = maxOverallScoreNbr;
	}
	
	/**
	 * Converts the stored ageInDays by integer division, so a partial month or year is dropped. It
	 * reads whatever deriveRelativeDates last stored and does not recompute the age.
	 */
	public int getPatientAge(TimeUnit unitType) {
		// Checked only when assertions are enabled; before deriveRelativeDates runs, or when there
		// is no birth date, ageInDays is 0 and this fails.
		assert ageInDays > 0;

		int convertedAge = 0;
		if (TimeUnit.DAYS == unitType) {
			convertedAge = ageInDays;
		} else if (TimeUnit.MONTHS == unitType) {
			convertedAge = ageInDays / Constants.DAYS_IN_MONTH;  // TODO: Make this more accurate
		} else if (TimeUnit.YEARS == unitType) {
			convertedAge = ageInDays / Constants.DAYS_IN_YEAR;  // TODO: Make this more accurate
		} else {
			// Any unit other than the three handled ones, including null, ends here because all of
			// the == comparisons fail.
			throw new CEException("Invalid time unit - " + unitType);
		}
		return convertedAge;
	}

	public long getPrimaryMemberPlanId() {
		return primaryMemberPlanId;
	}

	public void setPrimaryMemberPlanId(long insuredPlanId) {
		this.primaryMemberPlanId = insuredPlanId;
	}

	/**
	 * Prepares every event list for a run date. Each step depends on the ones before it, so
	 * reordering them changes the results.
	 */
	public void updateEvents(Date ceRunDate) {
		// Raw snapshots come first so they capture the lists before any later step replaces them.
		createRawEventLists();
		// Linking uses both the primary and the raw lists, so the raw lists must already be set.
		associateEvents();
		// Dates are derived before any dedupe because claim-header, ADT and raw-list dedupe all
		// compare days-back or time-back values.
		updateEventsWithRunDate(ceRunDate);
		// The deduplicated claim headers are the input that populateADTs turns into claim ADTs.
		removeDuplicateClaimHeaders();
		// Built before sortAndCombineEvents sorts the encounter list; removeDuplicateADTs sorts
		// the clinical ADTs itself, so the encounter order matters only for ties.
		populateADTs();
		// After this call many lists are unmodifiable, so steps that sort or edit lists in place
		// belong above it.
		sortAndCombineEvents();

		// get the combined lists used by other members of this class
		allInsuranceEvents = null;
		// The insurance list is built from getAllStandardEvents, which fills the standard cache
		// first if that cache is still null.
		getAllInsuranceEvents();

		// Clearing and rereading the cache forces the standard list to be rebuilt from the lists
		// just prepared.
		allStandardEvents = null;
		getAllStandardEvents();

		// The HIE lab cache is cleared and rebuilt the same way, so it reflects the final result
		// and organizer lists.
		allHieLabEvents = null;
		getHieLabEvents();
		
	}
	
	/**
	 * Only re-derives run-date-relative values on the existing event objects. Linking, dedupe,
	 * sorting and caches are left as they are. The cached lists see the new dates because they
	 * hold the same event objects.
	 */
	public void refactorEventsForCurrentMedication(Date ceRunDate) {
		updateEventsWithRunDate(ceRunDate);
	}

	/**
	 * This needs to happen before any event deduping or consolidation.
	 */
	private void createRawEventLists() {
		// Only five kinds of event get raw lists: drug, procedure, HIE procedure, diagnostic and
		// HIE diagnostic events. Each raw setter gets whatever the matching getter returns at this
		// moment.
		setRawDrugEvents(getDrugEvents());
		setRawProcedureEvents(getProcedureEvents());
		setRawHieProcedureEvents(getHieProcedureEvents());
		setRawDiagnosticEvents(getDiagnosticEvents());
		setRawHieDiagnosticEvents(getHieDiagnosticEvents());
	}

	/**
	 * Performs a copy of a provided list of events and does NOT perform any instance variable assignments; e.g. does
	 * not change the provided list.
	 * @param originalEvents the list of events that will be copied, retrieved through 'getter' methods by the caller
	 * @return a copy of the supplied list of cloned events
	 */
	@SuppressWarnings("unchecked")
	private <T extends CodifiedEvent> List<T> createRawCopy(List<T> originalEvents) {
		// Each element is cloned in order, so the copy has the same size and order. A null list
		// fails on size(), and a clone failure becomes a CEException with the original exception
		// as its cause.
		List<T> copy = new ArrayList<T>(originalEvents.size());
		for (T event : originalEvents) {
			try {
				copy.add((T) event.clone());
			} catch (CloneNotSupportedException e) {
				throw new CEException("Exception while performing raw copy of event", e);
			}
		}
		return copy;
	}

	// TODO: Need a better name
	private void associateEvents() {

		// Encounters are keyed by their encounters key; if two share a key, the later one in the
		// list replaces the earlier one in the map.
		Map<Long, HieMedicalEncounter> encounterMap = new HashMap<Long, HieMedicalEncounter>();
		for (HieMedicalEncounter encounter : this.getHieMedicalEncounters()) {
			long encounterKey = encounter.getHieInfo().getEncountersKey();
			encounterMap.put(encounterKey, encounter);
		}
		// setHieEventEncounters overwrites every event's encounter, and clears it to null when no
		// encounter has that key.
		setHieEventEncounters(this.getHieAllergyEvents(), encounterMap);
		setHieEventEncounters(this.getHieDiagnosticEvents(), encounterMap);
		setHieEventEncounters(this.getHieDrugEvents(), encounterMap);
		setHieEventEncounters(this.getHieProcedureEvents(), encounterMap);
		
		setHieEventEncounters(this.getHieLabResultEvents(), encounterMap);
		setHieEventEncounters(this.getHieLabOrganizerEvents(), encounterMap);

		//use the patientMedicalOrganizerId to match HieLabResultEvents and HieLabOrganizerEvents
		Map<Integer, HieLabOrganizerEvent> organizerMap = new HashMap<Integer, HieLabOrganizerEvent>();
		// Organizers are keyed by patient organizer id; when an id repeats, the later organizer
		// wins.
		for (HieLabOrganizerEvent organizer : this.getHieLabOrganizerEvents()) {
			organizerMap.put(organizer.getPatientOrganizerId(), organizer);
		}
		
		// A result whose organizer id has no match is skipped and keeps any organizer it already
		// had.
		for (HieLabResultEvent labResult : this.getHieLabResultEvents()) {
			HieLabOrganizerEvent organizer = organizerMap.get(labResult.getPatientMedicalOrganizerId());
			if (null == organizer) {
				continue;
			}
			labResult.setHieLabOrganizerEvent(organizer);
		}

		// PAC diagnostic events carry HIE info on themselves, so the encounter is set directly on
		// them; a key of 0 or a key with no match leaves the event unchanged.
		for(DiagnosticEvent de : this.getDiagnosticEvents()) {
			if (de instanceof PACDiagnosticEvent) {
				PACDiagnosticEvent e = (PACDiagnosticEvent) de;
				long skey = e.getHieInfo().getEncountersKey();
				if (skey != 0) {
					HieMedicalEncounter me = encounterMap.get(skey);
					if (me != null) {
						e.setEncounter(me);
					}
				}
			}
		}

		// PAC lab events wrap an inner event, and both the encounter and the organizer are set on
		// that inner event. The organizer link is tried even when the encounter key is 0.
		for(LabEvent le : this.getLabEvents()) {
			if (le instanceof PACLabResultEvent) {
				PACLabResultEvent e = (PACLabResultEvent) le;
				long skey = e.getEvent().getHieInfo().getEncountersKey();
				if (skey != 0) {
					HieMedicalEncounter me = encounterMap.get(skey);
					if (me != null) {
						e.getEvent().setEncounter(me);
					}
				}

				int orgId = e.getEvent().getPatientMedicalOrganizerId();
				HieLabOrganizerEvent organizer = organizerMap.get(orgId);
				if (organizer != null) {
					e.getEvent().setHieLabOrganizerEvent(organizer);
				}
			}
		}

		// PAC drug events, and the PAC procedure events below, are handled like PAC labs but get
		// only the encounter.
		for(DrugEvent de : this.getDrugEvents()) {
			if (de instanceof PACDrugEvent) {
				PACDrugEvent e = (PACDrugEvent) de;
				long skey = e.getEvent().getHieInfo().getEncountersKey();
				if (skey != 0) {
					HieMedicalEncounter me = encounterMap.get(skey);
					if (me != null) {
						e.getEvent().setEncounter(me);
					}
				}
			}
		}

		for(ProcedureEvent pe : this.getProcedureEvents()) {
			if (pe instanceof PACProcedureEvent) {
				PACProcedureEvent e = (PACProcedureEvent) pe;
				long skey = e.getEvent().getHieInfo().getEncountersKey();
				if (skey != 0) {
					HieMedicalEncounter me = encounterMap.get(skey);
					if (me != null) {
						e.getEvent().setEncounter(me);
					}
				}
			}
		}
		
		// Raw events are linked last and reuse the same encounter map.
		associateRawEvents(encounterMap);
	}
	
	private void associateRawEvents(Map<Long, HieMedicalEncounter> encounterMap) {
		// Claim headers are keyed by fact id; the map is sized at twice the header count so it
		// need not grow while it fills.
		Map<Long, ClaimHeaderEvent> claimHdrMap = new HashMap<Long, ClaimHeaderEvent>(this.getClaimHeaderEvents().size() * 2);
		for (ClaimHeaderEvent claimHdr : this.getClaimHeaderEvents()) {
			claimHdrMap.put(claimHdr.getFactId(), claimHdr);
		}
		
		
		// With no claim headers, claim linking is skipped, but the encounter linking below still
		// runs.
		boolean claimHdrsExists = claimHdrMap.size() > 0;
		if (claimHdrsExists) {
			//associate raw diagnosis events with claim headers
			for(DiagnosticEvent de : this.getRawDiagnosticEvents()) {
				if (de.getClaimInfo().getClaimHeaderSkey() > 0) {
					ClaimHeaderEvent claimHdr = claimHdrMap.get(de.getClaimInfo().getClaimHeaderSkey());
					if (claimHdr != null) {
						claimHdr.addRelatedDiagnosticEvent(de);
					}
				}
			}

			//associate raw procedure events with claim headers
			for(ProcedureEvent pe : this.getRawProcedureEvents()) {
				if (pe.getClaimInfo().getClaimHeaderSkey() > 0) {
					ClaimHeaderEvent claimHdr = claimHdrMap.get(pe.getClaimInfo().getClaimHeaderSkey());
					if (claimHdr != null) {
						claimHdr.addRelatedProcedureEvent(pe);
					}
				}
			}

			//associate raw drug events with claim headers
			for(DrugEvent de : this.getRawDrugEvents()) {
				if (de.getClaimInfo().getClaimHeaderSkey() > 0) {
					ClaimHeaderEvent claimHdr = claimHdrMap.get(de.getClaimInfo().getClaimHeaderSkey());
					if (claimHdr != null) {
						claimHdr.addRelatedDrugEvent(de);
					}
				}
				
			}
		}
		
		
		
		//associate raw diagnosis events with HIE medical encounters
		for (HieDiagnosticEvent rawHieDiagEvent : this.getRawHieDiagnosticEvents()) {
			if (rawHieDiagEvent.getHieInfo().getEncountersKey() > 0) {
				HieMedicalEncounter hieEncounter = encounterMap.get(rawHieDiagEvent.getHieInfo().getEncountersKey());
				
				if (hieEncounter != null) {
					rawHieDiagEvent.setEncounter(hieEncounter);
					hieEncounter.addRelatedDiagnosticEvent(rawHieDiagEvent);
					if (rawHieDiagEvent.getProblemLevel() == HieProblemLevel.PRIMARY) {
						hieEncounter.setPrincipalDiagnosticEvent(rawHieDiagEvent);
					}
					
				}
			}
		}

		// TODO: Find the Diagnosis with the latest start date and set the encounter"primaryDiagnosisCode" property.
		for(DiagnosticEvent rawDiagEvent : this.getRawDiagnosticEvents()) {
			if (!(rawDiagEvent instanceof PACDiagnosticEvent)) {
				continue;
			}
			PACDiagnosticEvent rawPacDiagEvent = (PACDiagnosticEvent)rawDiagEvent;
			HieDiagnosticEvent rawHieDiagEvent = rawPacDiagEvent.getDiagnosticEvent();
			if (rawHieDiagEvent != null && rawHieDiagEvent.getHieInfo().getEncountersKey() > 0) {
				HieMedicalEncounter hieEncounter = encounterMap.get(rawHieDiagEvent.getHieInfo().getEncountersKey());
				
				if (hieEncounter != null) {
					rawHieDiagEvent.setEncounter(hieEncounter);
					hieEncounter.addRelatedDiagnosticEvent(rawHieDiagEvent);
					if (rawHieDiagEvent.getProblemLevel() == HieProblemLevel.PRIMARY) {
						hieEncounter.setPrincipalDiagnosticEvent(rawHieDiagEvent);
					}
				}
			}
		}
		
		//associate raw procedure events with HIE medical encounters
		for (HieProcedureEvent rawHieProcEvent : this.getRawHieProcedureEvents()) {
			if (rawHieProcEvent.getHieInfo().getEncountersKey() > 0) {
				HieMedicalEncounter hieEncounter = encounterMap.get(rawHieProcEvent.getHieInfo().getEncountersKey());
				if (hieEncounter != null) {
					rawHieProcEvent.setEncounter(hieEncounter);
					hieEncounter.addRelatedProcedureEvent(rawHieProcEvent);
				}
			}
		}

		//associate raw procedure events with HIE medical encounters
		for(ProcedureEvent rawProcEvent : this.getRawProcedureEvents()) {
			if (!(rawProcEvent instanceof PACProcedureEvent)) {
				continue;
			}
			PACProcedureEvent rawPacProcEvent = (PACProcedureEvent) rawProcEvent;
			HieProcedureEvent rawHieProcEvent = rawPacProcEvent.getEvent();
			if (rawHieProcEvent != null && rawHieProcEvent.getHieInfo().getEncountersKey()  > 0) {
				HieMedicalEncounter hieEncounter = encounterMap.get(rawHieProcEvent.getHieInfo().getEncountersKey());
				if (hieEncounter != null) {
					rawHieProcEvent.setEncounter(hieEncounter);
					hieEncounter.addRelatedProcedureEvent(rawHieProcEvent);
				}
			}
		}
	}


	/**
	 * Each event's encounter is replaced by the map lookup, so an event with no matching key,
	 * including a key of 0, ends with a null encounter.
	 */
	private void setHieEventEncounters(List<? extends AbstractCodifiedEvent> eventList, Map<Long, HieMedicalEncounter> encounterMap) {
		for (AbstractCodifiedEvent event : eventList) {
			HieMedicalEncounter encounter = encounterMap.get(event.getHieInfo().getEncountersKey());
			event.setEncounter(encounter);
		}
	}

	/**
	 * Runs event-level date derivation over every list this class prepares, raw lists included;
	 * refactorEventsForCurrentMedication calls it on its own to move dates to a new run date.
	 */
	private void updateEventsWithRunDate(Date runDate) {
		deriveRelativeDates(runDate, getDiagnosticEvents());
		deriveRelativeDates(runDate, getDrugEvents());
		deriveRelativeDates(runDate, getLabEvents());
		deriveRelativeDates(runDate, getProcedureEvents());
		deriveRelativeDates(runDate, getPatientDerivedEvents());
		deriveRelativeDates(runDate, getPatientDerivedDrugEvents());
		deriveRelativeDates(runDate, getFeedbackEvents());
		deriveRelativeDates(runDate, getExclusionFeedback());
		deriveRelativeDates(runDate, getStateFeedback());

		deriveRelativeDates(runDate, getCaseDiagnosisEvents());
		deriveRelativeDates(runDate, getCaseProcedureEvents());
		deriveRelativeDates(runDate, getHieAllergyEvents());
		deriveRelativeDates(runDate, getHieDiagnosticEvents());
		deriveRelativeDates(runDate, getHieDrugEvents());
		deriveRelativeDates(runDate, getHieMedicalEncounters());
		deriveRelativeDates(runDate, getHieProcedureEvents());
		
		deriveRelativeDates(runDate, getHieLabOrganizerEvents());
		deriveRelativeDates(runDate, getHieLabResultEvents());
		
		deriveRelativeDates(runDate, getAAFeedbackEvents());
		deriveRelativeDates(runDate, getClaimHeaderEvents());
		
		// Pre-authorization case events get run-date values here, but nothing else in this class
		// sorts, combines or counts them.
		deriveRelativeDates(runDate, getPreAuthorizationCaseEvents());
		
		
		// Raw lists need derived values too, because removeRawDuplicates compares their start
		// time-back.
		deriveRelativeDates(runDate, getRawDrugEvents());
		deriveRelativeDates(runDate, getRawProcedureEvents());
		deriveRelativeDates(runDate, getRawHieProcedureEvents());
		deriveRelativeDates(runDate, getRawDiagnosticEvents());
		deriveRelativeDates(runDate, getRawHieDiagnosticEvents());
	}

	/**
	 * A null list is skipped, so a subclass may return null for any list here without failure; the
	 * events inside the list must not be null.
	 */
	private void deriveRelativeDates(Date runDate, List<? extends CERunDateRelativeIF> relList) {
		if (relList == null) {
			return;
		}

		for (CERunDateRelativeIF rel : relList) {
			rel.deriveRelativeDates(runDate);
		}
	}


	/**
	 * Sorts the event lists once, wraps them as unmodifiable lists, builds the
	 * combined HIE and claim lists and removes duplicates from the raw lists.
	 */
	private void sortAndCombineEvents() {
		EventComparator eventComparator = EventComparator.INSTANCE;
		FeedbackComparator feedbackComparator = FeedbackComparator.INSTANCE;
		ExclusionFeedbackComparator exclusionFeedbackComparator = ExclusionFeedbackComparator.INSTANCE;
		PatientCaseEventComparator patientCaseEventComparator = PatientCaseEventComparator.INSTANCE;
		PatientCaseStatusComparator patientCaseStatusComparator = PatientCaseStatusComparator.INSTANCE;
		MemberProductStateComparator memberProductStateComparator = MemberProductStateComparator.INSTANCE;
		HieMedicalEncounterComparator hieMedicalEncounterComparator = HieMedicalEncounterComparator.INSTANCE;
		RawDrugEventComparator rawDrugEventComparator = RawDrugEventComparator.INSTANCE;
		RawEventComparator rawEventComparator = RawEventComparator.INSTANCE;
		RawHieCodedEventComparator rawHieCodedEventComparator = RawHieCodedEventComparator.INSTANCE;
	

		// Sort and combine exclusion feedback events
		List<ExclusionFeedback> efEvt = getExclusionFeedback();
		// createSortedUnmodifiableList returns a null or empty list unchanged, so an empty list
		// keeps whatever type the subclass provided.
		List<ExclusionFeedback> unmodifiableEFEvt = createSortedUnmodifiableList(efEvt, exclusionFeedbackComparator);
		setExclusionFeedback(unmodifiableEFEvt);
		
		// Sort and combine feedback events
		List<FeedbackEvent> fe = getFeedbackEvents();
		List<FeedbackEvent> unmodifiableFE = createSortedUnmodifiableList(fe, feedbackComparator);
		setFeedbackEvents(unmodifiableFE);

		
		// Sort and combine mhs feedback events
		List<MHSFeedback> sf = getStateFeedback();
		// State feedback is ordered with the same FeedbackComparator that is used for feedback
		// events.
		List<MHSFeedback> unmodifiableSF = createSortedUnmodifiableList(sf, feedbackComparator);
		setStateFeedback(unmodifiableSF);
		

		// Sort and combine cases
		for (PatientCase _pc : getPatientCaseEvents()) {

			List<DiagnosticEvent> unmodifiableDE = createSortedUnmodifiableList(_pc.getDiagnosticEvents(), eventComparator);
			_pc.setDiagnosticEvents(unmodifiableDE);

			List<ProcedureEvent> unmodifiablePE = createSortedUnmodifiableList(_pc.getProcedureEvents(), eventComparator);
			_pc.setProcedureEvents(unmodifiablePE);

			// The status history is sorted in place on the list the case holds, so that list must
			// be modifiable; only after sorting is it wrapped.
			Collections.sort(_pc.getCaseStatusHistory(), patientCaseStatusComparator);
			_pc.setCaseStatusHistory(Collections.unmodifiableList(_pc.getCaseStatusHistory()));

			/* The latest change date is taken from the first entry of the sorted history */
			if (_pc.getCaseStatusHistory().size() > 0) {
				_pc.setLatestChangeDate(_pc.getCaseStatusHistory().get(0).getEffectiveChangeDate());
			}
		}

		// The case list is sorted in place and, unlike most lists here, is not wrapped as
		// unmodifiable.
		Collections.sort(getPatientCaseEvents(), patientCaseEventComparator);

		Map<ProductType, List<MemberProductState>> unmodifiableProductStates;
		// Case diagnosis, case procedure and patient-derived drug lists are sorted in place and
		// stay modifiable; getAllInsuranceEvents later reads the two case lists.
		Collections.sort(getCaseDiagnosisEvents(), eventComparator);
		Collections.sort(getCaseProcedureEvents(), eventComparator);
		Collections.sort(getPatientDerivedDrugEvents(), eventComparator);
		
		
		
		// The map is copied so the subclass's map is never altered. Replacing the value of an
		// existing key during keySet iteration is not a structural change, so the loop does not
		// fail.
		Map<ProductType, List<MemberProductState>> productStates = new HashMap<ProductType, List<MemberProductState>>(getProductStates());
		for (ProductType product : productStates.keySet()) {
			List<MemberProductState> states = new ArrayList<MemberProductState>(productStates.get(product));
			Collections.sort(states, memberProductStateComparator);
			List<MemberProductState> unmodifiableStates = Collections.unmodifiableList(states);
			productStates.put(product, unmodifiableStates);
		}
		unmodifiableProductStates = Collections.unmodifiableMap(productStates);
		setProductStates(unmodifiableProductStates);
		
		// The combined lists put HIE events first and claim events after, with no sorting, and
		// they are rebuilt on every run.
		List<DiagnosticEventIF> hieClaimDiagnostics = new ArrayList<DiagnosticEventIF>();
		hieClaimDiagnostics.addAll(getHieDiagnosticEvents());
		hieClaimDiagnostics.addAll(getDiagnosticEvents());
		setHieClaimDiagnosticEvents(hieClaimDiagnostics);
		
		List<DrugEventIF> hieClaimDrugs = new ArrayList<DrugEventIF>();
		hieClaimDrugs.addAll(getHieDrugEvents());
		hieClaimDrugs.addAll(getDrugEvents());
		setHieClaimDrugEvents(hieClaimDrugs);

		List<ProcedureEventIF> hieClaimProcedures = new ArrayList<ProcedureEventIF>();
		hieClaimProcedures.addAll(getHieProcedureEvents());
		hieClaimProcedures.addAll(getProcedureEvents());
		setHieClaimProcedureEvents(hieClaimProcedures);

		List<LabResultEventIF> hieClaimLabResults = new ArrayList<LabResultEventIF>();
		hieClaimLabResults.addAll(getHieLabResultEvents());
		hieClaimLabResults.addAll(getLabEvents());
		setHieClaimLabResultEvents(hieClaimLabResults);

		// Encounters are sorted in place, and the same list is handed back to the setter.
		List<HieMedicalEncounter> hieEncounter = getHieMedicalEncounters();
		Collections.sort(hieEncounter, hieMedicalEncounterComparator);
		setHieMedicalEncounters(hieEncounter);
		
		// removeRawDuplicates sorts each raw list in place and replaces it with a deduplicated,
		// unmodifiable list. Drug events use their own comparator, other claim events share
		// RawEventComparator, and HIE events share RawHieCodedEventComparator.
		List<DrugEvent> rawDrugEvents = getRawDrugEvents();
		List<DrugEvent> dedupedRawDrugEvents = removeRawDuplicates(rawDrugEvents, rawDrugEventComparator);
		setRawDrugEvents(dedupedRawDrugEvents);
		
		List<ProcedureEvent> rawProcedureEvents = getRawProcedureEvents();
		List<ProcedureEvent> dedupedRawProcedureEvents = removeRawDuplicates(rawProcedureEvents, rawEventComparator);
		setRawProcedureEvents(dedupedRawProcedureEvents);
		
		List<HieProcedureEvent> rawHieProcedureEvents = getRawHieProcedureEvents();
		List<HieProcedureEvent> dedupedRawHieProcedureEvents = removeRawDuplicates(rawHieProcedureEvents, rawHieCodedEventComparator);
		setRawHieProcedureEvents(dedupedRawHieProcedureEvents);
		
		List<DiagnosticEvent> rawDiagnosticEvents = getRawDiagnosticEvents();
		List<DiagnosticEvent> dedupedRawDiagnosticEvents = removeRawDuplicates(rawDiagnosticEvents, rawEventComparator);
		setRawDiagnosticEvents(dedupedRawDiagnosticEvents);
		
		List<HieDiagnosticEvent> rawHieDiagnosticEvents = getRawHieDiagnosticEvents();
		List<HieDiagnosticEvent> dedupedRawHieDiagnosticEvents = removeRawDuplicates(rawHieDiagnosticEvents, rawHieCodedEventComparator);
		setRawHieDiagnosticEvents(dedupedRawHieDiagnosticEvents);
		
		// Member models are wrapped so callers can no longer change them.
		setMemberModels(Collections.unmodifiableList(getMemberModels()));
	}
	
	/**
	 * Compares against eligibleDays from the last deriveRelativeDates call; before that call it is
	 * 0, so only a request for 0 or fewer days passes. Example: with 120 eligible days, days = 90
	 * gives true and days = 150 gives false.
	 */
	@Override
	public boolean checkEligibility(int days) {
		return this.eligibleDays >= days;
	}

	/**
	 * A record counts as valid only when gender and birth date are both present; without a birth
	 * date, ageInDays stays 0.
	 */
	@JsonProperty(value="valid")
	@JsonIgnore
	public boolean isValid() {
		return null != this.getGender() && null != this.getPatientDateOfBirth();
	}

	/**
	 * The order matters: calculateEligibleDays starts from insuranceEligibleDays, so that value
	 * must be computed first, while age is independent. With claims data the eligibility scan
	 * reads getAllInsuranceEvents, which builds that cache from the current lists if it is null.
	 */
	@Override
	public void deriveRelativeDates(Date ceRunDate, boolean useClaimsData) {
		calculateAgeDays(ceRunDate);
		calculateInsuranceEligibleDays(ceRunDate);
		calculateEligibleDays(ceRunDate, useClaimsData);
	}

	@Override
	public List<AbstractCodifiedEvent> getAllStandardEvents() {
		if (null == allStandardEvents) {
			int size = getDiagnosticEvents().size();
			size += getDrugEvents().size();
			size += getLabEvents().size();
			size += getProcedureEvents().size();
			size += getPatientDerivedEvents().size();
			size += getPatientDerivedDrugEvents().size();
			List<AbstractCodifiedEvent> list = new ArrayList<AbstractCodifiedEvent>(size);
			list.addAll(getDiagnosticEvents());
			list.addAll(getDrugEvents());
			list.addAll(getLabEvents());
			list.addAll(getProcedureEvents());
			list.addAll(getPatientDerivedEvents());
			list.addAll(getPatientDerivedDrugEvents());
			allStandardEvents=  Collections.unmodifiableList(list);
		}
		return allStandardEvents;
	}

	/**
	 * Adds case diagnosis and procedure events to a copy of the standard list and sorts the
	 * result, so unlike the standard list this one is in EventComparator order.
	 */
	public List<AbstractCodifiedEvent> getAllInsuranceEvents() {
		if (null == allInsuranceEvents) {
			List<AbstractCodifiedEvent> list = new ArrayList<AbstractCodifiedEvent>(getAllStandardEvents());
			list.addAll(getCaseDiagnosisEvents());
			list.addAll(getCaseProcedureEvents());
			Collections.sort(list, EventComparator.INSTANCE);
			allInsuranceEvents=  Collections.unmodifiableList(list);
		}
		return allInsuranceEvents;
	}

	@Override
	public List<HieLabEvent> getHieLabEvents() {
		if (null == allHieLabEvents) {
			List<HieLabEvent> labEvents = new ArrayList<HieLabEvent>(this.getHieLabResultEvents());
			labEvents.addAll(this.getHieLabOrganizerEvents());
			allHieLabEvents = labEvents;
		}
		return allHieLabEvents;
	}

	@Override
	public int getEventCount() {
		if(eventCount <= 0) {
			eventCount = 0;
			eventCount += getPatientCaseEvents().size();
			eventCount += getDiagnosticEvents().size();
			eventCount += getDrugEvents().size();
			eventCount += getLabEvents().size();
			eventCount += getProcedureEvents().size();
			eventCount += getPatientDerivedEvents().size();
			eventCount += getPatientDerivedDrugEvents().size();
			eventCount += getFeedbackEvents().size();
			eventCount += getExclusionFeedback().size();
			eventCount += getStateFeedback().size();
			eventCount += this.getHieAllergyEvents().size();
			eventCount += this.getHieDiagnosticEvents().size();
			eventCount += this.getHieDrugEvents().size();
			eventCount += this.getHieMedicalEncounters().size();
			eventCount += this.getHieProcedureEvents().size();
			
			eventCount += this.getHieLabOrganizerEvents().size();
			eventCount += this.getHieLabResultEvents().size();
			
			eventCount += this.getAAFeedbackEvents().size();
			
		}
		return eventCount;
	}

	/**
	 * A null run date falls back to the current time, and a null birth date gives 0 days.
	 */
	private void calculateAgeDays(Date ceRunDate) {
		long diff = 0;
		if (ceRunDate == null) {
			ceRunDate = new Date();
		}
		if (this.getPatientDateOfBirth() != null) {
			diff = ceRunDate.getTime() - this.getPatientDateOfBirth().getTime();
		} else {
			diff = 0;
		}

		// Integer division drops partial days, so 36.9 days of millis becomes 36.
		ageInDays= (int) (diff / Constants.MILLI_SECONDS_PER_DAY);
	}

	/**
	 * Example: an eligibility date 90 days and 10 hours before the run date gives 90, because
	 * integer division drops the partial day; a null date gives 0.
	 */
	private void calculateInsuranceEligibleDays(Date ceRunDate) {
		long diff = 0;
		if (ceRunDate == null) {
			ceRunDate = new Date();
		}
		if (null != this.getInsuranceEligibilityDate()) {
			diff = ceRunDate.getTime() - this.getInsuranceEligibilityDate().getTime();
		} else {
			diff = 0;
		}
		insuranceEligibleDays = (int) (diff / Constants.MILLI_SECONDS_PER_DAY);
	}

	/**
	 * Starts from the insurance eligibility date, or from the run date (0 days) when there is
	 * none. With claims data, any insurance event further back than the best so far moves the
	 * start to that event's date. Example: with insuranceEligibleDays 90 and events at 30, 200 and
	 * 150 days back, the event at 200 exceeds 90 and wins, and 150 does not exceed 200, so
	 * eligibility counts from the event at 200 days back.
	 */
	private void calculateEligibleDays(Date ceRunDate, boolean useClaimsData) {
		if (null == ceRunDate) {
			ceRunDate = new Date();
		}
		
		Date eligibleDate = this.getInsuranceEligibilityDate();
		if (null == eligibleDate) {
			eligibleDate = ceRunDate;
		}
		
		if (useClaimsData) {
			int eligibilityDaysBack = insuranceEligibleDays;
			
			for (AbstractCodifiedEvent ae : getAllInsuranceEvents()) {
				// The test is strictly greater, so an event tied with the current best does not
				// replace it.
				if (ae.getDaysBack() > eligibilityDaysBack) {
					eligibilityDaysBack = ae.getDaysBack();
					eligibleDate = ae.getDateOfEvent();
				}
			}
		}
		long diff = ceRunDate.getTime() - eligibleDate.getTime();
		eligibleDays = (int) (diff / Constants.MILLI_SECONDS_PER_DAY);
	}

	// TODO: refactor the removeDuplicates* methods into additional classes that can be interchanged as strategies.
	public static <T extends CodifiedEvent> List<T> removeRawDuplicates(List<T> events, Comparator<? super T> c) {
		Collections.sort(events, c);
		List<T> dedupedList = new ArrayList<T>(events.size());
		T prevEvent = null;
		for (T event : events) {
			
			if (prevEvent == null 
					|| !(event.getEventCode().equals(prevEvent.getEventCode())  
							&& event.getEventDates().getStartTimeBack() == prevEvent.getEventDates().getStartTimeBack() )) {
				dedupedList.add(event);
				prevEvent = event;
			}
		}
		return Collections.unmodifiableList(dedupedList);
	}
	
	/**
	 * Works like removeRawDuplicates but ignores the event code, so consecutive events with the
	 * same start time-back collapse to the first. Example: (X,5),(Y,5),(Y,6) keeps (X,5),(Y,6).
	 */
	public static <T extends CodifiedEvent> List<T> removeDuplicates(List<T> events, Comparator<? super T> c) {
		Collections.sort(events, c);
		List<T> dedupedList = new ArrayList<T>(events.size());
		T prevEvent = null;
		for (T event : events) {
			if (prevEvent == null || event.getEventDates().getStartTimeBack() != prevEvent.getEventDates().getStartTimeBack()) {
				dedupedList.add(event);
				prevEvent = event;
			}
		}
		return Collections.unmodifiableList(dedupedList);
	}
	
	/**
	 * An event is kept unless both its claim source type and its start time-back match the last
	 * kept event, so events from two different sources at the same time both survive.
	 */
	public static <T extends AbstractCodifiedEvent> List<T> removeDuplicatesWithSource(List<T> events, Comparator<? super T> c) {
		Collections.sort(events, c);
		List<T> dedupedList = new ArrayList<T>(events.size());
		T prevEvent = null;
		for (T event : events) {
			if (prevEvent == null
					|| !(event.getClaimInfo().getClaimSourceType().equals(prevEvent.getClaimInfo().getClaimSourceType())  
					&& event.getEventDates().getStartTimeBack() == prevEvent.getEventDates().getStartTimeBack()))
			{
				dedupedList.add(event);
				prevEvent = event;
			}
		}
		return Collections.unmodifiableList(dedupedList);
	}
	
	/**
	 * Events collapse when they share a start time-back and a diagnostic level. The level is the
	 * problem-level code for HIE diagnoses (empty when there is none), "P" for other
	 * AbstractCodifiedEvent instances and empty for anything else. So a claim diagnosis and an HIE
	 * diagnosis of a different level at the same time both stay.
	 */
	public static <T extends CodifiedEvent> List<T> removeDuplicatesHieDiag(List<T> events, Comparator<? super T> c) {
		Collections.sort(events, c);
		List<T> dedupedList = new ArrayList<T>(events.size());
		T prevEvent = null;
		for (T event : events) {
			if (prevEvent == null) {
				dedupedList.add(event);
				prevEvent = event;
				continue;
			}
			
			String diagnosticLevel = event instanceof AbstractCodifiedEvent ? "P" : "";
			if (event instanceof HieDiagnosticEvent) {
				HieProblemLevel hpl = ((HieDiagnosticEvent) event).getProblemLevel();
				diagnosticLevel = hpl == null ? "" : hpl.getCode();
			}
			String prevDiagnosticLevel = prevEvent instanceof AbstractCodifiedEvent ? "P" : "";
			if (prevEvent instanceof HieDiagnosticEvent) {
				HieProblemLevel hpl = ((HieDiagnosticEvent) prevEvent).getProblemLevel();
				prevDiagnosticLevel = hpl == null ? "" : hpl.getCode();
			}
			
			if (event.getEventDates().getStartTimeBack() != prevEvent.getEventDates().getStartTimeBack() 
					|| !diagnosticLevel.equals(prevDiagnosticLevel)) {
				dedupedList.add(event);
				prevEvent = event;
			}
		}
		return Collections.unmodifiableList(dedupedList);
	}
	
	/**
	 * An event is dropped when its start date equals the last kept event's start date once
	 * CEDateUtil.truncateTimeFromDate has been applied to both default-time-zone calendars. If
	 * either start date is null, the event is kept. Because the comparison is against the last
	 * kept event, a run of matching events collapses to its first member.
	 */
	public static <T extends CodifiedEvent> List<T> removeDuplicatesHieClaims(List<T> events, Comparator<? super T> c) {
		Collections.sort(events, c);
		List<T> dedupedList = new ArrayList<T>(events.size());
		T prevEvent = null;
		for (T event : events) {
			if (prevEvent == null) {
				dedupedList.add(event);
				prevEvent = event;
				continue;
			}
			
			
			EventDateIF eventDate = event.getEventDates();
			EventDateIF prevEventDate  = prevEvent.getEventDates();
			if (null != prevEventDate.getStartDate() && null != eventDate.getStartDate()) {
				Calendar cal1 = Calendar.getInstance();
				cal1.setTime(eventDate.getStartDate());
				Calendar cal2 = Calendar.getInstance();
				cal2.setTime(prevEventDate.getStartDate());
				
				CEDateUtil.truncateTimeFromDate(cal1);
				CEDateUtil.truncateTimeFromDate(cal2);
				
				if (cal1.getTimeInMillis() == cal2.getTimeInMillis())
					continue;
			}
			
			dedupedList.add(event);
			prevEvent = event;
		}
		
		return Collections.unmodifiableList(dedupedList);
	}
	
	@SuppressWarnings("unchecked")
	private void removeDuplicateClaimHeaders() {
		
		List<ClaimHeaderEvent> events = new ArrayList<ClaimHeaderEvent>(getClaimHeaderEvents());
		List<ClaimHeaderEvent> dedupedList = new ArrayList<ClaimHeaderEvent>(events.size());
		if (events.size() > 0) {
			
			Comparator<ClaimHeaderEvent> c = ClaimHeaderComparator.INSTANCE;
			Collections.sort(events, c);
			
			// One slot per ClaimType value, indexed by ordinal.
			ClaimHeaderEvent[] prevEvents = new ClaimHeaderEvent[ClaimType.values().length];
			ClaimHeaderEvent prevEvent = null;
			for (ClaimHeaderEvent event : events) {
				ClaimType eventClaimType = event.getClaimType();
				if (null == eventClaimType)  {
					continue;
				}
				
				prevEvent = prevEvents[eventClaimType.ordinal()];
	
				if (prevEvent == null) {
					dedupedList.add(event);
					prevEvents[eventClaimType.ordinal()] = event;
					continue;
				}
	
				EventDateIF eventDate = event.getEventDates();
				EventDateIF prevEventDate  = prevEvent.getEventDates();
	
				int eventStartDaysBack = eventDate.getStartDaysBack();
				int prevEventEndDaysBack = prevEventDate.getEndDaysBack();
	
				// When the previous header's end days-back exceeds this header's start days-back,
				// the two are treated as separate and this header is kept.
				if (prevEventEndDaysBack > eventStartDaysBack || prevEvent.getClaimType() != event.getClaimType()) {
					dedupedList.add(event);
					prevEvents[eventClaimType.ordinal()] = event;
					continue;
				}
	
				// When the previous end equals this start, the header is dropped only if the
				// previous start also equals this end and matchClaimHeader agrees; otherwise it is
				// kept.
				if (prevEventEndDaysBack == eventStartDaysBack) {
					if ( prevEventDate.getStartDaysBack() == eventDate.getEndDaysBack() &&
							matchClaimHeader(prevEvent, event)) {
						continue;
					}
					else {
						dedupedList.add(event);
						prevEvents[eventClaimType.ordinal()] = event;
						continue;
					}
				}
	
				// Overlapping headers that differ in code, org or provider are both kept.
				if (!matchClaimHeader(prevEvent, event)) {
					dedupedList.add(event);
					prevEvents[eventClaimType.ordinal()] = event;
					continue;
				}
	
				// For matching overlaps the higher fact id wins: a new header with a lower fact id
				// is dropped, and otherwise it replaces the previous one.
				if (prevEvent.getFactId() > event.getFactId())
				{
					continue;
				}
				dedupedList.remove(prevEvent);
				dedupedList.add(event);
				prevEvents[eventClaimType.ordinal()] = event;
			}
		}
		setClaimHeaderEvents(Collections.unmodifiableList(dedupedList));
	}

	/**
	 * Principal diagnosis codes match when they are equal or both null; the servicing org id and
	 * care provider id must also be equal.
	 */
	private boolean matchClaimHeader(ClaimHeaderEvent ch1, ClaimHeaderEvent ch2) {
		boolean principalDiagnosisCodeMatched = false;
		String code1 = ch1.getPrincipalDiagnosisCode();
		String code2 = ch2.getPrincipalDiagnosisCode();
		if (code1 == null) {
			if (code2 == null) {
				principalDiagnosisCodeMatched = true;
			}
		} else {
			if (code1.equals(code2)) {
				principalDiagnosisCodeMatched = true;
			}
		}

		if (principalDiagnosisCodeMatched &&
				ch1.getServicingOrgId() == ch2.getServicingOrgId() &&
				ch1.getCareProviderId() == ch2.getCareProviderId()) {
			return true;
		} else {
			return false;
		}
	}


	@SuppressWarnings("unchecked")
	private void populateADTs() {
		// Deal with the hie encounters
		
		List<HieMedicalEncounter> hieEncounters = getHieMedicalEncounters();
		List<ClinicalADT> clincalADTs = new ArrayList<ClinicalADT>(hieEncounters.size());
		// Walks encounters from last to first; removeDuplicateADTs sorts afterwards, so this order
		// decides only ties under ADTComparator, because Collections.sort is stable.
		for (int i = hieEncounters.size() - 1; i > -1; i--) {
			HieMedicalEncounter hieEncounter = hieEncounters.get(i);
			if (hieEncounter.getType() != null && hieEncounter.getType().getADTPatientClass() != null) {
				clincalADTs.add(new ClinicalADT(hieEncounter));
			}
		}
		
		clincalADTs = removeDuplicateADTs(clincalADTs);
		setClinicalADTEvents(Collections.unmodifiableList(clincalADTs));
		
		// Deal with the claim headers
		
		List<ClaimHeaderEvent> claimHeaders = getClaimHeaderEvents();
		List<ClaimADT> claimADTs = new ArrayList<ClaimADT>(claimHeaders.size());
		for (ClaimHeaderEvent claimHeader : claimHeaders) {
			// Reads the claim type without a null check; the list set by
			// removeDuplicateClaimHeaders holds only headers that have a claim type.
			if (claimHeader.getClaimType().getADTPatientClass() != null) {
				claimADTs.add(new ClaimADT(claimHeader));
			}
		}
	
		setClaimADTEvents(Collections.unmodifiableList(claimADTs));
	}

	/**
	 * Uses the same overlap rules as removeDuplicateClaimHeaders, but tracks the last kept event
	 * per patient class and matches with matchADT. The input list is sorted in place with
	 * ADTComparator, and a new modifiable list is returned.
	 */
	private <T extends AdmitDischargeTransferIF> List<T> removeDuplicateADTs(List<T> events) {
		List<T> dedupedList = new ArrayList<T>(events.size());
		if (events.size() > 0) {
			
			Comparator<AdmitDischargeTransferIF> c = ADTComparator.INSTANCE;
			Collections.sort(events, c);
			
			AdmitDischargeTransferIF[] prevEvents = new AdmitDischargeTransferIF[PatientClass.values().length];
			AdmitDischargeTransferIF prevEvent = null;
			for (int i = 0; i < events.size(); i++) {
				T event = events.get(i);
				PatientClass eventPatientClass = event.getPatientClass();
				
				// Reset on each pass so that an event from an earlier iteration's class is never
				// compared.
				prevEvent = null;
				if (eventPatientClass != null) {
					prevEvent = prevEvents[eventPatientClass.ordinal()];
				}
	
				if (prevEvent == null) {
					dedupedList.add(event);
					prevEvents[eventPatientClass.ordinal()] = event;
					continue;
				}
	
				EventDateIF eventDate = event.getEventDates();
				EventDateIF prevEventDate  = prevEvent.getEventDates();
	
				if (prevEventDate.getEndDaysBack() > eventDate.getStartDaysBack() || prevEvent.getPatientClass() != event.getPatientClass()) {
					dedupedList.add(event);
					prevEvents[eventPatientClass.ordinal()] = event;
					continue;
				}
	
				if (prevEventDate.getEndDaysBack() == eventDate.getStartDaysBack()) {
					if ( prevEventDate.getStartDaysBack() == eventDate.getEndDaysBack() &&
							matchADT(prevEvent, event)) {
						continue;
					}
					else {
						dedupedList.add(event);
						prevEvents[eventPatientClass.ordinal()] = event;
						continue;
					}
				}
	
				if (!matchADT(prevEvent, event)) {
					dedupedList.add(event);
					prevEvents[eventPatientClass.ordinal()] = event;
					continue;
				}
	
				// Matching overlaps keep the event with the higher fact id.
				if (prevEvent.getFactId() > event.getFactId())
				{
					continue;
				}
				dedupedList.remove(prevEvent);
				dedupedList.add(event);
				prevEvents[eventPatientClass.ordinal()] = event;
			}
		}
		return dedupedList;
		}

	/**
	 * Same test as matchClaimHeader, except that the servicing location id takes the place of the
	 * servicing org id.
	 */
	private boolean matchADT(AdmitDischargeTransferIF ch1, AdmitDischargeTransferIF ch2) {
		boolean principalDiagnosisCodeMatched = false;
		String code1 = ch1.getPrincipalDiagnosisCode();
		String code2 = ch2.getPrincipalDiagnosisCode();
		if (code1 == null) {
			if (code2 == null) {
				principalDiagnosisCodeMatched = true;
			}
		} else {
			if (code1.equals(code2)) {
				principalDiagnosisCodeMatched = true;
			}
		}

		if (principalDiagnosisCodeMatched &&
				ch1.getServicingLocationId() == ch2.getServicingLocationId() &&
				ch1.getCareProviderId() == ch2.getCareProviderId()) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Both values are as of the last deriveRelativeDates call and are not recalculated on read.
	 */
	public int getEligibleDays() {
		return eligibleDays;
	}

	public int getInsuranceEligibleDays() {
		return insuranceEligibleDays;
	}

	public void setDependentMemberType(DependentMemberType dmt) {
		dependentMemberType = dmt;
	}

	@Override
	public DependentMemberType getDependentMemberType() {
		return dependentMemberType;
	}

	@Override
	public net.ralrovik.careengine.dvo.DetailedDependentMemberType getDetailedDependentMemberType() {
		return detailedDependentMemberType;
	}


	public void setDetailedDependentMemberType(DetailedDependentMemberType detailedDependentMemberType) {
		this.detailedDependentMemberType = detailedDependentMemberType;
	}
	

	public void setCarePlanPatientStatus(CarePlanPatientStatus cpps) {
		this.carePlanPatientStatus = cpps;
	}

	@Override
	public CarePlanPatientStatus getCarePlanPatientStatus() {
		return this.carePlanPatientStatus;
	}

	/**
	 * Null or empty input is returned as is; otherwise a sorted copy is wrapped, leaving the
	 * caller's list unsorted. Collections.sort is stable, so equal elements keep their input
	 * order.
	 */
	private <T> List<T> createSortedUnmodifiableList(List<T> events, Comparator<? super T> c) {
		if (events == null || events.isEmpty()) {
			return events;
		}
		List<T> modifiableEventsList = new ArrayList<T>(events);
		Collections.sort(modifiableEventsList, c);
		return Collections.unmodifiableList(modifiableEventsList);
	}
	
	@Override
	public Date getDeceasedDate() {
		return deceasedDate;
	}

	public void setDeceasedDate(Date deceasedDate) {
		this.deceasedDate = deceasedDate;
	}

	@Override
	public Date getEffectiveStartDate() {
		return effectiveStartDate;
	}
	
	public void setEffectiveStartDate(Date effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}
	
	@Override
	public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}
	
	public void setEffectiveEndDate(Date effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}

	@Override
	public boolean isDeceased() {
		return deceased;
	}

	public void setDeceased(boolean deceased) {
		this.deceased = deceased;
	}

	public Long getPersonId() {
		return personId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}
	

	public MemberAcxiomData getMemberAcxiomData() {
		return memberAcxiomData;
	}
	
	public void setMemberAcxiomData(MemberAcxiomData memberAcxiomData) {
		this.memberAcxiomData = memberAcxiomData;
	}
	
	public int getInboundCallsCount() {
		return this.inboundCallsCount;
	}
	
	public void setInboundCallsCount(int inboundCallsCount) {
		this.inboundCallsCount = inboundCallsCount;
	}
	
	public int getOutboundCallsCount() {
		return this.outboundCallsCount;
	}
	
	public void setOutboundCallsCount(int outboundCallsCount) {
		this.outboundCallsCount = outboundCallsCount;
	}
	
	public int getOutboundCallsAnsweredCount() {
		return this.outboundCallsAnsweredCount;
	}
	
	public void setOutboundCallsAnsweredCount(int outboundCallsAnsweredCount) {
		this.outboundCallsAnsweredCount = outboundCallsAnsweredCount;
	}
	
	/**
	 * Getter and setter share the JSON name emailOptOutFlag, so the value round-trips even though
	 * the setter's name differs.
	 */
	@JsonProperty(value="emailOptOutFlag")
	public boolean getEmailOptOutFlag() {
		return this.emailOptOut;
	}
	
	@JsonProperty(value="emailOptOutFlag")
	public void setEmailOptOut(boolean emailOptOut) {
		this.emailOptOut = emailOptOut;
	}
	
	public long getPartyEmailSkey() {
		return this.partyEmailSkey;
	}
	
	public void setPartyEmailSkey(long partyEmailSkey) {
		this.partyEmailSkey = partyEmailSkey;
	}
	
	
	@Override
	public MemberType getInsuranceMemberType() {
		return insuranceMemberType;
	}
	
	public void setInsuranceMemberType(MemberType memberType){
		insuranceMemberType = memberType;
	}
	
}
