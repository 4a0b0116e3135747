/*
 * loadCache calls getProviderExtractData to run the inclusion query into a set of non-zero long
 * ids. It wraps that set in a fresh map under the key PROVIDER_EXTRACT and puts the map into the
 * cache as one element keyed ProviderExtract, which replaces the previous element with that key.
 * The cache is looked up once in the constructor. The record count and timings are passed to
 * logPerf whether or not loading succeeds.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Loads the provider ids from the Provider Extract inclusion table into the ProviderExtract cache.
 *
 */
public class ProviderExtractDAO extends BaseDAO implements Loadable {
	private static final Logger log = Logger.getLogger(ProviderExtractDAO.class);	
	/**
	 * Only rows with EXCLUSIONCD IN and no end date are counted as included.
	 */
	public static final String PROVIDER_EXTRACT_SQL = "SELECT CAREPROVIDERID FROM ODS.PROVIDEREXTRACTINCLUSION WHERE EXCLUSIONCD='IN' AND EFFENDDT IS NULL";
	
	/**
	 * Each loadCache call resets these fields before querying, so a failed load reports a count of
	 * zero.
	 */
	private int recordCount;
	private Map<String, Object> cepmProviderExtractCacheData;

	private final CacheManager ehCacheManager;
	private final Cache ehCache;
	
	public ProviderExtractDAO(CacheManager cacheManager) {
		this.ehCacheManager = cacheManager;
		this.ehCache = ehCacheManager.getCache(this.getName());
	}

	@Override
	public String getName() {
		return "ProviderExtract";
	}

	@Override
	public void loadCache() throws Exception {		
        log.info("Loading cache: ProviderExtract");    
        long startTime = System.currentTimeMillis();
		long qTime = 0;
		long pTime = 0;
    	try {
			recordCount = 0;
			cepmProviderExtractCacheData = new HashMap<String, Object>();
			Set<Long> providerExtractSet = getProviderExtractData();
			recordCount = providerExtractSet.size();
			cepmProviderExtractCacheData.put("PROVIDER_EXTRACT", providerExtractSet);
			// qTime spans the query and the building of the map; pTime covers only the cache put.
			qTime = System.currentTimeMillis()  - startTime;
			Element element = new Element("ProviderExtract", cepmProviderExtractCacheData);
			ehCache.put(element);
			pTime = System.currentTimeMillis() - startTime - qTime;
    	} catch(Exception ex) {
    		ex.printStackTrace();
    		throw ex;
    	} finally {
    		logPerf("ProviderExtract", recordCount, qTime, pTime);
    	}
		log.info(new StringBuilder().append(String.format("%-42s", "ProviderExtract Cache loaded successfully.")).append(" Total records: ").append(recordCount).toString());

	}

	public Set<Long> getProviderExtractData() {
		final Set<Long> providerSet = new HashSet<Long>();
		
		// When the configuration skips this SQL, an empty set is returned and then cached.
		if (CECacheServerConfiguration.shouldLoadTable(PROVIDER_EXTRACT_SQL)){
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(PROVIDER_EXTRACT_SQL,
					new ResultSetExtractor<Object>() {
						@Override
						public Object extractData(ResultSet rs)
								throws SQLException, DataAccessException {

							try {
								while (rs.next()) {
									long providerId = rs.getLong(1);
									// getLong returns 0 for NULL, so null and zero ids are both
									// skipped.
									if (providerId != 0) {
										providerSet.add(providerId);
									}
								}
							} catch (SQLException sqlex) {
								sqlex.printStackTrace();
								throw sqlex;
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							return new Object();
						}
					});
		}
		
		log.info( new StringBuilder().append(String.format("%-42s", "ProviderExtract Cache-Provider Extract loaded successfully."))
				.append(" Total records: ").append(providerSet.size()).toString());
		return providerSet;

	}

}
