/*
 * Reads four reference tables through Spring's JdbcTemplate and packs the results into one map,
 * which loadCache stores as a single ehcache element. Each load method runs its query only when
 * CECacheServerConfiguration.shouldLoadTable allows it, and otherwise returns an empty map. Each
 * load method wraps any failure in a RuntimeException. The health-economic and success-criteria
 * loaders group rows by monitored event id and drop rows whose dates fail isValidDateRange or
 * overlap a row already kept for that event. The severity and action loaders build flat maps in
 * which a later row with the same key replaces an earlier one.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.bom.car.refdata.CARSuccessCriteria;
import net.ralrovik.careengine.bom.car.refdata.CARUtilities;
import net.ralrovik.careengine.bom.car.refdata.HEMValue;
import net.ralrovik.careengine.bom.car.refdata.RecommendSuccessActionName;
import net.ralrovik.careengine.bom.car.refdata.RecommendSuccessActionValues;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Loads four reference maps into one element of the ehcache named by getName(), stored under that
 * same name, with each map under a fixed key. Readers depend on those keys, so renaming one breaks
 * lookups.
 */
public class CARReferenceDataDAO extends BaseDAO implements Loadable {
	private static Logger logger = Logger.getLogger( CARReferenceDataDAO.class );
	
	/**
	 * Supplied by the constructor. loadCache looks up its target cache here by getName, so a cache
	 * with that name must be configured; otherwise ehcache's getCache returns null and the later
	 * put fails.
	 */
	private final CacheManager ehCacheManager;
	
	/**
	 * Columns are read by position, so the order of this SELECT list decides what each getter
	 * sees: 3 to 6 are the four savings amounts, and 7 and 8 are the effective dates.
	 */
	private static final String HEM_VALUES_QUERY = "SELECT vwHEM.MEHealthEconomicModelSkey, vwHEM.MonitoredEventID, vwHEM.CAREMDL_COMM_SAV, vwHEM.CAREMDL_MEDICARE_SAV," +
													"vwHEM.CAREMDL_MEDICAID_SAV, vwHEM.CAREMDL_COMM_DISA, vwHEM.EffectiveStartDt, vwHEM.EffectiveEndDt" +
													" FROM CE.VWHealthEconomicModel vwHEM";
	
	/**
	 * Also read by position: 3 becomes the recommendation id, 4 and 5 the compliance and
	 * persistence expressions, 6 the measurable flag, and 7 and 8 the effective dates.
	 */
	private static final String CAR_SUCCESS_QUERY = "SELECT vwSE.MESuccessExpressionSkey, vwSE.MonitoredEventID, vwSE.CCID, vwSE.ComplianceExpression," +
													" vwSE.PersistenceExpression, vwSE.CARSuccessMeasureableFlg," +
													" vwSE.EffectiveStartDt, vwSE.EffectiveEndDt" +
													" FROM CE.VWSuccessExpression vwSE";
	
	private static final String CAR_SEVERITY_SUCCESS_RATE_QUERY = "SELECT sr.SeverityLevel, sr.AvgCCSuccessRate" +
																	" FROM CE.CARSeverityLevelAvgSuccessRate sr";
	
	private static final String CAR_ACTION_DATE_QUERY = "SELECT rsa.Recommend_Success_Act_Cod, rsa.Recommend_Success_Act_Nam, rsa.ComplianceStartDay, rsa.ComplianceEndDay," +
														"  rsa.PersistenceStartDay, rsa.PersistenceEndDay FROM " +
														"CE.RECOMMEND_SUCCESS_ACT rsa";
	

	public CARReferenceDataDAO(final CacheManager cacheMgr) throws Exception {
		super();
		this.ehCacheManager = cacheMgr;
	}
	

