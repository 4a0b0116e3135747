/*
 * Loads the ids of members whose EXCLUSIONCD is 'IN' into the MemberExtract cache. loadCache calls
 * getMemberExtractData to build a set of ids, wraps it in a map under the key MEMBER_EXTRACT, and
 * stores that map as one cache element, then logs timings and the count.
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

/*
 * The DAO will load the MemberExtract 
 */
public class MemberExtractDAO extends BaseDAO implements Loadable {
	
	private static final Logger log = Logger.getLogger(MemberExtractDAO.class);
	public static final String MEMBER_EXTRACT_SQL = "SELECT MEMBERID FROM ODS.MEMBEREXTRACTINCLUSION WHERE EXCLUSIONCD='IN'";
	private int recordCount;
	
	//map that will hold all the local references.
	private Map<String, Object> cepmMemberExtractCacheData;
	private final CacheManager ehCacheManager;
	private final Cache ehCache;
	
	public MemberExtractDAO(CacheManager che) {
		ehCacheManager = che;
		ehCache = ehCacheManager.getCache(getName());
	}

	@Override
	public String getName() {
		return "MemberExtract";
	}

	@Override
	public void loadCache() throws Exception {
		log.info("Loading cache: MemberExtract");
		long startTime = System.currentTimeMillis();
		long qTime = 0;
		long pTime = 0;
		try {
			//reset
			recordCount  = 0;
			// Fresh map each load, so the element stored by the last run stays as it was until
			// replaced.
			cepmMemberExtractCacheData = new HashMap<String, Object>();
			
			Set<Long> memberExtractSet = getMemberExtractData();
    		// The set holds distinct ids, so the count is of unique members, not rows.
    		recordCount = memberExtractSet.size();
    		cepmMemberExtractCacheData.put("MEMBER_EXTRACT", memberExtractSet);
    		
    		// Query time covers building the set; processing time below covers only the cache put.
    		qTime = System.currentTimeMillis() - startTime;

			Element element = new Element("MemberExtract", cepmMemberExtractCacheData);
            
            // Stored even when the table was not cleared for loading, which replaces the cache
            // contents with an empty set.
            ehCache.put(element);
            
            pTime = System.currentTimeMillis() - startTime - qTime;
            
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
		finally {
			logPerf("MemberExtract", recordCount, qTime, pTime);
		}
			
		log.info(new StringBuilder(String.format("%-42s","MemberExtract Cache loaded successfully.")).append(" Total records: ").append(recordCount).toString());
	}
	
	
    
	public Set<Long> getMemberExtractData() {
		// Get all included member ids from the dB.
		final Set<Long> memberSet = new HashSet<Long>();
		if(CECacheServerConfiguration.shouldLoadTable(MEMBER_EXTRACT_SQL)){
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(MEMBER_EXTRACT_SQL, new ResultSetExtractor<Object>() {
	
				@Override
				public Object extractData(ResultSet rs) throws SQLException,DataAccessException {
					Object obj = new Object();
					try {
						while (rs.next()) {
							long memberId = rs.getLong(1);
							// getLong returns 0 for SQL NULL, so null ids and id 0 are both left
							// out.
							if(memberId != 0){
								memberSet.add(memberId);
							}
						}
					} catch (SQLException sqlex) {
						sqlex.printStackTrace();
						// SQL errors propagate to the caller, while any other exception is printed
						// and loading stops with the ids read so far.
						throw sqlex;
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					// The ids reach the caller through memberSet; this returned object is
					// discarded by the query call.
					return obj;
				}
			});
		}
		// Logged whether or not the query ran.
		log.info(new StringBuilder(String.format("%-42s", "MemberExtract Cache-Member Extract loaded successfully.")).append(" Total records: ").append(memberSet.size()).toString());
		return memberSet;
	}

}
