/*
 * Collects the results of one member's run: fired derived facts, actions, new health state items,
 * toolbox results, opportunity category scores, measures, models, classifiers and communications
 * per state item. Fired facts are kept as a list plus a map keyed by derived fact id, and CE, VBF
 * and WELL actions are also indexed by tracking id, so adds and removes must go through the
 * methods that update both. clearOrphanedMemberDerivedFacts prunes facts that no action or state
 * item reaches, so it should run once actions and state items are in place. Toolbox results read
 * their value from resultValues when added, so the value must be stored first.
 */
package net.ralrovik.careengine.dvo.output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.ralrovik.careengine.analytics.bom.member.MemberModelHeader;
import net.ralrovik.careengine.bom.member.measure.MemberMeasureState;
import net.ralrovik.careengine.bom.member.state.MemberCommunication;
import net.ralrovik.careengine.bom.member.state.MemberHealthState;
import net.ralrovik.careengine.bom.member.state.MemberStateDerivedFact;
import net.ralrovik.careengine.bom.mhs.EngagementModality;
import net.ralrovik.careengine.bom.mhs.IdentifiedNeed;
import net.ralrovik.careengine.bom.state.Marker;
import net.ralrovik.careengine.bom.state.MemberHealthProfile;
import net.ralrovik.careengine.bom.state.MonitoredEvent;
import net.ralrovik.careengine.domain.classifier.Classifier;
import net.ralrovik.careengine.domain.messagenotification.MemberCommunicationIF;
import net.ralrovik.careengine.dvo.ProductType;

public class MemberResultHolder implements Serializable {

	private static final long serialVersionUID = 3L;

	private long memberId;

	/**
	 * Fired facts in insertion order, duplicates allowed. firedFactsMap holds one fact per id, and
	 * only addMemberDerivedFact, removeMemberDerivedFact and clearOrphanedMemberDerivedFacts
	 * change the two together.
	 */
	private List<MemberDerivedFact> firedFacts = new ArrayList<MemberDerivedFact>();

	/**
	 * LinkedHashSet keeps actions in insertion order and ignores an action equal to one already
	 * present.
	 */
	private Set<MemberAction> actions = new LinkedHashSet<MemberAction>();

	private Set<MemberHealthState<? extends MemberHealthProfile>> newStateItems = new LinkedHashSet<MemberHealthState<? extends MemberHealthProfile>>();

	private Set<MemberHealthState<? extends MemberHealthProfile>> newStateProviderItems = new LinkedHashSet<MemberHealthState<? extends MemberHealthProfile>>();

	/**
	 * The transient fields are skipped by Java serialization, and because field initialisers do
	 * not run on deserialization, a deserialized holder has them null.
	 */
	private transient Map<Integer, MemberDerivedFact> firedFactsMap = new HashMap<Integer, MemberDerivedFact>();

	// Holds member opportunity scoring with key on the category enum.
	private transient Map<OpportunityScoreCategory.OpportunityScoreCategoryEnum, List<MemberOppCategory>> memberOpportunityMap = new HashMap<OpportunityScoreCategory.OpportunityScoreCategoryEnum, List<MemberOppCategory>>();

	// store the results from the clinical toolbox
	private transient Map<String, ClinicalToolboxResult> firedToolboxRules = new HashMap<String, ClinicalToolboxResult>();

	// CE, VBF and WELL actions keyed by tracking id
	private transient Map<Integer, MemberAction> ccActionsMap = new HashMap<Integer, MemberAction>();

	/**
	 * Values keyed by toolbox rule guid; addClinicalToolboxResult copies the entry for its guid
	 * into the result.
	 */
	private transient Map<String, Object> resultValues = new HashMap<String, Object>();

	/**
	 * Maps a recommendation id to points per product.
	 */
	private transient Map<Integer, Map<ProductType, Integer>> recommendationHistoryPoints = new HashMap<Integer, Map<ProductType, Integer>>();

	// Keeps items to be created (nascent) before they are persisted.
	private transient Map<Integer, MemberHealthState<Marker>> nascentMarkerStateItems = new HashMap<Integer, MemberHealthState<Marker>>();

