/*
 * Holds one member's evaluated result for a single derived-fact rule. It wraps the rule definition
 * passed to the constructor and adds member-specific data: a record id, scores, matched evidence
 * lists, opportunity points, justifications and timing counters. Rule identity getters such as
 * title, tracking id and rule GUID read through to the wrapped definition, while the matching
 * setters do nothing, so identity changes only by wrapping a different definition. Impactability
 * combines a local count with the definition's own flag. A block of accumulators is filled by add
 * calls and zeroed by clearMSAccumulators, and the MemberDerivedFactIF methods at the end expose
 * the object as a generic fact keyed by its member derived-fact id.
 */
package net.ralrovik.careengine.dvo.output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.HighlightedRuleAttribute;
import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.claim.MedicalClaimEvent;
import net.ralrovik.careengine.bom.member.event.claim.PatientCaseStatus;
import net.ralrovik.careengine.bom.member.event.claim.PrescriptionClaimEvent;
import net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabOrganizerEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.bom.member.event.clinical.HieProcedureEvent;
import net.ralrovik.careengine.bom.member.event.feedback.FeedbackEvent;
import net.ralrovik.careengine.bom.member.event.feedback.MHSFeedback;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;
import net.ralrovik.careengine.domain.derivedfact.MemberDerivedFactIF;
import net.ralrovik.careengine.domain.event.claim.PreAuthorizationCaseEvent;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.justification.RuleJustification;
import net.ralrovik.careengine.domain.score.StratificationScore;
import net.ralrovik.careengine.dvo.DerivedFact;
import net.ralrovik.careengine.dvo.DerivedFactType;
import net.ralrovik.careengine.dvo.ProductOpportunityPoints;
import net.ralrovik.careengine.dvo.ProductType;

public class MemberDerivedFact extends DerivedFact  implements Serializable, MemberDerivedFactIF {

    /**
     * Must match between the side that serializes this object and the side that reads it back; a
     * mismatch makes Java deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3L;

    /**
     * Rule definition that every identity getter reads through to; only the constructor sets it,
     * and a null here makes those getters throw NullPointerException, as does isImpactable when
     * impactableCount is not positive.
     */
    private DerivedFactIF derivedFact;

    private int rawScore;
    private long memberDerivedFactId;

    /**
     * Any value above zero makes isImpactable true whatever the wrapped definition says; zero or a
     * negative value defers to the definition.
     */
    private int impactableCount;
    private int stratValidExpressionCount;

    private StratificationScore stratificationScore;

    /**
     * Evidence lists and sets are stored by reference exactly as handed to their setters and stay
     * null until set.
     */
    private List<DrugEvent>     drugEvents;
    private List<DiagnosticEvent>   diagnosisEvents;
    private List<LabEvent>      labEvents;
    private List<ProcedureEvent> procedureEvents;
    private List<PatientDerivedEvent> pdEvents;
    private List<PatientDerivedDrugEvent> pdDrugEvents;
    private List<FeedbackEvent> feedbackEvents;
    private List<MHSFeedback> mhsFeedback;
    private List<PatientCaseStatus> patientCaseStatusEvent;

    private List<HieDiagnosticEvent> hieDiagnosticEvents;
    private List<HieDrugEvent> hieDrugEvents;
    private List<HieAllergyEvent> hieAllergyEvents;
    private Set<HieMedicalEncounter> hieMedicalEncounters;
    private List<HieProcedureEvent> hieProcedureEvents;
    private List<HieLabResultEvent> hieLabResultEvents;
    private List<HieLabOrganizerEvent> hieLabOrganizerEvents;

    private List<PreAuthorizationCaseEvent> preAuthorizationCaseEvents;

    private Set<HighlightedRuleAttribute> ruleAttributes;
    private Set<MemberDerivedFact> usedDerivedFacts;

    private String justification = null;

    /**
     * Created lazily by addMemberOpportunityPoints, so it stays null until the first add and
     * getMemberOpportunityPoints returns null before then.
     */
    private Map<ProductType, Double> memberOpportunityPoints;

