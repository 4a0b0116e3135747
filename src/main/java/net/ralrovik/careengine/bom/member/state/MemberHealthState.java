/*
 * Holds one member's health state for a run and carries it into the next run as a chain of
 * revisions. When change notification processing is on, the setters for status, completion,
 * clinical review status, severity and assigned care provider can record the value held before a
 * change, and the *Changed methods test against those recorded values. createNewVersion and
 * createNewEpisode produce the successor state, normally a clone linked back through
 * priorRevision, and then fill its old-value fields from this state through
 * propagateNotificationFields. Registered facts, communications and state derived facts are kept
 * in maps keyed by finding type, communication setup id and correlation code.
 */
package net.ralrovik.careengine.bom.member.state;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.mhs.ClinicalReviewStatus;
import net.ralrovik.careengine.bom.mhs.HealthStatus;
import net.ralrovik.careengine.bom.mhs.MedicalFindingType;
import net.ralrovik.careengine.bom.mhs.ProductFindingType;
import net.ralrovik.careengine.bom.mhs.Severity;
import net.ralrovik.careengine.bom.state.Marker;
import net.ralrovik.careengine.bom.state.MemberHealthProfile;
import net.ralrovik.careengine.bom.state.MonitoredEvent;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.domain.messagenotification.MemberCommunicationIF;
import net.ralrovik.careengine.domain.mhs.HealthStateIF;
import net.ralrovik.careengine.domain.mhs.VoidFlagCode;
import net.ralrovik.careengine.dvo.DerivedFactType;
import net.ralrovik.careengine.dvo.MedicalFinding;
import net.ralrovik.careengine.dvo.ProductFinding;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.dvo.output.MemberDerivedFact;

import org.apache.log4j.Logger;

/**
 * This class holds the state information which describes the Member's health state on the run date.
 * The state information is company generated, based on derived facts and other entities, plus some
 * other processing logic. This class is in some ways private to the solution. It can be obtained by
 * the core engine, and it should be returned with information in the Core Engine Output Object.
 * Then on the next run, this object should be passed back to the core engine for processing. Think
 * of it as an opaque structure understood by the solution that is passed out to client code that
 * must live between runs. Both the health state structure and its origin - i.e. in memory config -
 * are tightly bound to the solution and must be the same source across consecutive runs. The
 * solution deals with intermediate results such as this in memory and offloads to persistent store
 * indirectly where it is the resposibility of client code to hand this opaque structure back and
 * forth.
 */
public class MemberHealthState<T extends MemberHealthProfile> implements Serializable, Cloneable, HealthStateIF<T> {

   private static final long serialVersionUID = 1L;

   /**
    * clone() resets this to 0, so each new version or episode starts without an id.
    */
   private long memberStateId;
   private int episodeId;
   private int versionNr;
   private long memberId;

   /**
    * Reason for the latest status change; createNewVersion clears it on the successor, while
    * createNewEpisode keeps the copied value.
    */
   public enum StatusChangeReason {
      DATALAG, SEASONAL, NEWEPISODE, RULE, INACTIVE
   }

   private boolean enableAudit = false;
   private static final Logger log = Logger.getLogger(MemberHealthState.class);

   /**
    * Link to the state this one was cloned from, set by clone(). It is not transient, so Java
    * serialization writes the whole chain of prior revisions along with this state.
    */
   private MemberHealthState<T> priorRevision;

   /**
    * setPriorRevision assigns this together with priorRevision, so both always refer to the same
    * object.
    */
   private HealthStateIF<T> _priorRevision; // interface-typed view of priorRevision

   private int eventId;
   private HealthStatus status;
   private boolean completed;
   private ClinicalReviewStatus clinicalReviewStatus;
   private Severity severity;
   private double severityScore;
   private StatusChangeReason statusChgReason;
   private Double pdcScore;
   private boolean pdcChangeFlg = false;

   /**
    * Starts as IN. createNewVersion and createNewEpisode set it to TS on the successor when they
    * are called with currentRun false.
    */
   private VoidFlagCode voidFlag = VoidFlagCode.IN;

   private Date statusChangeDt;
   private Date stateChangeDt;
   private Date clinicalReviewStatusChgDt;
   private Date lastEvaluationDt;