	private transient Map<Integer, MemberHealthState<MonitoredEvent>> nascentEventStateItems = new HashMap<Integer, MemberHealthState<MonitoredEvent>>();

	//Stores the CE need results.
	private Map<Integer, IdentifiedNeed> ceNeedResults = new HashMap<Integer, IdentifiedNeed>();

	//Engagement modality results for modality selection.
	private Map<Integer, EngagementModality> modalityResults = new HashMap<Integer, EngagementModality>();

	//Keep a list of classifiers for this member.
	private List<Classifier> classifiers = new ArrayList<Classifier>();
	//Member's Agent aggregate id.
	private long personAggregateId;
	//Stores all state items that require a communication to be selected.
	private Set<MemberHealthState<? extends MemberHealthProfile>> itemsWithNewComm = new LinkedHashSet<MemberHealthState<? extends MemberHealthProfile>>();
	//Stores state items with assigned communications.
	private Map<MemberHealthState<? extends MemberHealthProfile>, List<MemberCommunicationIF>> assignedCommItems = new HashMap<MemberHealthState<? extends MemberHealthProfile>, List<MemberCommunicationIF>>();
	// The Member Recommendation Run ID.
	private Long memberRecRunId;

	//List of nascent (in progress) Measures.
	private List<MemberMeasureState> nascentMemberMeasures = new ArrayList<MemberMeasureState>();
	//List of measures generated for this particular member
	private transient List<MemberMeasureState> newMemberMeasures = new ArrayList<MemberMeasureState>();
	//List of Member Measures that were retracted
	private List<MemberMeasureState> retractedMemberMeasures = new ArrayList<MemberMeasureState>();
	//List of nascent (incomplete) Model Headers.  Transient.
	private transient List<MemberModelHeader> nascentMemberModels = new ArrayList<MemberModelHeader>();
	//List of Model Headers generated for this particular member.
	private List<MemberModelHeader> newMemberModels = new ArrayList<MemberModelHeader>();

	public MemberResultHolder() {

	}

	public Long getMemberRecRunId() {
		return memberRecRunId;
	}

	public void setMemberRecRunId(Long memberRecRunId) {
		this.memberRecRunId = memberRecRunId;
	}

	public void setMemberId(long member) {
		this.memberId = member;
	}

	public long getMemberId() {
		return this.memberId;
	}

	/**
	 * A second fact with the same id is appended to the list again but replaces the earlier entry
	 * in the map.
	 */
	public void addMemberDerivedFact(MemberDerivedFact df) {
		this.firedFacts.add(df);
		this.firedFactsMap.put(df.getDerivedFactId(), df);
	}

	/**
	 * The map decides whether anything is removed. If the id is found, List.remove deletes only
	 * the first equal occurrence from the list. An unknown id returns null and leaves the list
	 * untouched.
	 */
	public MemberDerivedFact removeMemberDerivedFact(Integer derivedFactId) {
		MemberDerivedFact mdf = this.firedFactsMap.remove(derivedFactId);
		if (null != mdf) {
			this.firedFacts.remove(mdf);
		}
		return mdf;
	}

	public MemberDerivedFact getMemberDerivedFact(Integer derivedFactId) {
		return this.firedFactsMap.get(derivedFactId);
	}

	/**
	 * The read-only view wraps the current list. After clearOrphanedMemberDerivedFacts swaps in a
	 * new list, a view obtained earlier still shows the old contents.
	 */
	public List<MemberDerivedFact> getMemberDerivedFacts() {
		return Collections.unmodifiableList(this.firedFacts);
	}

	/**
	 * The value is looked up before the result is stored. If no value was added for this guid yet,
	 * the result gets null, and a later addResultValue does not reach it. A result with the same
	 * guid replaces the earlier one.
	 */
	public void addClinicalToolboxResult(ClinicalToolboxResult result) {
		// set the result value
		Object value = resultValues.get(result.getRuleGuid());
		result.setResultValue(value);
		this.firedToolboxRules.put(result.getRuleGuid(), result);
	}

