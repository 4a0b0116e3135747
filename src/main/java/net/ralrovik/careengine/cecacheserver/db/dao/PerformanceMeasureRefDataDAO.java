/*
 * Loads performance measure benchmarks keyed by measure id and stores the map in the shared cache
 * under PERFORMANCE_MEASURES_REF_DATA. loadCache calls getPeforemanceMeasureRefData, which runs
 * one query when CECacheServerConfiguration.shouldLoadTable accepts it and fills in defaults for a
 * missing benchmark or source. Failures are logged and rethrown, and the timing is logged in the
 * finally block either way.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.common.PerformanceMeasureBenchmark;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

public class PerformanceMeasureRefDataDAO extends BaseDAO
{
	private static Logger LOGGER = Logger.getLogger(PerformanceMeasureRefDataDAO.class);
	
	public static final String QUERY = "select pm.performancemeasureid, pm.defaultbenchmarkpercent, pm.compliancecd,  " +
			"pm.performancemeasuresourcecd, pm.perfrormancemeasuredesc from CE.performancemeasure pm";
	
	// These are used only during loading and should not be used otherwise
	private int recordCount;
	private Map<String, Object> performanceMeasureCacheData;
	
	public PerformanceMeasureRefDataDAO() throws Exception
	{
		
	}
	
	/**
	 * Method that load the cache maps of the Performance Measure DAO.
	 * 
	 * @param healthStateCacheData
	 * @throws Exception
	 */
	public int loadCache(Map<String, Object> healthStateCacheData)
		throws Exception
	{
		LOGGER.info("Loading cache: PerformanceMeasureRefData");
		long startTime = System.currentTimeMillis();
		try
		{
			recordCount = 0;
			performanceMeasureCacheData = healthStateCacheData;
			
			// Get the data
			Map<Long, PerformanceMeasureBenchmark> performanceData = getPeforemanceMeasureRefData();
			// Add the data to the cache
			
			recordCount += performanceData.size();
			// The count is the number of distinct measure ids, since a repeated id replaces the
			// earlier benchmark in the map.
			performanceMeasureCacheData.put("PERFORMANCE_MEASURES_REF_DATA", performanceData);
		}
		catch(Exception ex)
		{
			LOGGER.error("Error loading cache", ex);
			throw ex;
		}
		finally
		{
			performanceMeasureCacheData = null;
			logPerf("HealthState","PERFORMANCE_MEASURES_REF_DATA", recordCount, (System.currentTimeMillis() - startTime));
		}
		
		LOGGER.info(String.format("%-42s", "HealthState Cache-performance_measure_ref_data loaded successfully.")+" Total records: "+recordCount);
		
		return recordCount;
	}
	
	private Map<Long, PerformanceMeasureBenchmark> getPeforemanceMeasureRefData()
	{
		final Map<Long, PerformanceMeasureBenchmark> pmMap = new HashMap<Long, PerformanceMeasureBenchmark>();
		
		if (CECacheServerConfiguration.shouldLoadTable(QUERY))
		{
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(
					QUERY, 
					new RowCallbackHandler() 
					{
						public void processRow(ResultSet rs)
								throws SQLException {
								
							long measureId = rs.getLong(1);
							long benchMark = rs.getLong(2);
							// wasNull reports on the most recently read column, so this check must
							// directly follow getLong(2). Because getLong returns 0 for SQL NULL,
							// the check is what tells a missing benchmark, which becomes 70, apart
							// from a real 0.
							if (rs.wasNull())
							{
								benchMark = 70; // default
							}
							String indicator = rs.getString(3); 
							String measureSource = rs.getString(4); 
							// Checks column 4, the last one read, and not the indicator. A null
							// source becomes CT, while a null indicator or title is stored as
							// null.
							if (rs.wasNull())
							{
								measureSource = "CT";// default
							}
							String title = rs.getString(5); 
							
							PerformanceMeasureBenchmark pm = new PerformanceMeasureBenchmark();
							pm.setPercent(benchMark);
							pm.setIndicator(indicator);
							pm.setMeasureSource(measureSource);
							pm.setPmTitle(title);
							
							pmMap.put(measureId, pm);
						}
					}
			);
		}
		return pmMap;
	}
}