    /**
     * These four transient fields are skipped by Java serialization, and because this class is
     * Serializable its field initializers do not rerun on deserialization. As a result
     * comorbidityPoints and unusedDerivedFacts come back null rather than empty, and getHiliteMask
     * falls back to an empty mask.
     */
    private transient HilitePresentBitFlags hiliteMask;
    private transient StratificationOutput stratOutput;
    private transient Map<ProductType, List<Integer>> comorbidityPoints = new HashMap<ProductType, List<Integer>>();
    private transient List<DerivedFact> unusedDerivedFacts = new ArrayList<DerivedFact>();

    private Set<Long> mhsIDs;

    private List<MedicalClaimEvent> medicalClaimEvents;
    private List<PrescriptionClaimEvent> prescriptionClaimEvents;
    /**
     * Final and not transient, so it travels with the serialized object; the initial capacity of 4
     * only sizes the backing array and does not cap the number of entries.
     */
    private final List<RuleJustification> justifications = new ArrayList<RuleJustification>(4);

    /**
     * Stores the definition as given, without a null check; every other field keeps its default
     * until a setter or add method fills it.
     */
    public MemberDerivedFact(DerivedFactIF derivedFact) {
        this.derivedFact = derivedFact;
    }

    public StratificationScore getStratificationScore() {
        return stratificationScore;
    }

    public void setStratificationScore(StratificationScore stratificationScore) {
        this.stratificationScore = stratificationScore;
    }

    public long getMemberDerivedFactId() {
        return memberDerivedFactId;
    }

    public void setMemberDerivedFactId(long memberDerivedFactId) {
        this.memberDerivedFactId = memberDerivedFactId;
    }

    public HilitePresentBitFlags getHiliteMask() {
        // When no mask has been set, this builds a new mask from a null value on every call and
        // does not store it, so two calls return different objects; call setHiliteMask first if
        // one shared mask is needed.
        return hiliteMask == null ? new HilitePresentBitFlags(null) : hiliteMask;
    }

    public void setHiliteMask(Long mask) {
        // Wraps the boxed value, which may be null, in a new flags object that replaces any
        // earlier one.
        this.hiliteMask = new HilitePresentBitFlags(mask);
    }

    public int getImpactableCount() {
        return impactableCount;
    }

    public void setImpactableCount(int impactableCount) {
        this.impactableCount = impactableCount;
    }

    /**
     * Like every evidence getter in this class, returns the stored collection itself, or null if
     * its setter was never called.
     */
    public List<DrugEvent> getDrugEvents() {
        return drugEvents;
    }

    public void setDrugEvents(List<DrugEvent> drugEvents) {
        this.drugEvents = drugEvents;
    }

    @Deprecated
    public List<DiagnosticEvent> getDiagnosisEvents() {
        return diagnosisEvents;
    }

    @Deprecated
    public void setDiagnosisEvents(List<DiagnosticEvent> diagnosisEvents) {
        this.diagnosisEvents = diagnosisEvents;
    }

    @Deprecated
    public List<LabEvent> getLabEvents() {
        return labEvents;
    }

    @Deprecated
    public void setLabEvents(List<LabEvent> labEvents) {
        this.labEvents = labEvents;
    }

    @Deprecated
    public List<ProcedureEvent> getProcedureEvents() {
        return procedureEvents;
    }

    @Deprecated
    public void setProcedureEvents(List<ProcedureEvent> procedureEvents) {
        this.procedureEvents = procedureEvents;
    }

    @Deprecated
    public List<PatientDerivedDrugEvent> getPDDrugEvents() {
        return pdDrugEvents;
    }

    @Deprecated
    public void setPDDrugEvents(List<PatientDerivedDrugEvent> pdDrugEvents) {
        this.pdDrugEvents = pdDrugEvents;
    }

    @Deprecated
    public List<PatientDerivedEvent> getPDEvents() {
        return pdEvents;
    }

    @Deprecated
    public void setPDEvents(List<PatientDerivedEvent> pdEvents) {
        this.pdEvents = pdEvents;
    }

    @Deprecated
    public List<FeedbackEvent> getFeedbackEvents() {
        return feedbackEvents;
    }

