/*
 * Builds one in-memory snapshot of rule reference data and stores it in an Ehcache cache as a
 * single element. loadCache creates a fresh map and runs a fixed sequence of loaders. Each loader
 * fetches a map, list, set or tree from a DAO taken from the configuration bean registry, stores
 * it under a string key, adds its size to recordCount and logs the size. The whole map reaches the
 * cache only after every loader succeeds; a failure rethrows and leaves the cache without a new
 * element.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import gnu.trove.TIntObjectHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.careplan.bom.ref.RuleCommand;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;
import net.ralrovik.careengine.dvo.CarePlanToolbox;
import net.ralrovik.careengine.dvo.ClinicalToolbox;
import net.ralrovik.careengine.dvo.DerivedFact;
import net.ralrovik.careengine.dvo.DerivedFactType;
import net.ralrovik.careengine.dvo.ProductFinding;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.util.Tree;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

public class RuleDAO extends BaseDAO implements Loadable {
	
	private final static Logger log = Logger.getLogger(RuleDAO.class);
	
	private final CacheManager ehCacheManager;
	/**
	 * Looked up by getName(), so the configured cache must be named "Rule"; the same name is also
	 * the key of the single element stored in it.
	 */
	private final Cache ehCache;
	
	/**
	 * Shared by every loader during one load and replaced at the start of each loadCache, so a
	 * reload builds a new map instead of changing the one already handed to the cache.
	 */
	private Map<String, Object> cacheData;
	/**
	 * Sum of the sizes of every stored collection; for the rule graph it is the node count. It is
	 * reset at the start of each load.
	 */
	private int recordCount;
	
	private RuleReferenceDAO ruleReferenceDAO;
	private RuleCommandDAO ruleCommandDAO;
	private ProviderDataDAO providerDataDAO;
	private DerivedFactDAO derivedFactDAO;
	private ElementsCacheDAO elementsCacheDAO;
	private SegmentationDAO segmentationDAO;
	
	public RuleDAO(CacheManager cacheManager) throws Exception {
		super();
		
		this.ehCacheManager = cacheManager;
		this.ehCache = this.ehCacheManager.getCache(getName());
		
		this.ruleReferenceDAO = (RuleReferenceDAO) CECacheServerConfiguration.getInstance().getBean("ruleReferenceDAO");
		this.ruleCommandDAO = (RuleCommandDAO) CECacheServerConfiguration.getInstance().getBean("ruleCommandDAO");
		this.providerDataDAO = (ProviderDataDAO) CECacheServerConfiguration.getInstance().getBean("providerDataDAO");
		this.derivedFactDAO = (DerivedFactDAO) CECacheServerConfiguration.getInstance().getBean("derivedFactDAO");
		// The bean name "elementsDAO" differs from the field and class names, so renaming the bean
		// in configuration must be matched here.
		this.elementsCacheDAO = (ElementsCacheDAO) CECacheServerConfiguration.getInstance().getBean("elementsDAO");
		this.segmentationDAO = (SegmentationDAO) CECacheServerConfiguration.getInstance().getBean("segmentationDAO");
	}

	@Override
	public void loadCache() throws Exception {
		log.info("Loading cache: " + getName());
		long startTime = System.currentTimeMillis();
		try {
			// Create the map
			this.cacheData = new HashMap<String, Object>();
			// Reset before any loader runs, because each loader only adds to the count.
			this.recordCount = 0;
			
			loadElements();
			
			// The reverse GUID map is built from the forward map in the same step, so that step
			// always sees the forward map it just fetched.
			loadGuidToRuleIdMap_ruleIdToGuidMap();
			
			loadruleGraph();
			
			loadClinicalToolboxRulesMap();
			
			loadCarePlanToolboxRulesMap();
			
			// Besides caching derived facts, this step writes the rule GUID and rule name onto the
			// populated fact objects. A mismatch found here aborts the whole load.
			loadDerivedFacts();
			
			loadDerivedFactsCareRecommendation();
			
			loadClinicalToolboxRules();
			
			loadAssociatedCCElements();
			
			loadAssociatedMEElements();
			
			loadCommandsForRuleTypeCPMap();
			
			loadSegmentationConditions();
			
			// Classifier map starts out empty
			this.cacheData.put("ALL_CLASSIFIERS_BY_ID", new HashMap<>());
			
			// Put the entire batch of cache data elements
			this.ehCache.put(new Element(getName(), cacheData));
		}catch (Exception ex) {
			// Rethrown after printing so the caller still sees the failure and no partial map is
			// put in the cache.
			ex.printStackTrace();
			throw ex;
		}finally {
			// Runs on success and on failure, so after an exception the logged count covers only
			// the loaders that finished.
			logPerf(getName(), recordCount, System.currentTimeMillis() - startTime);
		}
		// Reached only when every loader and the cache put succeeded.
		log.info(String.format("%-42s", "Rule Cache loaded successfully.") + " Total records: " + recordCount);
	}
	
	private void loadElements() {
		String cacheName;
		int cacheSize = 0;
		// A new ElementRequest replaces any request previously set on the shared elements DAO
		// before the map is fetched.
		ElementRequest er = new ElementRequest();
		elementsCacheDAO.setElementRequest(er);
		cacheName = "ELEMENTS";
		HashMap<Integer, net.ralrovik.careengine.bom.Element> map = elementsCacheDAO.getElementsMap();
		cacheData.put(cacheName, map);
		// A null result is still stored under its key and counts as zero records. The same pattern
		// is used by every other loader.
		if(map != null) {
			cacheSize = map.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}
	
	private void loadAssociatedCCElements() {
		String cacheName;
		int cacheSize = 0;
		cacheName = "ASSOCIATED_CC_ELEMENT_MAP_KEY";
		HashMap<Integer, Set<String>> map = providerDataDAO.getAssociatedCCElements();
		cacheData.put(cacheName, map);
		if(map != null) {
			cacheSize = map.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}
	
	private void loadAssociatedMEElements() {
		String cacheName;
		int cacheSize = 0;
		cacheName = "ASSOCGRPELEMAPKEY";
		HashMap<Integer, Set<Integer>> map = providerDataDAO.getAssociatedMEElements();
		cacheData.put(cacheName, map);
		if(map != null) {
			cacheSize = map.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}
	
	private void loadCommandsForRuleTypeCPMap() throws Exception {
		int cacheSize = 0;
		String cacheName = "RULECOMMAND";
		// Only commands for rule type "CP" are cached; the RULECOMMAND key holds no other rule
		// types.
		String ruleType = "CP";
		Map<String,RuleCommand> map = ruleCommandDAO.getCommandsForRuleType(ruleType);
		cacheData.put(cacheName, map);
		if (map != null) {
			cacheSize = map.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}
	
	private void loadCarePlanToolboxRulesMap() throws Exception {
		int cacheSize = 0;
		String cacheName = "CAREPLAN_RULE_TO_TOOLBOX_KEY";
		Map<String, CarePlanToolbox> carePlanToolboxRulesMap = ruleReferenceDAO.getCarePlanToolboxRulesMap();
		cacheData.put(cacheName, carePlanToolboxRulesMap);
		if (carePlanToolboxRulesMap != null) {
			cacheSize = carePlanToolboxRulesMap.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}

	private void loadClinicalToolboxRulesMap() throws Exception {
		int cacheSize = 0;
		String cacheName = "RULE_TO_TOOLBOX_KEY";
		Map<String, ClinicalToolbox> clinicalToolboxRulesMap = ruleReferenceDAO.getClinicalToolboxRulesMap();
		cacheData.put(cacheName, clinicalToolboxRulesMap);
		if (clinicalToolboxRulesMap != null) {
			cacheSize = clinicalToolboxRulesMap.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}

	private void loadGuidToRuleIdMap_ruleIdToGuidMap() throws Exception {
		String cacheName;
		int cacheSize;
		
		cacheName = "GETGUIDTORULEIDMAP";
		Map<String, Long> guidToRuleIdMap = ruleReferenceDAO.getGuidToRuleIdMap();
		cacheData.put(cacheName, guidToRuleIdMap);
		cacheSize = 0;
		if (guidToRuleIdMap != null) {
			cacheSize = guidToRuleIdMap.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
		
		//
		// Rule ID to GUID map is the reverse of the above
		//
		cacheSize = 0;
		// Inverts GUID to rule id. If two GUIDs share a rule id, the later one in iteration order
		// wins. For example, three GUIDs mapped to ids 1, 2 and 2 yield two entries, so the two
		// counts can differ.
		Map<Long, String> ruleIdToGuidMap = new HashMap<Long, String>();
		Entry<String, Long> entry;
		// The forward map must be non-null here. The null check above only affects the logged
		// count.
		Iterator<Entry<String, Long>> iter = guidToRuleIdMap.entrySet().iterator();
		while(iter.hasNext()) {
			entry = iter.next();
			ruleIdToGuidMap.put(entry.getValue(), entry.getKey());
		}
		cacheName = "RULEIDTOGUIDMAP";
		cacheData.put(cacheName, ruleIdToGuidMap);
		if (ruleIdToGuidMap != null) {
			cacheSize = ruleIdToGuidMap.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
		
	}
	
	private void loadruleGraph() throws Exception {
		int cacheSize = 0;
		String cacheName = "RULE_GRAPH_KEY";
		Tree<String> ruleGraph = ruleReferenceDAO.getRuleGraph();
		cacheData.put(cacheName, ruleGraph);
		if (ruleGraph != null) {
			// Counts nodes by flattening the tree breadth-first. For example, a root with two
			// children counts as 3 records.
			cacheSize = ruleGraph.asList(Tree.Traversal.BreadthFirst).size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}
	
	private void loadDerivedFacts() throws Exception {
		
		String dfMapCacheName;
		int dfMapCacheSize = 0;
		
		// Fully populated derived facts
		dfMapCacheName = "DERIVEDFACTSMAP";
		TIntObjectHashMap<DerivedFact> dfMap = derivedFactDAO.getDerivedFacts();
		cacheData.put(dfMapCacheName, dfMap);
		if (dfMap != null) {
			dfMapCacheSize = dfMap.size();
		}
		recordCount += dfMapCacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + dfMapCacheName.toLowerCase() + " loaded successfully.") + " Total records: " + dfMapCacheSize);
		
		int ruleToDfMapCacheSize = 0;
		String ruleToDfMapCacheName = "RULE_TO_DERIVEDFACT_KEY";
		Map<String, List<DerivedFactIF>> ruleToDfMap = getRuleToDerivedFactMap(dfMap);
		cacheData.put(ruleToDfMapCacheName, ruleToDfMap);
		if (ruleToDfMap != null) {
			ruleToDfMapCacheSize = ruleToDfMap.size();
		}
		recordCount += ruleToDfMapCacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + ruleToDfMapCacheName.toLowerCase() + " loaded successfully.") + " Total records: " + ruleToDfMapCacheSize);
		
		int productFindingToDfMapCacheSize = 0;
		String pfToDfMapCacheName = "PRODUCTFINDING_TO_DERIVEDFACT_KEY";
		// Product type to product finding derived facts map
		Map<ProductType, List<DerivedFact>> pfToDfMap = new HashMap<ProductType, List<DerivedFact>>();
		// Groups only ProductFinding instances by product type; other derived fact kinds are
		// skipped. For example, findings A and B of type X and C of type Y give X→[A,B] and Y→[C],
		// which counts as 2 records.
		if(dfMap != null && dfMap.size() > 0) {
			for(int dfId: dfMap.keys()) {
				DerivedFact df = dfMap.get(dfId);
				if(df instanceof ProductFinding) {
					ProductFinding pf = (ProductFinding) df;
					List<DerivedFact> dfs = pfToDfMap.get(pf.getProductType());
					if(dfs == null) {
						dfs = new ArrayList<DerivedFact>();
						pfToDfMap.put(pf.getProductType(), dfs);
					}
					dfs.add(df);
				}
			}
		}
		cacheData.put(pfToDfMapCacheName, pfToDfMap);
		if (pfToDfMap != null) {
			productFindingToDfMapCacheSize = pfToDfMap.size();
		}
		recordCount += productFindingToDfMapCacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + pfToDfMapCacheName.toLowerCase() + " loaded successfully.") + " Total records: " + productFindingToDfMapCacheSize);
	}

	/**
	 * Joins the rule-to-derived-fact reference map with the populated facts by derived fact id and
	 * groups the populated facts by rule GUID. Every referenced id must have both a reference
	 * entry and a populated fact with the same tracking type and id; otherwise a CEException is
	 * thrown, and that exception ends the load. Populated facts without a rule reference never
	 * appear in the result.
	 */
	private Map<String, List<DerivedFactIF>> getRuleToDerivedFactMap(TIntObjectHashMap<DerivedFact> dfMap) {
		Map<Integer, DerivedFactIF> ruleMap =  ruleReferenceDAO.getRuleDerivedFactMap();
		Map<String, List<DerivedFactIF>> ruleToDFMap = new HashMap<String, List<DerivedFactIF>>();
		for(Integer dfId : ruleMap.keySet()) {
			DerivedFactIF ruleDF = ruleMap.get(dfId);
			// The int key lookup unboxes the Integer id. A missing id returns null and is rejected
			// below.
			DerivedFact populatedFact = dfMap.get(dfId);
			
			if(ruleDF == null) {
				throw new CEException("For dfId: " + dfId + ", rule derived fact is null.");
			}
			
			if(populatedFact == null) {
				throw new CEException("For dfId: " + dfId + ",populated Fact is null.");
			}
			
			// For example, a reference entry tracked as type T id 7 against a populated fact with
			// type T id 8 fails here. The message concatenates type and id without a separator.
			if(ruleDF.getTrackingType() != populatedFact.getTrackingType() || 
					ruleDF.getTrackingId() != populatedFact.getTrackingId()) {
				throw new CEException("Mismatch DF tracking type and id pairs - [" + ruleDF.getTrackingType() + ruleDF.getTrackingId() + "] " + 
							"[" + populatedFact.getTrackingType() + populatedFact.getTrackingId() + "]");
			}
			
			List<DerivedFactIF> factList = ruleToDFMap.get(ruleDF.getRuleGuid());
			if(factList == null) {
				factList = new ArrayList<DerivedFactIF>();
				ruleToDFMap.put(ruleDF.getRuleGuid(), factList);
			}
			
			// The list holds the same objects stored in DERIVEDFACTSMAP, so those cached facts
			// also carry the rule GUID and name after this step.
			populatedFact.setRuleGuid(ruleDF.getRuleGuid());
			populatedFact.setRuleName(ruleDF.getRuleName());
			factList.add(populatedFact);
		}
		
		return ruleToDFMap;
	}

	private void loadDerivedFactsCareRecommendation() throws Exception {
		int cacheSize = 0;
		String cacheName = "DERIVEDFACTRECOMMENDATIONS";
		// Only derived facts of type CareRecommendation are loaded into this list.
		List<DerivedFact> theList = derivedFactDAO.getDerivedFacts(DerivedFactType.CareRecommendation);
		cacheData.put(cacheName, theList);
		if (theList != null) {
			cacheSize = theList.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}
	
	private void loadClinicalToolboxRules() throws Exception {
		int cacheSize = 0;
		String cacheName = "CLINICAL_TOOLBOX_RULES";
		List<ClinicalToolbox> theList = derivedFactDAO.getClinicalToolboxRules();
		cacheData.put(cacheName, theList);
		if (theList != null) {
			cacheSize = theList.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}
	
	private void loadSegmentationConditions() throws Exception {
		int cacheSize = 0;
		String cacheName = "SEGMENTATION_CONDITION";
		Set<Integer> segmentationConditionSet = segmentationDAO.getSegmentationConditions();
		cacheData.put(cacheName, segmentationConditionSet);
		if (segmentationConditionSet != null) {
			cacheSize = segmentationConditionSet.size();
		}
		recordCount += cacheSize;
		log.info(String.format("%-42s", "Rule Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + cacheSize);
	}

	@Override
	public String getName() {
		// Serves as both the Ehcache cache name looked up in the constructor and the key of the
		// element written by loadCache.
		return "Rule";
	}

	/**
	 * Reflects the most recent load, including a partial total if that load failed.
	 */
	public int getRecordCount() {
		return recordCount;
	}

}