	public ClinicalToolboxResult getClinicalToolboxResult(String guid) {
		return this.firedToolboxRules.get(guid);
	}

	/**
	 * Returns the map's live values view, not a copy.
	 */
	public Collection<ClinicalToolboxResult> getClinicalToolBoxResults() {
		return this.firedToolboxRules.values();
	}

	public void addResultValue(String key, Object value) {
		this.resultValues.put(key, value);
	}

	public Object getResultValue(String key) {
		return this.resultValues.get(key);
	}

	public Set<MemberAction> getActions() {
		return this.actions;
	}

	/**
	 * Builds a new list in action insertion order. For example, products {CE} with actions [CE a,
	 * WELL b, CE c] gives [a, c].
	 */
	public List<MemberAction> getActions(Set<ProductType> products) {
		List<MemberAction> productActions = new ArrayList<MemberAction>();

		for (MemberAction action : this.actions) {
			if (products.contains(action.getProduct())) {
				productActions.add(action);
			}
		}
		return productActions;
	}

	/**
	 * The tracking-id index is written even when the set ignored the action as a duplicate. A
	 * later CE, VBF or WELL action with the same tracking id replaces the earlier map entry.
	 */
	public void addAction(MemberAction action) {
		this.actions.add(action);
		// if its a CC action add to the map
		if (ProductType.CE == action.getProduct() || ProductType.VBF == action.getProduct() || ProductType.WELL == action.getProduct()) {
			// Add the action to the map keyed by the tracking id
			this.ccActionsMap.put(action.getTrackingId(), action);
		}
	}

	/**
	 * Returns true for any non-null argument, whether or not the action was in the set. Only the
	 * set is changed, not ccActionsMap.
	 */
	public boolean removeAction(MemberAction action) {
		if (null != action) {
			this.actions.remove(action);
			return true;
		}
		return false;
	}

	public boolean removeAction(List<MemberAction> acts) {
		if (null != acts) {
			this.actions.removeAll(acts);
			return true;
		}
		return false;
	}

	public void addNewStateItem(MemberHealthState<? extends MemberHealthProfile> item) {
		this.newStateItems.add(item);
	}

	public void addNewStateProviderItem(MemberHealthState<? extends MemberHealthProfile> item) {
		this.newStateProviderItems.add(item);
	}

	public Set<MemberHealthState<? extends MemberHealthProfile>> getNewStateItems() {
		return this.newStateItems;
	}

	public Set<MemberHealthState<? extends MemberHealthProfile>> getNewStateProviderItems() {
		return this.newStateProviderItems;
	}

	/**
	 * Each id is removed from the index first, and the action found is then removed from the set.
	 * An unknown id yields null, which removeAction ignores. The result is true whenever the list
	 * is non-empty: an empty list returns false, while [7] returns true even if 7 was never
	 * indexed.
	 */
	public boolean removeCCAction(List<Integer> trackIds) {
		boolean deleted = false;
		for (Integer trackId : trackIds) {
			MemberAction action = this.ccActionsMap.remove(trackId);
			this.removeAction(action);
			deleted = true;
		}
		return deleted;
	}

	public Map<ProductType, Integer> getRecommendationHistoryPoints(Integer recommendationId) {
		return this.recommendationHistoryPoints.get(recommendationId);
	}

	public void setRecommendationHistoryPoints(Integer recommendationId, Map<ProductType, Integer> productPoints) {
		this.recommendationHistoryPoints.put(recommendationId, productPoints);
	}

	/**
	 * Replaces any list already stored for this category rather than merging into it.
	 */
	public void addCategory(OpportunityScoreCategory.OpportunityScoreCategoryEnum category, List<MemberOppCategory> scores) {
		memberOpportunityMap.put(category, scores);
	}

	public List<MemberOppCategory> getCategory(OpportunityScoreCategory.OpportunityScoreCategoryEnum category) {
		return memberOpportunityMap.get(category);
	}

	public Map<Integer, MemberDerivedFact> getFiredMemberDerivedFactsMap() {
		return Collections.unmodifiableMap(this.firedFactsMap);
	}

	public Map<Integer, MemberHealthState<Marker>> getNascentMarkerStateItems() {
		return nascentMarkerStateItems;
	}