    @Deprecated
    public void setFeedbackEvents(List<FeedbackEvent> feedbackEvents) {
        this.feedbackEvents = feedbackEvents;
    }

    @Deprecated
    public List<MHSFeedback> getMHSFeedback() {
        return mhsFeedback;
    }

    @Deprecated
    public void setMHSFeedback(List<MHSFeedback> mhsFeedback) {
        this.mhsFeedback = mhsFeedback;
    }

    @Deprecated
    public List<HieDiagnosticEvent> getHieDiagnosticEvents() {
        return hieDiagnosticEvents;
    }

    @Deprecated
    public void setHieDiagnosticEvents(List<HieDiagnosticEvent> hieDiagnosticEvents) {
        this.hieDiagnosticEvents = hieDiagnosticEvents;
    }

    @Deprecated
    public List<HieDrugEvent> getHieDrugEvents() {
        return hieDrugEvents;
    }

    @Deprecated
    public void setHieDrugEvents(List<HieDrugEvent> hieDrugEvents) {
        this.hieDrugEvents = hieDrugEvents;
    }

    @Deprecated
    public List<HieAllergyEvent> getHieAllergyEvents() {
        return hieAllergyEvents;
    }

    @Deprecated
    public void setHieAllergyEvents(List<HieAllergyEvent> hieAllergyEvents) {
        this.hieAllergyEvents = hieAllergyEvents;
    }

    @Deprecated
    public Set<HieMedicalEncounter> getHieMedicalEncounters() {
        return hieMedicalEncounters;
    }

    @Deprecated
    public void setHieMedicalEncounters(Set<HieMedicalEncounter> hieMedicalEncounters) {
        this.hieMedicalEncounters = hieMedicalEncounters;
    }

    @Deprecated
    public List<HieProcedureEvent> getHieProcedureEvents() {
        return hieProcedureEvents;
    }

    @Deprecated
    public void setHieProcedureEvents(List<HieProcedureEvent> hieProcedureEvents) {
        this.hieProcedureEvents = hieProcedureEvents;
    }

    @Deprecated
    public List<HieLabResultEvent> getHieLabResultEvents() {
        return hieLabResultEvents;
    }

    @Deprecated
    public void setHieLabResultEvents(List<HieLabResultEvent> hieLabResultEvents) {
        this.hieLabResultEvents = hieLabResultEvents;
    }

    @Deprecated
    public List<HieLabOrganizerEvent> getHieLabOrganizerEvents() {
        return hieLabOrganizerEvents;
    }

    @Deprecated
    public void setHieLabOrganizerEvents(List<HieLabOrganizerEvent> hieLabOrganizerEvents) {
        this.hieLabOrganizerEvents = hieLabOrganizerEvents;
    }

    @Deprecated
    public Set<HighlightedRuleAttribute> getRuleAttributes() {
        return ruleAttributes;
    }

    @Deprecated
    public void setRuleAttributes(Set<HighlightedRuleAttribute> ruleAttributes) {
        this.ruleAttributes = ruleAttributes;
    }

    @Deprecated
    public List<MedicalClaimEvent> getMedicalClaimEvents() {
        return medicalClaimEvents;
    }

    @Deprecated
    public void setMedicalClaimEvents(List<MedicalClaimEvent> medicalClaimEvents) {
        this.medicalClaimEvents = medicalClaimEvents;
    }

    @Deprecated
    public List<PrescriptionClaimEvent> getPrescriptionClaimEvents() {
        return prescriptionClaimEvents;
    }

    @Deprecated
    public void setPrescriptionClaimEvents(List<PrescriptionClaimEvent> prescriptionClaimEvents) {
        this.prescriptionClaimEvents = prescriptionClaimEvents;
    }

    public Set<MemberDerivedFact> getUsedDerivedFacts() {
        return usedDerivedFacts;
    }

    public void setUsedDerivedFacts(Set<MemberDerivedFact> usedDerivedFacts) {
        this.usedDerivedFacts = usedDerivedFacts;
    }

    @Deprecated
    public String getJustification() {
        return justification;
    }

    @Deprecated
    public void setJustification(String justification) {
        this.justification = justification;
    }

