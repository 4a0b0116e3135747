/*
 * Loads the set of provider ids returned by an Oracle stored procedure's cursor into the Ehcache
 * cache named Provider. loadCache builds the call text from the configured package suffix and runs
 * it through Spring's JdbcTemplate with an extractor that fills a Trove int set. It then clears
 * the cache and stores one element whose value maps the cache name to that set. Query time and
 * processing time are tracked separately and passed to logPerf even when loading fails.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import gnu.trove.TIntHashSet;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;

public final class ProviderDAO extends BaseDAO implements Loadable {

    private static final String PKG_SUFFIX = CECacheServerConfiguration.getInstance().getSqlPackageSuffix();
    /**
     * Built once at class load; with a suffix of _A the text reads call
     * ODS.CEPKG_OPERATIONAL_A.FGETPROVIDERFILTERFORCACHING_N(?), where the single placeholder is
     * the cursor out parameter.
     */
    private static final String sql = new StringBuilder("call ODS.CEPKG_OPERATIONAL").append(PKG_SUFFIX).append(".FGETPROVIDERFILTERFORCACHING_N(?)").toString();
    private final CacheManager ehCacheManager;
    private final static Logger log = Logger.getLogger(ProviderDAO.class);
    
	/**
	 * These are instance fields rather than locals, so the timings keep their values between
	 * calls, and those values are what logPerf reads in the finally block.
	 */
	private long qTime = 0;
	private long pTime = 0;
	    
    public ProviderDAO(CacheManager cacheManager)throws Exception{
    	this.ehCacheManager = cacheManager;
    }

    public String getName() {
        return "Provider";
    }

    public void loadCache() throws Exception {
    	log.info(new StringBuilder("Loading cache: ").append(this.getName()).toString());
    	long startTime = System.currentTimeMillis();
    	long recordCount = 0;
    	try {
    		Cache ehCache = ehCacheManager.getCache(this.getName()); 
    		
    		// Read only for the log line below; it does not change how loading proceeds.
    		boolean isCacheLoading = CECacheServerConfiguration.isCacheLoading();
    		
    		log.info(new StringBuilder("Startup Cache Loading - ").append(isCacheLoading).toString());
            // Pre-sized for 60,000,000 ids so the set does not rehash repeatedly while a large
            // cursor is read; ids are stored as primitive ints.
            final TIntHashSet newProviders = new TIntHashSet(60000000);
	        final List<SqlParameter> params = new ArrayList<SqlParameter>();
	        final SqlOutParameter outParam = new SqlOutParameter("results", OracleTypes.CURSOR, new ResultSetExtractor<Object>() {
	                @Override
	                public Object extractData(ResultSet rs) throws SQLException {
	                    try {
	                        while (rs.next()) {
	
	                            int providerId = rs.getInt(1);
	                            // getInt returns 0 for SQL NULL, so this drops both null and zero
	                            // ids, and the set collapses duplicates.
	                            if (providerId != 0){
	                                newProviders.add(providerId);
	                            }
	                        }
	                    } catch (SQLException sqlex) {
	                        sqlex.printStackTrace();
	                        throw sqlex;
	                    } catch (Exception ex) {
	                        ex.printStackTrace();
	                    }
	                    // The return value is discarded; results reach loadCache only through
	                    // newProviders.
	                    return new Object();
	                }
	        });
	        params.add(outParam);
	        // When the configuration skips this table, no call is made, and an empty set is still
	        // cached below.
	        if (CECacheServerConfiguration.shouldLoadTable("select * from CAREPROVIDER")){
		        JdbcTemplate jt = getJdbcTemplate();
		        jt.setFetchSize(100000);
		        jt.call(new CallableStatementCreator() {
		
		            @Override
		            public CallableStatement createCallableStatement(Connection con) throws SQLException {
		                CallableStatement stmt = con.prepareCall(sql);
		                // Registers position 1 as a cursor to match outParam, and Spring applies
		                // outParam's extractor to the returned cursor.
		                stmt.registerOutParameter(1, OracleTypes.CURSOR);
		                return stmt;
		            }
		        }, params);
	        }
	        qTime = System.currentTimeMillis()  - startTime;
	        
	        log.info("Done loading Provider data from DB");
	        // The cache is cleared only after the query succeeds, so an exception from the call
	        // leaves the previous contents in place.
	        ehCache.removeAll();
	        
	        Map<String, Object> mapSubCaches = new HashMap<String, Object>();
			mapSubCaches.put(this.getName(), newProviders);
			
			Element elemProviders = new Element(this.getName(), mapSubCaches);
			ehCache.put(elemProviders);
	        
	        // pTime covers everything after the query: clearing the cache, then wrapping and
	        // storing the set.
	        pTime = System.currentTimeMillis() - startTime - qTime;
	        
	        // Assigned only on success, so a failed load is logged with a record count of zero.
	        recordCount = newProviders.size();
	        
	        log.info(new StringBuilder().append(String.format("%-42s", new StringBuilder().append(this.getName()).append(" Cache loaded successfully.").toString())).append(" Total records: ").append(newProviders.size()).append(" [Added: ").append(newProviders.size()).append("]").toString());
    	} finally {
    		logPerf(this.getName(), recordCount, qTime, pTime);
    	}
    }
}