	public Map<Integer, MemberHealthState<MonitoredEvent>> getNascentEventStateItems() {
		return nascentEventStateItems;
	}

	public Map<Integer, IdentifiedNeed> getCeNeedResults() {
		return ceNeedResults;
	}

	public Map<Integer, EngagementModality> getModalityResults() {
		return modalityResults;
	}

	/**
	 * Keeps only fired facts reachable from an action's related facts, a new state item's
	 * state-derived facts, or a nascent marker item's registered facts. Each fact reached is
	 * followed through getUsedDerivedFacts breadth-first. Membership uses a HashSet, so it depends
	 * on MemberDerivedFact equals and hashCode.
	 */
	public void clearOrphanedMemberDerivedFacts() {

		Set<MemberDerivedFact> allUsedFacts = new HashSet<MemberDerivedFact>();

		// Inspect all the actions of the member for related facts and go deep
		if (this.actions != null && !this.actions.isEmpty()) {
			for (MemberAction action : actions) {
				List<MemberDerivedFact> facts = action.getRelatedFacts();
				MemberDerivedFact fact = null;
				// Seeded with the action's related facts; every fact polled is recorded and its
				// used facts are queued, so chains of any depth are reached. For example, A uses B
				// and B uses C, so all three are kept.
				Queue<MemberDerivedFact> queue = new LinkedList<MemberDerivedFact>();
				queue.addAll(facts);
				while ((fact = queue.poll()) != null) {
					allUsedFacts.add(fact);
					if (fact.getUsedDerivedFacts() != null && !fact.getUsedDerivedFacts().isEmpty()) {
						queue.addAll(fact.getUsedDerivedFacts());
					}
				}
			}
		}
		
		// Inspect all the new state items of the member for their related facts and
		// go deep
		
		Queue<MemberDerivedFact> queue = new LinkedList<MemberDerivedFact>();
		Set<Integer> newMarkers = new HashSet<Integer>();
		Set<Integer> newEvents = new HashSet<Integer>();
		
		// For each state item, each correlation code's list of state-derived facts is unwrapped to
		// its MemberDerivedFact and traversed the same way.
		if (!newStateItems.isEmpty()) {
			for (MemberHealthState<? extends MemberHealthProfile> item : newStateItems) {
				// Marker and monitored-event ids are gathered into newMarkers and newEvents here.
				if(item.getProfileItem() instanceof Marker){
					newMarkers.add(item.getEventId());
				}else if(item.getProfileItem() instanceof MonitoredEvent){
					newEvents.add(item.getEventId());
				}

				Map<MemberStateDerivedFact.StateCorrelationCode, List<MemberStateDerivedFact>> regFactsMap = item.getMemberStateDerivedFacts();

				for (List<MemberStateDerivedFact> regFacts : regFactsMap.values()) {

					for (MemberStateDerivedFact stateFact : regFacts) {
						queue.add(stateFact.getMemberDerivedFact());
					}
				
					MemberDerivedFact regFact = null;
					while ((regFact = queue.poll()) != null) {
						allUsedFacts.add(regFact);
						if (regFact.getUsedDerivedFacts() != null && !regFact.getUsedDerivedFacts().isEmpty()) {
							queue.addAll(regFact.getUsedDerivedFacts());
						}
					}
				}
			}
			queue.clear();
		}

		if (!nascentMarkerStateItems.isEmpty() && nascentMarkerStateItems.size() > 0) {
			for (MemberHealthState<? extends MemberHealthProfile> item : nascentMarkerStateItems.values()) {
				// Nascent marker items contribute their registered facts, grouped by enum key, and
				// these are traversed like the action facts.
				Map<Enum<?>, List<MemberDerivedFact>> regFactsMap = item.getRegisteredFacts();
				for (List<MemberDerivedFact> regFacts : regFactsMap.values()) {
					for (MemberDerivedFact mdf : regFacts) {
						queue.add(mdf);
					}
					
					MemberDerivedFact regFact = null;
					while ((regFact = queue.poll()) != null) {
						allUsedFacts.add(regFact);
						if (regFact.getUsedDerivedFacts() != null && !regFact.getUsedDerivedFacts().isEmpty()) {
							queue.addAll(regFact.getUsedDerivedFacts());
						}
					}
				}
			}
			queue.clear();
		}
		
		// Now that all the usage is inspected we need to go over the firedFacts of the member
		// and clean out the orphaned facts
		List<MemberDerivedFact> newFiredFacts = new ArrayList<MemberDerivedFact>();
		// Fired facts not reached are dropped from the map by id and left out of the rebuilt list.
		// Order is preserved, and a fact listed twice stays twice if it was reached.
		for (MemberDerivedFact fact : firedFacts) {
			if (allUsedFacts.contains(fact)) {
				newFiredFacts.add(fact);
			} else {
				// This is orphaned - will be removed.
				this.firedFactsMap.remove(fact.getDerivedFactId());
			}
		}
		this.firedFacts = newFiredFacts;
	}