    public Map<ProductType, Double> getMemberOpportunityPoints() {
        return memberOpportunityPoints;
    }

    public void addMemberOpportunityPoints(ProductType product, Double oppPoints) {
        // Lazy creation means the map does not exist until the first product is added.
        if(this.memberOpportunityPoints == null) {
            this.memberOpportunityPoints = new HashMap<ProductType, Double>();
        }

        // put replaces an earlier value for the same product, so adding 2.0 and then 3.5 for one
        // product leaves 3.5, not 5.5.
        this.memberOpportunityPoints.put(product, oppPoints);
    }

    public int getStratValidExpressionCount() {
        return stratValidExpressionCount;
    }

    public void setStratValidExpressionCount(int stratValidExpressionCount) {
        this.stratValidExpressionCount = stratValidExpressionCount;
    }

    public DerivedFactIF getDerivedFact() {
        return derivedFact;
    }

    @Override
    public int getDerivedFactId() {
        // Reads through to the wrapped definition and caches nothing, so a change to the
        // definition shows up here at once.
        return derivedFact.getDerivedFactId();
    }

    @Override
    public Map<ProductType, ProductOpportunityPoints> getProductOpportunityPoints() {
        // Returns the definition's per-product points, which are separate from the member-level
        // totals kept in memberOpportunityPoints.
        return derivedFact.getProductOpportunityPoints();
    }

    @Override
    public List<ProductType> getProductUsage() {
        // Delegates like the other identity getters; the value cannot be overridden on this object
        // because setProductUsage discards its argument.
        return derivedFact.getProductUsage();
    }

    @Override
    public String getTitle() {
        return derivedFact.getTitle();
    }

    @Override
    public int getTrackingId() {
        return derivedFact.getTrackingId();
    }

    @Override
    public String getRuleGuid() {
        return derivedFact.getRuleGuid();
    }

    @Override
    public String getRuleName() {
        return derivedFact.getRuleName();
    }

    @Override
    public DerivedFactType getTrackingType() {
        return derivedFact.getTrackingType();
    }

    public int getRawScore() {
        return rawScore;
    }

    public void setRawScore(int rawScore) {
        this.rawScore = rawScore;
    }

    public StratificationOutput getStratOutput() {
        // Transient, so a value set here is not carried through serialization and reads back as
        // null afterwards.
        return stratOutput;
    }

    public void setStratOutput(StratificationOutput stratOutput) {
        this.stratOutput = stratOutput;
    }

    public Map<ProductType, List<Integer>> getComorbidityPoints() {
        // Returns the live map and there is no setter, so callers fill it in place; it is null
        // after deserialization because the field is transient.
        return comorbidityPoints;
    }

    /**
     * The eight identity setters from here on are no-ops because the matching getters read from
     * the wrapped definition; a value passed to any of them is discarded and the getter keeps
     * returning the definition's value.
     */
    @Override
    public void setDerivedFactId(int derivedFactId) {
        // left blank intentionally
    }

    @Override
    public void setProductOpportunityPoints(Map<ProductType, ProductOpportunityPoints> productOpportunityPoints) {
        // left blank intentionally
    }

    @Override
    public void setProductUsage(List<ProductType> productUsage) {
        // left blank intentionally
    }

    @Override
    public void setRuleGuid(String guid) {
        // left blank intentionally
    }

    @Override
    public void setRuleName(String name) {
        // left blank intentionally
    }

    @Override
    public void setTitle(String title) {
        // left blank intentionally
    }

    @Override
    public void setTrackingId(int trackingId) {
        // left blank intentionally
    }

    @Override
    public void setTrackingType(DerivedFactType trackingType) {
        // left blank intentionally
    }

    @Override
    public boolean isImpactable() {
        // For example, an impactableCount of 2 returns true at once, while 0 falls through and the
        // answer then rests entirely on the definition.
        if(impactableCount > 0) {
            return true;
        }

        // fall thru to check if the derivedFact is impactable
        return derivedFact.isImpactable();
    }

    @Deprecated
    public List<PatientCaseStatus> getPatientCaseStatusEvent() {
        return patientCaseStatusEvent;
    }