   /**
    * Communications keyed by communication setup id. The LinkedHashMap keeps insertion order,
    * which getMemberCommunications follows when it flattens them. clone() gives the copy an empty
    * map.
    */
   private Map<Integer, List<MemberCommunication>> memberCommunication = new LinkedHashMap<Integer, List<MemberCommunication>>();
   /**
    * One list per correlation code. clone() also resets this map to empty, so state derived facts
    * are not carried into a new version or episode.
    */
   private Map<MemberStateDerivedFact.StateCorrelationCode, List<MemberStateDerivedFact>> memberStateDerivedFacts = new LinkedHashMap<MemberStateDerivedFact.StateCorrelationCode, List<MemberStateDerivedFact>>();

   private List<MemberStateProvider> responsibleProviders;

   private MemberStateAssignedProvider assignedCommProvider;

   private T profileItem;

   /**
    * Product types scored in the prior run; isPriorScoreParticipant treats null as an empty set.
    */
   private Set<ProductType> priorScoreParticipants;

   /**
    * Facts grouped by their medical or product finding type. clone() does not replace this map, so
    * a clone and its prior revision share the same map and lists.
    */
   private Map<Enum<?>, List<MemberDerivedFact>> registeredFacts = new HashMap<Enum<?>, List<MemberDerivedFact>>();

   private transient boolean doChangeNotificationProcessing = false; // if true, setters record the prior values of the notification fields

   /**
    * Status held before the first setStatus call on this instance, captured only if notification
    * was on at that call; propagateNotificationFields also fills it with the predecessor's status.
    * Because these fields are transient, Java deserialization leaves the NotYetSet flags false,
    * since field initializers do not run in that case.
    */
   private transient HealthStatus oldStatus;
   private transient boolean oldStatusNotYetSet = true;

   private transient ClinicalReviewStatus oldClinicalReviewStatus;
   private transient boolean oldClinicalReviewStatusNotYetSet = true;

   private transient boolean oldCompleted;
   private transient boolean oldCompletedNotYetSet = true;

   /**
    * Care provider id held before the latest change made through setAssignedCommProvider while
    * notification was on, or the predecessor's id copied in by propagateNotificationFields.
    */
   private transient Long oldCareProviderId;

   private transient List<MemberStateProvider> genericPCPProviders;

   private transient Severity oldSeverity;

   private transient int oldEpisodeId; // 0 by default, 1+ for episode revised to a version thereof
   private transient boolean oldSeverityNotYetSet = true;

   private long factId;

   private String sourceSystemFactId;

   private String dataSource;

   private String factNameSpace;
   
   /**
    * Named values of any type stored through setAttribute. clone() does not copy this map, so a
    * clone shares it with its prior revision.
    */
   private Map<String, Object> attributes = new HashMap<String, Object>();

   public MemberHealthState(boolean doChangeNotificationProcessing) {
      super();

      this.doChangeNotificationProcessing = doChangeNotificationProcessing;
   }

   public MemberHealthState() {
      super();

      this.doChangeNotificationProcessing = false;
   }

   public boolean getDoChangeNotificationProcessing() {
      return doChangeNotificationProcessing;
   }

   public void setDoChangeNotificationProcessing(boolean doChangeNotificationProcessing) {
      this.doChangeNotificationProcessing = doChangeNotificationProcessing;
   }

   public HealthStatus getOldStatus() {
      return oldStatus;
   }

   public boolean getOldCompleted() {
      return oldCompleted;
   }

   public ClinicalReviewStatus getOldClinicalReviewStatus() {
      return oldClinicalReviewStatus;
   }

   public Severity getOldSeverity() {
      return oldSeverity;
   }