	/**
	 * The four loaders run in sequence, and any one that throws ends the method before cache.put,
	 * so nothing is stored by that call. recordCount sums the map sizes, which count distinct keys
	 * rather than rows read. For example, 3 events with HEM values, 5 events with criteria, 4
	 * severity levels and 2 actions give 14. The finally block logs performance even on failure,
	 * using the count reached so far.
	 */
	@Override
	public void loadCache() throws Exception {
		long startTime = System.currentTimeMillis();
		long recordCount = 0;
		try {
			logger.info( "Loading cache: " + this.getName() );
		
			final Cache cache = ehCacheManager.getCache( this.getName() );
			final Map<String, Object> carGroup = new HashMap<String, Object>();
			
			// Load the HEM Values
			Map<Long, List<HEMValue>> hemValues = loadHEMValues();
			// At this point recordCount holds only the HEM key count, which the next log line
			// prints; each later loader adds to it.
			recordCount = hemValues.size();
			
			carGroup.put( "CAR_HEM_VALUES", hemValues );
			logger.info( String.format( "%-42s", "CAR_HEM_VALUES Cache loaded successfully.") + " Total records: " + recordCount );
			
			Map<Long, List<CARSuccessCriteria>> carSuccessCriteriaMap = loadCARSuccessCriteria();
			recordCount += carSuccessCriteriaMap.size();
			
			carGroup.put( "CAR_SUCCESS_EXPRESSIONS", carSuccessCriteriaMap );
			logger.info( String.format( "%-42s", "CAR_SUCCESS_EXPRESSIONS Cache loaded successfully.") + " Total records: " + carSuccessCriteriaMap.size() );
			
			Map<Integer, Double> avgSuccessRates = loadSeverityLevelSuccessRates();
			recordCount += avgSuccessRates.size();
			
			carGroup.put( "CAR_SEVERITY_LEVEL_AVG_SUCCESS_RATES", avgSuccessRates );
			logger.info( String.format( "%-42s", "CAR_SEVERITY_LEVEL_AVG_SUCCESS_RATES Cache loaded successfully.") + " Total records: " + avgSuccessRates.size() );
					
			Map<RecommendSuccessActionName, RecommendSuccessActionValues> rsaValues = loadActionDayRanges();
			recordCount += rsaValues.size();
			
			carGroup.put( "CAR_ACTION_TYPE_DAY_RANGES", rsaValues );
			logger.info( String.format( "%-42s", "CAR_ACTION_TYPE_DAY_RANGES Cache loaded successfully.") + " Total records: " + rsaValues.size() );
			
			// One element, keyed by the same name as the cache, holds all four maps; readers fetch
			// that element and then select a map by its key string.
			cache.put( new Element( this.getName(), carGroup ) );
			logger.info( String.format( "%-42s", "CARGroup Cache loaded successfully.") + " Total records: " + recordCount );		

			logger.debug( "Done with loading cache:" + this.getName() );
		} finally {
			logPerf( getName(), recordCount, (System.currentTimeMillis() - startTime) );
		}
		
	}


	/**
	 * The returned name serves as the ehcache cache name, the element key in loadCache and the
	 * label passed to logPerf.
	 */
	@Override
	public String getName() {
		return "CARGroup";
	}
	
	
	//Get the CARSuccessExpressions
	public Map<Long, List<CARSuccessCriteria>> loadCARSuccessCriteria() {
		// Keyed by monitored event id; each list holds that event's non-overlapping criteria in
		// the order the rows arrive.
		final Map<Long, List<CARSuccessCriteria>> carSuccessCriteriaMap = new HashMap<Long, List<CARSuccessCriteria>>();
		
		try {
			if (CECacheServerConfiguration.shouldLoadTable(CAR_SUCCESS_QUERY)) {
				final JdbcTemplate jt = getJdbcTemplate();
				
				jt.query( CAR_SUCCESS_QUERY, new RowCallbackHandler() {
	
					@Override
					public void processRow(ResultSet rs) throws SQLException {
						long sKey = rs.getLong( 1 );
						long monitoredEventId = rs.getLong( 2 );
						
						// The list is created and put into the map before the date checks, so an
						// event whose rows are all rejected still appears with an empty list and
						// counts toward the map size.
						List<CARSuccessCriteria> carSCList = carSuccessCriteriaMap.get( monitoredEventId );
						
						if ( carSCList == null ) {
							carSCList = new ArrayList<CARSuccessCriteria>();
							carSuccessCriteriaMap.put(monitoredEventId, carSCList );
						}
						
						Date startDate = rs.getDate( 7 );
						Date endDate = rs.getDate( 8 );
						
						// SQL NULL dates stay null on the stored criteria; only isValidDateRange
						// substitutes open-ended bounds for them.
						final DateTime effStartDate = ( startDate != null ) ? new DateTime( startDate.getTime() ) : null;
						final DateTime effEndDate = ( endDate != null ) ? new DateTime( endDate.getTime() ) : null;
						
						if ( isValidDateRange( effStartDate, effEndDate ) ) {
							// Do a check for overlap
							if ( ! doesSuccessCriteriaExistForDateRange( carSCList, effStartDate, effEndDate ) ) {
								CARSuccessCriteria carSC = new CARSuccessCriteria();
								carSCList.add( carSC );
								
								carSC.setMonitoredEventId( monitoredEventId );	
								carSC.setRecommendationId( rs.getLong( 3 ) );
								carSC.setEffectiveStartDate( effStartDate );
								carSC.setEffectiveEndDate( effEndDate );
								carSC.setComplianceExpression( rs.getString( 4 ) );
								carSC.setPersistenceExpression( rs.getString( 5 ) );
								
								// Only "Y", in any case, sets the flag; null, blank or any other
								// value gives false. The isNotBlank check keeps a null from
								// reaching equalsIgnoreCase.
								String smFlg = rs.getString( 6 );
								if ( StringUtils.isNotBlank( smFlg ) && smFlg.equalsIgnoreCase( "Y" ) ) {
									carSC.setSuccessMeasureable( true );
								} else {
									carSC.setSuccessMeasureable( false );
								}
							} else {
								logger.error( "Invalid date range, ignoring record, sKey:" + sKey );
							}
						} else {
							logger.error( "Invalid date range in VWSUCCESSCRITERIA, ignoring, sKey:" + sKey );
						}
					}
				});
			}
			
		} catch ( Exception ex ) {
			// Any SQL or row-handling error ends the whole load instead of skipping one row, and
			// the wrapped exception propagates out of loadCache.
			logger.error( "Received an exception while loading CAR Success Criteria, ex:" + ex.getMessage(), ex );
			throw new RuntimeException( "Failed to load CAR Success Criteria", ex );
		}
		
		return carSuccessCriteriaMap;
	}
	
