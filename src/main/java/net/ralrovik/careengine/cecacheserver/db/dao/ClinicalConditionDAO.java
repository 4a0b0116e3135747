/*
 * Loads each monitored event's primary clinical condition code and name into one map keyed by
 * monitored event id, and adds that map to a map supplied by the caller. loadCache keeps the
 * caller's map in an instance field only for the duration of the call and clears it in its finally
 * block. That finally block also logs performance, even when loading fails.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.common.ClinicalCondition;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

public class ClinicalConditionDAO extends BaseDAO {
	private static Logger LOGGER = Logger.getLogger(ClinicalConditionDAO.class);

	public ClinicalConditionDAO() throws Exception {
		super();
	}
	
	/**
	 * The 'P' filter keeps only primary links, and the join supplies the condition name for each
	 * code.
	 */
	public static final String CLINICAL_COND_QUERY = "SELECT mecc.monitoredeventid, mecc.clinicalconditioncd, cc.clinical_condition_nam" +
													" FROM CE.monitoredeventclinicalcondtn mecc, CE.clinical_condition cc" + 
													" WHERE mecc.primarysecondaryflg = 'P' AND mecc.clinicalconditioncd = cc.clinical_condition_cod";
	
	/**
	 * Per-call state held on the instance: recordCount is reset at the start of each loadCache
	 * call, and clinicalConditionCacheData is cleared at the end of it.
	 */
	private int recordCount;
	private Map<String, Object> clinicalConditionCacheData;

	public int loadCache( Map<String, Object> healthStateCacheData ) throws Exception {
		LOGGER.info( "Loading cache: ClinicalConditionMap");
		
		long startTime = System.currentTimeMillis();
		
		try {
			recordCount = 0;
			this.clinicalConditionCacheData = healthStateCacheData;
			
			// MonitoredEventID - Clinical Condition
			Map< Long, ClinicalCondition> clinicalCondData = getClinicalConditionRefData();
			recordCount += clinicalCondData.size();
			
			clinicalConditionCacheData.put( "CLINICAL_CONDITIONS_MAP", clinicalCondData );
		} catch( Exception ex ) {
			LOGGER.error( "Error while loading the cache", ex );
			
			// The exception is rethrown after logging, so the success log and the return are
			// skipped. The finally block still clears the field and records the count reached,
			// which is 0 if the query failed.
			throw ex;
		} finally {
			clinicalConditionCacheData = null;
			logPerf( "HealthState", "CLINICAL_CONDITIONS_MAP", recordCount, (System.currentTimeMillis() - startTime) );
		}
		
		LOGGER.info( String.format( "%-42s", "HealthState Cache-clinical_condition_map loaded successfully.") + " Total records: " + recordCount );
		
		return recordCount;
	}
	
	public Map< Long, ClinicalCondition> getClinicalConditionRefData() {
		final HashMap< Long, ClinicalCondition > hClinicalConditionsByMEId = new HashMap< Long, ClinicalCondition >();
		if (CECacheServerConfiguration.shouldLoadTable(CLINICAL_COND_QUERY)) {
			JdbcTemplate jt = getJdbcTemplate();
			
			jt.query( CLINICAL_COND_QUERY, new RowCallbackHandler() {
	
				@Override
				public void processRow(ResultSet rs) throws SQLException {
					ClinicalCondition item = new ClinicalCondition();
	
					Long lMonitoredEventId = rs.getLong( "monitoredeventid" );
					int iClinicalConditionCode = rs.getInt( "clinicalconditioncd" );
					String sClinicalConditionName = rs.getString( "clinical_condition_nam" );
	
					item.setsConditionCode( iClinicalConditionCode );
					item.setsConditionName( sClinicalConditionName );
	
					// If one monitored event has more than one primary row, the last row read
					// replaces the earlier ones. The map comes back empty when shouldLoadTable
					// declines the query.
					hClinicalConditionsByMEId.put( lMonitoredEventId, item );
				}
			});
		}
		
		return hClinicalConditionsByMEId;
	}
}
