/*
 * Keeps a static registry of cache groups and the cache names each group holds, in both
 * directions. It also forwards cache fetch, refresh and count requests to proxy beans taken from a
 * Spring context read from a classpath XML file. The single instance is built during class
 * initialization, and its constructor fills both maps. The bean factory is loaded lazily by the
 * first getInstance call. Each get and refresh method looks up a proxy bean, delegates to it, and
 * logs then rethrows any failure. isCacheCountMatching compares server-reported counts with those
 * of a local Ehcache CacheManager, using the registry to tell groups from plain caches.
 */
package net.ralrovik.careengine.cecacheclient;

import gnu.trove.TIntHashSet;
import gnu.trove.TIntObjectHashMap;
import gnu.trove.TLongObjectHashMap;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.analytics.bom.ref.ModelReferenceData;
import net.ralrovik.careengine.cecacheclient.api.CEServerCacheIF;
import net.ralrovik.careengine.util.CEPropertyReader;
import net.ralrovik.careengine.util.Tree;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.Statistics;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Implements the server cache interface purely by delegation to proxy beans. Callers reach the one
 * instance through getInstance, since the constructor is private.
 */
public final class CECacheHelper implements CEServerCacheIF {

	/**
	 * Classpath resource read once, on the first getInstance call; every delegating method
	 * resolves its proxy bean from the context built from this file.
	 */
	private static final String FILE_LOCATION = "META-INF/cecacheclient-beans.xml";
	/**
	 * Stays null until getInstance has loaded the context. The instance is only handed out by
	 * getInstance, so the delegating methods that dereference this field find it set. If loading
	 * throws, it stays null and the next getInstance call tries again.
	 */
	private static ConfigurableListableBeanFactory factory = null;
	private static final Logger log = Logger.getLogger(CECacheHelper.class);
	/**
	 * Reverse index from cache name to group name, filled once by the constructor. If a name
	 * appeared in two groups, only the group registered last would be kept here.
	 */
	private static final Map<String, String> cacheNameToGroup = new HashMap<String, String>();
	/**
	 * Maps each group name to its list of cache names. isCacheCountMatching tells a plain cache
	 * from a group by whether a name has an entry here.
	 */
	private static final Map<String, List<String>> cacheGroupToName = new HashMap<String, List<String>>();
	/**
	 * Must stay declared after the logger and both maps. Static initializers run in textual order,
	 * so moving it higher would make the constructor write into maps that are still null, and
	 * class initialization would fail.
	 */
	private static CECacheHelper myInstance = new CECacheHelper();

	/**
	 * Runs during class initialization, which finishes before any static lookup method can run, so
	 * those lookups always see the full registry.
	 */
	private CECacheHelper() {
		initializeCacheGroups();
	} // ctor