	/**
	 * A linear scan that returns true at the first kept criteria whose isDateRangeOverlap accepts
	 * the new range.
	 */
	private boolean doesSuccessCriteriaExistForDateRange(final List<CARSuccessCriteria> carSCList, final DateTime effStartDate, final DateTime effEndDate) {
		boolean retValue = false;
		
		for ( CARSuccessCriteria aCARSC :  carSCList ) {
			if ( aCARSC.isDateRangeOverlap( effStartDate, effEndDate ) ) {
				retValue = true;
				break;
			}
		}
				
		return retValue;
	}
	
	// get the CARHEMValues
	public Map<Long, List<HEMValue>> loadHEMValues() {
		// Grouped by monitored event id in the same way as the success criteria map, including the
		// empty list left for an event whose rows are all rejected.
		final Map<Long, List<HEMValue>> hemValueMap = new HashMap<Long, List<HEMValue>>();

		try {
			if (CECacheServerConfiguration.shouldLoadTable(HEM_VALUES_QUERY)) {
				final JdbcTemplate jt = getJdbcTemplate();
	
				jt.query( HEM_VALUES_QUERY, new RowCallbackHandler() {
	
					@Override
					public void processRow(ResultSet rs) throws SQLException {
						long sKey = rs.getLong( 1 );
						long monitoredEventId = rs.getLong( 2 );
	
						List<HEMValue> hemValuesList = hemValueMap.get( monitoredEventId );
	
						if (hemValuesList == null) {
							hemValuesList = new ArrayList<HEMValue>();
							hemValueMap.put(monitoredEventId, hemValuesList);
						}
	
						Date startDate = rs.getDate( 7 );
						Date endDate = rs.getDate( 8 );
	
						final DateTime effStartDate = (startDate != null) ? new DateTime(startDate.getTime()) : null;
						final DateTime effEndDate = (endDate != null) ? new DateTime(endDate.getTime()) : null;
	
						if (isValidDateRange(effStartDate, effEndDate)) {
							if (!doesHEMValueExistForDateRange(hemValuesList, effStartDate, effEndDate)) {
								HEMValue hemValue = new HEMValue();
								hemValuesList.add(hemValue);
	
								hemValue.setMonitoredEventId( monitoredEventId );
								hemValue.setEffectiveStartDate( effStartDate );
								hemValue.setEffectiveEndDate( effEndDate );
	
								// A SQL NULL savings column becomes 0.0; other values are
								// converted from BigDecimal to double.
								BigDecimal commSavingsBD = rs.getBigDecimal( 3 );
								hemValue.setCommercialSavings( (commSavingsBD != null) ? commSavingsBD.doubleValue() : 0.0 );
	
								BigDecimal medicareSavingsBD = rs.getBigDecimal( 4 );
								hemValue.setMedicareSavings( (medicareSavingsBD != null) ? medicareSavingsBD.doubleValue() : 0.0 );
	
								BigDecimal medicaicSavingsBD = rs.getBigDecimal( 5 );
								hemValue.setMedicaidSavings( (medicaicSavingsBD != null) ? medicaicSavingsBD.doubleValue() : 0.0 );
	
								BigDecimal commDisaBD = rs.getBigDecimal( 6 );
								hemValue.setCommercialDisabilitySavings( (commDisaBD != null) ? commDisaBD.doubleValue() : 0.0 );
								
							} else {
								logger.error( "Duplicate HEM record for the same date range, ignoring. sKey:" + sKey );
							}
						} else {
							logger.error( "Invalid date range in VWHEALTHECONOMICMODEL, ignoring, sKey:" + sKey );
						}
					}
				});
		
			}
		} catch ( Exception ex ) {
			logger.error( "Received an exception while loading Health Economic Model records, ex:" + ex.getMessage(), ex );
			throw new RuntimeException( "Failed to load Health Economic Model records", ex );
		}
		
		return hemValueMap;
	}
	
