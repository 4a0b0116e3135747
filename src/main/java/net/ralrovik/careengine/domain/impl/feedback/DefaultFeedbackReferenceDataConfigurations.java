/*
 * Answers feedback targeting questions from cached lookup maps: which ME or MK ids and which
 * recommendation ids belong to a condition or intervention family. The constructor reads all eight
 * maps from the cache manager once, and later calls only read them. With the MHP filter, a family
 * id indexes the ME/MK family maps directly, and recommendation ids are reached from those MEs
 * through meToCC. With the CC filter, a family's recommendation list is looked up by string key,
 * and its ids lead to MEs through ccToME. Integer ids from the maps are widened to Long in every
 * returned set, and a missing key gives an empty set rather than null.
 */
package net.ralrovik.careengine.domain.impl.feedback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bomext.RecommendationDVO;
import net.ralrovik.careengine.domain.feedback.FeedbackReferenceDataConfigurations;
import net.ralrovik.careengine.domain.feedback.FeedbackTargetFilterType;
import net.ralrovik.careengine.domain.feedback.FeedbackTargetType;
import net.ralrovik.careengine.util.ICacheManager;

public class DefaultFeedbackReferenceDataConfigurations implements
		FeedbackReferenceDataConfigurations {
	private static final long serialVersionUID = 1L;

	// To get the Monitored Events for condition feedback events
	private final Map<Integer, Set<Integer>> condMeFamily;
	// or monitored Knowledge
	private final Map<Integer, Set<Integer>> condMkFamily;

	// To get the Monitored Events for intervention feedback events
	private final Map<Integer, Set<Integer>> intvMeFamily;
	// or monitored Knowledge
	private final Map<Integer, Set<Integer>> intvMkFamily;

	// To get the Monitored Events associated with the CCs through CC and MEs
	private final Map<Integer, Set<Integer>> ccToME;
	/**
	 * Keyed by ME id. The ids it yields are returned as recommendation ids by both
	 * getRecommendationIds overloads.
	 */
	private final Map<Integer, Set<Integer>> meToCC;

	//To get the Recommendations associated to a condition family or intervention family
	private final Map<String, List<RecommendationDVO>> condRecFamily;
	/**
	 * Both recommendation maps are keyed by the family id as a decimal string (e.g. 12 becomes
	 * "12"), unlike the Integer-keyed maps above.
	 */
	private final Map<String, List<RecommendationDVO>> intvRecFamily;


	public DefaultFeedbackReferenceDataConfigurations(ICacheManager cacheManager)
	{
		// Each cast checks at run time only that the cached object is a Map. Key and value types
		// go unchecked, so wrong entry types fail later where entries are used. These maps are
		// stored exactly as the cache returns them.
		this.condMeFamily = (Map<Integer, Set<Integer>>) cacheManager.getObject("MECONDFAMILY");
		this.condMkFamily = (Map<Integer, Set<Integer>>) cacheManager.getObject("MKCONDFAMILY");
		
		this.intvMeFamily = (Map<Integer, Set<Integer>>) cacheManager.getObject("MEINTVFAMILY");
		this.intvMkFamily = (Map<Integer, Set<Integer>>) cacheManager.getObject("MKINTVFAMILY");
		this.meToCC = (Map<Integer, Set<Integer>>) cacheManager
				.getObject("MONITOREDEVENTS_TO_CCS");
		// Only ccToME and intvRecFamily fall back to a new empty map when the cache has no entry.
		// getObject is called twice for each of them: once to test for null and once to store.
		if (cacheManager.getObject("CCS_TO_MONITOREDEVENTS") != null) {
			this.ccToME = (Map<Integer, Set<Integer>>) cacheManager
					.getObject("CCS_TO_MONITOREDEVENTS");
		} else {
			this.ccToME = new HashMap<Integer, Set<Integer>>();
		}
		
		this.condRecFamily =  (Map<String, List<RecommendationDVO>>) cacheManager.getObject("RecommendationsByCondition");
		
		if (cacheManager.getObject("RecommendationsByIntervention") != null) 
		{
			this.intvRecFamily =  (Map<String, List<RecommendationDVO>>) cacheManager.getObject("RecommendationsByIntervention");		
		}
		else
		{
			this.intvRecFamily =   new HashMap<String, List<RecommendationDVO>>();
		}
	}

	/**
	 * getTargetedMEs and getTargetedMKs differ only in the getMK flag they pass to the shared
	 * lookup.
	 */
	public Set<Long> getTargetedMEs(FeedbackTargetType target,
			FeedbackTargetFilterType filter, int familyId) {
		return getTargetedMEOrMKs(target, filter, false, familyId);
	}

	public Set<Long> getTargetedMKs(FeedbackTargetType target,
			FeedbackTargetFilterType filter, int familyId) {
		return getTargetedMEOrMKs(target, filter, true, familyId);
	}
	
	public Set<Long> getTargetedMeMks(FeedbackTargetType target,
			FeedbackTargetFilterType filter, int familyId) {
		// A set union, so an id found both as an ME and as an MK appears once. For example, MEs
		// {1,2} and MKs {2,3} give {1,2,3}.
		Set<Long> associatedMeMks = new HashSet<Long>();
		associatedMeMks.addAll(getTargetedMEs(target,filter,familyId));
		associatedMeMks.addAll(getTargetedMKs(target,filter,familyId));
		return associatedMeMks;
	}

	/**
	 * Under MHP, the target and getMK together pick one of the four family maps. Under CC,
	 * recommendation ids are walked into ccToME and getMK is not consulted, so MEs and MKs get the
	 * same set and getTargetedMeMks returns that set once. Any other filter or target returns an
	 * empty set.
	 */
	private Set<Long> getTargetedMEOrMKs(FeedbackTargetType target,
			FeedbackTargetFilterType filter, boolean getMK, int familyId) {
		Set<Long> memkIdSet = new HashSet<Long>();
		if (FeedbackTargetFilterType.MHP == filter) 
		{
			if (FeedbackTargetType.CONDITION == target) 
			{
				if (getMK) // MKs
				{
					Set<Integer> mkIdSet = condMkFamily.get(familyId);
					if (mkIdSet != null) 
					{
						memkIdSet.addAll(convertToSetOfLong(mkIdSet));
					}
				} 
				else // MEs
				{
					Set<Integer> meIdSet = condMeFamily.get(familyId);
					if (meIdSet != null) 
					{
						memkIdSet.addAll(convertToSetOfLong(meIdSet));
					}
				}
			} 
			else if (FeedbackTargetType.INTERVENTION == target) 
			{
				// Intervention part.
				if (getMK) 
				{
					Set<Integer> mkIdSet = intvMkFamily.get(familyId);
					if (mkIdSet != null) 
					{
						memkIdSet.addAll(convertToSetOfLong(mkIdSet));
					}
				} 
				else // MEs
				{
					Set<Integer> meIdSet = intvMeFamily.get(familyId);
					if (meIdSet != null) 
					{
						memkIdSet.addAll(convertToSetOfLong(meIdSet));
					}
				}
			}
		} 
		else if (FeedbackTargetFilterType.CC == filter) 
		{
			// Condition or Intervention
			Set<Long> recIdSet = getRecommendationIds(target, filter, familyId);

			Iterator<Long> iter = recIdSet.iterator(); 
			while (iter.hasNext())
			{
				long recId = iter.next();
				// Get the MonitoredEvents associated to the CCs
				Set<Integer> ccToMes = ccToME.get((int)recId);
				if (ccToMes != null) {
					memkIdSet.addAll(convertToSetOfLong(ccToMes));
				}
			}
		}
		return memkIdSet;
	}

	/**
	 * Builds a new set that widens each Integer to Long; a null element would throw a
	 * NullPointerException on unboxing.
	 */
	public Set<Long> convertToSetOfLong(Set<Integer> idSetInInt) {
		Set<Long> idSet = new HashSet<Long>();
		for(Integer id:idSetInInt)
		{
			idSet.add((long)id);	
		}
		return idSet;
	}
	
	
	

	/**
	 * Under MHP, this first resolves the family's MEs through getTargetedMEs with the same
	 * arguments, then collects meToCC values for each. Under CC, it reads the family's
	 * recommendation list and takes each DVO's recommendation id.
	 */
	public Set<Long> getRecommendationIds(FeedbackTargetType target,
			FeedbackTargetFilterType filter, int familyId) 
	{
		Set<Long> recIdSet = new HashSet<Long>();
		if (FeedbackTargetFilterType.MHP == filter) 
		{
			// Condition or Intervention
			Set<Long> meIds = getTargetedMEs(target, filter, familyId);

			Iterator<Long> iter = meIds.iterator();
			while (iter.hasNext()) 
			{
				long meId = iter.next();
				Set<Integer> meToCCs = meToCC.get((int)meId);
				if (meToCCs != null) 
				{
					recIdSet.addAll(convertToSetOfLong(meToCCs));
				}
			}
		} 
		else if (FeedbackTargetFilterType.CC == filter) 
		{
			// Starts as an empty map, so a target other than CONDITION or INTERVENTION gives an
			// empty result instead of a null lookup.
			Map<String, List<RecommendationDVO>> recFamily = new HashMap<String, List<RecommendationDVO>>();
			
			if (FeedbackTargetType.CONDITION == target) 
			{
				recFamily = condRecFamily;
			}
			else if(FeedbackTargetType.INTERVENTION == target) 
			{
				recFamily = intvRecFamily;
			}
			
			// familyId+"" builds the string key, so family 42 is looked up as "42".
			List<RecommendationDVO> recList = recFamily.get(familyId+"");
			
			if(null != recList)
			{
				for(RecommendationDVO dvo: recList)
				{
					recIdSet.add((long)dvo.getRecommendationId());
				}
			}
		}
		return recIdSet;
	}

	/**
	 * Looks up one ME id directly in meToCC, with no family or filter step; an unknown id gives an
	 * empty set.
	 */
	public Set<Long> getRecommendationIds(int monitoredEventId)
	{
		Set<Long> recIdSet = new HashSet<Long>();
		Set<Integer> meToCCs = meToCC.get(monitoredEventId);
		if (meToCCs != null)
		{
			recIdSet.addAll(convertToSetOfLong(meToCCs));
		}
		return recIdSet;
	}
	
}
