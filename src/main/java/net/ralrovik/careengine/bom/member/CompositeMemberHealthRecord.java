/*
 * Merges several member health records into one view. The constructor seeds it with an aggregate
 * record, addMemberHealthRecord appends non-aggregate child records, and each merging getter
 * builds its list once by joining the matching lists of every record in memberList, in insertion
 * order, then caches the result. Any merging getter or primary-care getter sets a flag that blocks
 * further additions, so all children must be added before the first read. Primary-care values come
 * from the single record with the latest last-service date. Raw-event and ADT getters return only
 * what was set on the composite itself, and several inherited setters throw
 * UnsupportedOperationException.
 */
package net.ralrovik.careengine.bom.member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.analytics.bom.member.IMemberModelDetail;
import net.ralrovik.careengine.analytics.bom.member.IMemberModelHeader;
import net.ralrovik.careengine.bom.CEException;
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
 * Most caches are transient, so after deserialization they and both flags return to null or false
 * and are rebuilt from the serialized memberList on first use. The two PCP relationship lists and
 * the ACT recommendation list are not transient, so they are serialized as already merged.
 */
public class CompositeMemberHealthRecord extends AbstractMemberHealthRecord implements Serializable {
	private static final long serialVersionUID = 5L;
	/**
	 * Ordered member records. The aggregate passed to the constructor is at index 0, so its
	 * entries come first in every merged list.
	 */
	private List<AbstractMemberHealthRecord> memberList = new ArrayList<AbstractMemberHealthRecord>();
	
	/**
	 * Set only by determinePCP. Once true, the three primary-care fields below are served as
	 * cached and addMemberHealthRecord refuses new children.
	 */
	private transient boolean primaryCareAlreadyEvaluated = false;
	/**
	 * Holds 0 until determinePCP copies the chosen record's provider id.
	 */
	private transient long primaryCareProviderId = 0;
	private transient String primaryCarePhysicianId = null;
	private transient Date primaryCareLastServiceDate = null;		

	/**
	 * Set by every merging getter, including setting it before the merge loop runs. It keeps
	 * cached merges from silently missing a child added later.
	 */
	private transient boolean collectionAlreadyInitialized = false;
	/**
	 * Merge caches. Null means "not built yet". Once built, the same list instance is returned on
	 * each call, so a caller that modifies it changes what every later caller sees.
	 */
	private transient List<DrugEvent> drugEvents = null;
	private transient List<DiagnosticEvent> diagnosticEvents = null;
	private transient List<ProcedureEvent> procedureEvents = null;
	private transient List<LabEvent> labEvents = null;
	private transient List<FeedbackEvent> feedbackEvents = null;
	private transient List<ExclusionFeedback> exclusionFeedback = null;
	private transient List<PatientDerivedEvent> patientDerivedEvents = null;
	private transient List<PatientDerivedDrugEvent> patientDerivedDrugEvents = null;
	private transient List<PatientCase> patientCaseEvents = null;
	private transient List<PreAuthorizationCaseEvent> authorizationCaseEvents = null;
	private transient List<DiagnosticEvent> caseDiagnosisEvents = null;
	private transient List<ProcedureEvent> caseProcedureEvents = null;
	private transient List<MemberHealthState<MonitoredEvent>> patientStateEvents = null;
	private transient List<MemberHealthState<Marker>> patientMarkers = null;
	private transient List<MHSFeedback> stateFeedback = null;
	private transient Map<ProductType, List<MemberProductState>> productStates = null;
	private transient List<ProductType> ineligibleProducts = null;
	private transient List<HieDiagnosticEvent> hieDiagnosticEvents = null;
	private transient List<HieDrugEvent> hieDrugEvents = null;
	private transient List<HieAllergyEvent> hieAllergyEvents = null;
	private transient List<HieMedicalEncounter> hieMedicalEncounters = null;
	private transient List<HieProcedureEvent> hieProcedureEvents = null;
	private transient List<HieLabOrganizerEvent> hieLabOrganizerEvents = null;
	private transient List<HieLabResultEvent> hieLabResultEvents = null;
	
	/**
	 * Interface-typed caches, so children's lists of any implementing class merge into one list.
	 */
	private transient List<LabResultEventIF> hieClaimLabResultEvents = null;
	private transient List<ProcedureEventIF> hieClaimProcedureEvents = null;
	private transient List<DrugEventIF> hieClaimDrugEvents = null;
	private transient List<DiagnosticEventIF> hieClaimDiagnosticEvents = null;
	private transient List<AAFeedbackEvent> aaFeedbackEvents = null;
	private transient List<ClaimHeaderEvent> claimHeaderEvents = null;
	private transient List<MemberMeasureState> memberMeasureStates = null;
	/**
	 * Raw lists are never merged from children. They hold only what the protected setters store
	 * and stay null until then.
	 */
	private transient List<DrugEvent> rawDrugEvents = null;
	private transient List<ProcedureEvent> rawProcedureEvents = null;
	private transient List<HieProcedureEvent> rawHieProcedureEvents = null;
	private transient List<DiagnosticEvent> rawDiagnosticEvents = null;
	private transient List<HieDiagnosticEvent> rawHieDiagnosticEvents = null;
	/**
	 * Not merged from children. The getters replace null with an empty unmodifiable list.
	 */
	private transient List<ClinicalADT> clinicalADTEvents = null;
	private transient List<ClaimADT> claimADTEvents = null; 
	private transient List<IMemberModelHeader<? extends IMemberModelDetail>> memberModels = null;
	private transient List<PlanEligibility> eligibilityRecords = null;
	private transient List<PlanEligibility> pharmacyEligibilityRecords = null;
	/**
	 * Not transient, unlike the other caches. A deserialized composite therefore returns the
	 * previously merged list instead of re-merging.
	 */
	private List<MemberProviderRelation> historicalPcpRelationships = null;
	private List<MemberProviderRelation> currentPcpRelationships = null;
	private List<ACTProgramRecommendation> actProgramRecommendations = null;
	private transient List<FinancialClaimEvent> medicalClaimEvents = null;
	private transient List<FinancialClaimEvent> prescriptionClaimEvents = null;
	private transient List<CommEngineFeedBackEvent> commEngineFeedBackEvents = null;
	
