/*
 * Loads administrative reference data and configuration flags from the database and publishes them
 * as one ehcache element. loadCache calls the getters one after another, puts each result into a
 * map under a fixed key, and stores that map as a single Element in the cache named by getName.
 * Every getter first asks CECacheServerConfiguration.shouldLoadTable, passing its own SQL text. If
 * the answer is no, the getter returns an empty collection, an empty string, null or a default
 * without querying. Most getters catch exceptions and return a default or whatever rows were read
 * so far. The ten table-list getters also append timing lines to the shared timingLog builder,
 * which loadCache writes to a file together with disk and heap figures.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.io.File;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.cecacheserver.util.TablesLoadTiming;
import net.ralrovik.careengine.domain.impl.geolocation.DefaultGeographicDetails;
import net.ralrovik.careengine.domain.impl.user.CareEngineUser;
import net.ralrovik.careengine.domain.user.CareEngineUserDetails;
import net.ralrovik.careengine.util.CEPropertyReader;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * Cache loader for the admin group. getJdbcTemplate, the inherited logger and logPerf come from
 * BaseDAO, and Loadable requires loadCache and getName. Nothing in this class clears timingLog, so
 * calling loadCache twice on one instance makes the second timing file also contain the first
 * run's lines.
 */
public class AdminDAO extends BaseDAO implements Loadable
{
	/**
	 * Returns the start date of the single ADMINSUITE row flagged latestind = 'Y'. loadCache
	 * compares this value with REFRESH_START_DATE_SQL to decide whether ADMINSUITEREFRESHDATE is
	 * cached.
	 */
	private static final String REFRESH_DATE_SQL = "select refreshstartdt from ce.cedatarefreshlog where datasourcenm = 'ADMINSUITE' and latestind = 'Y'";
	/**
	 * An aggregate max always yields exactly one row, even when no ADMINSUITE rows exist; in that
	 * case the value is SQL NULL and the query does not fail.
	 */
	private static final String REFRESH_START_DATE_SQL = "select max(refreshstartdt) from ce.cedatarefreshlog where datasourcenm = 'ADMINSUITE'";
	/**
	 * This query and REFRESH_REAL_TIME_SQL read the same config name and differ only in runMode
	 * ('B' here, 'R' there). Both sides are wrapped in upper(), so the stored name and mode match
	 * whatever their letter case.
	 */
	private static final String BLAZE_VS_JAVA_RULES_BATCH_SQL = "select configVal from ce.RefCEAppConfig where upper(configNm)='BLAZEVSJAVARULES' "
			+ "and upper(runMode)='B'";
	private static final String BLAZE_VS_JAVA_RULES_REAL_TIME_SQL = "select configVal from ce.RefCEAppConfig where upper(configNm)='BLAZEVSJAVARULES' "
			+ "and upper(runMode)='R'";
	/**
	 * Lists every sequence owned by CSID together with its increment.
	 * getCsidSequenceIncrementAmounts prefixes each name with "CSID." to build its map keys.
	 */
	private static final String SEQ_INC_SQL = "select sequence_Name, increment_By from all_sequences where sequence_Owner='CSID'"; 
	private static final String INLINE_CDM_ETL = "select configVal from CE.RefCEAppConfig where upper(configNm) = 'USEINLINECDMETL'";
	private static final String RUN_DATE_OFFSET = "select configVal from CE.RefCEAppConfig where upper(configNm) = 'RUNDATEOFFSET'";
	private static final String PROGRAMOUTREACH = "select configVal from CE.RefCEAppConfig where upper(configNm) = 'PROGRAMOUTREACH'";
	private static final String MEASURE_MEASURECATEGORYID = "select measureId, measureCategoryId from ce.measuremeasurecategoryxref";
	/**
	 * to_date parses configVal with the yyyy-MM-dd mask, so a stored value in any other shape
	 * makes the query itself throw instead of returning a row.
	 */
	private static final String GUVNOR_REFRESH_DATE_SQL = "select to_date(configVal, 'yyyy-MM-dd') from CE.RefCEAppConfig where upper(configNm) = 'GUVNORREFRESHDATE'";
	private static final String VBFATVSUPPLIERS = "select configVal from CE.RefCEAppConfig where upper(configNm) = 'VBFATVSUPPLIERS'";
	/**
	 * Unlike the upper() queries above, this one and the queries below compare configNm exactly,
	 * so the stored name must match in letter case.
	 */
	private static final String ENABLE_PARTITION = "select configVal from CE.RefCEAppConfig where configNm = 'EnablePartitioning'";	
	private static final String SAVETOARCHIVE = "select configVal from CE.RefCEAppConfig where configNm = 'SaveToArchiveTables'";	
	private static final String READ_ARCH_JUSTIF = "select configVal from CE.RefCEAppConfig where configNm = 'READ_ARCHIVED_JUSTIF_DATA'";
	private static final String JUSTIF_PARTITION_LAST_MDFID = "select configVal from CE.RefCEAppConfig where configNm = 'JUSTIF_PARTI_MDF_ID_CUTOFF_VAL'";
	/**
	 * The trailing % in the LIKE pattern matches every config name that starts with this prefix,
	 * so several rows can come back. getActiveAdviceSuppliers merges all of them.
	 */
	private static final String AA_SUPPLIERS = "select configVal from CE.RefCEAppConfig where configNm like 'ACTIVE_ADVICE_SUPPLIERS%'";
	private static final String TOC_MARKERS_SQL = "select configVal from CE.RefCEAppConfig where configNm='TOC_MARKERS'";
	private static final String ENABLE_PERSON_VIEW_SQL = "select configVal from CE.RefCEAppConfig where configNm='EnablePersonView'";
	/**
	 * Reads every config row without a filter; getConfigData copies all of them into a
	 * name-to-value map.
	 */
	private static final String CONFIG_DATA_SQL = "select confignm, configval from CE.RefCEAppConfig";
	private static final String PERSON_VIEW_MASTER_SUPPLIER_SQL = "select configVal from CE.RefCEAppConfig where configNm='PersonViewMasterSupplier'";
	private static final String ENABLE_UR_REFACTORING_SQL = "select configVal from CE.RefCEAppConfig where configNm='EnableURRefactoring'";	
	/**
	 * Only rows with PRIMARYRECORD = 'P' are read, so each zipcode is expected once; getLocation
	 * logs any repeat and keeps the first row.
	 */
	private static final String GEOLOCATION = "select zipcode,latitude,longitude from ods.uszipcodes where PRIMARYRECORD ='P'";
	
	
	/**
	 * Produces one row per user-role pair, so a user with three matching roles appears in three
	 * rows. Under LIKE, the underscores in 'ROLE_WS_%' are single-character wildcards.
	 */
	private static final String CE_WS_USERS = "select ceu.USERLOGINID userloginid, ceu.USERLOGINNM username, ceu.PASSWD password, ceu.ACTIVEFLG activeflag, ceur.roleid roleid, cer.ROLENM rolename from ce.careengineuser ceu inner join CE.CAREENGINEUSERROLE ceur on ceur.USERLOGINID = ceu.USERLOGINID inner join CE.CAREENGINEROLE cer on cer.ROLEID=ceur.ROLEID where cer.ROLENM like 'ROLE_WS_%'";

