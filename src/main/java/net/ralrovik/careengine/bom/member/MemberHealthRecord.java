/*
 * Holds one member's health record: claim and clinical exchange (HIE) events, feedback, monitored
 * states, product states, eligibility, provider relations, financial claims and model data, plus a
 * few primary-care fields. It overrides the accessors inherited from AbstractMemberHealthRecord
 * and its supertypes and supplies the fields behind them. Every list getter returns the field
 * itself, so callers read and add to this record's own lists, and every setter stores the caller's
 * list reference as given. Most lists start empty, but the five raw-event lists start null and
 * stay null until their protected setters run. The two ADT getters are the only accessors with
 * logic: they replace a null list with an unmodifiable empty one.
 */
package net.ralrovik.careengine.bom.member;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.analytics.bom.member.IMemberModelDetail;
import net.ralrovik.careengine.analytics.bom.member.IMemberModelHeader;
import net.ralrovik.careengine.bom.feedback.ExclusionFeedback;
import net.ralrovik.careengine.bom.member.event.DiagnosticEventIF;
import net.ralrovik.careengine.bom.member.event.DrugEventIF;
import net.ralrovik.careengine.bom.member.event.LabResultEventIF;
import net.ralrovik.careengine.bom.member.event.ProcedureEventIF;
import net.ralrovik.careengine.bom.member.event.claim.ClaimADT;
import net.ralrovik.careengine.bom.member.event.claim.ClaimHeaderEvent;
import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.claim.PatientCase;
import net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent;
import net.ralrovik.careengine.bom.member.event.clinical.ClinicalADT;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabOrganizerEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.bom.member.event.clinical.HieProcedureEvent;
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
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.event.claim.PreAuthorizationCaseEvent;
import net.ralrovik.careengine.domain.event.financial.FinancialClaimEvent;
import net.ralrovik.careengine.domain.model.ModelOutput;
import net.ralrovik.careengine.domain.model.ModelThresholdConfiguration;
import net.ralrovik.careengine.domain.provider.MemberProviderRelation;
import net.ralrovik.careengine.dvo.ACTProgramRecommendation;
import net.ralrovik.careengine.dvo.MemberProductState;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * Most list setters are protected, so only subclasses and code in this package can replace a whole
 * list, while the public getters let any caller change a list's contents. Three list setters are
 * public: comm engine feedback, model outputs and model thresholds.
 */
public class MemberHealthRecord extends AbstractMemberHealthRecord implements Serializable {
	/**
	 * Java serialization compares this value when reading, and a stream written under a different
	 * value fails with InvalidClassException, so changing it makes previously written records
	 * unreadable.
	 */
	private static final long serialVersionUID = 5L;

	/**
	 * Backs isAhmMrnAggregate and starts false until it is set, either directly or by Jackson from
	 * the ahmMrnAggregate property.
	 */
	private boolean ahmMrnAggregateFlag = false;
	
	private Date insuranceEligibilityDate = null;
	/**
	 * A primitive long, so it starts at 0 and can never be null; through this field alone, an
	 * unset provider id cannot be told apart from an id of 0.
	 */
	private long primaryCareProviderId = 0;
	/**
	 * A String, unlike the numeric provider id above, so it stays null until set.
	 */
	private String primaryCarePhysicianId = null;
	private Date primaryCareLastServiceDate = null;