    @Deprecated
    public void setPatientCaseStatusEvent(List<PatientCaseStatus> patientCaseStatusEvent) {
        this.patientCaseStatusEvent = patientCaseStatusEvent;
    }

    /**
     * Accumulators: each ms field sums the values passed to its addMS method and each n field sums
     * the counts passed to its addN method, all starting at zero. They are not transient, so their
     * totals are serialized with the result.
     */
    private long msMDFUsed = 0L;
    private long nMDFUsed = 0L;
    /**
     * Unlike most ms fields, this one has no count partner, so only its summed value is tracked.
     */
    private long msCaseStatusEvent = 0L;
    private long msLabEvent = 0L;
    private long nLabEvent = 0L;
    private long msDrugEvent = 0L;
    private long nDrugEvent = 0L;
    private long msProcedureEvent = 0L;
    private long nProcedureEvent = 0L;
    private long msDiagnosisEvent = 0L;
    private long nDiagnosisEvent = 0L;
    private long msPDEvent = 0L;
    private long nPDEvent = 0L;
    private long msPDDrugEvent = 0L;
    private long nPDDrugEvent = 0L;
    private long msRuleAttr = 0L;
    private long nRuleAttrEvent = 0L;
    private long msHieMedEncounter = 0L;
    private long nHieMedEncounter = 0L;
    private long msHieDiag = 0L;
    private long nHieDiag = 0L;
    private long msHieDrug = 0L;
    private long nHieDrug = 0L;
    private long msHieAllergy = 0L;
    private long nHieAllergy = 0L;
    private long msHieProcedure = 0L;
    private long nHieProcedure = 0L;
    private long msHieLabResult = 0L;
    private long nHieLabResult = 0L;
    private long msHieLabOrg = 0L;
    private long nHieLabOrg = 0L;

    /**
     * These five have their adders and getters grouped together below and, like msCaseStatusEvent,
     * have no count partner.
     */
    private long msMemberDerivedFact = 0L;
    private long msJustification = 0L;
    private long msXreference = 0L;
    private long msSequence = 0L;
    private long msJdbcTemplate = 0L;

    /**
     * Zeroes all 36 accumulator fields declared above and nothing else: scores, impactableCount,
     * evidence lists and justifications are left untouched. Call it before reusing the object for
     * a new pass, since the add methods only ever accumulate.
     */
    public void clearMSAccumulators() {
        msMDFUsed = 0L;
        nMDFUsed = 0L;

        msCaseStatusEvent = 0L;

        msLabEvent = 0L;
        nLabEvent = 0L;
        msDrugEvent = 0L;
        nDrugEvent = 0L;
        msProcedureEvent = 0L;
        nProcedureEvent = 0L;
        msDiagnosisEvent = 0L;
        nDiagnosisEvent = 0L;
        msPDEvent = 0L;
        nPDEvent = 0L;
        msPDDrugEvent = 0L;
        nPDDrugEvent = 0L;
        msRuleAttr = 0L;
        nRuleAttrEvent = 0L;

        msHieMedEncounter = 0L;
        nHieMedEncounter = 0L;
        msHieDiag = 0L;
        nHieDiag = 0L;
        msHieDrug = 0L;
        nHieDrug = 0L;
        msHieAllergy = 0L;
        nHieAllergy = 0L;
        msHieProcedure = 0L;
        nHieProcedure = 0L;
        msHieLabResult = 0L;
        nHieLabResult = 0L;
        msHieLabOrg = 0L;
        nHieLabOrg = 0L;

        msMemberDerivedFact = 0L;
        msJustification = 0L;
        msXreference = 0L;
        msSequence = 0L;
        msJdbcTemplate = 0L;
    }

    public long getNMDFUsed() {
        return nMDFUsed;
    }

    public long getNLabEvent() {
        return nLabEvent;
    }

    public long getNDrugEvent() {
        return nDrugEvent;
    }

    public long getNProcedureEvent() {
        return nProcedureEvent;
    }

    public long getNDiagnosisEvent() {
        return nDiagnosisEvent;
    }

    public long getNPDEvent() {
        return nPDEvent;
    }

    public long getNPDDrugEvent() {
        return nPDDrugEvent;
    }