   /**
    * Files a derived fact under its finding type, first copying the fact's pdc score onto a
    * medical finding. The lookup uses the type object itself, while a missing list is stored under
    * the type resolved from that type's id. Duplicate facts are appended again rather than merged.
    * Any tracking type other than medical or product finding throws IllegalArgumentException.
    */
   @SuppressWarnings("unchecked")
   public void registerFact(MemberDerivedFact fact) {
      if (fact.getDerivedFact().getTrackingType() == DerivedFactType.MedicalFinding) {
         MedicalFinding mf = (MedicalFinding) fact.getDerivedFact();
         mf.setPdcScore(fact.getPdcScore());
         List<MemberDerivedFact> facts = registeredFacts.get(mf.getMedicalFindingType());
         if (facts == null) {
            facts = new ArrayList<MemberDerivedFact>();
            registeredFacts.put(MedicalFindingType.getMedicalFindingTypeByCode(mf.getMedicalFindingType().getId()), facts);
         }
         facts.add(fact);
      } else if (fact.getDerivedFact().getTrackingType() == DerivedFactType.ProductFinding) {
         ProductFinding pf = (ProductFinding) fact.getDerivedFact();
         List<MemberDerivedFact> facts = registeredFacts.get(pf.getProductFindingType());
         if (facts == null) {
            facts = new ArrayList<MemberDerivedFact>();
            registeredFacts.put(ProductFindingType.getProductFindingTypeByCode(pf.getProductFindingType().getId()), facts);
         }
         facts.add(fact);
      } else {
         throw new IllegalArgumentException("Only Medical and Product Findings are allowed for MemberHealthState!");
      }
   }

   /**
    * Field initializers run in textual order, so registeredFacts already exists when this view is
    * built. Additions from registerFact show through the view, and the lists inside it remain
    * modifiable.
    */
   private Map<Enum<?>, List<MemberDerivedFact>> registeredFactsView = Collections.unmodifiableMap(registeredFacts);

   public Map<Enum<?>, List<MemberDerivedFact>> getRegisteredFacts() {
      return registeredFactsView;
   }

   public long getMemberStateId() {
      return memberStateId;
   }

   public void setMemberStateId(long memberStateId) {
      this.memberStateId = memberStateId;
   }

   public int getEpisodeId() {
      return episodeId;
   }

   public void setEpisodeId(int episodeId) {
      this.episodeId = episodeId;
   }

   public int getVersionNr() {
      return versionNr;
   }

   public void setVersionNr(int versionNr) {
      this.versionNr = versionNr;
   }

   public long getMemberId() {
      return memberId;
   }

   public void setMemberId(long memberId) {
      this.memberId = memberId;
   }

   public int getEventId() {
      return eventId;
   }

   public void setEventId(int eventId) {
      this.eventId = eventId;
   }

   public HealthStatus getStatus() {
      return status;
   }

   /**
    * Only the first call on an instance can capture the prior status, and only if notification is
    * on at that moment; later calls leave oldStatus alone. The change date is stored on every
    * call, and a Current status also makes that date the last evaluation date.
    */
   public void setStatus(HealthStatus status, Date statusChangeDate) {
      if (oldStatusNotYetSet && doChangeNotificationProcessing) {
         oldStatus = this.status;
      }
      oldStatusNotYetSet = false;

      this.status = status;
      statusChangeDt = statusChangeDate;
      if (this.status == HealthStatus.Current) {
         lastEvaluationDt = statusChangeDate;
      }

   }

   // return true if status has changed since start of this run date - still equal if goes away/comes back
   public boolean statusChanged() {
      // Tests only whether an old status was captured, not whether it differs from the current
      // one. A null old status, whether never captured or captured as null, gives false.
      return oldStatus != null;
   }

   public boolean isCompleted() {
      return completed;
   }

   // this class wants either a monitored event or marker or going away due to inactivity of goal with extra data
   public void setCompleted(boolean completed, Date stateChangeDate) {
      // Same first-call capture rule as setStatus.
      if (oldCompletedNotYetSet && doChangeNotificationProcessing) {
         oldCompleted = this.completed;
      }
      oldCompletedNotYetSet = false;

      this.completed = completed;
      // The state change date follows completion only when there is no profile item or the item is
      // a MonitoredEvent.
      if (profileItem == null || profileItem instanceof MonitoredEvent) {
         stateChangeDt = stateChangeDate;
      }

   }

   // return true if completed has changed since start of this run date - still equal if goes away/comes back
   public boolean completedChanged() {
      // Unlike the other *Changed checks, this compares values, so setting completed back to its
      // starting value gives false. oldCompleted defaults to false, so if no old value was
      // captured, a completed state reports true.
      return oldCompleted != this.completed;
   }

   public ClinicalReviewStatus getClinicalReviewStatus() {
      return clinicalReviewStatus;
   }