	private boolean doesHEMValueExistForDateRange( final List<HEMValue> hemValuesList, final DateTime startDate, final DateTime endDate) {
		
		boolean retValue = false;
		
		// With an empty list the result is false, so the first row with a valid date range for an
		// event is always kept.
		if ( hemValuesList != null && hemValuesList.size() > 0 ) {
			for ( HEMValue aHEMValue : hemValuesList ) {
				if ( aHEMValue.isDateRangeOverlap( startDate, endDate ) ) {
					retValue = true;
					break;
				}
			}
		}	
		
		return retValue;
	}
	
	/**
	 * Public and static, so it is usable outside this class. A null begin becomes
	 * CARUtilities.INDEFINATE_PAST, and a non-null begin is truncated to the start of its day, so
	 * a time of day on the start date is ignored. The range is valid only when the adjusted end is
	 * strictly later than the adjusted begin.
	 */
	public static boolean isValidDateRange(DateTime begin, DateTime end) {
		boolean retValue = false;
		
		DateTime beginDate = (begin == null) ? CARUtilities.INDEFINATE_PAST : begin.withTimeAtStartOfDay();
		// A missing end date is treated as open-ended; otherwise compare against the end of that day.
		DateTime endDate =  (end == null) ? CARUtilities.INDEFINATE_FUTURE : CARUtilities.getEndOfDay( end );
		
		retValue = ( endDate.getMillis() > beginDate.getMillis() );
		
		return retValue;
	}
	
	
	public Map<Integer, Double> loadSeverityLevelSuccessRates() {
		final Map<Integer, Double> successRates = new HashMap<Integer, Double>();
		
		try {
			if (CECacheServerConfiguration.shouldLoadTable(CAR_SEVERITY_SUCCESS_RATE_QUERY)) {
				final JdbcTemplate jt = getJdbcTemplate();
				
				jt.query( CAR_SEVERITY_SUCCESS_RATE_QUERY, new RowCallbackHandler() {

					@Override
					public void processRow(ResultSet rs) throws SQLException {
						// JDBC getInt and getDouble return 0 for SQL NULL, so a null level or rate
						// is stored as 0 or 0.0. A repeated severity level overwrites the earlier
						// rate.
						Integer sevLevel = rs.getInt( 1 );
						
						Double successRate = rs.getDouble( 2 );
						
						successRates.put(sevLevel, successRate );
					}
					
				});
			}
		} catch ( Exception ex ) {
			logger.error( "Received an exception while loading data from CARSeverityLevelAvgSuccessRate table, ex:" + ex.getMessage(), ex );
			throw new RuntimeException( "Failed to load CARSeverityLevelAvgSuccessRate data", ex );
		}
		
		return successRates;
	}
	
/**
 * Maps each recognised action name to its compliance and persistence day ranges; the numeric
 * action code is used only in the log message.
 */
public Map<RecommendSuccessActionName, RecommendSuccessActionValues> loadActionDayRanges() {
		final Map<RecommendSuccessActionName, RecommendSuccessActionValues> actionValues = new HashMap<RecommendSuccessActionName, RecommendSuccessActionValues>();
		
		try {
			if (CECacheServerConfiguration.shouldLoadTable(CAR_ACTION_DATE_QUERY)) {
				final JdbcTemplate jt = getJdbcTemplate();
				
				jt.query( CAR_ACTION_DATE_QUERY, new RowCallbackHandler() {

					@Override
					public void processRow(ResultSet rs) throws SQLException {
						Long actionCode = rs.getLong( 1 );
						String actionName = rs.getString( 2 );
						
						// A name that fromActionName cannot match yields null and is logged and
						// skipped; a name repeated in the table keeps the values of the last row
						// read.
						RecommendSuccessActionName rsaActionName = RecommendSuccessActionName.fromActionName( actionName );
						
						if ( rsaActionName != null ) {
							RecommendSuccessActionValues rsaValues = new RecommendSuccessActionValues();
							
							// getInt returns 0 for any SQL NULL day column.
							rsaValues.setComplianceStartDay( rs.getInt( 3 ) );
							rsaValues.setComplianceEndDay( rs.getInt( 4 ) );
							rsaValues.setPersistenceStartDay( rs.getInt( 5 ) );
							rsaValues.setPersistenceEndDay( rs.getInt( 6 ) );
							
							actionValues.put(rsaActionName, rsaValues );
						} else {
							logger.error( "Received an invalid action name, ignoring. ActionCode:" + 
											actionCode + ", ActionName:" + actionName );
						}
						
					}
					
				});
			}
		} catch ( Exception ex ) {
			logger.error( "Received an exception while loading data from RECOMMEND_SUCCESS_ACT table, ex:" + ex.getMessage(), ex );
			throw new RuntimeException( "Failed to load RECOMMEND_SUCCESS_ACT data", ex );
		}
		
		return actionValues;
	}
	
}