    public long getNRuleAttrEvent() {
        return nRuleAttrEvent;
    }

    public long getNHieMedEncounter() {
        return nHieMedEncounter;
    }

    public long getNHieDiag() {
        return nHieDiag;
    }

    public long getNHieDrug() {
        return nHieDrug;
    }

    public long getNHieAllergy() {
        return nHieAllergy;
    }

    public long getNHieProcedure() {
        return nHieProcedure;
    }

    public long getNHieLabResult() {
        return nHieLabResult;
    }

    public long getNHieLabOrg() {
        return nHieLabOrg;
    }

    /**
     * Adds onto the running total and never replaces it; two calls with 5 and 7 leave 12 until
     * clearMSAccumulators resets it.
     */
    public void addMSMemberDerivedFact(long ms) {
        this.msMemberDerivedFact += ms;
    }
    public void addMSJustification(long ms) {
        this.msJustification += ms;
    }
    public void addMSXreference(long ms) {
        this.msXreference += ms;
    }
    public void addMSSequence(long ms) {
        this.msSequence += ms;
    }
    public void addMSJdbcTemplate(long ms) {
        this.msJdbcTemplate += ms;
    }
    public long getMSMemberDerivedFact() {
        return this.msMemberDerivedFact;
    }
    public long getMSJustification() {
        return this.msJustification;
    }
    public long getMSXreference() {
        return this.msXreference;
    }
    public long getMSSequence() {
        return this.msSequence;
    }
    public long getMSJdbcTemplate() {
        return this.msJdbcTemplate;
    }

    /**
     * The int argument widens to long before it is added, so the total can grow past
     * Integer.MAX_VALUE without wrapping; a negative n lowers the total.
     */
    public void addNMDFUsed(int n) {
        this.nMDFUsed += n;
    }

    public void addNLabEvent(int n) {
        this.nLabEvent += n;
    }

    public void addNDrugEvent(int n) {
        this.nDrugEvent += n;
    }

    public void addNProcedureEvent(int n) {
        this.nProcedureEvent += n;
    }

    public void addNDiagnosisEvent(int n) {
        this.nDiagnosisEvent += n;
    }

    public void addNPDEvent(int n) {
        this.nPDEvent += n;
    }

    public void addNPDDrugEvent(int n) {
        this.nPDDrugEvent += n;
    }

    public void addNRuleAttrEvent(int n) {
        this.nRuleAttrEvent += n;
    }

    public void addNHieMedEncounter(int n) {
        this.nHieMedEncounter += n;
    }

    public void addNHieDiag(int n) {
        this.nHieDiag += n;
    }

    public void addNHieDrug(int n) {
        this.nHieDrug += n;
    }

    public void addNHieAllergy(int n) {
        this.nHieAllergy += n;
    }

    public void addNHieProcedure(int n) {
        this.nHieProcedure += n;
    }

    public void addNHieLabResult(int n) {
        this.nHieLabResult += n;
    }

    public void addNHieLabOrg(int n) {
        this.nHieLabOrg += n;
    }

    /**
     * Each addMS method here pairs with a getMS getter further down that returns the current sum
     * unchanged.
     */
    public void addMSMDFUsed(long ms) {
        this.msMDFUsed += ms;
    }

    public void addMSCaseStatusEvent(long ms) {
        this.msCaseStatusEvent += ms;
    }

    public void addMSLabEvent(long ms) {
        this.msLabEvent += ms;
    }

    public void addMSDrugEvent(long ms) {
        this.msDrugEvent += ms;
    }

    public void addMSProcedureEvent(long ms) {
        this.msProcedureEvent += ms;
    }

    public void addMSDiagnosisEvent(long ms) {
        this.msDiagnosisEvent += ms;
    }

    public void addMSPDEvent(long ms) {
        this.msPDEvent += ms;
    }

    public void addMSPDDrugEvent(long ms) {
        this.msPDDrugEvent += ms;
    }

    public void addMSRuleAttr(long ms) {
        this.msRuleAttr += ms;
    }

    public void addMSHieMedEncounter(long ms) {
        this.msHieMedEncounter += ms;
    }