   public void setClinicalReviewStatus(ClinicalReviewStatus clinicalReviewStatus, Date reviewStatusChgDate) {
      // Captured once, as in setStatus; the review change date is overwritten on every call.
      if (oldClinicalReviewStatusNotYetSet && doChangeNotificationProcessing) {
         oldClinicalReviewStatus = this.clinicalReviewStatus;
      }
      oldClinicalReviewStatusNotYetSet = false;

      this.clinicalReviewStatus = clinicalReviewStatus;
      clinicalReviewStatusChgDt = reviewStatusChgDate;

   }

   // return true if clinicalReviewStatus has changed since start of this run date - still equal if goes away/comes back
   public boolean clinicalReviewStatusChanged() {
      return oldClinicalReviewStatus != null;
   }

   public Severity getSeverity() {
      return severity;
   }

   // this class wants either a monitored event or marker or going away due to inactivity of goal with extra data
   public void setSeverity(Severity severity, Date stateChangeDate) {
      if (oldSeverityNotYetSet && doChangeNotificationProcessing) {
         oldSeverity = this.severity;
      }
      oldSeverityNotYetSet = false;

      this.severity = severity;
      // The state change date follows severity only when there is no profile item or the item is a
      // Marker, so for a MonitoredEvent only setCompleted moves it.
      if (profileItem == null || profileItem instanceof Marker) {
         stateChangeDt = stateChangeDate;
      }
   }

   // return true if severity has changed since start of this run date - still equal if goes away/comes back
   public boolean severityChanged() {
      return oldSeverity != null;
   }

   public double getSeverityScore() {
      return severityScore;
   }

   public void setSeverityScore(double severityScore) {
      this.severityScore = severityScore;
   }

   public StatusChangeReason getStatusChgReason() {
      return statusChgReason;
   }

   public void setStatusChgReason(StatusChangeReason statusChgReason) {
      this.statusChgReason = statusChgReason;
   }

   public VoidFlagCode getVoidFlag() {
      return voidFlag;
   }

   public void setVoidFlag(VoidFlagCode voidFlag) {
      this.voidFlag = voidFlag;
   }

   public Date getStatusChangeDt() {
      return statusChangeDt;
   }

   public Date getStateChangeDt() {
      return stateChangeDt;
   }

   public Date getClinicalReviewStatusChgDt() {
      return clinicalReviewStatusChgDt;
   }

   public Date getEvaluationDt() {
      return lastEvaluationDt;
   }

   public void setEvaluationDt(Date evaluationDt) {
      lastEvaluationDt = evaluationDt;
   }

   public Collection<MemberCommunicationIF> getMemberCommunications() {
      // Builds a new collection on each call, in the order the setup ids were added. Changing the
      // result does not affect this state, although its elements are the same objects.
      Collection<MemberCommunicationIF> finalMemcommLst = new ArrayList<MemberCommunicationIF>();
      for (List<MemberCommunication> commLsttemp : memberCommunication.values()) {
         Collection<MemberCommunication> commLst = Collections.unmodifiableCollection(commLsttemp);
         finalMemcommLst.addAll(commLst);
      }
      return finalMemcommLst;
   }

   public List<MemberCommunication> getMemberCommunication(Integer commSetupId) {
      // Returns null when no list was added for the id.
      return memberCommunication.get(commSetupId);
   }

   public void addMemberCommunication(Integer commSetupId, List<MemberCommunication> comm) {

      // Replaces any list already held under the same setup id; the list reference is stored as
      // passed.
      memberCommunication.put(commSetupId, comm);

   }

   public Map<MemberStateDerivedFact.StateCorrelationCode, List<MemberStateDerivedFact>> getMemberStateDerivedFacts() {
      // A new read-only wrapper on each call; the lists inside are still the ones supplied to
      // addMemberStateDerivedFact.
      return Collections.unmodifiableMap(memberStateDerivedFacts);
   }

   public void addMemberStateDerivedFact(MemberStateDerivedFact.StateCorrelationCode code, List<MemberStateDerivedFact> memberStateDerivedFacts) {
      this.memberStateDerivedFacts.put(code, memberStateDerivedFacts);
   }

   @Override
   public T getProfileItem() {
      return profileItem;
   }