	/**
	 * Model caches follow the same lazy merge. Their setters are public, so callers outside the
	 * hierarchy can replace them.
	 */
	private transient List<ModelOutput> modelOutputs = null;
	private transient List<ModelThresholdConfiguration> modelThresholdConfigurations = null;
	
	/**
	 * Only an aggregate record may seed the composite. Identity, demographic, contact and call or
	 * assessment count fields are copied from it, while primary-care values are left to
	 * determinePCP. Passing another composite fails, because its isAhmMrnAggregate throws
	 * UnsupportedOperationException.
	 */
	public CompositeMemberHealthRecord(AbstractMemberHealthRecord mhr) {
		if (mhr.isAhmMrnAggregate()) {
			// The seed becomes the first member, so determinePCP always has a record to start from
			// when the list is untouched.
			this.memberList.add(mhr);
			this.setFirstName(mhr.getFirstName());
			this.setLastName(mhr.getLastName());
			this.setMemberId(mhr.getMemberId());
			this.setPatientDateOfBirth(mhr.getPatientDateOfBirth());
			this.setPatientId(mhr.getPatientId());
			this.setGender(mhr.getGender());
			this.setSupplierId(mhr.getSupplierId());
			this.setPrimaryMemberPlanId(mhr.getPrimaryMemberPlanId());
			this.setDeceasedDate(mhr.getDeceasedDate());
			this.setDeceased(mhr.isDeceased());
			this.setPersonId(mhr.getPersonId());
			this.setEmailOptOut(mhr.getEmailOptOutFlag());
			this.setPartyEmailSkey(mhr.getPartyEmailSkey());
			this.setInsuranceMemberType(mhr.getInsuranceMemberType());
			this.setDependentMemberType(mhr.getDependentMemberType());
			this.setDetailedDependentMemberType(mhr.getDetailedDependentMemberType());
			this.setStateAbbr(mhr.getStateAbbr());
			this.setZipCode(mhr.getZipCode());
			this.setAaAssessmentCount(mhr.getAaAssessmentCount());
			this.setPhrAssessmentCount(mhr.getPhrAssessmentCount());
			this.setMaxOverallScoreNbr(mhr.getMaxOverallScoreNbr());
			this.setInboundCallsCount(mhr.getInboundCallsCount());
			this.setOutboundCallsCount(mhr.getOutboundCallsCount());
			this.setOutboundCallsAnsweredCount(mhr.getOutboundCallsAnsweredCount());
		} else {
			// A non-aggregate seed is rejected before any field is copied.
			throw new CEException("Cannot construct a composite MHR from a non aggregate MHR.");
		}
	}
	
	/**
	 * Children must be added before any merging or primary-care getter runs. Otherwise cached
	 * results would not include them. The order of the checks matters: once initialized, even an
	 * aggregate child gets the "after initialized" error. Duplicates are not detected, so adding
	 * the same record twice doubles its entries in every merged list.
	 */
	public boolean addMemberHealthRecord(AbstractMemberHealthRecord mhr) {
		// Don't allow a member to be added once the collections have been initialized.
		if ((false == collectionAlreadyInitialized) && (false == primaryCareAlreadyEvaluated)) {
			// Only one aggregate is allowed, and it is the one supplied to the constructor.
			if (mhr.isAhmMrnAggregate()) {
				throw new CEException("Cannot add child Member Health Record that contains the aggregate member.");
			}
			// ArrayList.add returns true, so a successful call always reports true.
			return memberList.add(mhr);
		} else {
			throw new CEException("Cannot add child Member Health Record after composite data has been initialized.");
		}
	}

