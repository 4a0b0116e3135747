/*
 * Builds the HealthState cache entry by letting nine reference-data loaders, fetched as beans from
 * the server configuration, each add their data to one shared map. loadCache starts a fresh map,
 * calls the loaders in a fixed sequence while summing the counts they return, and only then stores
 * the whole map as a single cache element keyed by the cache name. A failure in any loader skips
 * the store, so the cache keeps its previous element.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

/*
 * The DAO will load the HealthState 
 */
public class HealthStateDAO extends BaseDAO implements Loadable {
	
	private static final Logger log = Logger.getLogger(HealthStateDAO.class);
	/**
	 * Reset at each load; after a failure it holds only the counts of loaders that finished, which
	 * is what the perf log reports.
	 */
	private int recordCount;
	
	//map that will hold all the local references.
	private Map<String, Object> healthStateCacheData;
	private final CacheManager ehCacheManager;
	/**
	 * Looked up once at construction, by the same name later used as the element key.
	 */
	private final Cache ehCache;
		
	public HealthStateDAO(CacheManager che) throws Exception {
		ehCacheManager = che;
		ehCache = ehCacheManager.getCache(getName());
	}
	
	//name of the cache this DAO loads, also used as the key of its single element
	@Override
	public String getName() {
		return "HealthState";
	}
	
	@Override
	public void loadCache() throws Exception {
		log.info(new StringBuilder("Loading cache: ").append(getName()).toString());
		long startTime = System.currentTimeMillis();
		try {
			//reset
			recordCount  = 0;
			// A new map per load means the element already in the cache is not changed while the
			// loaders run.
			healthStateCacheData = new HashMap<String, Object>();
			
			/*
			 * load each Healthstate map one by one. 
			 */
			
			FeedbackRefDataDAO feedBackRefDataDAO = (FeedbackRefDataDAO)CECacheServerConfiguration.getInstance().getBean("feedBackDAO");
			// Each loader receives the shared map and returns a count that is added to
			// recordCount.
			recordCount += feedBackRefDataDAO.loadCache(healthStateCacheData);
			
			RecommendationDAO recommDAO = (RecommendationDAO)CECacheServerConfiguration.getInstance().getBean("recommendationDAO");
			recordCount += recommDAO.loadCache(healthStateCacheData);
			
			OpportunityScoreCategoryDAO oppScorecategoryDAO = (OpportunityScoreCategoryDAO)CECacheServerConfiguration.getInstance().getBean("oppScoreCategoryDAO");
			recordCount += oppScorecategoryDAO.loadCache(healthStateCacheData);
			
			ModelReferenceDataDAO modelReferenceDataDAO = (ModelReferenceDataDAO)CECacheServerConfiguration.getInstance().getBean("modelReferenceDataDAO");
			recordCount += modelReferenceDataDAO.loadCache(healthStateCacheData);
			
			PerformanceMeasureRefDataDAO performMeasureDAO = (PerformanceMeasureRefDataDAO)CECacheServerConfiguration.getInstance().getBean("performMeasureDAO");
			recordCount += performMeasureDAO.loadCache(healthStateCacheData);
			
			ClinicalConditionDAO clinicalCondDAO = (ClinicalConditionDAO)CECacheServerConfiguration.getInstance().getBean("clinicalCondDAO");
			recordCount += clinicalCondDAO.loadCache(healthStateCacheData);
			
			MemberHealthProfileDAO healthProfileDAO = (MemberHealthProfileDAO)CECacheServerConfiguration.getInstance().getBean("healthProfileDAO");
			recordCount += healthProfileDAO.loadCache(healthStateCacheData);
			
			PredictiveModelCommandsDAO predictModelCmdsDAO = (PredictiveModelCommandsDAO)CECacheServerConfiguration.getInstance().getBean("predictiveModelCommandsDAO");
			recordCount += predictModelCmdsDAO.loadCache(healthStateCacheData);
			
			AHIModelReferenceDataDAO ahiModelReferenceDataDAO = (AHIModelReferenceDataDAO)CECacheServerConfiguration.getInstance().getBean("ahiModelReferenceDataDAO");
			recordCount += ahiModelReferenceDataDAO.loadCache(healthStateCacheData);			

			Element element = new Element(getName(), healthStateCacheData);
            
            // Reached only after every loader succeeded; it replaces any earlier HealthState
            // element.
            ehCache.put(element);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Rethrown after printing so the caller sees the failure and the success message below
			// is skipped.
			throw ex;
		}
		finally {
			logPerf(getName(), recordCount, System.currentTimeMillis() - startTime);
		}

		log.info(new StringBuilder(String.format("%-42s","HealthState Cache loaded successfully.")).append(" Total records: ").append(recordCount).toString());
	}
}