   public void setProfileItem(T profileItem) {
      this.profileItem = profileItem;
   }

   // what follows are convenience methods
   public int getStatusChangeDaysBack(Date runDate) {
      return getDaysBack(statusChangeDt, runDate);
   }

   public int getStateChangeDaysBack(Date runDate) {
      return getDaysBack(stateChangeDt, runDate);
   }

   public int getClinicalReviewStatusDaysBack(Date runDate) {
      return getDaysBack(clinicalReviewStatusChgDt, runDate);
   }

   public int getLastEvaluationDaysBack(Date runDate) {
      return getDaysBack(lastEvaluationDt, runDate);
   }

   /**
    * For seasonal logic; return true if evaluated wrt this product type in production in prior run date
    */
   public boolean isPriorScoreParticipant(ProductType product) {
      return priorScoreParticipants != null ? priorScoreParticipants.contains(product) : false;
   }

   /** Convenience method for CE processor */
   public void setPriorScoreParticipation(Set<ProductType> priorScoreParticipants) {
      this.priorScoreParticipants = priorScoreParticipants;
   }

   /** returns the Responsible Providers list. */
   public List<MemberStateProvider> getResponsibleProviders() {
      return responsibleProviders;
   }

   /** sets the Responsible Providers list. */
   public void setResponsibleProviders(List<MemberStateProvider> responsibleProviders) {
      this.responsibleProviders = responsibleProviders;
   }

   public boolean isEnableAudit() {
      return enableAudit;
   }

   public void setEnableAudit(boolean enableAudit) {
      this.enableAudit = enableAudit;
   }

   /**
    * Whole days from eventDate to ceRunDate, found by integer division by
    * Constants.MILLI_SECONDS_PER_DAY, which truncates toward zero. For example, a gap of one and a
    * half times that constant gives 1, and an event after the run date gives a negative count. A
    * null event date gives 0, the same as a same-day event.
    */
   public int getDaysBack(Date eventDate, Date ceRunDate) {

      long diff = 0;
      if (ceRunDate == null) {
         throw new IllegalArgumentException("CERunDate cannot be null!");
      }
      int daysBack = 0;
      if (eventDate != null) {
         diff = ceRunDate.getTime() - eventDate.getTime();
         daysBack = (int) (diff / Constants.MILLI_SECONDS_PER_DAY);
      }

      return daysBack;

   }

   public MemberHealthState<T> createNewVersion(boolean currentRun) {
      // Passes isRefactoredURLogic as false, so a clone is always made.
      return createNewVersion(currentRun, false);
   }

   // create new MemberHealthState, to be used as input on next run
   public MemberHealthState<T> createNewVersion(boolean currentRun, boolean isRefactoredURLogic) {

      // When isRefactoredURLogic is true, no copy is made: this object itself is advanced and
      // returned, so its own version and old-value fields change.
      MemberHealthState<T> clone = this;

      if (!isRefactoredURLogic) {
         clone = this.clone();
      }
      // The successor's number is this state's plus one; for example, version 3 yields 4.
      clone.versionNr = versionNr + 1;

      // Each non-null date gets its own Date instance, so mutating a date on the successor does
      // not alter the prior revision's date.
      if (statusChangeDt != null) {
         clone.statusChangeDt = new Date(statusChangeDt.getTime());
      }
      if (stateChangeDt != null) {
         clone.stateChangeDt = new Date(stateChangeDt.getTime());
      }
      if (clinicalReviewStatusChgDt != null) {
         clone.clinicalReviewStatusChgDt = new Date(clinicalReviewStatusChgDt.getTime());
      }
      if (lastEvaluationDt != null) {
         clone.lastEvaluationDt = new Date(lastEvaluationDt.getTime());
      }

      if (!currentRun) {
         clone.voidFlag = VoidFlagCode.TS;
      }

      clone.statusChgReason = null;

      // Deep copy: the cloned assigned provider gets id 0 and its own wrapped provider object.
      if (assignedCommProvider != null) {
         clone.assignedCommProvider = assignedCommProvider.clone();
      }

      // The successor records prior values from its setters; its old-value fields are seeded from
      // this state on the next line.
      clone.doChangeNotificationProcessing = true;

      propagateNotificationFields(clone);

      return clone;

   }