	/**
	 * Each list field starts as an empty ArrayList, so its getter returns an empty list, not null,
	 * on a fresh record; a setter called with null undoes that, and the matching getter then
	 * returns null.
	 */
	private List<DrugEvent> drugEvents = new ArrayList<DrugEvent>();
	private List<DiagnosticEvent> diagnosticEvents = new ArrayList<DiagnosticEvent>();
	private List<ProcedureEvent> procedureEvents = new ArrayList<ProcedureEvent>();
	/**
	 * Only a getter is defined for this list in this class, so its contents change only through
	 * the list that getPreAuthorizationCaseEvents returns.
	 */
	private List<PreAuthorizationCaseEvent> preAuthorizationCaseEvents = new ArrayList<PreAuthorizationCaseEvent>();
	private List<LabEvent> labEvents = new ArrayList<LabEvent>();
	private List<FeedbackEvent> feedbackEvents = new ArrayList<FeedbackEvent>();
	private List<ExclusionFeedback> exclusionFeedback = new ArrayList<ExclusionFeedback>();
	private List<PatientDerivedEvent> patientDerivedEvents = new ArrayList<PatientDerivedEvent>();
	private List<PatientDerivedDrugEvent> patientDerivedDrugEvents = new ArrayList<PatientDerivedDrugEvent>();
	private List<PatientCase> patientCaseEvents = new ArrayList<PatientCase>();
	/**
	 * These hold the same element types as diagnosticEvents and procedureEvents, but they are
	 * separate lists, so events put here are not seen through getDiagnosticEvents or
	 * getProcedureEvents.
	 */
	private List<DiagnosticEvent> caseDiagnosisEvents = new ArrayList<DiagnosticEvent>();
	private List<ProcedureEvent> caseProcedureEvents = new ArrayList<ProcedureEvent>();
	/**
	 * The same MemberHealthState type is kept in two lists, told apart by its type argument:
	 * MonitoredEvent here and Marker in patientMarkers.
	 */
	private List<MemberHealthState<MonitoredEvent>> patientStateEvents = new ArrayList<MemberHealthState<MonitoredEvent>>();
	private List<MemberHealthState<Marker>> patientMarkers = new ArrayList<MemberHealthState<Marker>>();
	private List<MHSFeedback> stateFeedback = new ArrayList<MHSFeedback>();
	/**
	 * A HashMap, so iterating the product keys follows no fixed order, and get returns null for a
	 * product that has no entry.
	 */
	private Map<ProductType, List<MemberProductState>> productStates = new HashMap<ProductType, List<MemberProductState>>();
	private List<ProductType> ineligibleProducts = new ArrayList<ProductType>();
	
	// HIE data
	private List<HieDiagnosticEvent> hieDiagnosticEvents = new ArrayList<HieDiagnosticEvent>();
	/**
	 * The HIE lists have their own concrete event types and are separate from the claim lists
	 * above, so a reader that wants both sources must go through both getters.
	 */
	private List<HieDrugEvent> hieDrugEvents = new ArrayList<HieDrugEvent>();
	private List<HieAllergyEvent> hieAllergyEvents = new ArrayList<HieAllergyEvent>();
	private List<HieMedicalEncounter> hieMedicalEncounters = new ArrayList<HieMedicalEncounter>();
	private List<HieProcedureEvent> hieProcedureEvents = new ArrayList<HieProcedureEvent>();
	
	// Claim HIE data
	private List<ProcedureEventIF> hieClaimProcedureEvents = new ArrayList<ProcedureEventIF>();
	/**
	 * These three lists, and hieClaimLabResultEvents, are typed by event interfaces rather than
	 * concrete classes, so they accept any implementation of those interfaces.
	 */
	private List<DrugEventIF> hieClaimDrugEvents = new ArrayList<DrugEventIF>();
	private List<DiagnosticEventIF> hieClaimDiagnosticEvents = new ArrayList<DiagnosticEventIF>();

	private List<HieLabOrganizerEvent> hieLabOrganizerEvents = new ArrayList<HieLabOrganizerEvent>();
	private List<HieLabResultEvent> hieLabResultEvents = new ArrayList<HieLabResultEvent>();
	private List<LabResultEventIF> hieClaimLabResultEvents = new ArrayList<LabResultEventIF>();
	
