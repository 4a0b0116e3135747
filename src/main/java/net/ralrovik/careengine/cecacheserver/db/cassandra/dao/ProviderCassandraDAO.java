/*
 * Loads the full set of nonzero provider ids from an Oracle stored function that returns a cursor,
 * and publishes them as a single entry in the ehcache cache named by getName(). loadCache calls
 * the function through JdbcTemplate only when configuration allows the table, and the cursor
 * extractor collects ids into a TIntHashSet. It then clears the cache and stores a map holding
 * that set under the same name. Query and processing times are kept in fields and reported through
 * logPerf in a finally block, so a line is logged even when loading throws.
 */
package net.ralrovik.careengine.cecacheserver.db.cassandra.dao;

import gnu.trove.TIntHashSet;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.db.dao.BaseDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.Loadable;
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

public final class ProviderCassandraDAO extends BaseDAO implements Loadable {
	private static final String PKG_SUFFIX = CECacheServerConfiguration.getInstance().getSqlPackageSuffix();
	/**
	 * Built once at class load from the configured package suffix; the single placeholder is the
	 * cursor out parameter.
	 */
	private static final String sql = new StringBuilder("call ODS.CEPKG_OPERATIONAL").append(PKG_SUFFIX).append(".FGETPROVIDERFILTERFORCACHING_N(?)").toString();
	private final CacheManager ehCacheManager;
    private static final Logger log = Logger.getLogger(ProviderCassandraDAO.class);
	/**
	 * Millisecond durations of the query phase and the cache-building phase, read by logPerf in
	 * loadCache's finally block.
	 */
	private long qTime = 0;
	private long pTime = 0;
	
	public ProviderCassandraDAO(CacheManager cacheManager) throws Exception {
		ehCacheManager = cacheManager;

	}
	
	@Override
	public String getName() {
		return "ProviderCassandra";
	}

	@Override
	public void loadCache() throws Exception {
		log.info(new StringBuilder("Loading cache: ").append(getName()).toString());
		long startTime = System.currentTimeMillis();
		
		long recordCount = 0;
		try {
			final Cache ehCache = ehCacheManager.getCache(getName());
			boolean isCacheLoading = CECacheServerConfiguration.isCacheLoading();
			log.info(new StringBuilder("Startup Cache Loading - ").append(isCacheLoading).toString());
			
			// Pre-sized for a very large id set so the set need not grow while the cursor is read.
			final TIntHashSet newProviders = new TIntHashSet(60000000);
			
			List<SqlParameter> params = new ArrayList<>();
			
			// Reads column 1 only. getInt returns 0 for SQL NULL, so both NULL ids and a literal 0
			// are skipped. An SQLException is rethrown and fails the call, but any other exception
			// is printed and swallowed, which leaves the set with whatever ids were read before
			// it. The returned object is only a placeholder.
			SqlOutParameter resultsParam = new SqlOutParameter("results", OracleTypes.CURSOR, new ResultSetExtractor<Object>() {
                @Override
                public Object extractData(ResultSet rs) throws SQLException {
                	try {
	                    while (rs.next()) {
	                    	int providerId = rs.getInt(1);
	                    	if (providerId != 0) {
	                    		newProviders.add(providerId);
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
			params.add(resultsParam);
			
			if (CECacheServerConfiguration.shouldLoadTable("select * from CAREPROVIDER")) {
				final JdbcTemplate jt = getJdbcTemplate();
				// This sets the fetch size on the template from getJdbcTemplate, so later users of
				// that same template also get 100000 rows per round trip.
				jt.setFetchSize(100000);
				jt.call(new CallableStatementCreator() {
					@Override
					public CallableStatement createCallableStatement(Connection con) throws SQLException {
						CallableStatement stmt = con.prepareCall(sql);
						// Index 1 is the only placeholder in sql and must be the cursor out
						// parameter. This matches the cursor type declared on resultsParam.
						stmt.registerOutParameter(1, OracleTypes.CURSOR);
						return stmt;
					}
				}, params);
			}
			qTime = System.currentTimeMillis() - startTime;
			log.info("Done loading Provider Cassandra data from DB");
			// Clearing happens after the query, so readers still see the old set while it runs. If
			// shouldLoadTable returned false, the cache ends up holding one entry with an empty
			// set.
			ehCache.removeAll();
			Map<String, Object> mapSubCaches = new HashMap<>();
			mapSubCaches.put(getName(), newProviders);
			// The cache holds one element keyed by the cache name. Its value is a map from that
			// same name to the id set, so readers unwrap twice.
			Element elemProviders = new Element(getName(), mapSubCaches);
			ehCache.put(elemProviders);
			// Processing time is everything after the query phase ended.
			pTime = System.currentTimeMillis() - startTime - qTime;
			recordCount = newProviders.size();
			// Added always equals the total because the whole set is replaced rather than diffed.
			log.info(new StringBuilder(String.format("%-42s", new StringBuilder(getName()).append(" Cache loaded successfully.").toString())).append(" Total records: ").append(newProviders.size()).append(" [Added: ").append(newProviders.size()).append("]").toString());
		} finally {
			logPerf(getName(), recordCount, qTime, pTime);
		}
	}
	
}