	public void addItemWithNewComm(MemberHealthState<? extends MemberHealthProfile> item) {
		this.itemsWithNewComm.add(item);
	}

	public Set<MemberHealthState<? extends MemberHealthProfile>> getItemWithNewComm() {
		return this.itemsWithNewComm;
	}

	/**
	 * Returns a new set, in insertion order, of the items needing a communication that are not
	 * among newStateItems, meaning items that existed before this run.
	 */
	public Set<MemberHealthState<? extends MemberHealthProfile>> getOldItemsWithNewComm() {
		Set<MemberHealthState<? extends MemberHealthProfile>> oldStateItems = new LinkedHashSet<MemberHealthState<? extends MemberHealthProfile>>();
		for (MemberHealthState<? extends MemberHealthProfile> item : this.itemsWithNewComm) {
			if (!this.newStateItems.contains(item)) {
				oldStateItems.add(item);
			}
		}
		return oldStateItems;
	}

	/**
	 * Null is ignored, so the list never holds null.
	 */
	public void addNascentMemberMeasure(MemberMeasureState mms) {
		if (null == mms) {
			return;
		}
		this.nascentMemberMeasures.add(mms);
	}

	public List<MemberMeasureState> getNascentMemberMeasures() {
		return nascentMemberMeasures;
	}

	public List<MemberMeasureState> getNewMemberMeasures() {
		return newMemberMeasures;
	}

	public List<MemberMeasureState> getRetractedMemberMeasures() {
		return retractedMemberMeasures;
	}

	/**
	 * Null is ignored, so the list never holds null.
	 */
	public void addNascentMemberModel(MemberModelHeader mmh) {
		if (null == mmh) {
			return;
		}
		this.nascentMemberModels.add(mmh);
	}

	public List<MemberModelHeader> getNascentMemberModels() {
		return nascentMemberModels;
	}

	public List<MemberModelHeader> getNewMemberModels() {
		return newMemberModels;
	}

	public Map<MemberHealthState<? extends MemberHealthProfile>, List<MemberCommunicationIF>> getAssignedCommItems() {
		return this.assignedCommItems;
	}

	/**
	 * The first communication for an item creates its list, and later ones are appended. Items are
	 * matched as HashMap keys, so by MemberHealthState equals and hashCode.
	 */
	public void setAssignedCommItems(MemberHealthState<? extends MemberHealthProfile> item, MemberCommunication comm) {
		if (this.assignedCommItems.get(item) == null) {
			List<MemberCommunicationIF> commLst = new ArrayList<MemberCommunicationIF>();
			this.assignedCommItems.put(item, commLst);
			commLst.add(comm);
		} else {
			this.assignedCommItems.get(item).add(comm);
		}
	}

	public long getPersonAggregateId() {
		return personAggregateId;
	}

	public void setPersonAggregateId(long personAggregateId) {
		this.personAggregateId = personAggregateId;
	}

	public List<Classifier> getClassifiers() {
		return classifiers;
	}

	public void setClassifiers(List<Classifier> classifiers) {
		this.classifiers = classifiers;
	}

	public void addClassifier(Classifier classifier) {
		this.classifiers.add(classifier);
	}

}