	private List<AAFeedbackEvent> aaFeedbackEvents = new ArrayList<AAFeedbackEvent>();
	private List<ClaimHeaderEvent> claimHeaderEvents = new ArrayList<ClaimHeaderEvent>();
	private List<MemberMeasureState> memberMeasureStates = new ArrayList<MemberMeasureState>();
	// Raw (unfiltered) events
	private List<DrugEvent> rawDrugEvents = null;
	/**
	 * All five raw lists start null, unlike every other list here, so readers must check for null
	 * before iterating until a protected setter has stored a list.
	 */
	private List<ProcedureEvent> rawProcedureEvents = null;
	private List<HieProcedureEvent> rawHieProcedureEvents = null;
	private List<DiagnosticEvent> rawDiagnosticEvents = null;
	private List<HieDiagnosticEvent> rawHieDiagnosticEvents = null;
	
	// ADT events
	private List<ClinicalADT> clinicalADTEvents = new ArrayList<ClinicalADT>();
	/**
	 * As with clinicalADTEvents, this field can become null only through its setter, and the
	 * getter then replaces null with an unmodifiable empty list.
	 */
	private List<ClaimADT> claimADTEvents = new ArrayList<ClaimADT>();
	
	// Model Objects
	private List<IMemberModelHeader<? extends IMemberModelDetail>> memberModels = new ArrayList<IMemberModelHeader<? extends IMemberModelDetail>>();
	
	// Eligibility
	private List<PlanEligibility> eligibilityRecords = new ArrayList<PlanEligibility>();
	
	// Pharmacy eligibility
	private List<PlanEligibility> pharmacyEligibilityRecords = new ArrayList<PlanEligibility>();


	// HRCC Attribution
	private List<MemberProviderRelation> historicalPcpRelationships = new ArrayList<MemberProviderRelation>();
	/**
	 * Neither PCP relationship list has a setter in this class, so the historical and current
	 * lists change only through the lists their getters return.
	 */
	private List<MemberProviderRelation> currentPcpRelationships = new ArrayList<MemberProviderRelation>();
	
	// ACT
	private List<ACTProgramRecommendation> actProgramRecommendations = new ArrayList<ACTProgramRecommendation>();

	// Financial Claims
	private List<FinancialClaimEvent> medicalClaimEvents = new ArrayList<FinancialClaimEvent>();
	/**
	 * Medical and prescription claims share the FinancialClaimEvent type; only the list an event
	 * is put in decides which getter returns it.
	 */
	private List<FinancialClaimEvent> prescriptionClaimEvents = new ArrayList<FinancialClaimEvent>();
	
	// Communication engine feedback
	private List<CommEngineFeedBackEvent> commEngineFeedBackEvents = new ArrayList<CommEngineFeedBackEvent>();	
	
	// Model outputs
	private List<ModelOutput> modelOutputs = new ArrayList<ModelOutput>();
	
	// Model thresholds
	private List<ModelThresholdConfiguration> modelThresholdConfigurations = new ArrayList<ModelThresholdConfiguration>();

	/**
	 * Field initialisers run after super() and before this body, so the lists already exist here.
	 */
	public MemberHealthRecord() {
		super();
		// Clears the insurance member type after the superclass constructor, so a new record
		// starts with no member type whatever super() assigned.
		this.setInsuranceMemberType(null);
	}
	
	/**
	 * This getter and setAhmMrnAggregateFlag carry the same JSON name, so Jackson writes and reads
	 * the flag as the single property ahmMrnAggregate; without the annotation on the setter, its
	 * name would give Jackson a separate ahmMrnAggregateFlag property.
	 */
	@Override
	@JsonProperty("ahmMrnAggregate")
	public boolean isAhmMrnAggregate() {
		return ahmMrnAggregateFlag;
	}

	@Override
	@JsonProperty("ahmMrnAggregate")
	public void setAhmMrnAggregateFlag(boolean aggregateFlag) {
		this.ahmMrnAggregateFlag = aggregateFlag;
	}

	@Override
	public Date getInsuranceEligibilityDate() {
		return insuranceEligibilityDate;
	}

	@Override
	public void setInsuranceEligibilityDate(Date eligibilityDate) {
		this.insuranceEligibilityDate = eligibilityDate;
	}

	@Override
	public String getPrimaryCarePhysicianId() {
		return primaryCarePhysicianId;
	}