	// Ignite drivers read from the SQL_CE_ tables, other drivers from the CE schema
	private static final String DERIVEDFACT = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_DERIVEDFACT" : "select * from CE.DERIVEDFACT";
	/**
	 * Each of these table queries checks the driver property once, when the class is initialised.
	 * The schema chosen at that moment stays fixed for the life of the class.
	 */
	private static final String CLINICAL_CONDITION = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_CLINICAL_CONDITION" : "select * from CE.CLINICAL_CONDITION";
	private static final String DERIVEDFACTPRODUCTUSAGE = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_DERIVEDFACTPRODUCTUSAGE" : "select * from CE.DERIVEDFACTPRODUCTUSAGE";
	private static final String MEDICALFINDING = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_MEDICALFINDING" : "select * from CE.MEDICALFINDING";
	private static final String MEDICALFINDINGTYPE = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_MEDICALFINDINGTYPE" : "select * from CE.MEDICALFINDINGTYPE";
	private static final String OPPORTUNITYPOINTSDISCR = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_OPPORTUNITYPOINTSDISCR" : "select * from CE.OPPORTUNITYPOINTSDISCR";
	private static final String PRODUCTFINDING = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_PRODUCTFINDING" : "select * from CE.PRODUCTFINDING";
	private static final String PRODUCTFINDINGTYPE = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_PRODUCTFINDINGTYPE" : "select * from CE.PRODUCTFINDINGTYPE";
	private static final String PRODUCTOPPORTUNITYPOINT = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_PRODUCTOPPORTUNITYPOINTS" : "select * from CE.PRODUCTOPPORTUNITYPOINTS";
	private static final String RECOMMENDATION = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("ignite") ? "SELECT * from SQL_CE_RECOMMENDATION" : "select * from CE.RECOMMENDATION";

	/**
	 * Shared across all ten table-list getters and loadCache. Each getter that loads appends one
	 * line plus a newline, and loadCache adds disk and heap figures before writing the whole
	 * buffer to a file.
	 */
	StringBuilder timingLog = new StringBuilder(); 
	
	private static final Logger log = Logger.getLogger(AdminDAO.class);
	/**
	 * Used only in loadCache, to look up the target cache by getName.
	 */
	private final CacheManager ehCacheManager;

	public AdminDAO(CacheManager mgr)
	{
		ehCacheManager = mgr;
	}
	
	/**
	 * Builds a zipcode-to-coordinates map from GEOLOCATION. Returns an empty map when
	 * shouldLoadTable declines. Exceptions from the query are not caught here and propagate to
	 * loadCache.
	 */
	public Map<String, DefaultGeographicDetails> getLocation()
	{
		final Map<String, DefaultGeographicDetails> locationMap = new HashMap<String, DefaultGeographicDetails> ();
		// The SQL string itself is the key handed to shouldLoadTable; every getter in this class
		// follows the same pattern.
		if (CECacheServerConfiguration.shouldLoadTable(GEOLOCATION)){
			getJdbcTemplate().query(GEOLOCATION, new RowMapper()
			{
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException
				{
					// Columns are read by position: 1 is zipcode, 2 is latitude, 3 is longitude.
					// Per JDBC, getDouble returns 0 for SQL NULL, so a missing coordinate becomes
					// 0.0.
					String zipcode = rs.getString(1);
					double latitude = rs.getDouble(2);
					double longitude = rs.getDouble(3);
					// The first row for a zipcode wins. A later duplicate is logged and dropped
					// rather than overwriting the earlier one.
					if (locationMap.containsKey(zipcode)){
						//We should not get here
						log.error(new StringBuilder("Duplicate ZIPCODE :")
								.append(zipcode).toString());

					} else {
						locationMap.put(zipcode, new DefaultGeographicDetails(latitude, longitude));
					}
					// The row result is discarded; the data is collected through the captured map.
					// JdbcTemplate just builds a throwaway list of nulls.
					return null;
				}
			});
		}
		return locationMap;
	}
	
	/**
	 * Maps measureId to measureCategoryId. If a measureId appears twice, the later row overwrites
	 * the earlier one, unlike getLocation. getInt turns SQL NULL into 0. Query exceptions are not
	 * caught here.
	 */
	public Map<Integer, Integer> getMeasure_MeasureCategoryId_Map()
	{
		final Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		// When the switch is off, an empty map is returned and loadCache still stores it under
		// MEASURE_MEASURECATEGORYID_MAP.
		if (CECacheServerConfiguration.shouldLoadTable(MEASURE_MEASURECATEGORYID)){
			getJdbcTemplate().query(MEASURE_MEASURECATEGORYID, new RowMapper()
			{
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException
				{
					Integer measureId = rs.getInt(1);
					Integer measureCategoryId = rs.getInt(2);
					map.put(measureId, measureCategoryId);
					return null;
				}
			});
		}
		return map;
	}
	
	/**
	 * Collects column 1 of every DERIVEDFACT row as an int. With select *, that is whatever the
	 * table's first column is. On any exception the rows added before the failure are still
	 * returned, so the list can be partial.
	 */
	public List<Integer> getDFID()
	{
		final List<Integer> dfids = new ArrayList<Integer>();
		try
		{
			// When this is false, the method skips timing and returns an empty list, and nothing
			// is appended to timingLog.
			if (CECacheServerConfiguration.shouldLoadTable(DERIVEDFACT)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for DERIVEDFACT");
				
				
				JdbcTemplate jt = getJdbcTemplate();
				// The start and end stamps bracket only the query and row mapping, so the elapsed
				// figure covers database time plus list building.
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getDERIVEDFACT: ")
						.append(timestampStart).toString());
				
				
				jt.query(DERIVEDFACT, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{
						dfids.add(rs.getInt(1));
						// Returning the list itself does not matter. JdbcTemplate gathers these
						// return values into a result list that is ignored, and the rows live in
						// dfids.
						return dfids;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getDERIVEDFACT: ")
						.append(timestampEnd).toString());
				
				// Logged and recorded as milliseconds between the two stamps; TablesLoadTiming
				// computes the value.
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getDERIVEDFACT: ").append(timeLapsed).append(" milliseconds").toString());
				// Produces one line such as "DERIVEDFACT table ---> timestampStart:<start>;
				// timestampEnd:<end>; timeLapsed: 42 milliseconds". The newline appended next
				// separates it from the following table's line.
				timingLog.append(new StringBuilder("DERIVEDFACT table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return dfids;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getDERIVEDFACT from getDERIVEDFACT table - ")
				.append(e).toString());
			return dfids;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getDERIVEDFACT from getDERIVEDFACT table - ")
					.append(e).toString());
			return dfids;
		}

	}
	
	/**
	 * Same flow as getDFID, but column 1 is read as a String. SQL NULL values are added as null
	 * entries.
	 */
	public List<String> getCLINICAL_CONDITION()
	{
		final List<String> CLINICAL_CONDITIONs = new ArrayList<String>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(CLINICAL_CONDITION)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for CLINICAL_CONDITION");
				
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getCLINICAL_CONDITION: ")
						.append(timestampStart).toString());
				