    public void addMSHieDiag(long ms) {
        this.msHieDiag += ms;
    }

    public void addMSHieDrug(long ms) {
        this.msHieDrug += ms;
    }

    public void addMSHieAllergy(long ms) {
        this.msHieAllergy += ms;
    }

    public void addMSHieProcedure(long ms) {
        this.msHieProcedure += ms;
    }

    public void addMSHieLabResult(long ms) {
        this.msHieLabResult += ms;
    }

    public void addMSHieLabOrg(long ms) {
        this.msHieLabOrg += ms;
    }

    public long getMSMDFUsed() {
        return msMDFUsed;
    }

    public long getMSCaseStatusEvent() {
        return msCaseStatusEvent;
    }

    public long getMSLabEvent() {
        return msLabEvent;
    }

    public long getMSDrugEvent() {
        return msDrugEvent;
    }

    public long getMSProcedureEvent() {
        return msProcedureEvent;
    }

    public long getMSDiagnosisEvent() {
        return msDiagnosisEvent;
    }

    public long getMSPDEvent() {
        return msPDEvent;
    }

    public long getMSPDDrugEvent() {
        return msPDDrugEvent;
    }

    public long getMSRuleAttr() {
        return msRuleAttr;
    }

    public long getMSHieMedEncounter() {
        return msHieMedEncounter;
    }

    public long getMSHieDiag() {
        return msHieDiag;
    }

    public long getMSHieDrug() {
        return msHieDrug;
    }

    public long getMSHieAllergy() {
        return msHieAllergy;
    }

    public long getMSHieProcedure() {
        return msHieProcedure;
    }

    public long getMSHieLabResult() {
        return msHieLabResult;
    }

    public long getMSHieLabOrg() {
        return msHieLabOrg;
    }

    @Deprecated
    public List<PreAuthorizationCaseEvent> getPreAuthorizationCaseEvents() {
        return preAuthorizationCaseEvents;
    }

    @Deprecated
    public void setPreAuthorizationCaseEvents(List<PreAuthorizationCaseEvent> preAuthorizationCaseEvents) {
        this.preAuthorizationCaseEvents = preAuthorizationCaseEvents;
    }

    /**
     * Live transient list with no setter; callers add to it directly, and its contents are not
     * carried across serialization.
     */
    public  List<DerivedFact> getUnusedDerivedFacts() {
          return unusedDerivedFacts;
    }

    public Set<Long> getMhsIDs() {
        // Null until setMhsIDs is called; the set is stored by reference, so later changes to the
        // caller's set show through.
        return mhsIDs;
    }

    public void setMhsIDs(Set<Long> mhsIDs) {
        this.mhsIDs = mhsIDs;
    }

    public void addJustification(RuleJustification justification) {
        // Appends in call order and keeps duplicates, since the backing store is an ArrayList.
        justifications.add(justification);
    }

    public Collection<RuleJustification> getJustifications() {
        // Returns the backing list itself, typed as Collection, so callers see insertion order and
        // a change they make also changes this object.
        return justifications;
    }

    ///////////////////////////////// MemberDerivedFactIF Interface ////////////////////////////////////////////////////

    public long getFactId() {
        // The generic fact id is the member derived-fact id, which stays 0 until
        // setMemberDerivedFactId is called.
        return getMemberDerivedFactId();
    }

    public String getFactNamespace() {
        // Uses the enum constant's name as the namespace string, so renaming that constant changes
        // the value every caller receives.
        return Namespaces.MemberDerivedFact.name();
    }

    public String getSourceSystemFactId() {
        // No source-system id or data source is tracked for this fact type; both getters return
        // null, and callers must handle that.
        return null;
    }

    public String getDataSource() {
        return null;
    }

    /**
     * Attributes are not supported: writing throws UnsupportedOperationException, and reading
     * returns null for any name.
     */
    public <T> void setAttribute(String attrName, T value) {
        throw new UnsupportedOperationException();
    }

    public <T> T getAttribute(String attrName) {
        return null;
    }

    public Set<String> getAllAttributeKeys() {
        // Returns null rather than an empty set, so iterating the result without a null check
        // throws NullPointerException.
        return null;
    }
}
