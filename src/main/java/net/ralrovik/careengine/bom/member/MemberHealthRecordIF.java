package net.ralrovik.careengine.bom.member;

import java.util.Date;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.analytics.bom.member.IMemberModelDetail;
import net.ralrovik.careengine.analytics.bom.member.IMemberModelHeader;
import net.ralrovik.careengine.bom.TimeUnit;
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
import net.ralrovik.careengine.bom.member.event.clinical.CarePlanPatientStatus;
import net.ralrovik.careengine.bom.member.event.clinical.ClinicalADT;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabEvent;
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
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.domain.member.DependentMemberType;
import net.ralrovik.careengine.domain.member.MemberType;
import net.ralrovik.careengine.domain.model.ModelOutput;
import net.ralrovik.careengine.domain.model.ModelThresholdConfiguration;
import net.ralrovik.careengine.domain.provider.MemberProviderRelation;
import net.ralrovik.careengine.dvo.ACTProgramRecommendation;
import net.ralrovik.careengine.dvo.DetailedDependentMemberType;
import net.ralrovik.careengine.dvo.MemberProductState;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * This interface is the essential contract of any MemberHealthRecord implementation
 * 
 */
public interface MemberHealthRecordIF {

	/**
	 * Checks if the member is eligible for the given eligibility type
	 * 
	 * @param eligibilityType the given eligibility type
	 * @return true if the member is eligible
	 */
	boolean checkEligibility(int eligibilityType);

	/**
	 * Returns the Member's insurance eligibility date
	 * 
	 * @return insurance eligibility date
	 */
	Date getInsuranceEligibilityDate();

	String getFirstName();

	String getLastName();

	long getMemberId();

	long getPersonAggId();

	/**
	 * The result depends on the unit passed, so the same member yields different numbers for years
	 * and months. Callers must pass the unit their thresholds are written in.
	 */
	int getPatientAge(TimeUnit timeUnit);

	String getPatientId();

	/**
	 * Gets the value for the <code>primaryCarePhysicianId</code> field.
	 * 
	 * @return Primary Care Physician Id value.
	 */
	String getPrimaryCarePhysicianId();

	/**
	 * Gets the id of the primary care physician assigned to this member
	 * 
	 * @return provider id
	 */
	long getPrimaryCareProviderId();

	/**
	 * Gets the value for the <code>gender</code> field.
	 * 
	 * @return Gender value.
	 */
	Gender getGender();

	/**
	 * Fully qualified because this package declares its own Race enum; the record returns the
	 * analytics Race type, not the one in this package.
	 */
	net.ralrovik.careengine.analytics.bom.member.Race getRace();

	/**
	 * Gets the numeric value of the member's supplier id
	 * 
	 * @return supplier id
	 */
	int getSupplierId();

	boolean isValid();

	void updateEvents(Date updateDate);

	/**
	 * Sets the derived numeric days information
	 * 
	 * @param measureStartDate the criteria 'bottom range'
	 * @param reverseExcludedDateCheck whether the excluded date check is reversed
	 */
	void deriveRelativeDates(Date measureStartDate, boolean reverseExcludedDateCheck);


	/**
	 * For any events that should be part of the active or future medication list
	 * and yet are older than the medication list refresh interval, we change their start date
	 * so that they will always be part of the active/future medication lists
	 * @param asOfDate - the minimum date that will not be refactored and properly included in the currentMedicationList without refactoring
	 */
	void refactorEventsForCurrentMedication(Date asOfDate);

	/**
	 * Returns the Member's Date of Birth in the MHR
	 * 
	 * @return date of birth
	 */
	Date getPatientDateOfBirth();

	MemberType getInsuranceMemberType();

	DependentMemberType getDependentMemberType();

	DetailedDependentMemberType getDetailedDependentMemberType();

	CarePlanPatientStatus getCarePlanPatientStatus();
	
	boolean getEmailOptOutFlag();
	
	long getPartyEmailSkey();

	/**
	 * Gets the value for the <code>drugEvents</code> field.
	 * 
	 * @return List<DrugEvent> value.
	 */
	List<DrugEvent> getDrugEvents();

	List<DiagnosticEvent> getDiagnosticEvents();

	List<ProcedureEvent> getProcedureEvents();

	/**
	 * Medical and prescription claims share the FinancialClaimEvent type, so the declared type
	 * alone does not tell them apart; which method a claim came from does.
	 */
	List<FinancialClaimEvent> getMedicalClaimEvents();

	/**
	 * Get all pharmacy claims with or without doses filled > 0
	 */
	List<FinancialClaimEvent> getPrescriptionClaimEvents();

	List<FeedbackEvent> getFeedbackEvents();

	List<MHSFeedback> getStateFeedback();

	List<ExclusionFeedback> getExclusionFeedback();

	List<PatientDerivedEvent> getPatientDerivedEvents();

	List<PatientDerivedDrugEvent> getPatientDerivedDrugEvents();

	List<PatientCase> getPatientCaseEvents();