	@Override
	public void setPrimaryCarePhysicianId(String primaryCarePhysicianId) {
		this.primaryCarePhysicianId = primaryCarePhysicianId;
	}

	@Override
	public long getPrimaryCareProviderId() {
		return primaryCareProviderId;
	}

	@Override
	public void setPrimaryCareProviderId(long primaryCareProviderId) {
		this.primaryCareProviderId = primaryCareProviderId;
	}

	@Override
	public Date getPrimaryCareLastServiceDate() {
		return primaryCareLastServiceDate;
	}

	@Override
	public void setPrimaryCareLastServiceDate(Date lastServiceDate) {
		this.primaryCareLastServiceDate = lastServiceDate;
	}

	/**
	 * Returns the live list, not a copy: changes made through the result change this record, and
	 * after a later setDrugEvents call, earlier callers still hold the old list. The other list
	 * getters behave the same way.
	 */
	@Override
	public List<DrugEvent> getDrugEvents() {
		return drugEvents;
	}

	@Override
	public List<DiagnosticEvent> getDiagnosticEvents() {
		return diagnosticEvents;
	}

	@Override
	public List<ProcedureEvent> getProcedureEvents() {
		return procedureEvents;
	}
	
	/**
	 * With no setter for this list in this class, this getter is the only way to add
	 * pre-authorization cases.
	 */
	@Override
	public List<PreAuthorizationCaseEvent> getPreAuthorizationCaseEvents() {
		return preAuthorizationCaseEvents;
	}

	@Override
	public List<LabEvent> getLabEvents() {
		return labEvents;
	}

	@Override
	public List<FeedbackEvent> getFeedbackEvents() {
		return feedbackEvents;
	}
	
	@Override
	public List<AAFeedbackEvent> getAAFeedbackEvents() {
		return aaFeedbackEvents;
	}
	
	@Override
	public List<ExclusionFeedback> getExclusionFeedback() {
		return exclusionFeedback;
	}

	// Patient-derived data
	@Override
	public List<PatientDerivedEvent> getPatientDerivedEvents() {
		return patientDerivedEvents;
	}

	@Override
	public List<PatientDerivedDrugEvent> getPatientDerivedDrugEvents() {
		return patientDerivedDrugEvents;
	}

	// Patient case data
	@Override
	public List<PatientCase> getPatientCaseEvents() {
		return patientCaseEvents;
	}

	@Override
	public List<DiagnosticEvent> getCaseDiagnosisEvents() {
		return caseDiagnosisEvents;
	}

	@Override
	public List<ProcedureEvent> getCaseProcedureEvents() {
		return caseProcedureEvents;
	}
	
	// Monitored states and events
	@Override
	public List<MemberHealthState<MonitoredEvent>> getPatientStateEvents() {
		return patientStateEvents;
	}

	// Patient markers
	@Override
	public List<MemberHealthState<Marker>> getPatientMarkers() {
		return patientMarkers;
	}

	// State feedback
	@Override
	public List<MHSFeedback> getStateFeedback() {
		return stateFeedback;
	}
	
	/**
	 * Returns the live map; a list put or removed through it changes this record's product states
	 * directly.
	 */
	@Override
	public Map<ProductType, List<MemberProductState>> getProductStates() {
		return productStates;
	}

	@Override
	public List<ProductType> getIneligibleProducts() {
		return ineligibleProducts;
	}
	
	// HIE accessors
	@Override
	public List<HieDiagnosticEvent> getHieDiagnosticEvents() {
		return hieDiagnosticEvents;
	}

	@Override
	public List<HieDrugEvent> getHieDrugEvents() {
		return hieDrugEvents;
	}

	@Override
	public List<HieAllergyEvent> getHieAllergyEvents() {
		return hieAllergyEvents;
	}
	
	@Override
	public List<HieMedicalEncounter> getHieMedicalEncounters() {
		return hieMedicalEncounters;
	}
	@Override
	public List<HieProcedureEvent> getHieProcedureEvents() {
		return hieProcedureEvents;
	}
	