				// Each row adds column 1 to the list. If a row fails partway, earlier rows stay in
				// the list that is returned from the catch blocks.
				jt.query(CLINICAL_CONDITION, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						CLINICAL_CONDITIONs.add(rs.getString(1));
						return CLINICAL_CONDITIONs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getCLINICAL_CONDITION: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getCLINICAL_CONDITION: ").append(timeLapsed).append(" milliseconds").toString());
				// Appends this table's timing line to the shared buffer, after DERIVEDFACT's line
				// when loadCache drives the order.
				timingLog.append(new StringBuilder("CLINICAL_CONDITION table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return CLINICAL_CONDITIONs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getCLINICAL_CONDITIONs from CLINICAL_CONDITIONs table - ")
				.append(e).toString());
			return CLINICAL_CONDITIONs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getCLINICAL_CONDITIONs from CLINICAL_CONDITIONs table - ")
					.append(e).toString());
			return CLINICAL_CONDITIONs;
		}
	}	
	
	/**
	 * Same pattern as getDFID for DERIVEDFACTPRODUCTUSAGE: column 1 as int, with getInt turning
	 * SQL NULL into 0. Returns a possibly partial list on failure.
	 */
	public List<Integer> getDERIVEDFACTPRODUCTUSAGE()
	{
		final List<Integer> DERIVEDFACTPRODUCTUSAGEs = new ArrayList<Integer>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(DERIVEDFACTPRODUCTUSAGE)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for DERIVEDFACTPRODUCTUSAGE");
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getDERIVEDFACTPRODUCTUSAGE: ")
						.append(timestampStart).toString());
				
				jt.query(DERIVEDFACTPRODUCTUSAGE, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{
						DERIVEDFACTPRODUCTUSAGEs.add(rs.getInt(1));
						return DERIVEDFACTPRODUCTUSAGEs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getDERIVEDFACTPRODUCTUSAGE: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getDERIVEDFACTPRODUCTUSAGE: ").append(timeLapsed).append(" milliseconds").toString());
				// The label written here is the key loadCache later uses for this list, which
				// keeps the timing file and the cache logs aligned.
				timingLog.append(new StringBuilder("DERIVEDFACTPRODUCTUSAGE table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return DERIVEDFACTPRODUCTUSAGEs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getDERIVEDFACTPRODUCTUSAGE from DERIVEDFACTPRODUCTUSAGE table - ")
					.append(e).toString());
				return DERIVEDFACTPRODUCTUSAGEs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getDERIVEDFACTPRODUCTUSAGE from DERIVEDFACTPRODUCTUSAGE table - ")
					.append(e).toString());
				return DERIVEDFACTPRODUCTUSAGEs;
		}
	}	
	
	/**
	 * Same pattern as getDFID for MEDICALFINDING: column 1 read as int. An empty list means either
	 * the switch is off, the table is empty, or the first row failed.
	 */
	public List<Integer> getMEDICALFINDING()
	{
		final List<Integer> MEDICALFINDINGs = new ArrayList<Integer>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(MEDICALFINDING)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for MEDICALFINDING");
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getMEDICALFINDING: ")
						.append(timestampStart).toString());
				
				jt.query(MEDICALFINDING, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						MEDICALFINDINGs.add(rs.getInt(1));
						return MEDICALFINDINGs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getMEDICALFINDING: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getMEDICALFINDING: ").append(timeLapsed).append(" milliseconds").toString());
				timingLog.append(new StringBuilder("MEDICALFINDING table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return MEDICALFINDINGs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getMEDICALFINDING from MEDICALFINDING table - ")
					.append(e).toString());
				return MEDICALFINDINGs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getMEDICALFINDING from MEDICALFINDING table - ")
					.append(e).toString());
				return MEDICALFINDINGs;
		}
	}	

	/**
	 * Same pattern for MEDICALFINDINGTYPE, with column 1 read as a String.
	 */
	public List<String> getMEDICALFINDINGTYPE()
	{
		final List<String> MEDICALFINDINGTYPEs = new ArrayList<String>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(MEDICALFINDINGTYPE)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for MEDICALFINDINGTYPE");
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getMEDICALFINDINGTYPE: ")
						.append(timestampStart).toString());
				
				jt.query(MEDICALFINDINGTYPE, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						MEDICALFINDINGTYPEs.add(rs.getString(1));
						return MEDICALFINDINGTYPEs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getMEDICALFINDINGTYPE: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getMEDICALFINDINGTYPE: ").append(timeLapsed).append(" milliseconds").toString());
				timingLog.append(new StringBuilder("MEDICALFINDINGTYPE table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return MEDICALFINDINGTYPEs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getMEDICALFINDINGTYPE from MEDICALFINDINGTYPE table - ")
					.append(e).toString());
				return MEDICALFINDINGTYPEs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getMEDICALFINDINGTYPE from MEDICALFINDINGTYPE table - ")
					.append(e).toString());
				return MEDICALFINDINGTYPEs;
		}
	}	

	/**
	 * Same pattern for OPPORTUNITYPOINTSDISCR, with column 1 read as a String.
	 */
	public List<String> getOPPORTUNITYPOINTSDISCR()
	{
		final List<String> OPPORTUNITYPOINTSDISCRs = new ArrayList<String>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(OPPORTUNITYPOINTSDISCR)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for OPPORTUNITYPOINTSDISCR");
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getOPPORTUNITYPOINTSDISCR: ")
						.append(timestampStart).toString());
				
				jt.query(OPPORTUNITYPOINTSDISCR, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						OPPORTUNITYPOINTSDISCRs.add(rs.getString(1));
						return OPPORTUNITYPOINTSDISCRs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getOPPORTUNITYPOINTSDISCR: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getOPPORTUNITYPOINTSDISCR: ").append(timeLapsed).append(" milliseconds").toString());
				timingLog.append(new StringBuilder("OPPORTUNITYPOINTSDISCR table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return OPPORTUNITYPOINTSDISCRs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getOPPORTUNITYPOINTSDISCR from OPPORTUNITYPOINTSDISCR table - ")
					.append(e).toString());
				return OPPORTUNITYPOINTSDISCRs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getOPPORTUNITYPOINTSDISCR from OPPORTUNITYPOINTSDISCR table - ")
					.append(e).toString());
				return OPPORTUNITYPOINTSDISCRs;
		}
	}	

	/**
	 * Same pattern for PRODUCTFINDING, with column 1 read as int.
	 */
	public List<Integer> getPRODUCTFINDING()
	{
		final List<Integer> PRODUCTFINDINGs = new ArrayList<Integer>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(PRODUCTFINDING)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for PRODUCTFINDING");
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getPRODUCTFINDING: ")
						.append(timestampStart).toString());
				
				jt.query(PRODUCTFINDING, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						PRODUCTFINDINGs.add(rs.getInt(1));
						return PRODUCTFINDINGs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getPRODUCTFINDING: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getPRODUCTFINDING: ").append(timeLapsed).append(" milliseconds").toString());
				timingLog.append(new StringBuilder("PRODUCTFINDING table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return PRODUCTFINDINGs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getPRODUCTFINDING from PRODUCTFINDING table - ")
					.append(e).toString());
				return PRODUCTFINDINGs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getPRODUCTFINDING from PRODUCTFINDING table - ")
					.append(e).toString());
				return PRODUCTFINDINGs;
		}
	}	

	/**
	 * Same pattern for PRODUCTFINDINGTYPE, with column 1 read as a String.
	 */
	public List<String> getPRODUCTFINDINGTYPE()
	{
		final List<String> PRODUCTFINDINGTYPEs = new ArrayList<String>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(PRODUCTFINDINGTYPE)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for PRODUCTFINDINGTYPE");
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getPRODUCTFINDINGTYPE: ")
						.append(timestampStart).toString());
				
				jt.query(PRODUCTFINDINGTYPE, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						PRODUCTFINDINGTYPEs.add(rs.getString(1));
						return PRODUCTFINDINGTYPEs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getPRODUCTFINDINGTYPE: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getPRODUCTFINDINGTYPE: ").append(timeLapsed).append(" milliseconds").toString());
				timingLog.append(new StringBuilder("PRODUCTFINDINGTYPE table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return PRODUCTFINDINGTYPEs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getPRODUCTFINDINGTYPE from PRODUCTFINDINGTYPE table - ")
					.append(e).toString());
				return PRODUCTFINDINGTYPEs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getPRODUCTFINDINGTYPE from PRODUCTFINDINGTYPE table - ")
					.append(e).toString());
				return PRODUCTFINDINGTYPEs;
		}
	}	
	
	/**
	 * Same pattern for PRODUCTOPPORTUNITYPOINTS, with column 1 read as a String. The constant is
	 * named PRODUCTOPPORTUNITYPOINT, but the table label in the log and the loadCache key is
	 * PRODUCTOPPORTUNITYPOINTS.
	 */
	public List<String> getPRODUCTOPPORTUNITYPOINTS()
	{
		final List<String> PRODUCTOPPORTUNITYPOINTS = new ArrayList<String>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(PRODUCTOPPORTUNITYPOINT)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for PRODUCTOPPORTUNITYPOINTS");
			
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getPRODUCTOPPORTUNITYPOINTS: ")
						.append(timestampStart).toString());
				
				jt.query(PRODUCTOPPORTUNITYPOINT, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						PRODUCTOPPORTUNITYPOINTS.add(rs.getString(1));
						return PRODUCTOPPORTUNITYPOINTS;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getPRODUCTOPPORTUNITYPOINTS: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getPRODUCTOPPORTUNITYPOINT: ").append(timeLapsed).append(" milliseconds").toString());
				timingLog.append(new StringBuilder("PRODUCTOPPORTUNITYPOINT table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return PRODUCTOPPORTUNITYPOINTS;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getPRODUCTOPPORTUNITYPOINTS from PRODUCTOPPORTUNITYPOINTS table - ")
					.append(e).toString());
				return PRODUCTOPPORTUNITYPOINTS;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getPRODUCTOPPORTUNITYPOINTS from PRODUCTOPPORTUNITYPOINTS table - ")
					.append(e).toString());
				return PRODUCTOPPORTUNITYPOINTS;
		}
	}	
	
	/**
	 * Same pattern for RECOMMENDATION, with column 1 read as int.
	 */
	public List<Integer> getRECOMMENDATION()
	{
		final List<Integer> RECOMMENDATIONs = new ArrayList<Integer>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(RECOMMENDATION)){
				log.info("CECacheServerConfiguration.shouldLoadTable is true for RECOMMENDATION");
				
				JdbcTemplate jt = getJdbcTemplate();
				
				Timestamp timestampStart = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampStart for getRECOMMENDATION: ")
						.append(timestampStart).toString());
				
				jt.query(RECOMMENDATION, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{	
						RECOMMENDATIONs.add(rs.getInt(1)); //ID
						return RECOMMENDATIONs;
					}
				});

				Timestamp timestampEnd = TablesLoadTiming.getCurrentTimestamp();
				log.info(new StringBuilder("TimestampEnd for getRECOMMENDATION: ")
						.append(timestampEnd).toString());
				
				long timeLapsed = TablesLoadTiming.getTiming(timestampStart, timestampEnd);
				log.info(new StringBuilder("Timing for getRECOMMENDATION: ").append(timeLapsed).append(" milliseconds").toString());
				timingLog.append(new StringBuilder("RECOMMENDATION table").append(" ").append("--->").append(" ")
						.append("timestampStart:").append(timestampStart).append("; ")
						.append("timestampEnd:").append(timestampEnd).append("; ")
						.append("timeLapsed: ").append(timeLapsed).append(" milliseconds")
						.toString());
				timingLog.append("\n");
			}
			return RECOMMENDATIONs;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving getRECOMMENDATION from RECOMMENDATION table - ")
					.append(e).toString());
				return RECOMMENDATIONs;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving getRECOMMENDATION from RECOMMENDATION table - ")
					.append(e).toString());
				return RECOMMENDATIONs;
		}
	}	

	
	/**
	 * Builds keys of the form "CSID." + sequence name. For example, a sequence ABC with increment
	 * 20 becomes "CSID.ABC" -> 20. getLong turns a NULL increment into 0. Query exceptions
	 * propagate to loadCache.
	 */
	public Map<String, Long> getCsidSequenceIncrementAmounts()
	{
		final Map<String, Long> map = new HashMap<String, Long>();
		if (CECacheServerConfiguration.shouldLoadTable(SEQ_INC_SQL)){
			getJdbcTemplate().query(SEQ_INC_SQL, new RowMapper()
			{
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException
				{
					String seqName = rs.getString(1);
					Long seqIncr = rs.getLong(2);
					map.put(new StringBuilder("CSID.").append(seqName).toString(), seqIncr);
					return null;
				}
			});
		}
		return map;
	}
	
	/**
	 * queryForObject needs exactly one row. Zero or several flagged rows throw
	 * IncorrectResultSizeDataAccessException, which this method does not catch, so loadCache
	 * aborts. Returns null when the switch is off. Timestamp is a Date subclass, so no conversion
	 * is needed.
	 */
	public Date getRefreshDate()
	{
		Date date = null;
		
		if (CECacheServerConfiguration.shouldLoadTable(REFRESH_DATE_SQL)){
			JdbcTemplate jt = getJdbcTemplate();
			date = jt.queryForObject(REFRESH_DATE_SQL, Timestamp.class);
		}
		return date;
	}
	
	/**
	 * Because max() always returns one row, the only failure mode for size is absent. With no
	 * ADMINSUITE rows the result is null. Exceptions still propagate.
	 */
	public Date getLatestRefreshStartDate()
	{
		Date date = null;
		
		if (CECacheServerConfiguration.shouldLoadTable(REFRESH_START_DATE_SQL)){
			JdbcTemplate jt = getJdbcTemplate();
			date = jt.queryForObject(REFRESH_START_DATE_SQL, Timestamp.class);
		}
		return date;
	}
	
	/**
	 * Starts at 0 and keeps 0 when the switch is off, the row count is wrong, or anything else
	 * fails. Errors go to the inherited logger. loadCache stores the result as RUN_OFFSET_DATE.
	 */
	public Integer getRunDateOffSet() 
	{
		Integer offset = new Integer(0);
		
		try {
			if (CECacheServerConfiguration.shouldLoadTable(RUN_DATE_OFFSET)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		offset = jt.queryForObject(RUN_DATE_OFFSET, Integer.class);
			}
	    } catch (IncorrectResultSizeDataAccessException e) {
			logger.error(e);
		} catch(Exception e) {
			logger.error(e);
		}
		
	    return offset;
	}
	
	/**
	 * Returns "" when the switch is off, the stored value when exactly one row matches, and "JAVA"
	 * when zero or several rows match or the query fails. A NULL configVal comes back as null.
	 */
	public String getBlazeVsJavaRulesForBatch()
	{
		String s = "";
		try{
			if (CECacheServerConfiguration.shouldLoadTable(BLAZE_VS_JAVA_RULES_BATCH_SQL)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(BLAZE_VS_JAVA_RULES_BATCH_SQL, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "JAVA";
		} catch(Exception e) {
			return "JAVA";
		}
	}
	
	
	/**
	 * Same as the batch variant but reads the runMode 'R' row. The same fallbacks apply: "" when
	 * skipped and "JAVA" on failure.
	 */
	public String getBlazeVsJavaRulesForRealTime()
	{
		String s = "";
		try{
			if (CECacheServerConfiguration.shouldLoadTable(BLAZE_VS_JAVA_RULES_REAL_TIME_SQL)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(BLAZE_VS_JAVA_RULES_REAL_TIME_SQL, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "JAVA";
		} catch(Exception e) {
			return "JAVA";
		}
	}
	
	/**
	 * Falls back to "Y" on any failure. Returns "" when skipped, which loadCache also turns into
	 * "Y" because only "N" maps to "N".
	 */
	public String getUseInlineCdmEtl()
	{ 
		String s = ""; 
		try{
			if (CECacheServerConfiguration.shouldLoadTable(INLINE_CDM_ETL)) {
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(INLINE_CDM_ETL, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "Y"; // default to true
		} catch(Exception e) {
			return "Y";
		}
	}
	
	/**
	 * Falls back to "N" on failure. Returns "" when skipped, and loadCache maps that "" to "Y",
	 * since only a case-insensitive "N" becomes "N". So a disabled switch and a query failure give
	 * opposite cached values.
	 */
	public String getProgramOutReachFlag()
	{
		String s = "";
		try{
			if (CECacheServerConfiguration.shouldLoadTable(PROGRAMOUTREACH)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(PROGRAMOUTREACH, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "N"; 
		} catch(Exception e) {
			return "N";
		}
	}
	
	/**
	 * Same contract as getProgramOutReachFlag: "N" on failure and "" when skipped, which loadCache
	 * caches under ENABLE_PARTITION as "Y".
	 */
	public String getEnablPartitionFlag()
	{
		String s = "";
		try{
			if (CECacheServerConfiguration.shouldLoadTable(ENABLE_PARTITION)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(ENABLE_PARTITION, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "N"; 
		} catch(Exception e) {
			return "N";
		}
	}	
	
	/**
	 * Same contract again: "N" on failure and "" when skipped. loadCache caches the result under
	 * SAVE_TO_ARCHIVE, mapping anything except "N" to "Y".
	 */
	public String getArchivalFlag()
	{
		String s = "";
		try{
			if (CECacheServerConfiguration.shouldLoadTable(SAVETOARCHIVE)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(SAVETOARCHIVE, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "N"; 
		} catch(Exception e) {
			return "N";
		}
	}
	
	/**
	 * Returns the parsed date, or null when skipped or when the row count is wrong. Only
	 * IncorrectResultSizeDataAccessException is caught, so a configVal that to_date cannot parse
	 * surfaces as a different exception and propagates to the caller.
	 */
	public Date getGuvnorRefreshDate()
	{
		try	
		{
			if (CECacheServerConfiguration.shouldLoadTable(GUVNOR_REFRESH_DATE_SQL)) {
				JdbcTemplate jt = getJdbcTemplate();
				return jt.queryForObject(GUVNOR_REFRESH_DATE_SQL, Timestamp.class);
			}
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error("Failed to query the Guvnor Refresh date from RefCEAppConfig", e);
		}
		return null;
	}

	/**
	 * Parses a colon-separated list of integer ids. For example, "12:34" gives {12, 34}.
	 * Whitespace is not trimmed: "12: 34" fails on " 34" and lands in the catch, which returns
	 * {12}. An empty string splits to one empty token, which also fails, giving an empty set.
	 */
	public Set<Integer> getVBFATVSuppliers()
	{
		Set<Integer> suppliers = new HashSet<Integer>();
		try
		{
			if (CECacheServerConfiguration.shouldLoadTable(VBFATVSUPPLIERS)){
				JdbcTemplate jt = getJdbcTemplate(); 
				String s = jt.queryForObject(VBFATVSUPPLIERS, String.class);
				// Logs the raw config value at error level each time it is read, even on success.
				log.error(new StringBuilder("VBFATVSUPPLIERS - ").append(s).append(" retrieved from RefCEAppConfig").toString());
				if (s != null){
			  		String[] supplierarr = s.split(":");
					if (supplierarr != null){
						for (String supplier: supplierarr){
							suppliers.add(Integer.parseInt(supplier));
						}
					}
				}
			}
			// Only the success path wraps the set as unmodifiable; both catch paths return the
			// plain HashSet with whatever ids were parsed before the failure.
			return Collections.unmodifiableSet(suppliers);
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			log.error(new StringBuilder("Error retrieving VBFATVSUPPLIERS from RefCEAppConfig table - ")
				.append(e).toString());
			return suppliers;
		}
		catch(Exception e) {
			log.error(new StringBuilder("Error retrieving VBFATVSUPPLIERS from RefCEAppConfig table - ")
					.append(e).toString());
			return suppliers;
		}
	}

	/**
	 * Defaults to "Y" on failure. Returns "" when skipped, and loadCache maps both to "Y", since
	 * only "N" becomes "N".
	 */
	public String getReadArchivedJustifFlag()
	{
		String s = "";
		try{
			if (CECacheServerConfiguration.shouldLoadTable(READ_ARCH_JUSTIF)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(READ_ARCH_JUSTIF, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "Y"; 
		} catch(Exception e) {
			return "Y";
		}
	}

	/**
	 * Returns the configured cutoff as a Long, or 0 when skipped or on any failure. If exactly one
	 * row exists but configVal is NULL, queryForObject yields null rather than 0. A non-numeric
	 * value fails conversion and is caught, giving 0.
	 */
	public Long getJustificationPartitionLastMDFId() {
		try {
			if (CECacheServerConfiguration.shouldLoadTable(JUSTIF_PARTITION_LAST_MDFID)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		return jt.queryForObject(JUSTIF_PARTITION_LAST_MDFID, Long.class);
			}
		}
		catch (IncorrectResultSizeDataAccessException e) {
			return 0L; 
		} catch(Exception e) {
			return 0L;
		}
		return 0L;
	}

	/**
	 * Each matching row holds a comma-separated id list, and all rows are merged. An id maps to
	 * itself, so the map acts as a set. For example, "101, 102,abc" stores 101 and 102, and logs
	 * "abc" as invalid without stopping. Query exceptions are not caught.
	 */
	public Map<Integer, Integer> getActiveAdviceSuppliers()
	{
		final Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		if (CECacheServerConfiguration.shouldLoadTable(AA_SUPPLIERS)){
			getJdbcTemplate().query(AA_SUPPLIERS, new RowMapper()
			{
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException
				{
					String supplierListStr = rs.getString(1);
					log.debug(new StringBuilder().append("supplierList:").append(supplierListStr).toString());
					if (StringUtils.isNotBlank(supplierListStr)){
						// StringTokenizer drops empty tokens between adjacent commas, so "1,,2"
						// yields only "1" and "2".
						StringTokenizer tokenizer = new StringTokenizer(supplierListStr, ",");
						while (tokenizer.hasMoreTokens()){
							try{
								String supplierStr = tokenizer.nextToken();
								// Tokens are trimmed before the blank check and the parse. A token
								// of only spaces, as in "1, ,2", is skipped rather than logged.
								if (StringUtils.isNotBlank(StringUtils.trim(supplierStr))){
									Integer ahmSupplierId = Integer.valueOf(StringUtils.trim(supplierStr));
									map.put(ahmSupplierId, ahmSupplierId);
								}
							}catch (NumberFormatException ex){
								log.error(new StringBuilder().append("Invalid supplierId in the list, skipping..., supplierList:").append(supplierListStr).toString());
							}
						}
					}
					return null;
				}
			});
		}
		return map;
	}

	/**
	 * Same parsing as getActiveAdviceSuppliers, but for the single TOC_MARKERS row matched by
	 * exact name. Ids map to themselves, and bad tokens are logged and skipped.
	 */
	private Map<Integer, Integer> getTOCMarkers() {
		final Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		if (CECacheServerConfiguration.shouldLoadTable(TOC_MARKERS_SQL)){
			getJdbcTemplate().query(TOC_MARKERS_SQL, new RowMapper()
				{
					@Override
					public Object mapRow(ResultSet rs, int rowNum) throws SQLException
					{
						String tocMarkerListStr = rs.getString(1);
						log.debug(new StringBuilder().append("TOCMarkers:").append(tocMarkerListStr).toString());
						if (StringUtils.isNotBlank(tocMarkerListStr)){
							StringTokenizer tokenizer = new StringTokenizer(tocMarkerListStr, ",");
							while (tokenizer.hasMoreTokens()){
								try{
									String tocMarkerStr = tokenizer.nextToken();
									if (StringUtils.isNotBlank(StringUtils.trim(tocMarkerStr))){
										Integer tocMarkerId = Integer.valueOf(StringUtils.trim(tocMarkerStr));
										map.put(tocMarkerId, tocMarkerId);
									}
								}catch (NumberFormatException ex){
									log.error(new StringBuilder().append("Invalid TOC Marker in the list, skipping..., tocMarkers:").append(tocMarkerListStr).toString());
								}
							}
						}
						return null;
					}
				});
		}
		return map;
	}
	/**
	 * Returns null when skipped, when the row count is wrong, when the value is NULL, or when it
	 * is not a plain integer, since Integer.parseInt throws NumberFormatException for null and
	 * non-numeric text. loadCache stores that null as-is.
	 */
	private Integer getPersonViewMasterSupplier() {
		Integer masterSupplier = null;
		try {
			if (CECacheServerConfiguration.shouldLoadTable(PERSON_VIEW_MASTER_SUPPLIER_SQL)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		String s = jt.queryForObject(PERSON_VIEW_MASTER_SUPPLIER_SQL, String.class);
	    		masterSupplier = new Integer(Integer.parseInt(s));
			}
			return masterSupplier;
		} catch (IncorrectResultSizeDataAccessException e) {
			return null;
		} catch(Exception e) {
			return null;
		}
	}
	/**
	 * Defaults are reversed here. Failure returns "N", skipping returns "", and loadCache maps
	 * only a case-insensitive "Y" to "Y". So both the empty and failure cases cache "N".
	 */
	public String getEnablePersonViewFlag()
	{
		String s = "";
		try{
			if (CECacheServerConfiguration.shouldLoadTable(ENABLE_PERSON_VIEW_SQL)){
	    		JdbcTemplate jt = getJdbcTemplate(); 
	    		s = jt.queryForObject(ENABLE_PERSON_VIEW_SQL, String.class);
			}
			return s;
		} catch (IncorrectResultSizeDataAccessException e) {
			return "N"; 
		} catch(Exception e) {
			return "N";
		}
	}
	
	/**
	 * True only when exactly one row exists and its value equals "Y" ignoring case. Every other
	 * value, a skipped query, or a failure leaves false, with failures logged.
	 */
	public boolean getEnableURRefactoringFlag() {
		boolean flag = false;

		try {
			if (CECacheServerConfiguration.shouldLoadTable(ENABLE_UR_REFACTORING_SQL)) {
				JdbcTemplate jt = getJdbcTemplate();
				String s = jt.queryForObject(ENABLE_UR_REFACTORING_SQL, String.class);
				if ("Y".equalsIgnoreCase(s)) {
					flag = true;
				}
			}
		}
		catch (IncorrectResultSizeDataAccessException e) {
			log.error(new StringBuilder("IncorrectResultSizeDataAccessException: ").append(e).toString());
		}
		catch (Exception e) {
			log.error(new StringBuilder("Exception: ").append(e).toString());
		}

		return flag;
	}

	/**
	 * Returns every config name-value pair. A repeated name keeps the last row read. Columns are
	 * read by label, matching the aliases in CONFIG_DATA_SQL.
	 */
	public Map<String, String> getConfigData()
	{
		final Map<String, String> map = new HashMap<String, String>();
		if (CECacheServerConfiguration.shouldLoadTable(CONFIG_DATA_SQL)){
			
			// CONFIG_DATA_SQL is a constant that contains this name, so the check always passes.
			// The query runs whenever shouldLoadTable allows it, and the else branch below runs
			// only when shouldLoadTable declines.
			if(CONFIG_DATA_SQL.contains("RefCEAppConfig")){
				logger.info("RefCEAppConfig not contains! Don't load! NOT skipping!!!");
				getJdbcTemplate().query(CONFIG_DATA_SQL, new RowMapper<Object>()
					{
						@Override
						public Object mapRow(ResultSet rs, int rowNum) throws SQLException
						{
							String configName = rs.getString("confignm");
							String configValue = rs.getString("configval");
							map.put(configName, configValue);
							return null;
						}
					});
				}
		}
		else{
			logger.info("RefCEAppConfig contains! Don't load! skipping!!!");
		}
		return map;
	}
	
	/**
	 * Builds one user per login name from the user-role rows. The first row for a name fixes the
	 * password and active flag, and later rows only add their role. Any exception is logged and
	 * the users read so far are returned.
	 */
	private Map<String,CareEngineUserDetails> getCEUsers() {
		final Map<String, CareEngineUserDetails> users = new HashMap<String, CareEngineUserDetails>();
		try {
			if (CECacheServerConfiguration.shouldLoadTable(CE_WS_USERS)){
				getJdbcTemplate().query(CE_WS_USERS, new RowMapper<Object>()
					{
						@Override
						public Object mapRow(ResultSet rs, int rowNum) throws SQLException
						{
							String userName = rs.getString("username");
							String password = rs.getString("password");
							String activeFlag = rs.getString("activeflag");
							String roleName = rs.getString("rolename");
							
							// Rows for one user can arrive in any order the database chooses, so
							// which row creates the user is not fixed when rows for the same name
							// differ.
							CareEngineUserDetails user = users.get(userName);
							if (user == null){
								CareEngineUser newUser = new CareEngineUser(userName,password,activeFlag,roleName);
								users.put(userName, newUser);
							} else {
								user.addRole(roleName);
							}
							return null;
						}
					});
			}
		} catch (Exception ex){
			log.error("Received an exception while processing Care Engine users",ex);
		}
		return users;
	}
	
	/**
	 * Runs every getter in a fixed order and fills mSubCaches. It then publishes the map as one
	 * element. If an uncaught exception occurs, nothing is put, and the finally block still
	 * reports timing.
	 */
	@Override
	public void loadCache() throws Exception
	{
		log.info(new StringBuilder("Loading cache group: ").append(getName()).toString());
		final long startTime = System.currentTimeMillis();
		// Counts single-value entries as 1 each and collection entries by their size. The ten
		// table lists loaded first are not added to this count.
		long recordCount = 0L;
		
		try	{
			
			Map<String, Object> mSubCaches = new HashMap<String, Object>();
			
			
			
			// The cache named AdminCachesGroup must already be configured in the manager. It is
			// fetched first but used only by the final put.
			Cache adminCacheGroup = ehCacheManager.getCache(getName()); 
			
			// Table lists are loaded first, and each getter also appends its timing line, so
			// timingLog is complete before it is written to the file below.
			List<Integer> DERIVEDFACTs = getDFID();
			mSubCaches.put("DERIVEDFACT", DERIVEDFACTs);
			// Appends the full list's toString to the message, so this line grows with the table
			// size.
			log.info(new StringBuilder("get from mSubCaches for DERIVEDFACT").append(mSubCaches.get("DERIVEDFACT")).toString());
			// %-67s left-justifies the "name [key] Cache loaded." prefix in a 67-character field,
			// so the record counts line up across log lines.
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("DERIVEDFACT").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(DERIVEDFACTs.size()).toString());
			
			List<String> CLINICAL_CONDITIONs = getCLINICAL_CONDITION();
			mSubCaches.put("CLINICAL_CONDITION", CLINICAL_CONDITIONs);
			log.info(new StringBuilder("get from mSubCaches for CLINICAL_CONDITION").append(mSubCaches.get("CLINICAL_CONDITION")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("CLINICAL_CONDITION").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(CLINICAL_CONDITIONs.size()).toString());
			
			List<Integer> DERIVEDFACTPRODUCTUSAGEs = getDERIVEDFACTPRODUCTUSAGE();
			mSubCaches.put("DERIVEDFACTPRODUCTUSAGE", DERIVEDFACTPRODUCTUSAGEs);
			log.info(new StringBuilder("get from mSubCaches for DERIVEDFACTPRODUCTUSAGE").append(mSubCaches.get("DERIVEDFACTPRODUCTUSAGE")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("DERIVEDFACTPRODUCTUSAGE").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(DERIVEDFACTPRODUCTUSAGEs.size()).toString());
			
			List<Integer> MEDICALFINDINGs = getMEDICALFINDING();
			mSubCaches.put("MEDICALFINDING", MEDICALFINDINGs);
			log.info(new StringBuilder("get from mSubCaches for MEDICALFINDING").append(mSubCaches.get("MEDICALFINDING")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("MEDICALFINDING").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(MEDICALFINDINGs.size()).toString());
			
			List<String> MEDICALFINDINGTYPEs = getMEDICALFINDINGTYPE();
			mSubCaches.put("MEDICALFINDINGTYPE", MEDICALFINDINGTYPEs);
			log.info(new StringBuilder("get from mSubCaches for MEDICALFINDINGTYPE").append(mSubCaches.get("MEDICALFINDINGTYPE")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("MEDICALFINDINGTYPE").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(MEDICALFINDINGTYPEs.size()).toString());
			
			List<String> OPPORTUNITYPOINTSDISCRs = getOPPORTUNITYPOINTSDISCR();
			mSubCaches.put("OPPORTUNITYPOINTSDISCR", OPPORTUNITYPOINTSDISCRs);
			log.info(new StringBuilder("get from mSubCaches for OPPORTUNITYPOINTSDISCR").append(mSubCaches.get("OPPORTUNITYPOINTSDISCR")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("OPPORTUNITYPOINTSDISCR").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(OPPORTUNITYPOINTSDISCRs.size()).toString());

			List<Integer> PRODUCTFINDINGs = getPRODUCTFINDING();
			mSubCaches.put("PRODUCTFINDING", PRODUCTFINDINGs);
			log.info(new StringBuilder("get from mSubCaches for PRODUCTFINDING").append(mSubCaches.get("PRODUCTFINDING")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("PRODUCTFINDING").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(PRODUCTFINDINGs.size()).toString());
			
			List<String> PRODUCTFINDINGTYPEs = getPRODUCTFINDINGTYPE();
			mSubCaches.put("PRODUCTFINDINGTYPE", PRODUCTFINDINGTYPEs);
			log.info(new StringBuilder("get from mSubCaches for PRODUCTFINDINGTYPE").append(mSubCaches.get("PRODUCTFINDINGTYPE")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("PRODUCTFINDINGTYPE").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(PRODUCTFINDINGTYPEs.size()).toString());
			
			List<String> PRODUCTOPPORTUNITYPOINTS = getPRODUCTOPPORTUNITYPOINTS();
			mSubCaches.put("PRODUCTOPPORTUNITYPOINTS", PRODUCTOPPORTUNITYPOINTS);
			log.info(new StringBuilder("get from mSubCaches for PRODUCTOPPORTUNITYPOINTS").append(mSubCaches.get("PRODUCTOPPORTUNITYPOINTS")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("PRODUCTOPPORTUNITYPOINTS").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(PRODUCTOPPORTUNITYPOINTS.size()).toString());
			
			List<Integer> RECOMMENDATIONs = getRECOMMENDATION();
			mSubCaches.put("RECOMMENDATION", RECOMMENDATIONs);
			log.info(new StringBuilder("get from mSubCaches for RECOMMENDATION").append(mSubCaches.get("RECOMMENDATION")).toString());
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("RECOMMENDATION").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(RECOMMENDATIONs.size()).toString());


			
			// Reports figures for the filesystem root. Dividing by 1073741824 (2^30) converts
			// bytes to GB; for example, 536870912 bytes prints as 0.50 GB.
			File root = new File("/");
			log.info(String.format("Total space: %.2f GB", root.getTotalSpace() / 1073741824.0));
			log.info(String.format("Free space: %.2f GB", root.getFreeSpace() / 1073741824.0));
			log.info(String.format("Usable space: %.2f GB", root.getUsableSpace() / 1073741824.0));
	
			
			// The same disk figures are sampled again here rather than reused, so the file and the
			// log can differ slightly in free and usable space.
			timingLog.append("\n");
			timingLog.append(String.format("Total space: %.2f GB", root.getTotalSpace() / 1073741824.0)).append("\n");
			timingLog.append(String.format("Free space: %.2f GB", root.getFreeSpace() / 1073741824.0)).append("\n");
			timingLog.append(String.format("Usable space: %.2f GB", root.getUsableSpace() / 1073741824.0)).append("\n");
			
			// Heap usage from the platform MemoryMXBean. Per MemoryUsage, init and max may be -1
			// when undefined, which would print as a small negative GB value.
			MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
			log.info(String.format("Initial memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getInit() / 1073741824.0));
			log.info(String.format("Used heap memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getUsed() / 1073741824.0));
			log.info(String.format("Max heap memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getMax() / 1073741824.0));
			log.info(String.format("Committed memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getCommitted() / 1073741824.0));
	
			
			timingLog.append("\n");
			timingLog.append(String.format("Initial memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getInit() / 1073741824.0)).append("\n");
			timingLog.append(String.format("Used heap memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getUsed() / 1073741824.0)).append("\n");
			timingLog.append(String.format("Max heap memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getMax() / 1073741824.0)).append("\n");
			timingLog.append(String.format("Committed memory: %.2f GB", memoryMXBean.getHeapMemoryUsage().getCommitted() / 1073741824.0)).append("\n");
			
			
			// The file is created relative to the working directory. Its name embeds
			// Timestamp.toString, which contains spaces and colons. A failure to create it throws
			// out of loadCache before the refresh check, and the cache is not updated.
			PrintWriter out = new PrintWriter(new StringBuilder("tableLoadTiming").append(TablesLoadTiming.getCurrentTimestamp()).append(".txt").toString());
			out.println(timingLog.toString());
			out.close();
			
			
			// For example, if the latest-flagged date equals the max start date, the date is
			// cached and counted. If they differ, or no latest row is flagged,
			// ADMINSUITEREFRESHDATE is absent from the map. Both queries can throw and abort the
			// load.
			Date refreshDate = getRefreshDate();
			Date latestRefreshStartDate = getLatestRefreshStartDate();
			//If refreshDate isn't specified we don't do the check.
			if (refreshDate != null && refreshDate.equals(latestRefreshStartDate)){
				mSubCaches.put("ADMINSUITEREFRESHDATE", refreshDate);
				log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
						.append(" [").append("ADMINSUITEREFRESHDATE").append("]").append(" Cache loaded.").toString()))
						.append(" Last Admin Suite to CE data refresh: ").append(refreshDate).toString());
				++recordCount;
			}
			else {
				// The property here only decides whether a message is logged; in either case
				// loading continues without the refresh date.
				if (CEPropertyReader.getCECacheProperty("FAIL_ON_REFRESH", true)) {
					log.info("Skipping comparing refreshData and latestRefreshStartDate in CacheServer startup");
				}
			}

			// From here on, each entry is added to recordCount, by 1 or by collection size, before
			// being logged.
			Map<Integer, Integer> meas_measCatId_map = getMeasure_MeasureCategoryId_Map();
			mSubCaches.put("MEASURE_MEASURECATEGORYID_MAP", meas_measCatId_map);
			recordCount += meas_measCatId_map.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("MEASURE_MEASURECATEGORYID_MAP").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(meas_measCatId_map.size()).toString());

			String useInlineCdmEtl = getUseInlineCdmEtl();
			//Anything other than N counts as Y.
			mSubCaches.put("INLINE_CDM_ETL", "N".equalsIgnoreCase(useInlineCdmEtl) ? "N" : "Y");
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("INLINE_CDM_ETL").append("]").append(" Cache loaded.").toString()))
					.append(" Use inline CDM ETL: ").append(mSubCaches.get("INLINE_CDM_ETL")).toString());

			//Sequence increment amounts
			Map<String, Long> seqIncMap = getCsidSequenceIncrementAmounts();
			mSubCaches.put("SEQUENCEINCREMENT", seqIncMap);
			recordCount += seqIncMap.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("SEQUENCEINCREMENT").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(seqIncMap.size()).toString());

			// Stores the Integer from getRunDateOffSet, 0 on failure; the log labels it as
			// seconds.
			mSubCaches.put("RUN_OFFSET_DATE", getRunDateOffSet());
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("RUN_OFFSET_DATE").append("]").append(" Cache loaded.").toString()))
					.append(" Run date offset (sec): ").append(mSubCaches.get("RUN_OFFSET_DATE")).toString());
			
			// Same mapping as INLINE_CDM_ETL: only "N", in any case, is cached as "N", and
			// everything else, including "" from a skipped query, becomes "Y".
			mSubCaches.put("PROGRAMOUTREACH", "N".equalsIgnoreCase(getProgramOutReachFlag()) ? "N" : "Y");
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("PROGRAMOUTREACH").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("PROGRAMOUTREACH")).toString());

			mSubCaches.put("ENABLE_PARTITION", "N".equalsIgnoreCase(getEnablPartitionFlag()) ? "N" : "Y");
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("ENABLE_PARTITION").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("ENABLE_PARTITION")).toString());			
			
			
			mSubCaches.put("SAVE_TO_ARCHIVE", "N".equalsIgnoreCase(getArchivalFlag()) ? "N" : "Y");
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("SAVE_TO_ARCHIVE").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("SAVE_TO_ARCHIVE")).toString());			
			

			
			// This flag uses the opposite mapping from the ones above: only "Y" is cached as "Y",
			// and anything else, including "" or failure, becomes "N".
			mSubCaches.put("ENABLE_PERSON_VIEW", "Y".equalsIgnoreCase(getEnablePersonViewFlag()) ? "Y" : "N");
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("ENABLE_PERSON_VIEW").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("ENABLE_PERSON_VIEW")).toString());			
			
			Integer masterSupplier = getPersonViewMasterSupplier();
			// May put null. HashMap accepts null values, and recordCount still rises by 1.
			mSubCaches.put("PERSON_VIEW_MASTER_SUPPLIER", masterSupplier);
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("PERSON_VIEW_MASTER_SUPPLIER").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("PERSON_VIEW_MASTER_SUPPLIER")).toString());
			
			// May be an unmodifiable set on success, or a modifiable, possibly partial set after a
			// parse failure.
			Set<Integer> vbfATVSuppliers = getVBFATVSuppliers();
			mSubCaches.put("VBFATVSUPPLIERS", vbfATVSuppliers);
			recordCount += vbfATVSuppliers.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("VBFATVSUPPLIERS").append("]").append(" Cache loaded.").toString()))
					.append(" Total records: ").append(vbfATVSuppliers.size()).toString());


			// Only "N" caches "N". Failures return "Y" from the getter, so they also cache "Y".
			mSubCaches.put("READ_ARCHIVED_JUSTIFICATION_DATA", "N".equalsIgnoreCase(getReadArchivedJustifFlag()) ? "N" : "Y");
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("READ_ARCHIVED_JUSTIFICATION_DATA").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("READ_ARCHIVED_JUSTIFICATION_DATA")).toString());

			// Stores a Long: 0 when skipped or on failure, or null if the single row's value is
			// NULL.
			mSubCaches.put("JUSTIF_PARTITION_LAST_MDF_ID_CUTOFF_VAL", getJustificationPartitionLastMDFId());
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("JUSTIF_PARTITION_LAST_MDF_ID_CUTOFF_VAL").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("JUSTIF_PARTITION_LAST_MDF_ID_CUTOFF_VAL")).toString());

			

	    
			// The merged supplier ids from every ACTIVE_ADVICE_SUPPLIERS-prefixed row, each mapped
			// to itself.
			Map<Integer, Integer> aaSuppliers = getActiveAdviceSuppliers();
			mSubCaches.put("ACTIVE_ADVICE_SUPPLIERS", aaSuppliers);
			recordCount += aaSuppliers.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("ACTIVE_ADVICE_SUPPLIERS").append("]").append(" Cache loaded.").toString()))
					.append(" Total AA Suppliers: ").append(aaSuppliers.size()).toString());

			Map<Integer, Integer> tocMarkers = getTOCMarkers();
			mSubCaches.put("TOC_MARKERS", tocMarkers);
			recordCount += tocMarkers.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("TOC_MARKERS").append("]").append(" Cache loaded.").toString()))
					.append(" Total TOC Markers: ").append(tocMarkers.size()).toString());

			
			// Zipcode to coordinates, with duplicates already dropped by getLocation.
			Map<String, DefaultGeographicDetails> locationMap = getLocation();
			mSubCaches.put("LOCATION_DETAILS", locationMap);
			recordCount += locationMap.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("LOCATION_DETAILS").append("]").append(" Cache loaded.").toString()))
					.append(" Total Locations : ").append(locationMap.size()).toString());
			
			
			// Autoboxed Boolean; false unless the stored value is "Y".
			mSubCaches.put("ENABLE_UR_REFACTORING", getEnableURRefactoringFlag());
			++recordCount;
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("ENABLE_UR_REFACTORING").append("]").append(" Cache loaded.").toString()))
					.append(" Enabled: ").append(mSubCaches.get("ENABLE_UR_REFACTORING")).toString());

			// All config rows by name, so values already cached under specific keys above also
			// appear here in raw form.
			Map<String, String> configMap = getConfigData();
			mSubCaches.put("CONFIGURATION_DATA", configMap);
			recordCount += configMap.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("CONFIGURATION_DATA").append("]").append(" Cache loaded.").toString()))
					.append(" Total configs : ").append(configMap.size()).toString());
			
			// Users keyed by login name, each carrying all of their ROLE_WS_ roles.
			Map<String, CareEngineUserDetails> ceUsers = getCEUsers();
			mSubCaches.put("CAREENGINE_WS_USERS", ceUsers);
			recordCount += ceUsers.size();
			log.info(new StringBuilder(String.format("%-67s", new StringBuilder(getName())
					.append(" [").append("CAREENGINE_WS_USERS").append("]").append(" Cache loaded.").toString()))
					.append(" Total CE WS Users : ").append(ceUsers.size()).toString());

			// The whole map goes in as one element whose key equals getName(). Readers fetch this
			// element and then look up the sub-keys used above. Putting an element with an
			// existing key replaces the previous group.
			Element cacheGroup = new Element("AdminCachesGroup", mSubCaches);
			adminCacheGroup.put(cacheGroup);
		}
		finally	{
			// Runs even after an exception. It reports the count reached so far and the elapsed
			// time since startTime.
			logPerf(getName(), recordCount, System.currentTimeMillis() - startTime);
		}
	}

	/**
	 * The same string serves as the cache name looked up in loadCache and as the key of the single
	 * element stored in it.
	 */
	@Override
	public String getName()
	{
		return "AdminCachesGroup";
	}
}