	/**
	 * Merges on first call only. Example: an aggregate with 3 drug events plus a child with 2
	 * gives a cached list of 5, with the aggregate's 3 first. Later calls return that same list
	 * even if a child's own list changes. No de-duplication is done.
	 */
	public List<DrugEvent> getDrugEvents() {
		if (null == drugEvents) {
			drugEvents = new ArrayList<DrugEvent>();
			// The flag and the cache are both set before the loop. If a child's getter throws, or
			// returns null so that addAll throws NullPointerException, the partly filled list
			// stays cached and additions stay blocked.
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				drugEvents.addAll(mhr.getDrugEvents());
			}
		}
		return drugEvents;
	}

	/**
	 * Same lazy merge, but kept apart from caseDiagnosisEvents even though both hold
	 * DiagnosticEvent.
	 */
	public List<DiagnosticEvent> getDiagnosticEvents() {
		if (null == diagnosticEvents) {
			diagnosticEvents = new ArrayList<DiagnosticEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				diagnosticEvents.addAll(mhr.getDiagnosticEvents());
			}
		}
		return diagnosticEvents;
	}

	public List<ProcedureEvent> getProcedureEvents() {
		if (null == procedureEvents) {
			procedureEvents = new ArrayList<ProcedureEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				procedureEvents.addAll(mhr.getProcedureEvents());
			}
		}
		return procedureEvents;
	}

	public List<LabEvent> getLabEvents() {
		if (null == labEvents) {
			labEvents = new ArrayList<LabEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				labEvents.addAll(mhr.getLabEvents());
			}
		}
		return labEvents;
	}

	/**
	 * Claim headers are merged independently of the drug, diagnostic, procedure and lab lists.
	 * Building one cache does not build the others.
	 */
	public List<ClaimHeaderEvent> getClaimHeaderEvents() {
		if (null == claimHeaderEvents) {
			claimHeaderEvents = new ArrayList<ClaimHeaderEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				claimHeaderEvents.addAll(mhr.getClaimHeaderEvents());
			}
		}
		return claimHeaderEvents;
	}
	
	/**
	 * Measure states from every child are concatenated. A measure present in two children appears
	 * twice.
	 */
	public List<MemberMeasureState> getMemberMeasureStates() {
		if (null == memberMeasureStates) {
			memberMeasureStates = new ArrayList<MemberMeasureState>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				memberMeasureStates.addAll(mhr.getMemberMeasureStates());
			}
		}
		return memberMeasureStates;
	}
	
	/**
	 * General feedback and AA feedback below are separate caches, each merged from its own child
	 * getter.
	 */
	public List<FeedbackEvent> getFeedbackEvents() {
		if (null == feedbackEvents) {
			feedbackEvents = new ArrayList<FeedbackEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				feedbackEvents.addAll(mhr.getFeedbackEvents());
			}
		}
		return feedbackEvents;
	}

	public List<AAFeedbackEvent> getAAFeedbackEvents() {
		if (null == aaFeedbackEvents) {
			aaFeedbackEvents = new ArrayList<AAFeedbackEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				aaFeedbackEvents.addAll(mhr.getAAFeedbackEvents());
			}
		}
		return aaFeedbackEvents;
	}

	/**
	 * Exclusion feedback entries from all children are concatenated in member order.
	 */
	public List<ExclusionFeedback> getExclusionFeedback() {
		if (null == exclusionFeedback) {
			exclusionFeedback = new ArrayList<ExclusionFeedback>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				exclusionFeedback.addAll(mhr.getExclusionFeedback());
			}
		}
		return exclusionFeedback;
	}

	/**
	 * Patient-derived events and patient-derived drug events are merged into separate caches.
	 */
	public List<PatientDerivedEvent> getPatientDerivedEvents() {
		if (null == patientDerivedEvents) {
			patientDerivedEvents = new ArrayList<PatientDerivedEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				patientDerivedEvents.addAll(mhr.getPatientDerivedEvents());
			}
		}
		return patientDerivedEvents;
	}

	public List<PatientDerivedDrugEvent> getPatientDerivedDrugEvents() {
		if (null == patientDerivedDrugEvents) {
			patientDerivedDrugEvents = new ArrayList<PatientDerivedDrugEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				patientDerivedDrugEvents.addAll(mhr.getPatientDerivedDrugEvents());
			}
		}
		return patientDerivedDrugEvents;
	}

	/**
	 * Patient cases and pre-authorization cases are cached separately. Pre-authorization uses the
	 * field authorizationCaseEvents.
	 */
	public List<PatientCase> getPatientCaseEvents() {
		if (null == patientCaseEvents) {
			patientCaseEvents = new ArrayList<PatientCase>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				patientCaseEvents.addAll(mhr.getPatientCaseEvents());
			}
		}
		return patientCaseEvents;
	}

	public List<PreAuthorizationCaseEvent> getPreAuthorizationCaseEvents() {
		if (null == authorizationCaseEvents) {
			authorizationCaseEvents = new ArrayList<PreAuthorizationCaseEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				authorizationCaseEvents.addAll(mhr.getPreAuthorizationCaseEvents());
			}
		}
		return authorizationCaseEvents;
	}

	/**
	 * Case-level diagnoses come from each child's getCaseDiagnosisEvents, not from
	 * getDiagnosticEvents, so the two merged lists stay distinct.
	 */
	public List<DiagnosticEvent> getCaseDiagnosisEvents() {
		if (null == caseDiagnosisEvents) {
			caseDiagnosisEvents = new ArrayList<DiagnosticEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				caseDiagnosisEvents.addAll(mhr.getCaseDiagnosisEvents());
			}
		}
		return caseDiagnosisEvents;
	}

	/**
	 * Case-level procedures are likewise kept apart from procedureEvents.
	 */
	public List<ProcedureEvent> getCaseProcedureEvents() {
		if (null == caseProcedureEvents) {
			caseProcedureEvents = new ArrayList<ProcedureEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				caseProcedureEvents.addAll(mhr.getCaseProcedureEvents());
			}
		}
		return caseProcedureEvents;
	}
	
	/**
	 * State entries from all children are concatenated, with no check for the same state coming
	 * from two records.
	 */
	public List<MemberHealthState<MonitoredEvent>> getPatientStateEvents() {
		if (null == patientStateEvents) {
			patientStateEvents = new ArrayList<MemberHealthState<MonitoredEvent>>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				patientStateEvents.addAll(mhr.getPatientStateEvents());
			}
		}
		return patientStateEvents;
	}

	public List<MemberHealthState<Marker>> getPatientMarkers() {
		if (null == patientMarkers) {
			patientMarkers = new ArrayList<MemberHealthState<Marker>>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				patientMarkers.addAll(mhr.getPatientMarkers());
			}
		}
		return patientMarkers;
	}

	/**
	 * Feedback on states is merged separately from general feedback.
	 */
	public List<MHSFeedback> getStateFeedback() {
		if (null == stateFeedback) {
			stateFeedback = new ArrayList<MHSFeedback>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				stateFeedback.addAll(mhr.getStateFeedback());
			}
		}
		return stateFeedback;
	}

	/**
	 * Merges per product key rather than concatenating whole maps. Example: child A {X:[a1]} and
	 * child B {X:[b1], Y:[b2]} give {X:[a1, b1], Y:[b2]}. Key order is that of a HashMap, but each
	 * key's list follows member order.
	 */
	public Map<ProductType, List<MemberProductState>> getProductStates() {
		if (null == productStates) {
			productStates = new HashMap<ProductType, List<MemberProductState>>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				Map<ProductType, List<MemberProductState>> currentMembersStates = mhr.getProductStates();
				
				Set<ProductType> keys = currentMembersStates.keySet();
				for (ProductType key : keys) {
					// The first time a key is seen, an empty list is stored under it, and later
					// children append to that same list.
					List<MemberProductState> memberProductState = productStates.get(key);
					if (null == memberProductState) {
						memberProductState = new ArrayList<MemberProductState>();
						productStates.put(key, memberProductState);
					}
					// A child that maps a key to null makes addAll throw NullPointerException.
					memberProductState.addAll(currentMembersStates.get(key));
				}
			}
		}
		
		return productStates;
	}

	/**
	 * A product listed as ineligible by two children appears twice, because nothing removes
	 * repeats.
	 */
	public List<ProductType> getIneligibleProducts() {
		if (null == ineligibleProducts) {
			ineligibleProducts = new ArrayList<ProductType>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				ineligibleProducts.addAll(mhr.getIneligibleProducts());
			}
		}
		return ineligibleProducts;
	}
	
	/**
	 * Clinical-exchange event lists below are merged one type at a time, each into its own cache.
	 */
	public List<HieDiagnosticEvent> getHieDiagnosticEvents() {
		if (null == hieDiagnosticEvents) {
			hieDiagnosticEvents = new ArrayList<HieDiagnosticEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieDiagnosticEvents.addAll(mhr.getHieDiagnosticEvents());
			}
		}
		return hieDiagnosticEvents;
	}
	
	public List<HieDrugEvent> getHieDrugEvents() {
		if (null == hieDrugEvents) {
			hieDrugEvents = new ArrayList<HieDrugEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieDrugEvents.addAll(mhr.getHieDrugEvents());
			}
		}
		return hieDrugEvents;	
	}
	
	public List<HieAllergyEvent> getHieAllergyEvents() {
		if (null == hieAllergyEvents) {
			hieAllergyEvents = new ArrayList<HieAllergyEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieAllergyEvents.addAll(mhr.getHieAllergyEvents());
			}
		}
		return hieAllergyEvents;	
	}
	
	public List<HieMedicalEncounter> getHieMedicalEncounters() {
		if (null == hieMedicalEncounters) {
			hieMedicalEncounters = new ArrayList<HieMedicalEncounter>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieMedicalEncounters.addAll(mhr.getHieMedicalEncounters());
			}
		}
		return hieMedicalEncounters;	
	}

	public List<HieProcedureEvent> getHieProcedureEvents() {
		if (null == hieProcedureEvents) {
			hieProcedureEvents = new ArrayList<HieProcedureEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieProcedureEvents.addAll(mhr.getHieProcedureEvents());
			}
		}
		return hieProcedureEvents;	
	}

	public List<HieLabOrganizerEvent> getHieLabOrganizerEvents() {
		if (null == hieLabOrganizerEvents) {
			hieLabOrganizerEvents = new ArrayList<HieLabOrganizerEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieLabOrganizerEvents.addAll(mhr.getHieLabOrganizerEvents());
			}
		}
		return hieLabOrganizerEvents;	
	}

	public List<HieLabResultEvent> getHieLabResultEvents() {
		if (null == hieLabResultEvents) {
			hieLabResultEvents = new ArrayList<HieLabResultEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieLabResultEvents.addAll(mhr.getHieLabResultEvents());
			}
		}
		return hieLabResultEvents;	
	}
	
	/**
	 * The composite cannot answer this. Code that asks a composite whether it is an aggregate,
	 * including this class's own constructor and addMemberHealthRecord, gets
	 * UnsupportedOperationException.
	 */
	public boolean isAhmMrnAggregate() {
		throw new UnsupportedOperationException();
	}
	
	public void setAhmMrnAggregateFlag(boolean aggregateFlag) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * This date is never merged from children, and the getter returns null in every case.
	 */
	public Date getInsuranceEligibilityDate() {
		return null;
	}
	
	public void setInsuranceEligibilityDate(Date eligibilityDate) {
		throw new UnsupportedOperationException();
	}

	/**
	 * All three primary-care getters share one determinePCP run, so the id, physician and date
	 * always come from the same child.
	 */
	public String getPrimaryCarePhysicianId() {
		if (false == primaryCareAlreadyEvaluated) {
			determinePCP();
		}
		return primaryCarePhysicianId;
	}

	/**
	 * Primary-care values can only be derived from children. Every primary-care setter here
	 * throws.
	 */
	public void setPrimaryCarePhysicianId(String primaryCarePhysicianId) {
		throw new UnsupportedOperationException();
	}
	
	public long getPrimaryCareProviderId() {
		if (false == primaryCareAlreadyEvaluated) {
			determinePCP();
		}
		return primaryCareProviderId;
	}

	public void setPrimaryCareProviderId(long primaryCareProviderId) {
		throw new UnsupportedOperationException();
	}
	
	public Date getPrimaryCareLastServiceDate() {
		if (false == primaryCareAlreadyEvaluated) {
			determinePCP();
		}
		return primaryCareLastServiceDate;
	}

	public void setPrimaryCareLastServiceDate(Date lastServiceDate) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Lists the composite's member id and then each child's own string form, space separated, with
	 * the aggregate first.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("CompositeMhr [memberId=").append(this.getMemberId());
		for (AbstractMemberHealthRecord mhr : memberList) {
			buffer.append(" ").append(mhr);
		}
		buffer.append("]");
		
		return buffer.toString();
	}
	
	/**
	 * Protected setters replace a cache wholesale and do not set collectionAlreadyInitialized.
	 * Setting null makes the next getter merge again from the children.
	 */
	protected void setDrugEvents(List<DrugEvent> drugEvents) {
		this.drugEvents = drugEvents;
	}

	protected void setDiagnosticEvents(List<DiagnosticEvent> diagnosticEvents) {
		this.diagnosticEvents = diagnosticEvents;
	}

	protected void setProcedureEvents(List<ProcedureEvent> procedureEvents) {
		this.procedureEvents = procedureEvents;
	}

	protected void setLabEvents(List<LabEvent> labEvents) {
		this.labEvents = labEvents;
	}

	protected void setClaimHeaderEvents(List<ClaimHeaderEvent> _claimHeaderEvents) {
		this.claimHeaderEvents = _claimHeaderEvents;
	}
	
	protected void setMemberMeasureStates (List<MemberMeasureState> _memberMeasureStates) {
		this.memberMeasureStates = _memberMeasureStates;
	}
	
	protected void setFeedbackEvents(List<FeedbackEvent> feedbackEvents) {
		this.feedbackEvents = feedbackEvents;
	}

	protected void setAAFeedbackEvents(List<AAFeedbackEvent> aaFeedbackEvents) {
		this.aaFeedbackEvents = aaFeedbackEvents;
	}

	protected void setExclusionFeedback(List<ExclusionFeedback> exclusionFeedback) {
		this.exclusionFeedback = exclusionFeedback;
	}

	protected void setPatientDerivedEvents(List<PatientDerivedEvent> patientDerivedEvents) {
		this.patientDerivedEvents = patientDerivedEvents;
	}

	protected void setPatientDerivedDrugEvents(List<PatientDerivedDrugEvent> patientDerivedDrugEvents) {
		this.patientDerivedDrugEvents = patientDerivedDrugEvents;
	}

	protected void setPatientCaseEvents(List<PatientCase> patientCaseEvents) {
		this.patientCaseEvents = patientCaseEvents;
	}

	protected void setCaseDiagnosisEvents(List<DiagnosticEvent> caseDiagnosisEvents) {
		this.caseDiagnosisEvents = caseDiagnosisEvents;
	}

	protected void setCaseProcedureEvents(List<ProcedureEvent> caseProcedureEvents) {
		this.caseProcedureEvents = caseProcedureEvents;
	}
	
	protected void setPatientStateEvents(List<MemberHealthState<MonitoredEvent>> patientStateEvents) {
		this.patientStateEvents = patientStateEvents;
	}

	protected void setPatientMarkers(List<MemberHealthState<Marker>> patientMarkers) {
		this.patientMarkers = patientMarkers;
	}

	protected void setStateFeedback(List<MHSFeedback> stateFeedback) {
		this.stateFeedback = stateFeedback;
	}

	/**
	 * A map stored here is returned as-is by getProductStates, with no per-key merging.
	 */
	protected void setProductStates(Map<ProductType, List<MemberProductState>> productStates) {
		this.productStates = productStates;
	}

	protected void setIneligibleProducts(List<ProductType> ineligibleProducts) {
		this.ineligibleProducts = ineligibleProducts;
	}

	protected void setHieDiagnosticEvents(List<HieDiagnosticEvent> hieDiagnosticEvents) {
		this.hieDiagnosticEvents = hieDiagnosticEvents;
	}

	protected void setHieDrugEvents(List<HieDrugEvent> hieDrugEvents) {
		this.hieDrugEvents = hieDrugEvents;
	}

	protected void setHieAllergyEvents(List<HieAllergyEvent> hieAllergyEvents) {
		this.hieAllergyEvents = hieAllergyEvents;
	}

	protected void setHieMedicalEncounters(List<HieMedicalEncounter> hieMedicalEncounters) {
		this.hieMedicalEncounters = hieMedicalEncounters;
	}
	
	protected void setHieProcedureEvents(List<HieProcedureEvent> hieProcedureEvents) {
		this.hieProcedureEvents = hieProcedureEvents;
	}

	protected void setHieLabOrganizerEvents(List<HieLabOrganizerEvent> hieLabOrganizerEvents) {
		this.hieLabOrganizerEvents = hieLabOrganizerEvents;
	}

	protected void setHieLabResultEvents(List<HieLabResultEvent> hieLabResultEvents) {
		this.hieLabResultEvents = hieLabResultEvents;
	}	

	/**
	 * These setters feed the interface-typed caches that the getHieClaim getters otherwise build
	 * by merging.
	 */
	protected void setHieClaimLabResultEvents(List<LabResultEventIF> hieClaimLabResultEvents) {
		this.hieClaimLabResultEvents = hieClaimLabResultEvents;
	}

	protected void setHieClaimProcedureEvents(List<ProcedureEventIF> hieClaimProcedureEvents) {
		this.hieClaimProcedureEvents = hieClaimProcedureEvents;
	}

	protected void setHieClaimDrugEvents(List<DrugEventIF> hieClaimDrugEvents) {
		this.hieClaimDrugEvents = hieClaimDrugEvents;
	}

	protected void setHieClaimDiagnosticEvents(List<DiagnosticEventIF> hieClaimDiagnosticEvents) {
		this.hieClaimDiagnosticEvents = hieClaimDiagnosticEvents;
	}

	/**
	 * Picks one member record and copies its three primary-care values. Example with dates [null,
	 * Jan 5, Mar 2, null]: the first record is taken, then replaced by Jan 5 because the current
	 * best date is null, then replaced by Mar 2 because it is later, and the last is skipped
	 * because its date is null, so Mar 2 wins. If every date is null, the last record wins.
	 */
	private void determinePCP() {
		// Get the most recent PCP provider based on service date.
		AbstractMemberHealthRecord memberWithProvider = null;
		for (AbstractMemberHealthRecord mhr : memberList) {
			if (null == memberWithProvider) {
				memberWithProvider = mhr;
			} else {
				Date mostRecentServiceDate = memberWithProvider.getPrimaryCareLastServiceDate();
				Date currentServiceDate = mhr.getPrimaryCareLastServiceDate();
				// A best candidate without a date is displaced by the next record, even one that
				// also has no date.
				if (null == mostRecentServiceDate) {
					memberWithProvider = mhr;
				} else if ((null != currentServiceDate) && (mostRecentServiceDate.getTime() < currentServiceDate.getTime())) {
					memberWithProvider = mhr;
				}
			}
		}

		// If memberList were empty, memberWithProvider would still be null here and this call
		// would throw NullPointerException.
		primaryCareProviderId = memberWithProvider.getPrimaryCareProviderId();		
		primaryCarePhysicianId = memberWithProvider.getPrimaryCarePhysicianId();
		primaryCareLastServiceDate = memberWithProvider.getPrimaryCareLastServiceDate();
		// The flag is set last, so if a child's getter throws, evaluation is retried on the next
		// call.
		primaryCareAlreadyEvaluated = true;
	}
	
	/**
	 * Returns only what setRawDrugEvents stored, which is null until then. Children's raw events
	 * are not consulted.
	 */
	@Override
	public List<DrugEvent> getRawDrugEvents() {
		return rawDrugEvents;
	}

	@Override
	protected void setRawDrugEvents(List<DrugEvent> rawDrugEvents) {
		this.rawDrugEvents = rawDrugEvents;
	}

	@Override
	public List<ProcedureEvent> getRawProcedureEvents() {
		return rawProcedureEvents;
	}

	@Override
	protected void setRawProcedureEvents(List<ProcedureEvent> rawProcedureEvents) {
		this.rawProcedureEvents = rawProcedureEvents;
	}
	
	@Override
	public List<HieProcedureEvent> getRawHieProcedureEvents() {
		return rawHieProcedureEvents;
	}

	@Override
	protected void setRawHieProcedureEvents(List<HieProcedureEvent> rawHieProcedureEvents) {
		this.rawHieProcedureEvents = rawHieProcedureEvents;
	}


	@Override
	public List<DiagnosticEvent> getRawDiagnosticEvents() {
		return rawDiagnosticEvents;
	}

	@Override
	protected void setRawDiagnosticEvents(List<DiagnosticEvent> rawDiagnosticEvents) {
		this.rawDiagnosticEvents = rawDiagnosticEvents;
	}

	@Override
	public List<HieDiagnosticEvent> getRawHieDiagnosticEvents() {
		return rawHieDiagnosticEvents;
	}

	@Override
	protected void setRawHieDiagnosticEvents(List<HieDiagnosticEvent> rawHieDiagnosticEvents) {
		this.rawHieDiagnosticEvents = rawHieDiagnosticEvents;
	}

	/**
	 * The lazy merge for interface-typed procedure events from all children.
	 */
	@Override
	public List<ProcedureEventIF> getHieClaimProcedureEvents() {
		if (null == hieClaimProcedureEvents) {
			hieClaimProcedureEvents = new ArrayList<ProcedureEventIF>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieClaimProcedureEvents.addAll(mhr.getHieClaimProcedureEvents());
			}
		}
		return hieClaimProcedureEvents;
	}

	@Override
	public List<DrugEventIF> getHieClaimDrugEvents() {
		if (null == hieClaimDrugEvents) {
			hieClaimDrugEvents = new ArrayList<DrugEventIF>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieClaimDrugEvents.addAll(mhr.getHieClaimDrugEvents());
			}
		}
		return hieClaimDrugEvents;
	}

	@Override
	public List<DiagnosticEventIF> getHieClaimDiagnosticEvents() {
		if (null == hieClaimDiagnosticEvents) {
			hieClaimDiagnosticEvents = new ArrayList<DiagnosticEventIF>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieClaimDiagnosticEvents.addAll(mhr.getHieClaimDiagnosticEvents());
			}			
		}
		return hieClaimDiagnosticEvents;
	}

	@Override
	public List<LabResultEventIF> getHieClaimLabResultEvents() {
		if (null == hieClaimLabResultEvents) {
			hieClaimLabResultEvents = new ArrayList<LabResultEventIF>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				hieClaimLabResultEvents.addAll(mhr.getHieClaimLabResultEvents());
			}			
		}
		return hieClaimLabResultEvents;
	}

	/**
	 * Never merged from children. Without a setter call, callers get an empty list that throws
	 * UnsupportedOperationException on modification. This getter does not set
	 * collectionAlreadyInitialized.
	 */
	@Override
	public List<ClinicalADT> getClinicalADTEvents() {
		if (clinicalADTEvents == null) {
			clinicalADTEvents = Collections.unmodifiableList(new ArrayList<ClinicalADT>());
		}
		return clinicalADTEvents;
	}

	/**
	 * A list set here replaces the empty default and is returned unchanged.
	 */
	@Override
	protected void setClinicalADTEvents(List<ClinicalADT> clinicalADTs) {
		this.clinicalADTEvents = clinicalADTs;
	}

	@Override
	public List<ClaimADT> getClaimADTEvents() {
		if (claimADTEvents == null) {
			claimADTEvents = Collections.unmodifiableList(new ArrayList<ClaimADT>());
		}
		return claimADTEvents;
	}

	@Override
	protected void setClaimADTEvents(List<ClaimADT> claimADTs) {
		this.claimADTEvents = claimADTs;
	}

	/**
	 * Model headers with any detail subtype are concatenated from every child.
	 */
	@Override
	public List<IMemberModelHeader<? extends IMemberModelDetail>> getMemberModels() {
		if (null == memberModels) {
			memberModels = new ArrayList<IMemberModelHeader<? extends IMemberModelDetail>>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				memberModels.addAll(mhr.getMemberModels());
			}
		}
		return memberModels;
	}

	@Override
	protected void setMemberModels(List<IMemberModelHeader<? extends IMemberModelDetail>> _models) {
		memberModels = _models;
	}

	/**
	 * Medical and pharmacy eligibility are separate caches, each built from its own child getter.
	 */
	@Override
	public List<PlanEligibility> getEligibilityRecords() {
		if (null == eligibilityRecords) {
			eligibilityRecords = new ArrayList<PlanEligibility>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				eligibilityRecords.addAll(mhr.getEligibilityRecords());
			}			
		}
		return eligibilityRecords;
	}

	@Override
	public List<PlanEligibility> getPharmacyEligibilityRecords() {
		if (null == pharmacyEligibilityRecords) {
			pharmacyEligibilityRecords = new ArrayList<PlanEligibility>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				pharmacyEligibilityRecords.addAll(mhr.getPharmacyEligibilityRecords());
			}			
		}
		return pharmacyEligibilityRecords;
	}
	
	/**
	 * Because this field is serialized, its merged content survives a round trip and is not
	 * rebuilt from children afterwards.
	 */
	@Override
	public List<MemberProviderRelation> getHistoricalPcpRelationships() {
		if (historicalPcpRelationships == null) {
			historicalPcpRelationships = new ArrayList<MemberProviderRelation>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				historicalPcpRelationships.addAll(mhr.getHistoricalPcpRelationships());
			}			
		}
		return historicalPcpRelationships;
	}

	@Override
	public List<MemberProviderRelation> getCurrentPcpRelationships() {
		if (currentPcpRelationships == null) {
			currentPcpRelationships = new ArrayList<MemberProviderRelation>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				currentPcpRelationships.addAll(mhr.getCurrentPcpRelationships());
			}			
		}
		return currentPcpRelationships;
	}
	
	/**
	 * Uses the same non-transient lazy merge as the PCP relationship lists.
	 */
	public List<ACTProgramRecommendation> getACTProgramRecommendations() {
		if (actProgramRecommendations == null) {
			actProgramRecommendations = new ArrayList<ACTProgramRecommendation>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				actProgramRecommendations.addAll(mhr.getACTProgramRecommendations());
			}			
		}
		return actProgramRecommendations;
	}

	/**
	 * Prefers data already held by the composite. Otherwise it takes the first non-null value from
	 * the children in member order and stores it, so later calls return it directly. If no child
	 * has data, it returns null and searches again on each call. It does not set
	 * collectionAlreadyInitialized.
	 */
	@Override
	public MemberAcxiomData getMemberAcxiomData() {
		MemberAcxiomData data = super.getMemberAcxiomData();
		if (data != null) {
			return data;
		}
		// look for one to copy.
		for (AbstractMemberHealthRecord mhr : memberList) {
			data = mhr.getMemberAcxiomData();
			if (data != null) {
				this.setMemberAcxiomData(data);
				break;
			}
		}
		return data;
	}

	/**
	 * Medical and prescription financial claims are merged into separate caches.
	 */
	@Override
	public List<FinancialClaimEvent> getMedicalClaimEvents() {
		if (null == medicalClaimEvents) {
			medicalClaimEvents = new ArrayList<FinancialClaimEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				medicalClaimEvents.addAll(mhr.getMedicalClaimEvents());
			}
		}
		return medicalClaimEvents;
	}

	@Override
	public List<FinancialClaimEvent> getPrescriptionClaimEvents() {
		if (null == prescriptionClaimEvents) {
			prescriptionClaimEvents = new ArrayList<FinancialClaimEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				prescriptionClaimEvents.addAll(mhr.getPrescriptionClaimEvents());
			}
		}
		return prescriptionClaimEvents;
	}

	/**
	 * Replaces the medical claims cache directly, with no merge from children.
	 */
	@Override
	protected void setMedicalClaimEvents(List<FinancialClaimEvent> medicalClaimEvents) {
		this.medicalClaimEvents = medicalClaimEvents;
	}

	@Override
	protected void setPrescriptionClaimEvents(List<FinancialClaimEvent> prescriptionClaimEvents) {
		this.prescriptionClaimEvents = prescriptionClaimEvents;
	}

	/**
	 * Feedback entries of this type are concatenated from every child.
	 */
	@Override
	public List<CommEngineFeedBackEvent> getCommEngineFeedBackEvents() {
		if (null == commEngineFeedBackEvents) {
			commEngineFeedBackEvents = new ArrayList<CommEngineFeedBackEvent>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				commEngineFeedBackEvents.addAll(mhr.getCommEngineFeedBackEvents());
			}
		}
		return commEngineFeedBackEvents;
	}

	@Override
	protected void setCommEngineFeedBackEvents(List<CommEngineFeedBackEvent> commEngineFeedBackEvents) {
		this.commEngineFeedBackEvents = commEngineFeedBackEvents;		
	}
	
	/**
	 * Returns the internal list itself rather than a copy. Changes made through it skip the checks
	 * in addMemberHealthRecord and do not refresh caches that are already built.
	 */
	public List<AbstractMemberHealthRecord> getMemberHealthRecordList() {
		return memberList;
	}

	/**
	 * Model outputs from every child are concatenated on first call and then cached.
	 */
	@Override
	public List<ModelOutput> getModelOutputs() {
		if (null == modelOutputs) {
			modelOutputs = new ArrayList<ModelOutput>();
			collectionAlreadyInitialized = true;
			
			for (AbstractMemberHealthRecord mhr : memberList) {
				modelOutputs.addAll(mhr.getModelOutputs());
			}
		}
		return modelOutputs;
	}

	@Override
	public void setModelOutputs(List<ModelOutput> modelOutputs) {
		this.modelOutputs = modelOutputs;
	}

	/**
	 * Threshold configurations are merged from children in member order with no de-duplication, so
	 * a configuration shared by two children appears twice.
	 */
	@Override
	public List<ModelThresholdConfiguration> getModelThresholdConfigurations() {
		if (null == modelThresholdConfigurations) {
			modelThresholdConfigurations = new ArrayList<ModelThresholdConfiguration>();
			collectionAlreadyInitialized = true;
			for (AbstractMemberHealthRecord mhr : memberList) {
				modelThresholdConfigurations.addAll(mhr.getModelThresholdConfigurations());
			}
		}
		return modelThresholdConfigurations;
	}

	@Override
	public void setModelThresholdConfigurations(List<ModelThresholdConfiguration> modelThresholdConfigurations) {
		this.modelThresholdConfigurations = modelThresholdConfigurations;	
	}
}