	@Override
	public List<HieLabOrganizerEvent> getHieLabOrganizerEvents() {
		return hieLabOrganizerEvents;
	}
	
	@Override
	public List<HieLabResultEvent> getHieLabResultEvents() {
		return hieLabResultEvents;
	}
	
	@Override
	public List<ClaimHeaderEvent> getClaimHeaderEvents() {
		return claimHeaderEvents;
	}
	
	@Override
	public List<MemberMeasureState> getMemberMeasureStates() {
		return memberMeasureStates;
	}

	/**
	 * Prints only the superclass member id and the aggregate flag. For example, member id 123 with
	 * the flag unset gives "Mhr [memberId=123 AHM Mrn=false]". The event lists are left out, so
	 * logging a record does not walk them.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("Mhr [memberId=").append(getMemberId())
				.append(" AHM Mrn=").append(isAhmMrnAggregate()).append("]");
		return buffer.toString();
	}

	/**
	 * Stores the given list itself; the caller's reference still changes this record, and passing
	 * null makes getDrugEvents return null. The other protected list setters work the same way.
	 */
	@Override
	protected void setDrugEvents(List<DrugEvent> drugEvents) {
		this.drugEvents = drugEvents;
	}

	@Override
	protected void setDiagnosticEvents(List<DiagnosticEvent> diagnosticEvents) {
		this.diagnosticEvents = diagnosticEvents;
	}

	@Override
	protected void setProcedureEvents(List<ProcedureEvent> procedureEvents) {
		this.procedureEvents = procedureEvents;
	}

	@Override
	protected void setLabEvents(List<LabEvent> labEvents) {
		this.labEvents = labEvents;
	}

	@Override
	protected void setFeedbackEvents(List<FeedbackEvent> feedbackEvents) {
		this.feedbackEvents = feedbackEvents;
	}
	
	@Override
	protected void setAAFeedbackEvents(List<AAFeedbackEvent> aaFeedbackEvents) {
		this.aaFeedbackEvents = aaFeedbackEvents;
	}
	
	@Override
	protected void setExclusionFeedback(List<ExclusionFeedback> exclusionFeedback) {
		this.exclusionFeedback = exclusionFeedback;
	}
	
	@Override
	protected void setPatientDerivedEvents(List<PatientDerivedEvent> patientDerivedEvents) {
		this.patientDerivedEvents = patientDerivedEvents;
	}

	@Override
	protected void setPatientDerivedDrugEvents(List<PatientDerivedDrugEvent> patientDerivedDrugEvents) {
		this.patientDerivedDrugEvents = patientDerivedDrugEvents;
	}

	@Override
	protected void setPatientCaseEvents(List<PatientCase> patientCaseEvents) {
		this.patientCaseEvents = patientCaseEvents;
	}

	@Override
	protected void setCaseDiagnosisEvents(List<DiagnosticEvent> caseDiagnosisEvents) {
		this.caseDiagnosisEvents = caseDiagnosisEvents;
	}

	@Override
	protected void setCaseProcedureEvents(List<ProcedureEvent> caseProcedureEvents) {
		this.caseProcedureEvents = caseProcedureEvents;
	}
	
	/**
	 * The type argument must match the field exactly, so a list of MemberHealthState<Marker> is
	 * rejected at compile time here and belongs in setPatientMarkers.
	 */
	@Override
	protected void setPatientStateEvents(List<MemberHealthState<MonitoredEvent>> patientStateEvents) {
		this.patientStateEvents = patientStateEvents;
	}

	@Override
	protected void setPatientMarkers(List<MemberHealthState<Marker>> patientMarkers) {
		this.patientMarkers = patientMarkers;
	}

	@Override
	protected void setStateFeedback(List<MHSFeedback> stateFeedback) {
		this.stateFeedback = stateFeedback;
	}
	/**
	 * Replaces the whole map, so every product's state list held before is dropped at once, not
	 * merged.
	 */
	@Override
	protected void setProductStates(Map<ProductType, List<MemberProductState>> productStates) {
		this.productStates = productStates;
	}