   // create new health state by ending episode and starting over (i.e. episode 1 -> episode 2)
   public MemberHealthState<T> createNewEpisode(boolean currentRun) {
      // Passes isRefactoredURLogic as false, so a clone is always made.
      return createNewEpisode(currentRun, false);
   }

   // create new health state by ending episode and starting over (i.e. episode 1 -> episode 2)
   public MemberHealthState<T> createNewEpisode(boolean currentRun, boolean isRefactoredURLogic) {

      MemberHealthState<T> clone = this;

      // Read before the increment because, when no clone is made, clone is this object, and
      // propagateNotificationFields would then record the already-incremented episode.
      // setOldEpisodeId afterwards restores the real prior episode; for example, episode 2 becomes
      // 3 and oldEpisodeId ends up as 2.
      int priorEpisodeId = episodeId;

      if (!isRefactoredURLogic) {
         clone = this.clone();
      }
      // Unlike createNewVersion, this leaves the dates, the status change reason, the notification
      // flag and the assigned provider as clone() copied them, so the provider object is shared
      // with the prior revision.
      clone.setEpisodeId(getEpisodeId() + 1);
      clone.versionNr = versionNr + 1;

      // clone() already copies the profile item, event id and member id, so these calls reassign
      // the same values.
      clone.setProfileItem(this.profileItem);

      clone.setEventId(eventId);
      clone.setMemberId(memberId);

      if (!currentRun) {
         clone.voidFlag = VoidFlagCode.TS;
      }

      propagateNotificationFields(clone);
      clone.setOldEpisodeId(priorEpisodeId);

      return clone;
   }

   // copies the current values into the "old" notification fields of the new health state
   private void propagateNotificationFields(MemberHealthState<T> newMhs) {
      // Seeds the successor's old-value fields from this state, so the successor's *Changed checks
      // compare against the prior run. statusChanged, clinicalReviewStatusChanged and
      // severityChanged test only for non-null, so on a fresh successor they report true whenever
      // this state's value was non-null.
      MemberHealthState<T> currMhs = this;

      newMhs.oldStatus = currMhs.status;

      newMhs.oldClinicalReviewStatus = currMhs.clinicalReviewStatus;

      newMhs.oldCompleted = currMhs.completed;

      newMhs.setOldEpisodeId(currMhs.episodeId);

      // Null when this state has no assigned provider.
      newMhs.oldCareProviderId = (currMhs.assignedCommProvider == null) ? null : currMhs.assignedCommProvider.getCareProviderId();

      newMhs.oldSeverity = currMhs.severity;
   }

   /**
    * Shallow copy through Object.clone: every field is copied by reference, transient ones
    * included. The id is then reset to 0, the communication and state derived fact maps start
    * empty, and the copy is linked back to this state. The catch only wraps a checked exception
    * that implementing Cloneable keeps from being thrown here.
    */
   @Override
   protected MemberHealthState<T> clone() {
      MemberHealthState<T> clone = null;
      try {
         clone = (MemberHealthState<T>) super.clone();
      } catch (CloneNotSupportedException e) {
         throw new CEException("CloneNotSupportedException thrown, wtf", e);
      }
      clone.memberStateId = 0;
      clone.memberCommunication = new LinkedHashMap<Integer, List<MemberCommunication>>();
      clone.memberStateDerivedFacts = new LinkedHashMap<MemberStateDerivedFact.StateCorrelationCode, List<MemberStateDerivedFact>>();
      clone.setPriorRevision(this);
      return clone;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder().append("MemberHealthState: ").append("id.").append(memberStateId).append(" memberId.").append(memberId)
            .append(" ep.").append(episodeId).append(" ver.").append(versionNr + " ");
      if (profileItem != null) {
         sb.append(profileItem.toString());
      }
      return sb.toString();
   }

   /**
    * Use this method instead if declaring your client code interface to be based on HealthStateIF (rather than MemberHealthState).
    */
   public HealthStateIF<T> getPreviousRevision() {
      return _priorRevision;
   }

   @Deprecated
   public MemberHealthState<T> getPriorRevision() {
      return priorRevision;
   }

   public void setPriorRevision(MemberHealthState<T> priorRevision) {
      this.priorRevision = priorRevision;
      this._priorRevision = priorRevision;
   }

