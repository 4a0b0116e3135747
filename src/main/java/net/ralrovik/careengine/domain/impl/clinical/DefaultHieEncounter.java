/*
 * Models an HIE medical encounter as an ADT-style event of type HIEENCOUNTER in its own namespace.
 * The shared HIE attributes are delegated to one owned base-info object, which getHieInfo returns,
 * so values set here are seen through getHieInfo. Related events are matched by a nonzero
 * encounters key. Adding related events picks a principal diagnosis by problem level and resets
 * the phase caches. The admitting, discharge and other diagnoses, with their element codes, are
 * then built lazily by filtering related events on phase and stay cached until the next add.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.baseutil.util.Pair;
import net.ralrovik.careengine.bom.adt.AdmitService;
import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieDiagnosticInfo;
import net.ralrovik.careengine.domain.event.clinical.HieEncounter;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.adt.AbstractADTEvent;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.event.adt.model.AdmissionSource;
import net.ralrovik.careengine.event.adt.model.AdmissionType;
import net.ralrovik.careengine.event.adt.model.AdmitStatus;
import net.ralrovik.careengine.event.adt.model.PatientClass;

import org.apache.commons.collections4.Predicate;

public class DefaultHieEncounter extends AbstractADTEvent implements 
HieEncounter, Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stores mood, author type, section, negation and encounters key; it is never reassigned, so
	 * it is never null.
	 */
	private DefaultHieBaseInfo hieBaseInfo = new DefaultHieBaseInfo();
	
	private boolean encompassingEncounter;
	
	private HieMedicalEncounterType encounterType;
	
	private long servicingLocationId;
	
	/**
	 * Each raw code field is paired with the value resolved from it. Only the Cd setters keep a
	 * pair in step, since the resolved values have no setters of their own.
	 */
	private String admissionSourceCd;
	private AdmissionSource admissionSource;
	
	private String admissionTypeCd;
	private AdmissionType admissionType;
	
	private String admitServiceCd;
	private AdmitService admitService;
	
	private String admitStatusCd;
	private AdmitStatus admitStatus;
	private String patientAccountNumber;
	/**
	 * A fresh object per encounter, returned by getClaimInfo; this class never makes it null.
	 */
	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();

	// Transient caches used to hold the main sets, created lazily
	private transient List<DiagnosticEvent> admittingDiagnosis;
	/**
	 * These fields are transient, so after deserialization all six caches are null and are rebuilt
	 * on first access.
	 */
	private transient Set<Integer> admittingDiagnosisElements;
	private transient List<DiagnosticEvent> dischargeDiagnosis;
	private transient Set<Integer> dischargeDiagnosisElements;
	private transient List<DiagnosticEvent> otherDiagnosis;
	private transient Set<Integer> otherDiagnosisElements;

	@Override
	public String getFactNamespace() {
		return Namespaces.HIEENCOUNTER.name();
	}

	@Override
	public EventType getEventType() {
		return EventType.HIEENCOUNTER;
	}

	public boolean isEncompassingEncounter() {
		return encompassingEncounter;
	}

	public void setEncompassingEncounter(boolean encompassingEncounter) {
		this.encompassingEncounter = encompassingEncounter;
	}

	public HieSectionType getClinicalDocumentSection() {
		return hieBaseInfo.getClinicalDocumentSection();
	}

	public void setClinicalDocumentSection(HieSectionType clinicalDocumentSection) {
		hieBaseInfo.setClinicalDocumentSection(clinicalDocumentSection);
	}

	@Override
	public HieSource getAuthorType() {
		return hieBaseInfo.getAuthorType();
	}

	public void setAuthorType(HieSource authorType) {
		hieBaseInfo.setAuthorType(authorType);
	}

	/**
	 * @see DefaultHieEncounter#getEncounterType()
	 */
	@Deprecated
	public HieMedicalEncounterType getType() {
		// Returns the same field as getEncounterType; hasPatientClass still calls this alias.
		return encounterType;
	}

	/**
	 * @see DefaultHieEncounter#setEncounterType(HieMedicalEncounterType)
	 */
	@Deprecated
	public void setType(HieMedicalEncounterType type) {
		// Writes the same field as setEncounterType, so whichever setter runs last wins.
		this.encounterType = type;
	}

	@Override
	public HieMedicalEncounterType getEncounterType() {
		return encounterType;
	}

	public void setEncounterType(HieMedicalEncounterType type) {
		this.encounterType = type;
	}

	@Override
	public HieMood getMood() {
		return hieBaseInfo.getMood();
	}

	public void setMood(HieMood mood) {
		hieBaseInfo.setMood(mood);
	}

	public long getServicingLocationId() {
		return servicingLocationId;
	}

	public void setServicingLocationId(long servicingLocationId) {
		this.servicingLocationId = servicingLocationId;
	}

	public AdmissionSource getAdmissionSource() {
		return admissionSource;
	}

	public String getAdmissionSourceCd() {
		return admissionSourceCd;
	}

	public void setAdmissionSourceCd(String admissionSourceCd) {
		this.admissionSourceCd = admissionSourceCd;
		// The value is resolved at once from the code, so getAdmissionSource reflects the latest
		// call here. What the lookup yields for an unknown or null code depends on
		// AdmissionSource.
		this.admissionSource = AdmissionSource.getAdmissionSourceByDbCode(admissionSourceCd);
	}

	public AdmissionType getAdmissionType() {
		return admissionType;
	}

	public String getAdmissionTypeCd() {
		return admissionTypeCd;
	}

	public void setAdmissionTypeCd(String admissionTypeCd) {
		this.admissionTypeCd = admissionTypeCd;
		this.admissionType = AdmissionType.getAdmissionTypeByDbCode(admissionTypeCd);
	}

	public AdmitService getAdmitService() {
		return admitService;
	}

	public String getAdmitServiceCd() {
		return admitServiceCd;
	}

	public void setAdmitServiceCd(String admitServiceCd) {
		this.admitServiceCd = admitServiceCd;
		this.admitService = AdmitService.getAdmitServiceByDbCode(admitServiceCd);
	}

	public AdmitStatus getAdmitStatus() {
		return admitStatus;
	}

	public String getAdmitStatusCd() {
		return admitStatusCd;
	}

	public void setAdmitStatusCd(String admitStatusCd) {
		this.admitStatusCd = admitStatusCd;
		this.admitStatus = AdmitStatus.getAdmitStatusByDbCode(admitStatusCd);
	}

	public String getPatientAccountNumber() {
		return patientAccountNumber;
	}

	public void setPatientAccountNumber(String patientAccountNumber) {
		this.patientAccountNumber = patientAccountNumber;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return hieBaseInfo;
	}

	public long getEncountersKey() {
		return hieBaseInfo.getEncountersKey();
	}


	@Override
	public boolean isNegated() {
		return hieBaseInfo.isNegated();
	}

	public void setEncountersKey(long encountersKey) {
		hieBaseInfo.setEncountersKey(encountersKey);
	}

	public void setNegated(boolean negated) {
		hieBaseInfo.setNegated(negated);
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}
	
	public boolean isInpatient() {
		// True only when an encounter type is set and it maps to the inpatient ADT class.
		return hasPatientClass(PatientClass.INPATIENT);
	}

	/**
	 * This is not the complement of isInpatient: with no encounter type, both methods return
	 * false.
	 */
	public boolean isOutpatient() {
		return hasPatientClass(PatientClass.OUTPATIENT);
	}

	private boolean hasPatientClass(PatientClass patientClass) {
		// A null encounter type yields false rather than an exception; otherwise the type's ADT
		// patient class is compared by identity.
		return getType() != null ? getType().getADTPatientClass() == patientClass : false;
	}

	@Override
	protected boolean isRelatedEvent(Event event) {
		// Only HIE events can be related, and only through a matching encounters key.
		return event.isHIE() && hasSameEncountersKey(event);
	}

	private boolean hasSameEncountersKey(Event event) {
		long encountersKey = getHieInfo().getEncountersKey();

		// Zero means no key, so an encounter with key 0 relates to nothing, and an event without
		// HIE info is rejected before its key is read. Example: this key 42 and event key 42
		// match; this key 0 and event key 0 do not.
		return encountersKey != 0 && event.getHieInfo() != null &&
				encountersKey == event.getHieInfo().getEncountersKey();
	}

	@Override
	public void addRelatedEvents(Iterable<DiagnosticEvent> diagnosticEvents,
			Iterable<ProcedureEvent> procedureEvents) {
		// The event returned by the overload is stored as the principal diagnosis. The phase
		// caches are cleared here, so diagnosis getters rebuild them from the related events.
		DiagnosticEvent principalDiagnosticEvent = addRelatedEvents(diagnosticEvents,
				relatedDiagnosticEvents, PrimaryDiagnosisPredicate.INSTANCE);
		// Only the list caches are cleared here. The element sets keep their old values but are
		// still rebuilt, because each init method checks both fields for null.
		this.admittingDiagnosis = this.dischargeDiagnosis = this.otherDiagnosis = null;

		setPrincipalDiagnosisEvent(principalDiagnosticEvent);
		// Procedure events go through the overload that takes no predicate, and its result is not
		// used.
		addRelatedEvents(procedureEvents, relatedProcedureEvents);
	}

	/**
	 * Selects a diagnostic event whose HIE info has problem level PRIMARY; addRelatedEvents uses
	 * it to choose the principal diagnosis.
	 */
	private enum PrimaryDiagnosisPredicate implements Predicate<DiagnosticEvent> {
		INSTANCE;

		@Override
		public boolean evaluate(DiagnosticEvent object) {
			// Also rejects null, since instanceof is false for null.
			if (object instanceof DiagnosticEvent) {
				DiagnosticEvent event = object;
				HieDiagnosticInfo info = event.getHieInfo();

				// An event without HIE info, or with any other level, fails the test.
				return info != null && HieProblemLevel.PRIMARY.equals(info.getProblemLevel());
			}

			return false;
		}

	};
	
	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		// Returns 0 for every run date; the argument is not used.
		return 0;
	}

	/**
	 * @return the admittingDiagnosis
	 */
	public List<DiagnosticEvent> getAdmittingDiagnosticEvents() {
		initAdmittingDiagnosisEvents();
		return this.admittingDiagnosis;
	}

	private void initAdmittingDiagnosisEvents() {
		// If either field is null, both are rebuilt, so the list and its element set always come
		// from the same pass.
		if (this.admittingDiagnosis == null || this.admittingDiagnosisElements == null) {
			// Filter related diagnostic events to get admitting ones
			Pair<List<DiagnosticEvent>, Set<Integer>> values = filter(HieProblemPhase.CD_A);
			this.admittingDiagnosis = values.getFirstValue();
			this.admittingDiagnosisElements = values.getSecondValue();
		}
	}

	/**
	 * Collects the related diagnostic events of the given phase together with their elements.
	 */
	private Pair<List<DiagnosticEvent>, Set<Integer>> filter(HieProblemPhase phase) {
		// Creates a fresh list and set on each call, so the caches for different phases never
		// share storage.
		Pair<List<DiagnosticEvent>, Set<Integer>> results = new Pair<List<DiagnosticEvent>, Set<Integer>>(
				new ArrayList<DiagnosticEvent>(), new HashSet<Integer>());

		// Walks the related diagnostic events in their iteration order, and the returned list
		// keeps that order.
		for (DiagnosticEvent event : getRelatedDiagnosticEvents()) {
			
			// Phases are compared by reference, so an event with a null phase never matches.
			// Example: related phases CD_A, CD_F, CD_A with elements {1,2}, {3}, {2,4} make
			// filter(CD_A) return two events and the elements {1,2,4}.
			if (event.getProblemPhase() == phase) {
				results.getFirstValue().add(event);

				// Null or empty element sets are skipped, and duplicates across events collapse in
				// the HashSet.
				if (event.getElements() != null && event.getElements().size() > 0) {
					results.getSecondValue().addAll(event.getElements());
				}
			}
		}

		return results;
	}

	/**
	 * @return the admittingDiagnosisElements
	 */
	public Set<Integer> getAdmittingDiagnosticElements() {
		// Uses the admitting cache, so this set and getAdmittingDiagnosticEvents come from one
		// filter pass.
		initAdmittingDiagnosisEvents();
		return this.admittingDiagnosisElements;
	}

	private void initDischargeDiagnosisEvents() {
		// The discharge cache follows the same rebuild rule as the admitting cache.
		if (this.dischargeDiagnosis == null || this.dischargeDiagnosisElements == null) {
			// Filter related diagnostic events to get discharge ones
			Pair<List<DiagnosticEvent>, Set<Integer>> values = filter(HieProblemPhase.CD_F);
			this.dischargeDiagnosis = values.getFirstValue();
			this.dischargeDiagnosisElements = values.getSecondValue();
		}
	}

	public List<DiagnosticEvent> getDischargeDiagnosticEvents() {
		initDischargeDiagnosisEvents();
		return this.dischargeDiagnosis;
	}

	/**
	 * @return the dischargeDiagnosisElements
	 */
	public Set<Integer> getDischargeDiagnosticElements() {
		initDischargeDiagnosisEvents();
		return dischargeDiagnosisElements;
	}
	
	private void initOtherDiagnosisEvents() {
		// The remaining cache follows the same rebuild rule. Events whose phase is none of the
		// three filtered here appear in no group.
		if (this.otherDiagnosis == null || this.otherDiagnosisElements == null) {
			// Filter related diagnostic events to get the other ones
			Pair<List<DiagnosticEvent>, Set<Integer>> values = filter(HieProblemPhase.CD_W);
			this.otherDiagnosis = values.getFirstValue();
			this.otherDiagnosisElements = values.getSecondValue();
		}
	}

	/**
	 * @return the otherDiagnosis
	 */
	public List<DiagnosticEvent> getOtherDiagnosticEvents() {
		// Returns the cached list itself, so a caller's changes to it show in later calls until
		// the caches are reset.
		initOtherDiagnosisEvents();
		return this.otherDiagnosis;
	}

	/**
	 * @return the otherDiagnosisElements
	 */
	public Set<Integer> getOtherDiagnosticElements() {
		initOtherDiagnosisEvents();
		return this.otherDiagnosisElements;
	}
	
	/**
	 * Stores the original encounter item.
	 * @param item
	 */
	@Deprecated
	public void setOldObj(HieMedicalEncounter item) {
		// Writes the inherited oldObj field directly; nothing in this class reads it back.
		oldObj = item;
	}
	
}