	/**
	 * Case diagnoses and procedures use the same element types as getDiagnosticEvents and
	 * getProcedureEvents, so the method called decides which set a caller sees.
	 */
	List<DiagnosticEvent> getCaseDiagnosisEvents();

	List<ProcedureEvent> getCaseProcedureEvents();

	List<MemberHealthState<MonitoredEvent>> getPatientStateEvents();

	List<MemberHealthState<Marker>> getPatientMarkers();

	/**
	 * Holds one list of states per product type rather than a single state per product.
	 */
	Map<ProductType, List<MemberProductState>> getProductStates();

	List<ProductType> getIneligibleProducts();

	List<HieDiagnosticEvent> getHieDiagnosticEvents();

	List<HieDrugEvent> getHieDrugEvents();

	List<HieAllergyEvent> getHieAllergyEvents();

	List<HieMedicalEncounter> getHieMedicalEncounters();

	List<HieProcedureEvent> getHieProcedureEvents();

	List<HieLabResultEvent> getHieLabResultEvents();

	List<HieLabEvent> getHieLabEvents();

	/**
	 * @return a list of AAFeedbackEvents
	 */
	List<AAFeedbackEvent> getAAFeedbackEvents();

	/**
	 * @return a list of PreAuthorizationCaseEvents (auths)
	 */
	List<PreAuthorizationCaseEvent> getPreAuthorizationCaseEvents();

	/**
	 * @return a list of ClaimHeaderEvents
	 */
	List<ClaimHeaderEvent> getClaimHeaderEvents();

	/**
	 * @return a list of MemberMeasureState objects
	 */
	List<MemberMeasureState> getMemberMeasureStates();

	List<CommEngineFeedBackEvent> getCommEngineFeedBackEvents();

	List<LabEvent> getLabEvents();

	/**
	 * Returns a list of all standard (not raw) events
	 * 
	 * @return list of all standard events
	 */
	List<AbstractCodifiedEvent> getAllStandardEvents();

	/**
	 * Returns the ***total*** number of events in this MHR.
	 * 
	 * @return number of events in the MHR
	 */
	int getEventCount();

	long getPrimaryMemberPlanId();

	/*************************************** Raw Events *******************************************/
	List<DrugEvent> getRawDrugEvents();

	/**
	 * Raw lists use the same element types as their standard counterparts. getAllStandardEvents
	 * excludes them, so code that needs raw events must call these methods directly.
	 */
	List<ProcedureEvent> getRawProcedureEvents();

	List<HieProcedureEvent> getRawHieProcedureEvents();

	List<DiagnosticEvent> getRawDiagnosticEvents();

	List<HieDiagnosticEvent> getRawHieDiagnosticEvents();

	/**
	 * These are typed by the event interfaces rather than concrete classes, so callers can rely
	 * only on the IF contracts.
	 */
	List<ProcedureEventIF> getHieClaimProcedureEvents();

	List<LabResultEventIF> getHieClaimLabResultEvents();

	public List<DiagnosticEventIF> getHieClaimDiagnosticEvents();

	public List<DrugEventIF> getHieClaimDrugEvents();

	public List<ClinicalADT> getClinicalADTEvents();

	public List<ClaimADT> getClaimADTEvents();

	/**
	 * Headers in this list may carry different detail subtypes. Read details as IMemberModelDetail
	 * and check the type before casting to a specific class.
	 */
	public List<IMemberModelHeader<? extends IMemberModelDetail>> getMemberModels();

	public List<PlanEligibility> getEligibilityRecords();

	/**
	 * @return a list of eligibility records that are for pharmacy benefit coverage
	 */
	public List<PlanEligibility> getPharmacyEligibilityRecords();

	public List<MemberProviderRelation> getHistoricalPcpRelationships();

	public List<MemberProviderRelation> getCurrentPcpRelationships();

	public List<ACTProgramRecommendation> getACTProgramRecommendations();

	public Date getDeceasedDate();

	public Date getEffectiveStartDate();

	public Date getEffectiveEndDate();

	public boolean isDeceased();

	/**
	 * Unlike the primitive ids above, this returns a boxed Long. Unboxing a null result throws
	 * NullPointerException.
	 */
	public Long getPersonId();

	public String getStateAbbr();

	public String getZipCode();

	public int getPhrAssessmentCount();

	public int getAaAssessmentCount();

	public double getMaxOverallScoreNbr();

	public int getInboundCallsCount();

	public int getOutboundCallsCount();

	public int getOutboundCallsAnsweredCount();

	public MemberAcxiomData getMemberAcxiomData();

	public List<ModelOutput> getModelOutputs();

	/**
	 * Apart from the event-adjusting methods, these two setters are the only mutators in this
	 * contract. They replace the model outputs and threshold configurations held by the record.
	 */
	public void setModelOutputs(List<ModelOutput> outputs);

	public List<ModelThresholdConfiguration> getModelThresholdConfigurations();

	public void setModelThresholdConfigurations(List<ModelThresholdConfiguration> configurations);

}