	@Override
	protected void setIneligibleProducts(List<ProductType> ineligibleProducts) {
		// This list and productStates are separate fields, and nothing in this class keeps the two
		// consistent with each other.
		this.ineligibleProducts = ineligibleProducts;
	}
	
	// HIE MHR
	@Override
	protected void setHieDiagnosticEvents(List<HieDiagnosticEvent> hieDiagnosticEvents) {
		this.hieDiagnosticEvents = hieDiagnosticEvents;
	}

	@Override
	protected void setHieDrugEvents(List<HieDrugEvent> hieDrugEvents) {
		this.hieDrugEvents = hieDrugEvents;
	}

	@Override
	protected void setHieAllergyEvents(List<HieAllergyEvent> hieAllergyEvents) {
		this.hieAllergyEvents = hieAllergyEvents;
	}
	
	@Override
	protected void setHieMedicalEncounters(List<HieMedicalEncounter> hieMedicalEncounters) {
		this.hieMedicalEncounters = hieMedicalEncounters;
	}
	
	@Override
	protected void setHieProcedureEvents(List<HieProcedureEvent> hieProcedureEvents) {
		this.hieProcedureEvents = hieProcedureEvents;
	}
	
	@Override
	protected void setHieLabOrganizerEvents(List<HieLabOrganizerEvent> hieLabOrganizerEvents) {
		this.hieLabOrganizerEvents = hieLabOrganizerEvents;
	}
	
	@Override
	protected void setHieLabResultEvents(List<HieLabResultEvent> hieLabResultEvents) {
		this.hieLabResultEvents = hieLabResultEvents;
	}
	
	@Override
	protected void setClaimHeaderEvents(List<ClaimHeaderEvent> _claimHeaderEvents) {
		this.claimHeaderEvents = _claimHeaderEvents;
	}
	
	@Override
	protected void setMemberMeasureStates(List<MemberMeasureState> _memberMeasureStates) {
		this.memberMeasureStates = _memberMeasureStates;
	}
	/**
	 * @return the rawDrugEvents
	 */
	@Override
	public List<DrugEvent> getRawDrugEvents() {
		// Returns null until setRawDrugEvents runs, unlike getDrugEvents, which starts with an
		// empty list.
		return rawDrugEvents;
	}

	/**
	 * @param rawDrugEvents the rawDrugEvents to set
	 */
	@Override
	protected void setRawDrugEvents(List<DrugEvent> rawDrugEvents) {
		this.rawDrugEvents = rawDrugEvents;
	}

	/**
	 * @return the rawProcedureEvents
	 */
	@Override
	public List<ProcedureEvent> getRawProcedureEvents() {
		// Returns null until setRawProcedureEvents stores a list.
		return rawProcedureEvents;
	}

	/**
	 * @param rawProcedureEvents the rawProcedureEvents to set
	 */
	@Override
	protected void setRawProcedureEvents(List<ProcedureEvent> rawProcedureEvents) {
		this.rawProcedureEvents = rawProcedureEvents;
	}

	/**
	 * @return the rawHieProcedureEvents
	 */
	@Override
	public List<HieProcedureEvent> getRawHieProcedureEvents() {
		return rawHieProcedureEvents;
	}

	/**
	 * @param rawHieProcedureEvents the rawHieProcedureEvents to set
	 */
	@Override
	protected void setRawHieProcedureEvents(
			List<HieProcedureEvent> rawHieProcedureEvents) {
		this.rawHieProcedureEvents = rawHieProcedureEvents;
	}

	/**
	 * @return the rawDiagnosticEvents
	 */
	@Override
	public List<DiagnosticEvent> getRawDiagnosticEvents() {
		// Returns null until setRawDiagnosticEvents stores a list; the filtered diagnostic list is
		// a separate field and is not derived from this one.
		return rawDiagnosticEvents;
	}

	/**
	 * @param rawDiagnosticEvents the rawDiagnosticEvents to set
	 */
	@Override
	protected void setRawDiagnosticEvents(
			List<DiagnosticEvent> rawDiagnosticEvents) {
		this.rawDiagnosticEvents = rawDiagnosticEvents;
	}