	/**
	 * Synchronized so that concurrent first callers build the Spring context only once. Later
	 * calls skip the load and return the prebuilt instance.
	 */
	public static synchronized CECacheHelper getInstance() {
		if (factory == null) {
			log.debug("CacheHelper Spring config file location: "
					+ FILE_LOCATION);
			ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
					FILE_LOCATION);
			// Only the bean factory is retained; the delegating methods look up their proxy beans
			// from it on every call.
			factory = context.getBeanFactory();
			log.debug(FILE_LOCATION + " was successfully loaded");
		}
		return myInstance;
	} // getInstance()

	/**
	 * Registers every group in turn. The order of these calls matters only if a cache name is
	 * listed in more than one group, in which case the later group wins in the reverse index.
	 */
	private static void initializeCacheGroups() {
		initializeAdminCache();
		initializeHealthStateCache();
		initializeRuleCache();
		initializeSpecialityCache();
		initializeAccountPackageCache();
		initializeSupplierCache();
		initializeCARCache();
		initializeCEPMProviderExtractCache();
		initializeCEPMMemberExtractCache();

		// Exactly one of the two provider groups is registered, chosen by a substring test on the
		// lower-cased driver class name. A value containing cassandra in any casing registers
		// ProviderCassandra; any other value registers Provider. The name left unregistered is
		// then treated as a plain cache by getCacheNames and isCacheCountMatching.
		if (CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME")
				.toLowerCase().contains("cassandra")) {
			log.info("-------initializeProviderCassandraCache------- in initializeCacheGroups");
			initializeProviderCassandraCache();
		} else {
			initializeProviderCache();

		}

	} // initializeCacheGroups()

	/**
	 * Each list made by Arrays.asList is stored as it is, so it is fixed-size and is the same list
	 * that getCacheNames returns to callers.
	 */
	private static void initializeAdminCache() {
		List<String> adminCacheNames = Arrays
				.asList("ADMINSUITEREFRESHDATE", "GuvnorRefreshDate",
						"INLINE_CDM_ETL", "SEQUENCEINCREMENT",
						"RUN_OFFSET_DATE", "PROGRAMOUTREACH",
						"VBFATVSUPPLIERS", "ENABLE_PARTITION",
						"SAVE_TO_ARCHIVE", "MEASURE_MEASURECATEGORYID_MAP",
						"READ_ARCHIVED_JUSTIFICATION_DATA",
						"JUSTIF_PARTITION_LAST_MDF_ID_CUTOFF_VAL",
						"ENABLE_PERSON_VIEW", "PERSON_VIEW_MASTER_SUPPLIER",
						"ACTIVE_ADVICE_SUPPLIERS", "TOC_MARKERS",
						"LOCATION_DETAILS", "CONFIGURATION_DATA",
						"CAREENGINE_WS_USERS", "ENABLE_UR_REFACTORING");
		for (String sName : adminCacheNames) {
			cacheNameToGroup.put(sName, "AdminCachesGroup");
		}
		cacheGroupToName.put("AdminCachesGroup", adminCacheNames);

	} // initializeAdminCache()

	/**
	 * Same pattern as the admin group: every name here points to Rule, and the whole list is
	 * registered under Rule.
	 */
	private static void initializeRuleCache() {
		List<String> ruleCacheNames = Arrays
				.asList("ELEMENTS", "ASSOCIATED_CC_ELEMENT_MAP_KEY",
						"ASSOCGRPELEMAPKEY", "RULE_TO_DERIVEDFACT_KEY",
						"RULE_TO_TOOLBOX_KEY", "CAREPLAN_RULE_TO_TOOLBOX_KEY",
						"RULE_GRAPH_KEY", "GETGUIDTORULEIDMAP",
						"RULEIDTOGUIDMAP", "DERIVEDFACTSMAP",
						"DERIVEDFACTRECOMMENDATIONS", "CLINICAL_TOOLBOX_RULES",
						"RULECOMMAND", "ALL_CLASSIFIERS_BY_ID", "ALL_CC_BY_ID",
						"ALL_HCC_BY_ID", "SEGMENTATION_CONDITION",
						"PRODUCTFINDING_TO_DERIVEDFACT_KEY");
		for (String sName : ruleCacheNames) {
			cacheNameToGroup.put(sName, "Rule");
		}
		cacheGroupToName.put("Rule", ruleCacheNames);

	} // initializeRuleCache()

	private static void initializeSpecialityCache() {
		List<String> specialtyCacheNames = Arrays.asList("ALL_SPECIALTY_GROUPS",
				"GETCAPPROVIDERSPECIALTY", "ALL_PROVIDERS_SPECIALTY",
				"SPECIALTY_CODE_TO_GROUP_MAP", "ALL_CUSTOM_PROVIDERS_SPECIALTY");
		for (String sName : specialtyCacheNames) {
			cacheNameToGroup.put(sName, "ProviderSpeciality");
		}
		cacheGroupToName.put("ProviderSpeciality", specialtyCacheNames);

	} // initializeSpecialityCache()

	/**
	 * Keys are compared case-sensitively by HashMap, so mixed-case names such as
	 * RecommendationsByParty must be spelled exactly as the client and server spell them.
	 */
	private static void initializeAccountPackageCache() {
		List<String> accountPackageCacheNames = Arrays.asList("COMMUNICATIONMESSAGES",
				"COMMUNICATIONMETHODS", "MESSAGETEXT", "ACCOUNTPACKAGES",
				"RecommendationsCommunications", "RecommendationsByParty",
				"PRODUCT_COMMUNICATION_SETUPS","SUPPLIER_RECOMMENDATIONS","MEMBER_OPT_OUT_FFCENTER_INC",
				"MARKER_SUPPLIER_NOTIFCATION","DUP_DATA_FOR_SPECIFIED_ACCOUNT_IDS",
				"PIQ_ALERTS_ACCOUNT_IDS","PIQ_CDM_ACCOUNT_IDS",
				"PATIENT_LEVEL_ALERTS_ACCOUNT_IDS");
		for (String sName : accountPackageCacheNames) {
			cacheNameToGroup.put(sName, "AccountPackage");
		}
		cacheGroupToName.put("AccountPackage", accountPackageCacheNames);

	} // initializeAccountPackageCache()

	private static void initializeSupplierCache() {
		List<String> supplierCacheNames = Arrays.asList("ALL_SUPPLIER_DETAILS_KEY",
				"SUPPLIERPRODUCTTHRESHOLD", "GETREFFULFILLMENTCENTERMAP",
				"SUPPLIER_FAMILY", "SUPPLIER_ELIG_ODS_SRC");
		for (String sName : supplierCacheNames) {
			cacheNameToGroup.put(sName, "Supplier");
		}
		cacheGroupToName.put("Supplier", supplierCacheNames);

	} // initializeSupplierCache()

	private static void initializeCARCache() {
		List<String> carCacheNames = Arrays.asList("CAR_HEM_VALUES",
				"CAR_SUCCESS_EXPRESSIONS", "CAR_ACTION_TYPE_DAY_RANGES",
				"CAR_SEVERITY_LEVEL_AVG_SUCCESS_RATES");
		for (String sName : carCacheNames) {
			cacheNameToGroup.put(sName, "CARGroup");
		}
		cacheGroupToName.put("CARGroup", carCacheNames);

	} // initializeCARCache()

	/**
	 * A single-name group still takes the group path in isCacheCountMatching. The client cache
	 * named ProviderExtract is therefore expected to hold a map element keyed ProviderExtract,
	 * with a PROVIDER_EXTRACT entry inside it.
	 */
	private static void initializeCEPMProviderExtractCache() {
		List<String> cepmExtractCacheNames = Arrays.asList("PROVIDER_EXTRACT");
		for (String sName : cepmExtractCacheNames) {
			cacheNameToGroup.put(sName, "ProviderExtract");
		}
		cacheGroupToName.put("ProviderExtract", cepmExtractCacheNames);

	} // initializeCEPMProviderExtractCache()

	private static void initializeCEPMMemberExtractCache() {
		List<String> cepmExtractCacheNames = Arrays.asList("MEMBER_EXTRACT");
		for (String sName : cepmExtractCacheNames) {
			cacheNameToGroup.put(sName, "MemberExtract");
		}
		cacheGroupToName.put("MemberExtract", cepmExtractCacheNames);

	} // initializeCEPMMemberExtractCache()

	/**
	 * The group and its only member are both called Provider. isCacheCountMatching therefore reads
	 * the Ehcache cache Provider as a group holding an element keyed Provider.
	 */
	private static void initializeProviderCache() {
		List<String> providerCacheNames = Arrays.asList("Provider");
		for (String sName : providerCacheNames) {
			cacheNameToGroup.put(sName, "Provider");
		}
		cacheGroupToName.put("Provider", providerCacheNames);
	}

	/**
	 * Registered instead of the Provider group when the driver name contains cassandra; see
	 * initializeCacheGroups.
	 */
	private static void initializeProviderCassandraCache() {
		List<String> providerCassandraCacheNames = Arrays
				.asList("ProviderCassandra");
		for (String sName : providerCassandraCacheNames) {
			cacheNameToGroup.put(sName, "ProviderCassandra");
		}
		cacheGroupToName.put("ProviderCassandra", providerCassandraCacheNames);
	}

	/**
	 * Each name here is compared one by one with the server's HealthState count map in
	 * isCacheCountMatching, so every name must also be a key in that server map.
	 */
	private static void initializeHealthStateCache() {

		List<String> healthStateCacheNames = Arrays.asList(
				"RecommendationsById", "RecommendationsByCommunication",
				"RecommendationsByGroup", "RecommendationsByFamily",
				"RecommendationsByIntervention", "RecommendationsByCondition",
				"RECOMMENDATION_BY_SEVERITY", "RECOMMENDATION_BY_PATIENTDERIVED",
				"RecommendationsByRecommendationRelationshipPdcc",
				"CC_TO_PDCC_MAP", "GETFEEDBACKSTATUSMAP",
				"GETFEEDBACKSTATUSREASONMAP", "GETFEEDBACKOPTIONMAP",
				"GETSTATUSREASONTOMHSPROPERTIES", "GETFEEDBACKMETHODMAP",
				"GETFEEDBACKSUCCESSMAP", "GETFEEDBACKOUTCOMEMAP",
				"GETFEEDBACKREASONMAP", "GETFEEDBACKSUBREASONMAP",
				"GETFEEDBACKSUBSUBREASONMAP", "MARKERS",
				"MARKERIDS_TO_RELATED_MONITOREDEVENTIDS", "MONITOREDEVENTS",
				"DERIVEDFACT_TO_MARKERS", "DERIVEDFACT_TO_MONITOREDEVENTS",
				"MONITOREDEVENTS_TO_CCS", "CCS_TO_MONITOREDEVENTS",
				"MECONDFAMILY", "MEINTVFAMILY", "MKCONDFAMILY", "MKINTVFAMILY",
				"GETHEALTHSTATEPROVIDERSPECIALTYXREF", "USER_DEFINED_FAMILIES",
				"OPPORTUNITYSCORECATEGORIES", "ANALYTICAL_MODEL_REFERENCE_DATA",
				"CAREDELIVERYMEASURES", "ME_REFDBKOPTIONS", "MK_REFDBKOPTIONS",
				"PERFORMANCE_MEASURES_REF_DATA", "CLINICAL_CONDITIONS_MAP",
				"PREDICTIVE_MODEL_COMMANDS", "AHI_MODEL_REFERENCE_DATA");
		for (String sName : healthStateCacheNames) {
			cacheNameToGroup.put(sName, "HealthState");
		}
		cacheGroupToName.put("HealthState", healthStateCacheNames);

	} // initializeHealthStateCache()

	/**
	 * Returns the map's live key set, not a copy, so removing from it would drop groups from the
	 * shared registry.
	 */
	public static Set<String> getCacheGroups() {
		return cacheGroupToName.keySet();
	} // getCacheGroups()

	/**
	 * Returns null for a name that belongs to no group. That includes most group names themselves:
	 * ProviderExtract gives null, but Provider gives Provider because that group lists itself.
	 */
	public static String getCacheGroup(String cacheName) {
		return cacheNameToGroup.get(cacheName);
	} // getCacheGroup()

	/**
	 * Returns null for an unknown group. Otherwise it returns the registered fixed-size list
	 * itself, so calling add or remove on it throws UnsupportedOperationException.
	 */
	public static List<String> getCacheNames(String cacheGroup) {
		return cacheGroupToName.get(cacheGroup);
	} // getCacheNames()

	/**
	 * Reduces a cached value to an entry count that can be compared with a server count. The
	 * checks run in order and the first match wins. A Map, Trove map or set, List, Set or
	 * ModelReferenceData gives its size; a Tree gives the length of its breadth-first list; a
	 * Date, String, Integer, Long or Boolean gives 1. For example, a three-entry HashMap gives 3,
	 * a String gives 1, and a Double gives 0.
	 */
	public static int getCacheObjSize(Object obj) {
		int size = 0;
		if (obj instanceof Map) {
			size = ((Map) obj).size();
		} else if (obj instanceof TIntObjectHashMap) {
			size = ((TIntObjectHashMap) obj).size();
		} else if (obj instanceof TLongObjectHashMap) {
			size = ((TLongObjectHashMap) obj).size();
		} else if (obj instanceof TIntHashSet) {
			size = ((TIntHashSet) obj).size();
		} else if (obj instanceof Tree) {
			size = ((Tree) obj).asList(Tree.Traversal.BreadthFirst).size();
		} else if (obj instanceof List) {
			size = ((List) obj).size();
		} else if (obj instanceof Set) {
			size = ((Set) obj).size();
		} else if (obj instanceof ModelReferenceData) {
			size = ((ModelReferenceData) obj).size();
		} else if (obj instanceof Date || obj instanceof String
				|| obj instanceof Integer || obj instanceof Long
				|| obj instanceof Boolean) {
			// A single scalar value counts as one entry.
			size = 1;
		}
		// Stays 0 for null and for any type not tested above, so such an entry matches only a
		// server count of 0.
		return size;
	} // getCacheObjSize()

	/**
	 * Compares entry counts between the local CacheManager and the server. It appends one line per
	 * mismatch to sb and returns true only when no mismatch was found. It needs the cache.used
	 * system property to be set, a Cache in ehCache for every listed name, and a server count for
	 * every listed cache and, for groups, every member. Without these, a null is dereferenced or
	 * unboxed and the call throws.
	 */
	public boolean isCacheCountMatching(CacheManager ehCache, StringBuffer sb)
			throws Exception {
		boolean bExactMatch = true;
		// The opening and closing banners are appended even when every count matches, so sb always
		// grows by at least these two lines.
		sb.append("\n>>>>>>>>>> CacheCount Mismatch >>>>>>>>>>");

		// A single remote call made before the loop. Its map holds a Long count for a plain cache
		// name, and a map of member name to Long count for a group name.
		Map<String, Object> cacheSizeMap = getCacheCount();

		// "cache.used" holds a bracketed, comma separated list of cache names
		String cacheNames = System.getProperty("cache.used");
		// Drops the first and last characters, which are taken to be brackets. For example, [Rule,
		// Provider] becomes Rule, Provider, and after the split and trim the loop sees Rule, then
		// Provider.
		cacheNames = cacheNames.substring(1, cacheNames.length() - 1);
		for (String cacheName : cacheNames.split(",")) {
			cacheName = cacheName.trim();
			Cache cache = ehCache.getCache(cacheName);
			// The object count from Ehcache statistics is used only for plain caches; groups are
			// counted from their stored map below.
			Statistics stats = cache.getStatistics();
			List<String> subNames = getCacheNames(cacheName);
			// Not a registered group, so the whole Ehcache cache is one logical cache and its
			// element count is compared with a single server count.
			if (subNames == null) {
				long clientCount = stats.getObjectCount();
				// The server value is cast to Long and unboxed, so for a plain cache it must be a
				// Long and must be present.
				long serverCount = (Long) cacheSizeMap.get(cacheName);

				if (serverCount != clientCount) {
					sb.append("\nCache Name - ").append(cacheName)
							.append(", Client Count - ").append(clientCount)
							.append(", Server Count - ").append(serverCount);
					bExactMatch = false;
				}
			} else {
				// On the client, a group is stored as one element keyed by the group's own name.
				// Its value maps each member cache name to that member's data.
				Element elem = cache.get(cacheName);
				// When that element is absent, the whole group is skipped and no mismatch is
				// reported for it.
				if (elem != null) {
					Map<String, Object> cacheData = (Map<String, Object>) elem
							.getObjectValue();
					Map<String, Long> serverData = (Map<String, Long>) cacheSizeMap
							.get(cacheName);
					// Iterates the locally registered member names. A member the server reports
					// but the registry does not list is never compared.
					for (String subName : subNames) {
						Object obj = cacheData.get(subName);
						// A member missing from the client map gives null, which getCacheObjSize
						// counts as 0. It is reported as a mismatch unless the server also says 0.
						long clientCount = this.getCacheObjSize(obj);

						// Unboxing throws if the server's group map has no count for this member.
						long serverCount = serverData.get(subName);

						if (serverCount != clientCount) {
							sb.append("\nCache Group - ").append(cacheName)
									.append(", Cache Name - ").append(subName)
									.append(", Client Count - ")
									.append(clientCount)
									.append(", Server Count - ")
									.append(serverCount);
							bExactMatch = false;
						}
					} // inner for()
				}
			}
		} // outer for()
		sb.append("\n<<<<<<<<<< CacheCount Mismatch <<<<<<<<<<");

		return bExactMatch;
	} // isCacheCountMatching()

	@Override
	public Map<String, Object> getCacheCount() throws Exception {
		// The proxy bean is looked up on every call. A failed lookup, a failed cast and a remote
		// failure all land in the catch below.
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getCacheCount();
		} catch (Exception ex) {
			log.error("Error retrieving Cache Count from Server", ex);
			// Logs once here and rethrows the same exception object, so the caller sees the
			// original type and stack trace.
			throw ex;
		}
	} // getCacheCount()

	@Override
	public Boolean refreshCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			// The Boolean result is passed back from the proxy as it is; this method adds no check
			// of its own.
			return cacheProxy.refreshCache();
		} catch (Exception ex) {
			log.error("Error refreshing Cache ", ex);
			throw ex;
		}
	} // refreshCache()

	/***
	 * Retrieves Provider data from Cache
	 * 
	 * @return Provider Cache Map
	 */
	@Override
	public Map<Object, Element> getProviderCache() throws Exception {
		// Same delegation pattern as getCacheCount. This provider variant always uses the
		// CacheProviderProxy bean, while the Cassandra variant near the end of the class uses a
		// different bean.
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getProviderCache();
		} catch (Exception ex) {
			log.error("Error retrieving Provider Cache from the server ", ex);
			throw ex;
		}
	} // getProviderCache()

	/***
	 * Refreshes Provider data in Cache
	 * 
	 * 
	 */
	@Override
	public Boolean refreshProviderCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshProviderCache();
		} catch (Exception ex) {
			log.error("Error refreshing Provider Cache ", ex);
			throw ex;
		}
	} // refreshProviderCache()

	/***
	 * Retrieves Utilization data from Cache
	 * 
	 * @return Utilization Cache Map
	 */
	@Override
	public Map<Object, Element> getUtilCache() throws Exception {
		try {
			// Like the other bulk caches, the result maps Object keys to Ehcache Element values
			// exactly as the proxy returns them.
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getUtilCache();
		} catch (Exception ex) {
			log.error("Error retrieving Utilization Cache from the server ", ex);
			throw ex;
		}
	} // getUtilCache()

	/***
	 * Refreshes Utilization data in Cache
	 * 
	 * 
	 */
	@Override
	public Boolean refreshUtilCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshUtilCache();
		} catch (Exception ex) {
			log.error("Error refreshing Utilization Cache ", ex);
			throw ex;
		}
	} // refreshUtilCache()


	/***
	 * retrieves Diagnostic data from Cache
	 * @return Diagnostic Cache Map
	 */
	@Override
	public Map<Object, Element> getDiagnosticCache() throws Exception {
		try {
			// The proxy is resolved inside the try block, so a missing or mistyped bean is logged
			// with the diagnostic message before it is rethrown.
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory.getBean("CacheProviderProxy");
			return cacheProxy.getDiagnosticCache();
		}
		catch (Exception ex) {
			log.error("Error retrieving Diagnostic Cache from the server ",ex);
			throw ex;
		}
	} // getDiagnosticCache()

	/***
	 * refreshes Diagnostic data in Cache
	 */
	@Override
	public Boolean refreshDiagnosticCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory.getBean("CacheProviderProxy");
			return cacheProxy.refreshDiagnosticCache();
		}
		catch (Exception ex) {
			log.error("Error refreshing Diagnostic Cache ",ex);
			throw ex;
		}
	} // refreshDiagnosticCache()

    
	/***
	 * Retrieves Drug data from Cache
	 * 
	 * @return Drug Cache Map
	 */
	@Override
	public Map<Object, Element> getDrugCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getDrugCache();
		} catch (Exception ex) {
			log.error("Error retrieving Drug Cache from the server ", ex);
			throw ex;
		}
	} // getDrugCache()

	/***
	 * Refreshes Drug data in Cache
	 * 
	 * 
	 */
	@Override
	public Boolean refreshDrugCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshDrugCache();
		} catch (Exception ex) {
			log.error("Error refreshing Drug Cache ", ex);
			throw ex;
		}
	} // refreshDrugCache()

	/***
	 * Retrieves lab data from Cache
	 * 
	 * @return Lab Cache Map
	 */
	@Override
	public Map<Object, Element> getLabCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getLabCache();
		} catch (Exception ex) {
			log.error("Error retrieving Lab Cache from the server ", ex);
			throw ex;
		}
	} // getLabCache()

	/***
	 * Refreshes lab data in Cache
	 * 
	 * 
	 */
	@Override
	public Boolean refreshLabCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshLabCache();
		} catch (Exception ex) {
			log.error("Error refreshing Lab Cache ", ex);
			throw ex;
		}
	} // refreshLabCache()

	/***
	 * retrieves procedure data from Cache
	 * 
	 * @return procedure Cache Map
	 */
	@Override
	public Map<Object, Element> getProcedureCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getProcedureCache();
		} catch (Exception ex) {
			log.error("Error retrieving Procedure Cache from the server ", ex);
			throw ex;
		}
	} // getProcedureCache()
	

	/***
	 * refreshes procedure data in Cache
	 */

	@Override
	public Boolean refreshProcedureCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshProcedureCache();
		} catch (Exception ex) {
			log.error("Error refreshing Procedure Cache ", ex);
			throw ex;
		}
	} // refreshProcedureCache()
    

	/***
	 * Retrieves drug attribute data from Cache
	 * 
	 * @return Drug Attribute Cache Map
	 */
	@Override
	public Map<Object, Element> getDrugAttributeCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getDrugAttributeCache();
		} catch (Exception ex) {
			log.error("Error retrieving DrugAttribute Cache from the server ",
					ex);
			throw ex;
		}
	} // getDrugAttributeCache()

	/***
	 * Refreshes drug attribute data in Cache
	 * 
	 * 
	 */
	@Override
	public Boolean refreshDrugAttributeCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshDrugAttributeCache();
		} catch (Exception ex) {
			log.error("Error refreshing DrugAttribute Cache ", ex);
			throw ex;
		}
	} // refreshDrugAttributeCache()

	/***
	 * Retrieves gcn sequence data from Cache
	 * 
	 * @return GCN Sequence Cache Map
	 */
	@Override
	public Map<Object, Element> getGCNSequenceCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getGCNSequenceCache();
		} catch (Exception ex) {
			log.error("Error retrieving GCNSequence Cache from the server ", ex);
			throw ex;
		}
	} // getGCNSequenceCache()

	/***
	 * Refreshes gcnsequence data in Cache
	 * 
	 * 
	 */
	@Override
	public Boolean refreshGCNSequenceCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshGCNSequenceCache();
		} catch (Exception ex) {
			log.error("Error refreshing GCNSequence Cache ", ex);
			throw ex;
		}
	} // refreshGCNSequenceCache()

	/***
	 * retrieves specialty data from Cache
	 * 
	 * @return specialty Cache Map
	 */
	@Override
	public Map<String, Object> getSpecialtyCache() throws Exception {
		// Group-style fetches such as this one return a map keyed by String with Object values.
		// The Provider, Utilization, Diagnostic, Drug, Lab, Procedure, DrugAttribute, GCNSequence
		// and Drg fetches return Element maps instead.
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getSpecialtyCache();
		} catch (Exception ex) {
			log.error("Error retrieving Specialty Cache from the server ", ex);
			throw ex;
		}
	} // getSpecialtyCache()

	/***
	 * refreshes specialty data in Cache
	 */

	@Override
	public Boolean refreshSpecialtyCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshSpecialtyCache();
		} catch (Exception ex) {
			log.error("Error refreshing Specialty Cache ", ex);
			throw ex;
		}
	} // refreshSpecialtyCache()

	/**
	 * Retrieves health state data from Cache
	 * 
	 * @return HealthState Cache Map
	 */
	@Override
	public Map<String, Object> getHealthStateCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			// The server's HealthState data is returned without any local comparison; only
			// isCacheCountMatching checks the member names registered in
			// initializeHealthStateCache.
			return cacheProxy.getHealthStateCache();
		} catch (Exception ex) {
			log.error(
					"Error retrieving HealthState Cache from the server ", ex);
			throw ex;
		}
	} // getHealthStateCache()

	/**
	 * Refreshes health state data in Cache
	 * 
	 * 
	 */
	@Override
	public Boolean refreshHealthStateCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshHealthStateCache();
		} catch (Exception ex) {
			log.error(
					"Error refreshing HealthState Cache ", ex);
			throw ex;
		}
	} // refreshHealthStateCache()

	/**
	 * Retrieves Admin related cache data from Cache
	 * 
	 * @return Admin Cache Map
	 */
	@Override
	public Map<String, Object> getAdminCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getAdminCache();
		} catch (Exception ex) {
			log.error("Error retrieving Admin Cache from the server ", ex);
			throw ex;
		}
	} // getAdminCache()

	/**
	 * Refreshes Admin related cache data
	 * 
	 * 
	 */
	@Override
	public Boolean refreshAdminCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshAdminCache();
		} catch (Exception ex) {
			log.error("Error refreshing Admin Cache ", ex);
			throw ex;
		}
	} // refreshAdminCache()

	/**
	 * Retrieves AccountPackage related cache data from Cache
	 * 
	 * @return AccountPackage Cache Map
	 */
	@Override
	public Map<String, Object> getAccountPackageCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getAccountPackageCache();
		} catch (Exception ex) {
			log.error("Error retrieving AccountPackage Cache from the server ",
					ex);
			throw ex;
		}
	} // getAccountPackageCache()

	/**
	 * Refreshes AccountPackage related cache data
	 * 
	 * 
	 */
	@Override
	public Boolean refreshAccountPackageCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshAccountPackageCache();
		} catch (Exception ex) {
			log.error("Error refreshing AccountPackage Cache ", ex);
			throw ex;
		}
	} // refreshAccountPackageCache()

	/**
	 * Retrieves Supplier related cache data from Cache
	 * 
	 * @return Supplier Cache Map
	 */
	@Override
	public Map<String, Object> getSupplierCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getSupplierCache();
		} catch (Exception ex) {
			log.error("Error retrieving Supplier Cache from the server ", ex);
			throw ex;
		}
	} // getSupplierCache()

	/**
	 * Refreshes Supplier related cache data
	 * 
	 * 
	 */
	@Override
	public Boolean refreshSupplierCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshSupplierCache();
		} catch (Exception ex) {
			log.error("Error refreshing Supplier Cache ", ex);
			throw ex;
		}
	} // refreshSupplierCache()

	/**
	 * Retrieves Rule related cache data from Cache
	 * 
	 * @return Rule Cache Map
	 */
	@Override
	public Map<String, Object> getRuleCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getRuleCache();
		} catch (Exception ex) {
			log.error("Error retrieving Rule Cache from the server ", ex);
			throw ex;
		}
	} // getRuleCache()

	/**
	 * Refreshes Rule related cache data
	 * 
	 * 
	 */
	@Override
	public Boolean refreshRuleCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshRuleCache();
		} catch (Exception ex) {
			log.error("Error refreshing Rule Cache ", ex);
			throw ex;
		}
	} // refreshRuleCache()

	/**
	 * Retrieves CAR related cache data from Cache
	 * 
	 * @return CAR Cache Map
	 */
	@Override
	public Map<String, Object> getCARCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getCARCache();
		} catch (Exception ex) {
			log.error("Error retrieving CAR Cache from the server ", ex);
			throw ex;
		}
	} // getCARCache()

	/**
	 * Refreshes CAR related cache data
	 * 
	 * 
	 */
	@Override
	public Boolean refreshCARCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshCARCache();
		} catch (Exception ex) {
			log.error("Error refreshing CAR Cache ", ex);
			throw ex;
		}
	} // refreshCARCache()

	/**
	 * The extract caches use the same CacheProviderProxy bean as the other caches; only the
	 * delegated method and the log text differ.
	 */
	@Override
	public Map<String, Object> getProviderExtractCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getProviderExtractCache();
		} catch (Exception ex) {
			log.error(
					"Error retrieving CEPM Extracts Provider Cache from the server ",
					ex);
			throw ex;
		}
	} // getProviderExtractCache()

	@Override
	public Boolean refreshProviderExtractCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshProviderExtractCache();
		} catch (Exception ex) {
			log.error("Error refreshing CEPM Extracts Provider Cache ", ex);
			throw ex;
		}
	} // refreshProviderExtractCache()

	@Override
	public Map<String, Object> getMemberExtractCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getMemberExtractCache();
		} catch (Exception ex) {
			log.error(
					"Error retrieving CEPM Extracts Member Cache from the server ",
					ex);
			throw ex;
		}
	} // getMemberExtractCache()

	@Override
	public Boolean refreshMemberExtractCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshMemberExtractCache();
		} catch (Exception ex) {
			log.error("Error refreshing CEPM Extracts Member Cache ", ex);
			throw ex;
		}
	} // refreshMemberExtractCache()

	/***
	 * Retrieves Drg data from Cache
	 * 
	 * @return Drg Cache Map
	 */
	@Override
	public Map<Object, Element> getDrgCache() throws Exception {
		// Calls the proxy's getDrgCache, which is separate from the getDrugCache call above.
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.getDrgCache();
		} catch (Exception ex) {
			log.error("Error retrieving Drug Cache from the server ", ex);
			throw ex;
		}
	} // getDrgCache()
    
	@Override
	public Boolean refreshDrgCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderProxy");
			return cacheProxy.refreshDrgCache();
		} catch (Exception ex) {
			log.error("Error refreshing Drug Cache ", ex);
			throw ex;
		}
	} // refreshDrgCache()

	/**
	 * Retrieves provider data from Cassandra
	 * 
	 * @return Provider Cache Map
	 */
	@Override
	public Map<Object, Element> getProviderCassandraCache() throws Exception {
		try {
			// The Cassandra provider cache is reached through a separate bean,
			// CacheProviderCassandraProxy, but through the ordinary getProviderCache call. Which
			// store answers therefore depends only on how that bean is wired in the XML file.
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderCassandraProxy");
			return cacheProxy.getProviderCache();
		} catch (Exception ex) {
			log.error("Error retrieving Provider Cassandra Cache from the server ", ex);
			throw ex;
		}
	}

	@Override
	public Boolean refreshProviderCassandraCache() throws Exception {
		try {
			CEServerCacheIF cacheProxy = (CEServerCacheIF) factory
					.getBean("CacheProviderCassandraProxy");
			// Likewise calls refreshProviderCache on the Cassandra proxy bean, since the interface
			// has no separate Cassandra refresh call on the proxy side.
			return cacheProxy.refreshProviderCache();
		} catch (Exception ex) {
			log.error("Error refreshing Provider Cassandra Cache ", ex);
			throw ex;
		}
	}

} // class CECacheHelper