   public MemberStateAssignedProvider getAssignedCommProvider() {
      return assignedCommProvider;
   }

   /**
    * Treats null as a value. Both null means no change, and exactly one null means a change;
    * otherwise equals decides, so old 5 and new 7 gives true and old 5 and new 5 gives false.
    */
   public boolean assignedCommProviderChanged() {
      Long tmpNew = getNewCareProviderId();
      Long tmpOld = getOldCareProviderId();

      if (tmpOld == null && tmpNew == null) {
         return false;
      }

      if (tmpOld == null && tmpNew != null) {
         return true;
      }

      if (tmpOld != null && tmpNew == null) {
         return true;
      }

      return !tmpOld.equals(tmpNew);
   }

   public Long getOldCareProviderId() {
      return oldCareProviderId;
   }

   public Long getNewCareProviderId() {
      return assignedCommProvider == null ? null : assignedCommProvider.getCareProviderId();
   }

   /**
    * With notification on, every call that changes the care provider id overwrites the old id, so
    * it holds the id from just before the latest change; for example, 5 then 7 then 9 leaves old 7
    * and new 9. A replacement with the same care provider id keeps the old id unchanged. With
    * notification off, only the provider is replaced.
    */
   public void setAssignedCommProvider(MemberStateAssignedProvider assignedCommProvider) {
      if (doChangeNotificationProcessing) {
         Long tmpNewCareProviderId = assignedCommProvider != null ? assignedCommProvider.getCareProviderId() : null;

         if ((this.assignedCommProvider == null && tmpNewCareProviderId != null) || (this.assignedCommProvider != null && tmpNewCareProviderId == null)
               || (tmpNewCareProviderId != null && this.assignedCommProvider != null && !tmpNewCareProviderId.equals(this.assignedCommProvider
                     .getCareProviderId()))) {
            this.oldCareProviderId = this.assignedCommProvider == null ? null : this.assignedCommProvider.getCareProviderId();
         }
      }

      this.assignedCommProvider = assignedCommProvider;
   }

   public List<MemberStateProvider> getGenericPCPProviders() {
      return genericPCPProviders;
   }

   public void setGenericPCPProviders(List<MemberStateProvider> genericPCPProviders) {
      this.genericPCPProviders = genericPCPProviders;
   }

   public int getOldEpisodeId() {
      return oldEpisodeId;
   }

   public void setOldEpisodeId(int oldEpisodeId) {
      this.oldEpisodeId = oldEpisodeId;
   }

   public Double getPdcScore() {
      return pdcScore;
   }

   public void setPdcScore(Double score) {
      pdcScore = score;
   }

   public boolean isPdcChangeFlg() {
      return pdcChangeFlg;
   }

   public void setPdcChangeFlg(boolean pdcChangeFlg) {
      this.pdcChangeFlg = pdcChangeFlg;
   }

   public long getFactId() {
      return factId;
   }

   public void setFactId(long factId) {
      this.factId = factId;
   }

   public String getFactNamespace() {
      return factNameSpace;
   }

   public void setFactNamespace(String factNamespace) {
      this.factNameSpace = factNamespace;
   }

   public String getSourceSystemFactId() {
      return sourceSystemFactId;
   }

   public void setSourceSystemFactId(String sourceSystemFactId) {
      this.sourceSystemFactId = sourceSystemFactId;
   }

   public String getDataSource() {
      return dataSource;
   }

   public void setDataSource(String dataSource) {
      this.dataSource = dataSource;
   }
   
   /**
    * The method's own T shadows the class's T, so any value type is accepted; a value stored under
    * an existing name replaces the earlier one.
    */
   public <T> void setAttribute(String attrName, T value) {
      attributes.put(attrName, value);
   }
   
   
   /**
    * Unchecked cast: a wrong expected type fails with ClassCastException where the caller uses the
    * result, not here. An unknown name gives null.
    */
   @SuppressWarnings("unchecked")
   public <T> T getAttribute(String attrName) {

      return (T) attributes.get(attrName);
   }
   
   /**
    * Returns the map's live key set; JsonIgnore keeps it out of JSON output.
    */
   @JsonIgnore
   public Set<String> getAllAttributeKeys() {
      return attributes.keySet();
   }


}