	/**
	 * @return the rawHieDiagnosticEvents
	 */
	@Override
	public List<HieDiagnosticEvent> getRawHieDiagnosticEvents() {
		return rawHieDiagnosticEvents;
	}

	/**
	 * @param rawHieDiagnosticEvents the rawHieDiagnosticEvents to set
	 */
	@Override
	protected void setRawHieDiagnosticEvents(
			List<HieDiagnosticEvent> rawHieDiagnosticEvents) {
		this.rawHieDiagnosticEvents = rawHieDiagnosticEvents;
	}

	// Claim HIE accessors
	// ----------------------
	@Override
	protected void setHieClaimDrugEvents(List<DrugEventIF> hieClaimDrugEvents) {
		// Accepts any list of DrugEventIF, so claim and HIE implementations can be mixed in one
		// list.
		this.hieClaimDrugEvents = hieClaimDrugEvents;
	}
	
	@Override
	protected void setHieClaimDiagnosticEvents(List<DiagnosticEventIF> hieClaimDiagnosticEvents) {
		this.hieClaimDiagnosticEvents = hieClaimDiagnosticEvents;
	}
	
	@Override
	protected void setHieClaimProcedureEvents(List<ProcedureEventIF> hieClaimProcedureEvents) {
		this.hieClaimProcedureEvents = hieClaimProcedureEvents;
	}
	@Override
	protected void setHieClaimLabResultEvents(List<LabResultEventIF> hieClaimLabResultEvents) {
		this.hieClaimLabResultEvents = hieClaimLabResultEvents;
	}
	
	/**
	 * @return the hieClaimDrugEvents
	 */
	@Override
	public List<DrugEventIF> getHieClaimDrugEvents() {
		// Returns the live list, or null if setHieClaimDrugEvents was given null; unlike the ADT
		// getters, there is no null replacement here.
		return hieClaimDrugEvents;
	}
	/**
	 * @return the hieClaimProcedureEvents
	 */
	@Override
	public List<ProcedureEventIF> getHieClaimProcedureEvents() {
		return hieClaimProcedureEvents;
	}
	/**
	 * @return the hieClaimDiagnosticEvents
	 */
	@Override
	public List<DiagnosticEventIF> getHieClaimDiagnosticEvents() {
		return hieClaimDiagnosticEvents;
	}
	
	/**
	 * @return the hieClaimLabResultEvents
	 */
	@Override
	public List<LabResultEventIF> getHieClaimLabResultEvents() {
		return hieClaimLabResultEvents;
	}
	
	// ADT accessors
	@Override
	public List<ClinicalADT> getClinicalADTEvents(){
		// A null field, which is possible only after setClinicalADTEvents(null), is replaced by an
		// unmodifiable empty list, so this getter never returns null; callers that try to add to
		// that replacement get UnsupportedOperationException.
		if(this.clinicalADTEvents == null) {
			// The replacement is stored, so later calls return the same empty list until the
			// setter stores another one.
			this.clinicalADTEvents = Collections.unmodifiableList(new ArrayList<ClinicalADT>());
		}
		else {
			// A non-null list, including the initial mutable ArrayList or any list given to the
			// setter, is returned without wrapping, so it stays as mutable as it was.
			return this.clinicalADTEvents;
		}
		// Reached only after the null branch above, so this returns the unmodifiable empty list
		// just stored.
		return clinicalADTEvents;
		
	}
	
	@Override
	protected void setClinicalADTEvents(List<ClinicalADT> clinicalADTs){
		// Storing null here is allowed; the next getClinicalADTEvents call turns it into an
		// unmodifiable empty list.
		this.clinicalADTEvents = clinicalADTs;
	}
	
	@Override
	public List<ClaimADT> getClaimADTEvents(){
		// Same null handling as getClinicalADTEvents: null becomes a stored unmodifiable empty
		// list, and any other list is returned as is.
		if(this.claimADTEvents == null) {
			this.claimADTEvents = Collections.unmodifiableList(new ArrayList<ClaimADT>());
		}
		else {
			return this.claimADTEvents;
		}
		return claimADTEvents;
		
	}
	
