/*
 * Builds five lookup maps about specialties and provider specialties from SQL queries. It keeps
 * them together in one map stored under a single key in an Ehcache cache, and rewrites that cache
 * entry only when fresh query results differ from what it already holds. The constructor seeds the
 * shared cacheData map from the existing cache element, or starts empty; loadCache then runs five
 * loaders in a fixed order. Each loader pairs a query method, which fills a map row by row, with a
 * step that compares the new map against the stored sub-map of the same name and replaces it on
 * difference. All loaders share the cacheChanged flag, which decides whether loadCache writes
 * cacheData back and is cleared afterwards.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class SpecialtyDAO extends BaseDAO implements Loadable {
	/**
	 * Each row pairs a group code with the code of an active specialty in that group; rows come
	 * sorted by group code, which decides which group wins when one code sits in several groups.
	 */
	public static final String GET_SPECIALTY_CODES = 
			"SELECT sa.specialtygroupcd, sp.specialtycd " +
			" FROM ce.specialtygroupspecialtyassoc sa, ce.specialty sp " +
			" WHERE sp.specialtyid = sa.specialtyid " +
			" AND sp.activeind = 'Y' " + " ORDER BY sa.specialtygroupcd ";		
	/**
	 * Selects providers with at least one of three standard specialty columns ending in X; the row
	 * mapper, not the query, then picks which column is used.
	 */
	private final String GET_PROVIDER_SPECIALTY = " SELECT ps.odsproviderid, ps.PROVIDERSTDSPECIALTY1" +
                                                  " ,ps.PROVIDERSTDSPECIALTY2, ps.PROVIDERSTDSPECIALTY3 " +
	                                              " FROM ods.providerspecialty ps " +
	                                              "  WHERE ( ps.providerstdspecialty1 is not null or " +
	                                              " ps.providerstdspecialty2 is not null or ps.providerstdspecialty3 is not null) " +
	                                              " and ( ps.providerstdspecialty1 like '%X' or ps.providerstdspecialty2 like '%X' or" +
	                                              " ps.providerstdspecialty3 like '%X') ";
	/**
	 * Rows need both the custom specialty and the custom standard specialty set, yet only the
	 * custom standard specialty is read.
	 */
	private final String GET_ALL_CUSTOM_PROVIDER_SPECIALTY = "select ps.odsproviderid, ps.CUSTOMSTDSPECIALTY from ods.PROVIDERSPECIALTY ps " +
															 " where ps.CUSTOMSPECIALTY is not null " +
															 " and ps.CUSTOMSTDSPECIALTY is not null";
	/**
	 * This query has no ending filter; the X test is applied afterwards in
	 * getCAPProvidersSpecialtyMap.
	 */
	public static final String GET_CAP_PROVIDER_SPECIALTY = "SELECT ps.odsproviderid, ps.customstdspecialty " +
                                                              " FROM ods.providerspecialty ps " +
                                                              " WHERE ps.customstdspecialty is not null ";
	private static final Logger log = Logger.getLogger(SpecialtyDAO.class);
	private final CacheManager ehCacheManager;
    private final Cache        ehCache;
    /**
     * Only read in the constructor, to pick up any value stored by an earlier load.
     */
    private Element            elem;
    /**
     * Holds one sub-map per loader, keyed by the loader's name string; its size is what loadCache
     * logs as the record count, so it is at most five.
     */
    private Map<String, Object> cacheData;
    /**
     * Shared by all five loaders: once any of them sets it, every later loader in the same run
     * replaces its sub-map too, and loadCache writes the whole map back.
     */
    private boolean cacheChanged=false;
	
	/**
	 * The cache region and the element key are both the value of getName(), so the manager must
	 * already define a region with that name. When an element exists, its value becomes cacheData,
	 * so the first load compares against it; otherwise every loader compares against an empty map.
	 */
	public SpecialtyDAO(CacheManager che) throws Exception{
		this.ehCacheManager = che;
		this.ehCache	    = ehCacheManager.getCache(getName());
		this.elem           = ehCache.get("ProviderSpeciality"); 
		if (elem != null){
		  this.cacheData      = (Map<String, Object>)elem.getObjectValue();
		}else{
		  this.cacheData = new HashMap<String, Object>();
		}
	}

	@Override
	public String getName() {
		return "ProviderSpeciality";
	}

	@Override
	public void loadCache() throws Exception {
		log.info(new StringBuilder("Loading cache: ").append(getName()).toString());
		long startTime 	= System.currentTimeMillis();
        long queryTime = 0;
        long processingTime = 0;
        
		// Loader order fixes when cacheChanged becomes true, and every loader after that point
		// rewrites its entry whatever its own comparison found.
		try{
			loadSpecialtyGroupToCodes();
			loadCAPProvidersSpecialty();
			loadProvidersSpecialty();
			loadSpecialtyCodeToGroup();
			loadCustomProvidersSpecialty();
			// queryTime covers all five loaders, queries and comparisons together; processingTime
			// then covers only the write back to the cache.
			queryTime = System.currentTimeMillis() - startTime;
	        if(cacheChanged) {
	        	this.ehCache.put(new Element(getName(), cacheData));
	        }
	        
	        processingTime =  (System.currentTimeMillis() - startTime) - queryTime;
	        // Cleared only on success; if a loader throws, the flag keeps its value into the next
	        // run, and if it was set, every loader then replaces its entry.
	        cacheChanged = false;
		}finally{
			// Runs even on failure, in which case a time not reached yet is logged as zero.
			logPerf(getName(), cacheData.size(), queryTime, processingTime);			
		}
	}

	/**
	 * Groups specialty codes by group code. The RowMapper is used for its side effect: each call
	 * adds to the captured map and returns it, and the list JdbcTemplate builds from those returns
	 * is dropped. When shouldLoadTable refuses the query, the result is an empty map, not null.
	 */
	private Map<String, Set<String>> getSpecialtyGroupToCodesMap() throws CEException{
		final Map<String, Set<String>> specialtyCodesMap = new HashMap<String, Set<String>>();
		
		if(CECacheServerConfiguration.shouldLoadTable(GET_SPECIALTY_CODES)){
			JdbcTemplate jt = getJdbcTemplate();
	        jt.query(GET_SPECIALTY_CODES, new RowMapper<Map<String, Set<String>>>(){
	            @Override
	            public Map<String, Set<String>> mapRow(ResultSet rs, int rowNum) throws SQLException {
	            	String specialtyGroupCode = rs.getString(1); //SPECIALTYGROUPCD  
	            	Set<String> specialtyCodesSet = specialtyCodesMap.get(specialtyGroupCode);
	            	if(specialtyCodesSet == null){
	            		specialtyCodesSet = new HashSet<String>();
	            		specialtyCodesMap.put(specialtyGroupCode, specialtyCodesSet);
	            	}
					// A code repeated within one group collapses into a single set entry.
					specialtyCodesSet.add(rs.getString(2)); //SPECIALTYCD
	                return specialtyCodesMap;
	            }
	        });
		}		
        return specialtyCodesMap;
    }
	
	/**
	 * Inverts the same query to code→group. A code in several groups keeps only the last group
	 * read; with rows sorted by group code, code S1 in groups G1 and G2 ends up mapped to G2.
	 */
	private Map<String, String> getSpecialtyCodeToGroupMap() throws CEException{
		final Map<String, String> specialtyCodesMap = new HashMap<String, String>();
		
		if(CECacheServerConfiguration.shouldLoadTable(GET_SPECIALTY_CODES)){
			JdbcTemplate jt = getJdbcTemplate();
	        jt.query(GET_SPECIALTY_CODES, new RowMapper<Map<String, String>>(){
	            @Override
	            public Map<String, String> mapRow(ResultSet rs, int rowNum) throws SQLException {
	            	String specialtyGroupCode = rs.getString(1); //SPECIALTYGROUPCD
	            	String specialtyCode = rs.getString(2);
					specialtyCodesMap.put(specialtyCode, specialtyGroupCode);
	                return specialtyCodesMap;
	            }
	        });
		}		
        return specialtyCodesMap;
    }
	
	/**
	 * Maps each provider id to one code, taken from the first non-empty of its three standard
	 * columns in column order. The chosen code need not be the one that matched the X filter: a
	 * row with column one ABC and column three DEFX yields ABC. A provider on several rows keeps
	 * the code from the last row.
	 */
	private Map<Long, String> getProvidersSpecialtyMap() throws CEException{
		final Map<Long, String> providersSpecialtyMap = new HashMap<Long, String>();
		
		if(CECacheServerConfiguration.shouldLoadTable(GET_PROVIDER_SPECIALTY)){
			JdbcTemplate jt = getJdbcTemplate();
	        jt.query(GET_PROVIDER_SPECIALTY, new RowMapper<Map<Long, String>>(){
	            @Override
	            public Map<Long, String> mapRow(ResultSet rs, int rowNum) throws SQLException {
	            	// getLong returns 0 for a SQL NULL, so any rows with a null id all share key
	            	// 0.
	            	Long providerCode = rs.getLong(1); 
	            	String specialtyCode = rs.getString(2);
	            	String specialtyCode2 = rs.getString(3);
	            	String specialtyCode3 = rs.getString(4);
	            	String finalspcode = "";
	            	if(specialtyCode!=null && !specialtyCode.isEmpty()){
	            		finalspcode = specialtyCode;
	            	}else if(specialtyCode2!=null && !specialtyCode2.isEmpty()){
	            		finalspcode = specialtyCode2;
	            	}else if(specialtyCode3!=null && !specialtyCode3.isEmpty()){
	            		finalspcode = specialtyCode3;
	            	}
	            	if(finalspcode == null || finalspcode.isEmpty()){
	            		//do nothing
	            	}else{
	            		// intern lets repeated codes share one String instance across the map.
	            		providersSpecialtyMap.put(providerCode, finalspcode.intern());
	            	}
	                return providersSpecialtyMap;
	            }
	        });
		}		
        return providersSpecialtyMap;
    }
	
	/**
	 * Maps each provider id to its custom standard specialty, skipping empty strings; for a
	 * provider on several rows the last row wins. Like the private query methods, it returns an
	 * empty map when shouldLoadTable refuses the query.
	 */
	public Map<Long, String> getCustomProvidersSpecialtyMap() throws CEException{
		final Map<Long, String> customProvidersSpecialtyMap = new HashMap<Long, String>();
		if(CECacheServerConfiguration.shouldLoadTable(GET_ALL_CUSTOM_PROVIDER_SPECIALTY)){
			JdbcTemplate jt  = getJdbcTemplate();
	        jt.query(GET_ALL_CUSTOM_PROVIDER_SPECIALTY, new RowMapper<Map<Long, String>>(){
	            @Override
	            public Map<Long, String> mapRow(ResultSet rs, int rowNum) throws SQLException {
	            	Long providerCode = rs.getLong(1);
	            	String customSpecialtyCode = rs.getString(2);
	            	if(customSpecialtyCode!=null && !customSpecialtyCode.isEmpty()){
	            		customProvidersSpecialtyMap.put(providerCode, customSpecialtyCode.intern());
	            	}
	            	return customProvidersSpecialtyMap; 
	            }
	        });
		}
		return customProvidersSpecialtyMap;
	}
	
	/**
	 * Collects, per provider, every custom standard specialty that ends in X, in the order rows
	 * arrive; duplicates are kept in the list.
	 */
	private Map<Long, List<String>> getCAPProvidersSpecialtyMap() throws CEException{
		final Map<Long, List<String>> providersSpecialtyMap = new HashMap<Long, List<String>>();
		if(CECacheServerConfiguration.shouldLoadTable(GET_CAP_PROVIDER_SPECIALTY)){
			JdbcTemplate jt = getJdbcTemplate();
	        jt.query(GET_CAP_PROVIDER_SPECIALTY, new RowMapper<Map<Long, List<String>>>(){
	            @Override
	            public Map<Long, List<String>> mapRow(ResultSet rs, int rowNum) throws SQLException {
	            	Long providerCode = rs.getLong(1);
	            	String specialtyCode = rs.getString(2);
	            	// An empty string also fails the endsWith test, so only codes ending in X get
	            	// through.
	            	if(specialtyCode!=null && "" != specialtyCode && specialtyCode.endsWith("X")){
	            		List<String> providerSplLst = providersSpecialtyMap.get(providerCode);
	            		if(providerSplLst == null){
	            			providerSplLst = new ArrayList<String>();
	            			providersSpecialtyMap.put(providerCode, providerSplLst);
	            		}
		            	providerSplLst.add(specialtyCode);
	            	}
	                return providersSpecialtyMap; 
	            }
	        });
		}
		return providersSpecialtyMap;
	}
	
	/**
	 * Compares the fresh group→codes map with the one stored under ALL_SPECIALTY_GROUPS. A missing
	 * stored entry or a size difference marks a change. With equal sizes, each stored key's set is
	 * compared with the new set for that key; a key absent from the new map gives null, which
	 * counts as unequal. On change the entry is replaced by a copy of the new map.
	 */
	private void loadSpecialtyGroupToCodes() throws Exception{
	    String name = "ALL_SPECIALTY_GROUPS";
	    log.info("Loading Specialty Cache: " + name);        
	    Map<String, Set<String>> existingRecordsFromCache =  new HashMap<String, Set<String>>();
		Map<String, Set<String>> newRecords = getSpecialtyGroupToCodesMap();
		// With no stored data at all the comparison runs against an empty map: a non-empty result
		// is a change, but an empty result changes nothing and adds no entry unless an earlier
		// loader already set the flag.
		if(this.cacheData.size() == 0){			    
		}else{
		  	existingRecordsFromCache = (Map<String, Set<String>>) this.cacheData.get(name);
		}
	    if (existingRecordsFromCache == null) {
	    	cacheChanged = true;
	    }else if(existingRecordsFromCache != null && newRecords != null){
	    	if(existingRecordsFromCache.size() != newRecords.size()){
	    		cacheChanged = true;
	    	}
	    }
	    if((existingRecordsFromCache != null && newRecords != null) && (existingRecordsFromCache.size() == newRecords.size())){
	    	Set<String> existing;
	    	Set<String> newSet;
	    	for (Object key : existingRecordsFromCache.keySet()) {
	    	  existing = existingRecordsFromCache.get(key);
	    	  newSet = newRecords.get(key);
	    	  if( !(existing.equals(newSet)) ){
	    	    cacheChanged = true;
	    	    break;
	    	  }
	    	}
	    }
	      
	    // This checks the shared flag, so it also fires when only an earlier loader found a
	    // difference.
	    if (cacheChanged) {
	      existingRecordsFromCache = new HashMap<String, Set<String>>();
	      existingRecordsFromCache.putAll(newRecords);
	      this.cacheData.put(name, existingRecordsFromCache);
	    }
	    // The count is the number of entries in the stored map after any replacement, which here
	    // means group codes.
	    log.info( String.format("%-42s", "Specialty Cache-" + name + " loaded successfully.") + " Number of records: " + existingRecordsFromCache.size());
    }
	
	/**
	 * Same compare-and-replace steps as loadSpecialtyGroupToCodes, applied to the provider→X-code
	 * lists under GETCAPPROVIDERSPECIALTY.
	 */
	private void loadCAPProvidersSpecialty() throws Exception{
	    String name = "GETCAPPROVIDERSPECIALTY";
	    log.info("Loading Specialty Cache: " + name);        
	    Map<Long, List<String>> existingRecordsFromCache =  new HashMap<Long, List<String>>();
		Map<Long, List<String>> newRecords = getCAPProvidersSpecialtyMap();
		if(this.cacheData.size() == 0){			    
		}else{
		  	existingRecordsFromCache = (Map<Long, List<String>>) this.cacheData.get(name);
		}
	    if (existingRecordsFromCache == null) {
	    	cacheChanged = true;
	    }else if(existingRecordsFromCache != null && newRecords != null){
	    	if(existingRecordsFromCache.size() != newRecords.size()){
	    		cacheChanged = true;
	    	}
	    }
	    if((existingRecordsFromCache != null && newRecords != null) && (existingRecordsFromCache.size() == newRecords.size())){
	    	List<String> existing;
	    	List<String> newSet;
	    	for (Object key : existingRecordsFromCache.keySet()) {
	    	  existing = existingRecordsFromCache.get(key);
	    	  newSet = newRecords.get(key);
	    	  // List equality is order-sensitive, so the same codes read in a different row order
	    	  // count as a change.
	    	  if( !(existing.equals(newSet)) ){
	    	    cacheChanged = true;
	    	    break;
	    	  }
	    	}
	    }
	      
	    if (cacheChanged) {
	      existingRecordsFromCache = new HashMap<Long, List<String>>();
	      existingRecordsFromCache.putAll(newRecords);
	      this.cacheData.put(name, existingRecordsFromCache);
	    }
	    log.info( String.format("%-42s", "Specialty Cache-" + name + " loaded successfully.") + " Number of records: " + existingRecordsFromCache.size());
    }
	
	/**
	 * Same steps, applied to the provider→single standard specialty map under
	 * ALL_PROVIDERS_SPECIALTY.
	 */
	private void loadProvidersSpecialty() throws Exception{
	    String name = "ALL_PROVIDERS_SPECIALTY";
	    log.info("Loading Specialty Cache: " + name);        
	    Map<Long, String> existingRecordsFromCache =  new HashMap<Long, String>();
		Map<Long, String> newRecords = getProvidersSpecialtyMap();
		if(this.cacheData.size() == 0){			    
		}else{
		  	existingRecordsFromCache = (Map<Long, String>) this.cacheData.get(name);
		}
	    if (existingRecordsFromCache == null) {
	    	cacheChanged = true;
	    }else if(existingRecordsFromCache != null && newRecords != null){
	    	if(existingRecordsFromCache.size() != newRecords.size()){
	    		cacheChanged = true;
	    	}
	    }
	    if((existingRecordsFromCache != null && newRecords != null) && (existingRecordsFromCache.size() == newRecords.size())){
	    	String existing;
	    	String newString;
	    	for (Object key : existingRecordsFromCache.keySet()) {
	    	  existing = existingRecordsFromCache.get(key);
	    	  newString = newRecords.get(key);
	    	  // Example: stored {7=AX} and new {7=BX} have equal sizes, so only this per-key check
	    	  // catches the change.
	    	  if( !(existing.equals(newString)) ){
	    	    cacheChanged = true;
	    	    break;
	    	  }
	    	}
	    }
	      
	    if (cacheChanged) {
	      existingRecordsFromCache = new HashMap<Long, String>();
	      existingRecordsFromCache.putAll(newRecords);
	      this.cacheData.put(name, existingRecordsFromCache);
	    }
	    log.info( String.format("%-42s", "Specialty Cache-" + name + " loaded successfully.") + " Number of records: " + existingRecordsFromCache.size());
    }
	
	/**
	 * Same steps for the provider→custom standard specialty map under
	 * ALL_CUSTOM_PROVIDERS_SPECIALTY; since it runs last, a change found by any earlier loader
	 * makes it replace its entry too.
	 */
	private void loadCustomProvidersSpecialty() throws Exception{
	     String name = "ALL_CUSTOM_PROVIDERS_SPECIALTY";
	     log.info("Loading Custom Provider Specialty Cache: " + name);        
		 Map<Long, String> existingRecordsFromCache =  new HashMap<Long, String>();
		 Map<Long, String> newRecords = getCustomProvidersSpecialtyMap();
		 if(this.cacheData.size()==0){
			 	
		  }else{
			existingRecordsFromCache =  (Map<Long, String>) this.cacheData.get(name);
		 }
		 if (existingRecordsFromCache == null) {
		   cacheChanged = true;
		 }else if(existingRecordsFromCache != null && newRecords != null){
		   if(existingRecordsFromCache.size() != newRecords.size()){
			 cacheChanged = true;
		   }
		 }
		 if((existingRecordsFromCache != null && newRecords != null) &&
			(existingRecordsFromCache.size() == newRecords.size())){
		   String existing;
		   String newString;
		   for (Object key : existingRecordsFromCache.keySet()) {
		     existing = existingRecordsFromCache.get(key);
		     newString = newRecords.get(key);
		     if( !(existing.equals(newString)) ){
			   cacheChanged = true;
			   break;
			 }
		   }
		 }
		       
		 if (cacheChanged) {
		   existingRecordsFromCache = new HashMap<Long, String>();
		   existingRecordsFromCache.putAll(newRecords);
		   this.cacheData.put(name, existingRecordsFromCache);
		 }
		 log.info( String.format("%-42s", "Specialty Cache-" + name + " loaded successfully.") + " Number of records: " + existingRecordsFromCache.size());
    }
	
	/**
	 * Same steps for the code→group map under SPECIALTY_CODE_TO_GROUP_MAP. It runs
	 * GET_SPECIALTY_CODES again rather than reusing the rows read by loadSpecialtyGroupToCodes, so
	 * the two group maps come from separate queries.
	 */
	private void loadSpecialtyCodeToGroup() throws Exception{
	    String name = "SPECIALTY_CODE_TO_GROUP_MAP";
	    log.info("Loading Specialty Cache: " + name);        
	    Map<String, String> existingRecordsFromCache =  new HashMap<String, String>();
		Map<String, String> newRecords = getSpecialtyCodeToGroupMap();
		if(this.cacheData.size() == 0){			    
		}else{
		  	existingRecordsFromCache = (Map<String, String>) this.cacheData.get(name);
		}
	    if (existingRecordsFromCache == null) {
	    	cacheChanged = true;
	 	}else if(existingRecordsFromCache != null && newRecords != null){
	    	if(existingRecordsFromCache.size() != newRecords.size()){
	    		cacheChanged = true;
	    	}
	    }
	    if((existingRecordsFromCache != null && newRecords != null) && (existingRecordsFromCache.size() == newRecords.size())){
	    	String existing;
	    	String newString;
	    	for (Object key : existingRecordsFromCache.keySet()) {
	    	  existing = existingRecordsFromCache.get(key);
	    	  newString = newRecords.get(key);
	    	  if( !(existing.equals(newString)) ){
	    	    cacheChanged = true;
	    	    break;
			  }
	    	}
		}
	      
	    if (cacheChanged) {
	      existingRecordsFromCache = new HashMap<String, String>();
	      existingRecordsFromCache.putAll(newRecords);
	      this.cacheData.put(name, existingRecordsFromCache);
		}
	    log.info( String.format("%-42s", "Specialty Cache-" + name + " loaded successfully.") + " Number of records: " + existingRecordsFromCache.size());
    }	
}