	@Override
	protected void setClaimADTEvents(List<ClaimADT> claimADTs) {
		this.claimADTEvents = claimADTs;
	}

	// Model Component Objects
	@Override
	public List<IMemberModelHeader<? extends IMemberModelDetail>> getMemberModels() {
		// The wildcard element type lets headers with different detail types share this one list.
		return memberModels;
	}
	
	@Override
	protected void setMemberModels(List<IMemberModelHeader<? extends IMemberModelDetail>> _models) {
		this.memberModels = _models;
	}
	
	// Eligibility records
	@Override
	public List<PlanEligibility> getEligibilityRecords() {
		// No setter for eligibilityRecords exists in this class, so records are added and removed
		// only through the list returned here; getPharmacyEligibilityRecords works the same way
		// for pharmacy records.
		return eligibilityRecords;
	}
	
	// Pharmacy eligibility records
	@Override
	public List<PlanEligibility> getPharmacyEligibilityRecords(){
		return pharmacyEligibilityRecords;
	}

	// HRCC Attribution records
	@Override
	public List<MemberProviderRelation> getHistoricalPcpRelationships() {
		// Returns the live historical list, which is kept separate from
		// getCurrentPcpRelationships, so moving a relation from current to historical means
		// changing both lists.
		return historicalPcpRelationships;
	}
	@Override
	public List<MemberProviderRelation> getCurrentPcpRelationships() {
		return currentPcpRelationships;
	}
	
	// ACT Program recommendations
	@Override
	public List<ACTProgramRecommendation> getACTProgramRecommendations() {
		// Only a getter is defined for this list in this class, so recommendations go in through
		// the returned list.
		return actProgramRecommendations;
	}
	
	@Override
	public List<FinancialClaimEvent> getMedicalClaimEvents() {
		return medicalClaimEvents;
	}
	
	@Override
	public List<FinancialClaimEvent> getPrescriptionClaimEvents() {
		return prescriptionClaimEvents;
	}
	
	/**
	 * Replaces only the medical list; prescription claims held in their own list are untouched.
	 */
	@Override
	protected void setMedicalClaimEvents(List<FinancialClaimEvent> medicalClaimEvents) {
		this.medicalClaimEvents = medicalClaimEvents;
	}
	
	@Override
	protected void setPrescriptionClaimEvents(List<FinancialClaimEvent> prescriptionClaimEvents) {
		this.prescriptionClaimEvents = prescriptionClaimEvents;
	}

	@Override
	public List<CommEngineFeedBackEvent> getCommEngineFeedBackEvents() {
		return commEngineFeedBackEvents;
	}

	/**
	 * Public, unlike most list setters, so any caller can swap the whole list; passing null makes
	 * getCommEngineFeedBackEvents return null.
	 */
	@Override
	public void setCommEngineFeedBackEvents(List<CommEngineFeedBackEvent> commEngineFeedBackEvents) {
		this.commEngineFeedBackEvents = commEngineFeedBackEvents;
	}

	@Override
	public List<ModelOutput> getModelOutputs() {				
		return modelOutputs;
	}

	/**
	 * Public like the comm engine setter; the stored list is the caller's own, so later changes
	 * the caller makes to it show up in this record.
	 */
	@Override
	public void setModelOutputs(List<ModelOutput> modelOutputs) {
		this.modelOutputs = modelOutputs;
	}

	@Override
	public List<ModelThresholdConfiguration> getModelThresholdConfigurations() {
		return modelThresholdConfigurations;
	}

	/**
	 * Public; passing null leaves getModelThresholdConfigurations returning null, because this
	 * getter does not replace null with an empty list.
	 */
	@Override
	public void setModelThresholdConfigurations(List<ModelThresholdConfiguration> modelThresholdConfigurations) {
		this.modelThresholdConfigurations = modelThresholdConfigurations;
	}	
	
}
