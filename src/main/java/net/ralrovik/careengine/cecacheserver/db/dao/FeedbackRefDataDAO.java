/*
 * Loads feedback reference data from the ce schema into a cache map supplied by the caller, one
 * entry per fixed key. loadCache stores that map in a field, runs each loader in turn and clears
 * the field in its finally block, so the loaders can only write while that call is running. Each
 * loader runs a JDBC query, but only if CECacheServerConfiguration.shouldLoadTable accepts the
 * query text. It builds a HashMap from the rows, puts it in the cache and adds its size to
 * recordCount, which loadCache returns. The option map joins in MHS and COC property lists from
 * two further queries. The ME/MK loader builds maps nested by state type, state id and
 * communication target.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.bom.CommunicationTarget;
import net.ralrovik.careengine.bom.feedback.COCFeedbackProperties;
import net.ralrovik.careengine.bom.feedback.FeedbackOption;
import net.ralrovik.careengine.bom.feedback.MHSFeedbackProperties;
import net.ralrovik.careengine.bom.feedback.MHSFeedbackPropertiesEx;
import net.ralrovik.careengine.bom.member.event.feedback.AbstractFeedbackEvent;
import net.ralrovik.careengine.bom.state.MemberHealthProfileType;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * Uses getJdbcTemplate, getInteger and logPerf from BaseDAO, and keeps the state of the current
 * load in instance fields instead of passing it between loaders.
 */
public class FeedbackRefDataDAO extends BaseDAO {
	private static final Logger      log                          = Logger.getLogger(FeedbackRefDataDAO.class);
	/**
	 * Column 1 is read as an int option id and column 2 as its title, through the LOOKUP_ID and
	 * LOOKUP_DESC indexes.
	 */
	public static final String GET_FEEDBACK_OPTION = "select fo.rmafdbkoptionid, fo.rmafdbkoptiontitle "
		+ "from ce.refrmafdbkoption fo";
	
	  // Query to receive refFeedbackOptionDefs for MonitoredEvents and Markers
    private static final String GETFDBKOPTIONS_ME_MK =
          "select cs.statetypecode, me.monitoredeventid statecomponentid, cs.commtargetmnemonic, csfx.fdbkstatuscd, rfs.fdbkstatusdesc, csfx.fdbkstatusreasoncd, rfsr.statusreasondesc, rfsr.displayordernbr "
        + "from ce.monitoredclinicalevent me, ce.commsetup cs, ce.commsetupfdbkstatusxref csfx, ce.reffdbkstatus rfs, ce.reffdbkstatusreason rfsr "
        + "where cs.statecomponentid = me.monitoredeventid "
        + "and cs.statetypecode = 'ME' "
        + "and cs.commtypemnemonic = 'CC' "
        + "and csfx.commsetupid = cs.commsetupid "
        + "and rfs.fdbkstatuscd = csfx.fdbkstatuscd "
        + "and rfsr.fdbkstatusreasoncd = csfx.fdbkstatusreasoncd "
        + "and csfx.commsetupid is not null "
        + "union "
        + "select csfx.statetypecd, me.monitoredeventid statecomponentid, rfs.targetcd, csfx.fdbkstatuscd, rfs.fdbkstatusdesc, csfx.fdbkstatusreasoncd, rfsr.statusreasondesc, rfsr.displayordernbr "
        + "from ce.commsetupfdbkstatusxref csfx, ce.monitoredclinicalevent me, ce.reffdbkstatusreason rfsr, ce.reffdbkstatus rfs "
        + "where csfx.statecomponentid = me.monitoredeventid "
        + "and csfx.statetypecd = 'ME' "
        + "and csfx.fdbkstatuscd = rfs.fdbkstatuscd "
        + "and csfx.fdbkstatusreasoncd = rfsr.fdbkstatusreasoncd "
        + "and csfx.commsetupid is null "
        + "order by 1,2,3,4,8"; 
    
	/**
	 * Read by loadLookupMap: column 1 is the status code key and column 2 its description.
	 */
	public static final String GET_FEEDBACK_STATUS = "select fs.fdbkstatuscd, fs.fdbkstatusdesc "
			+ "from ce.reffdbkstatus fs";
	public static final String GET_FEEDBACK_STATUS_REASON = "select fsr.fdbkstatusreasoncd, fsr.statusreasondesc "
			+ "from ce.reffdbkstatusreason fsr";
	
	/**
	 * The column order must match the MHS_PROPS_ indexes: option id 1, reason code 2, status code
	 * 4. The left outer join keeps xref rows whose reason code has no refFdbkStatusReason match,
	 * and the last condition drops rows with no option id.
	 */
	public static final String GET_MHS_FEEDBACK_PROPERTIES =
	 	  "select xref.rmaFdbkOptionId, xref.fdbkStatusReasonCd, fsr.statusReasonDesc, "
	 	+ "fs.fdbkStatusCd, fs.fdbkStatusDesc "
	 	+ "from ce.refFdbkStatus fs, ce.fdbkStatusRmaFdbkOptionXref xref "
	 	+ "left outer join ce.refFdbkStatusReason fsr "
	 	+ "on xref.FDBKSTATUSREASONCD = fsr.FDBKSTATUSREASONCD "
	 	+ "where fs.fdbkStatusCd = xref.fdbkStatusCd "
	 	+ "and xref.rmaFdbkOptionId is not null";
	
	/**
	 * Its nine columns are read by COC_PROPS_KEY through COC_PROPS_COMM_TARGET_ID in this order.
	 * No condition removes rows with a null option id, and JDBC getInt returns 0 for SQL NULL.
	 */
	public static final String GET_COC_FEEDBACK_PROPERTIES = 
		  "select r.cocfdbkskey, r.methodid, r.successid, r.outcomeid, r.reasonid, "
		+ "r.subreasonid, r.subsubreasonid, r.rmafdbkoptionid, r.commtargetcod "
		+ "from ce.refcocfdbk r";
		 		
	private static final String GET_FEEDBACK_METHOD = "select fm.methodid, fm.method "
			+ "from ce.feedbackmethod fm";
	
	private static final String GET_FEEDBACK_SUCCESS = "select fs.successid, fs.success "
			+ "from ce.feedbacksuccess fs";
	
	private static final String GET_FEEDBACK_OUTCOME = "select fo.outcomeid, fo.outcome "
			+ "from ce.feedbackoutcome fo";
	/**
	 * This lookup has three columns, so loadFeedbackReasonMap reads it instead of loadLookupMap,
	 * which reads only columns 1 and 2. The ordering groups rows by reason, then by outcome.
	 */
	private static final String GET_FEEDBACK_REASON = "select fr.reasonid, fr.outcomeid, fr.reason "
			+ "from ce.feedbackreason fr order by 1,2";
	private static final String GET_FEEDBACK_SUBREASON = "select fsr.subreasonid, fsr.subreason "
			+ "from ce.feedbacksubreasons fsr";
	private static final String GET_FEEDBACK_SUBSUBREASON = "select fssr.subsubreasonid, fssr.subsubreason "
			+ "from ce.feedbacksubsubreason fssr";
	/**
	 * JDBC column positions start at 1. These two are shared by every two-column lookup query and
	 * by the option query.
	 */
	private static final int LOOKUP_ID = 1;
	private static final int LOOKUP_DESC = 2;

	/**
	 * Positions in GET_MHS_FEEDBACK_PROPERTIES. The descriptions in columns 3 and 5 have no index
	 * here and are not read.
	 */
	private static final int MHS_PROPS_RMA_FDBK_OPTION_ID = 1;
	private static final int MHS_PROPS_STATUS_REASON_CD = 2;
	private static final int MHS_PROPS_STATUS_CD = 4;
	
	private static final int COC_PROPS_KEY 								= 1;
	private static final int COC_PROPS_METHOD_ID 					= 2;
	private static final int COC_PROPS_SUCCESS_ID 				= 3;
	private static final int COC_PROPS_OUTCOME_ID 				= 4;
	private static final int COC_PROPS_REASON_ID 					= 5;
	private static final int COC_PROPS_SUBREASON_ID 			= 6;
	private static final int COC_PROPS_SUBSUBREASON_ID 		= 7;
	private static final int COC_PROPS_RMA_FDBK_OPTION_ID = 8;
	private static final int COC_PROPS_COMM_TARGET_ID 		= 9;
	
	/**
	 * Positions in GET_FEEDBACK_REASON: reason id, outcome id, then description.
	 */
	private static final int REASON_ID = 1;
	private static final int OUTCOME_ID = 2;
	private static final int REASON_DESC = 3;
	
	/**
	 * Set to zero at the start of each loadCache call. Each loader adds the size of the map it
	 * built, which is usually a count of distinct keys, not of rows.
	 */
	private int recordCount;
	/**
	 * Holds the caller's map only while loadCache runs and is null otherwise, so the private
	 * loaders must not be called from outside loadCache.
	 */
	private Map<String,Object> feedBackCacheData;

	public FeedbackRefDataDAO() throws Exception {
	}
	
	/**
	 * This is the main method into the implementation of loading cache for FeedbackRefData
	 *
	 * @param     healthStateCacheData
	 * @return    int
	 * @exception Exception
	 */
	public int loadCache (Map<String,Object> healthStateCacheData) throws Exception  {
		log.info("Loading cache: Feedback");
		long startTime = System.currentTimeMillis();

		try {
			// Both fields are reset here so that counts and output from an earlier call do not
			// carry over.
			recordCount  = 0;
			feedBackCacheData = healthStateCacheData;

			// Each loader writes its own key and reads only the database, so they share only
			// recordCount and the cache map.
			loadFeedbackStatusMap();
			loadFeedbackStatusReasonMap();
			loadFeedbackMethodMap();
			loadFeedbackSuccessMap();
			loaddFeedbackOutcomeMap();
			loadFeedbackSubReason();
			loadFeedbackSubSubReason();
			loadFeedbackOptionMap();
			loadFeedbackReasonMap();
			loadStatusReasonToMHSProperties();	
			loadME_MK_FeedbackOptions();	
		} catch (Exception ex ) {
			// The exception is printed and then rethrown unchanged, so the caller still sees the
			// failure. The finally block runs either way.
			ex.printStackTrace();
			throw ex;
		} 
		finally {
			// Clearing the field leaves no reference to the caller's map after the load ends.
			feedBackCacheData = null;
			// Runs on failure too, so the count logged then covers only the loaders that finished.
			logPerf("HealthState", "FeedbackRefData", recordCount, System.currentTimeMillis() - startTime);
		}

		// Reached only when every loader finished without throwing.
		log.info(String.format("%-42s", "HealthState Cache-Feedback loaded successfully.") + " Total records: " + recordCount);
		return recordCount;
	}
	
	private void loadFeedbackStatusMap() throws Exception {
		// When the check fails, no GETFEEDBACKSTATUSMAP key is put at all. By contrast, the
		// option, reason, MHS and ME/MK loaders always put a map, which may be empty.
		if(CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_STATUS)){
			loadLookupMap("GETFEEDBACKSTATUSMAP", GET_FEEDBACK_STATUS);
		}
	}
	
	private void loadFeedbackStatusReasonMap() throws Exception {
		if(CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_STATUS_REASON)){
			loadLookupMap("GETFEEDBACKSTATUSREASONMAP", GET_FEEDBACK_STATUS_REASON);
		}
	}
	
	private void loadFeedbackMethodMap() throws Exception {
		if(CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_METHOD)){
			loadLookupMap("GETFEEDBACKMETHODMAP", GET_FEEDBACK_METHOD);
		}
	}
	
	private void loadFeedbackSuccessMap() throws Exception {
		if(CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_SUCCESS)){
			loadLookupMap("GETFEEDBACKSUCCESSMAP", GET_FEEDBACK_SUCCESS);
		}
	}
	
	private void loaddFeedbackOutcomeMap() {
		if(CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_OUTCOME)){
			loadLookupMap("GETFEEDBACKOUTCOMEMAP", GET_FEEDBACK_OUTCOME);
		}
	}
	
	private void loadFeedbackSubReason() {
		if(CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_SUBREASON)){
			loadLookupMap("GETFEEDBACKSUBREASONMAP", GET_FEEDBACK_SUBREASON);
		}
	}
	
	private void loadFeedbackSubSubReason() {
		if(CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_SUBSUBREASON)){
			loadLookupMap("GETFEEDBACKSUBSUBREASONMAP", GET_FEEDBACK_SUBSUBREASON);
		}
	}
	
	/**
	 * Maps column 1 to column 2 as strings. If a key appears on more than one row, the later row
	 * overwrites the earlier one. HashMap also accepts a null key or value.
	 */
	private void loadLookupMap(final String cacheName, final String query) {
		final HashMap<String, String> dataSet = new HashMap<String, String>();

		JdbcTemplate jt = getJdbcTemplate();
		// JdbcTemplate collects the values that mapRow returns into a list that is thrown away
		// here. The result is built as a side effect in dataSet.
		jt.query(query, new RowMapper<Object>(){
			public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				String key = resultSet.getString(LOOKUP_ID);
				String value = resultSet.getString(LOOKUP_DESC);
	
				dataSet.put(key, value);
	
				return key;
		   }
		});

		// Adds the number of distinct keys, which is less than the row count when keys repeat.
		recordCount += dataSet.size();
		feedBackCacheData.put(cacheName, dataSet);
		log.info(String.format("%-42s", "Feedback Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + dataSet.size());
	}

	/**
	 * Builds an option id to FeedbackOption map, attaching to each option the MHS and COC property
	 * lists grouped under its id.
	 */
	private void loadFeedbackOptionMap() {
		final String cacheName = "GETFEEDBACKOPTIONMAP";
		final HashMap<Integer, FeedbackOption> dataSet = new HashMap<Integer, FeedbackOption>();

		// Both property queries run before the option gate is checked, so they run even when the
		// options themselves are not loaded.
		final Map<Integer, List<MHSFeedbackProperties>> foToMHSProperties = 
			getFeedbackOptionToMHSProperties();
		
		final Map<Integer, List<COCFeedbackProperties>> foToCOCProperties = 
				getFeedbackOptionToCOCProperties();
		
		if (CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_OPTION)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(GET_FEEDBACK_OPTION, new RowMapper<Object>() { 
				public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException {
					// getInt returns 0 for a NULL id, so such a row would be stored under key 0.
					int id = resultSet.getInt(LOOKUP_ID);
					String desc = resultSet.getString(LOOKUP_DESC);
					
					// Create new feedbackoption.
					FeedbackOption feedbackOption = new FeedbackOption(id, desc);

					// The int id is autoboxed to Integer, so it matches the Integer keys of the
					// grouping maps built earlier.
					List<MHSFeedbackProperties> mhsProps = foToMHSProperties.get(id);
					// Sanity checking			
					if (mhsProps == null) {
						log.warn("No MHSFeedbackProperties found for feedbackoption " + id);
						mhsProps = new ArrayList<MHSFeedbackProperties>();
					}
					// Substituting an empty list means every cached option has a non-null MHS
					// list. The same holds for COC below.
					feedbackOption.setMHSFdbkProperties(mhsProps);

					List<COCFeedbackProperties> cocProps = foToCOCProperties.get(id);
					// Sanity checking			
					if (cocProps == null) {
						log.warn("No COCFeedbackProperties found for feedbackoption " + id);
						cocProps = new ArrayList<COCFeedbackProperties>();
					}
					
					feedbackOption.setCOCFdbkProperties(cocProps);
					
					// Then put it in the map.
					dataSet.put(id, feedbackOption);

					return feedbackOption;
				}
			});
		}

		// The key put here is the same string as cacheName.
		recordCount += dataSet.size();
		feedBackCacheData.put("GETFEEDBACKOPTIONMAP", dataSet);
		log.info(String.format("%-42s", "Feedback Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + dataSet.size());
	}

	/**
	 * Builds reasonId to (outcomeId to description). For example, rows (R1,O1,a), (R1,O2,b) and
	 * (R2,O1,c) give {R1={O1=a,O2=b}, R2={O1=c}}.
	 */
	private void loadFeedbackReasonMap() {
		final String cacheName = "GETFEEDBACKREASONMAP";
		// Map of reasonId to a Map of outcomeID to reasonDesc
		final HashMap<String, Map<String, String>> dataSet = 
			new HashMap<String, Map<String, String>>();
				
		if (CECacheServerConfiguration.shouldLoadTable(GET_FEEDBACK_REASON)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(GET_FEEDBACK_REASON, new RowMapper<Object>() {
				public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException {
					String reasonId = resultSet.getString(REASON_ID);
					String outcomeId = resultSet.getString(OUTCOME_ID);
					String reasonDesc = resultSet.getString(REASON_DESC);
					
					// The inner map is created the first time a reason id appears and reused for
					// each later row with that id.
					Map<String, String> level2 = dataSet.get(reasonId);
					if (level2 == null) {
						level2 = new HashMap<String, String>();
						dataSet.put(reasonId, level2);
					}
					// Unlike loadLookupMap, the first description seen for a reason/outcome pair
					// is kept and later duplicates are ignored.
					if (level2.containsKey(outcomeId) == false) {
						level2.put(outcomeId, reasonDesc);
					}
					
					return reasonId;
				}
			});
		}
	
		// Counts distinct reason ids. In the example above this is 2, even though there are three
		// rows.
		recordCount += dataSet.size();
		feedBackCacheData.put("GETFEEDBACKREASONMAP", dataSet);
		log.info(String.format("%-42s", "Feedback Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + dataSet.size());
	}

	/**
	 * Groups MHS properties by status reason code. It runs the same query that
	 * getFeedbackOptionToMHSProperties runs separately.
	 */
	private void loadStatusReasonToMHSProperties() {
		final String cacheName = "GETSTATUSREASONTOMHSPROPERTIES";
		final HashMap<String, List<MHSFeedbackProperties>> dataSet = new HashMap<String, List<MHSFeedbackProperties>>();

		if (CECacheServerConfiguration.shouldLoadTable(GET_MHS_FEEDBACK_PROPERTIES)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(GET_MHS_FEEDBACK_PROPERTIES, new RowMapper<Object>() { 
				public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException {
					MHSFeedbackProperties currentRow = mapMHSFeedbackProperties(resultSet);
					String statusReason = currentRow.getStatusReasonCode();
					List<MHSFeedbackProperties> propsList = null;
					// A null reason code read from the xref table groups under HashMap's null key.
					if (dataSet.get(statusReason) == null) {
						propsList = new ArrayList<MHSFeedbackProperties>();
						dataSet.put(statusReason, propsList);
					}
					else {
						propsList = dataSet.get(statusReason);
					}
					propsList.add(currentRow);
					return currentRow;
				}
			});
		}

		// Adds the number of distinct reason codes, not the number of properties.
		recordCount += dataSet.size();
		feedBackCacheData.put(cacheName, dataSet);
		log.info(String.format("%-42s", "Feedback Cache-" + cacheName.toLowerCase() + " loaded successfully.") + " Total records: " + dataSet.size());
	}
	
	/**
	 * Reads only columns 2 and 4. The status reason code is passed as both the first and the
	 * second constructor argument.
	 */
	private MHSFeedbackProperties mapMHSFeedbackProperties(ResultSet resultSet) 
		throws SQLException {

		String statusReasonCode 	= resultSet.getString(MHS_PROPS_STATUS_REASON_CD);
		String statusCode 				= resultSet.getString(MHS_PROPS_STATUS_CD);
		return new MHSFeedbackProperties(statusReasonCode, statusReasonCode, statusCode);
	}
	
	/**
	 * Groups MHS properties by option id. The query excludes null option ids, so getInt never
	 * turns one into 0 here.
	 */
	private Map<Integer, List<MHSFeedbackProperties>> getFeedbackOptionToMHSProperties() {
		final Map<Integer, List<MHSFeedbackProperties>> optionToProperty = new HashMap<Integer, List<MHSFeedbackProperties>>();

		if (CECacheServerConfiguration.shouldLoadTable(GET_MHS_FEEDBACK_PROPERTIES)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(GET_MHS_FEEDBACK_PROPERTIES, new RowMapper<Object>() { 
				public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException {
					// The id is read before mapping because mapMHSFeedbackProperties does not read
					// column 1.
					int fdbkOptionId = resultSet.getInt(MHS_PROPS_RMA_FDBK_OPTION_ID);
					MHSFeedbackProperties currentRow = mapMHSFeedbackProperties(resultSet);
					List<MHSFeedbackProperties> propsList = null;
					if (optionToProperty.get(fdbkOptionId) == null) {
						propsList = new ArrayList<MHSFeedbackProperties>();
						optionToProperty.put(fdbkOptionId, propsList);
					}
					else {
						propsList = optionToProperty.get(fdbkOptionId);
					}
					propsList.add(currentRow);
					return currentRow;
				}
			});
		}
		// Returns an empty map when the table is skipped, so each option then gets an empty list
		// with a warning.
		return optionToProperty;
		
	}
	
	
	/**
	 * Groups COC properties by option id. Rows with a NULL option id end up under key 0.
	 */
	private Map<Integer, List<COCFeedbackProperties>> getFeedbackOptionToCOCProperties() {
		final Map<Integer, List<COCFeedbackProperties>> optionToProperty = 
			new HashMap<Integer, List<COCFeedbackProperties>>();

		if (CECacheServerConfiguration.shouldLoadTable(GET_COC_FEEDBACK_PROPERTIES)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(GET_COC_FEEDBACK_PROPERTIES, new RowMapper<Object>() { 
				public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException {
					int key 				= resultSet.getInt(COC_PROPS_KEY);
					String methodId 		= resultSet.getString(COC_PROPS_METHOD_ID);
					String successId 		= resultSet.getString(COC_PROPS_SUCCESS_ID);
					String outcomeId 		= resultSet.getString(COC_PROPS_OUTCOME_ID);
					String reasonId 		= resultSet.getString(COC_PROPS_REASON_ID);
					String subReasonId 		= resultSet.getString(COC_PROPS_SUBREASON_ID);
					String subSubReasonId 	= resultSet.getString(COC_PROPS_SUBSUBREASON_ID);
					int fdbkOptionId 		= resultSet.getInt(COC_PROPS_RMA_FDBK_OPTION_ID);
					String sourceTypeId 	= resultSet.getString(COC_PROPS_COMM_TARGET_ID);
					
					// Converts the comm-target column into a feedback source type through the
					// enum's database-code lookup.
					AbstractFeedbackEvent.FeedbackSourceType sourceType = 
						AbstractFeedbackEvent.FeedbackSourceType.getSourceTypeByDbCode(sourceTypeId); 
					
					// The constructor takes its arguments in a different order from the query
					// columns: key, reason, subreason, subsubreason, method, success, outcome,
					// source type.
					COCFeedbackProperties currentRow =
						new COCFeedbackProperties(key, reasonId, subReasonId, subSubReasonId, methodId, 
								successId, outcomeId, sourceType);

					List<COCFeedbackProperties> propsList = null;
					if (optionToProperty.get(fdbkOptionId) == null) {
						propsList = new ArrayList<COCFeedbackProperties>();
						optionToProperty.put(fdbkOptionId, propsList);
					}
					else {
						propsList = optionToProperty.get(fdbkOptionId);
					}
					propsList.add(currentRow);
					return currentRow;
				}
			});
		}		
		// Empty when the table is skipped.
		return optionToProperty;		
	}
	

  /**
   * Builds state type to state id to communication target to property list from
   * GETFDBKOPTIONS_ME_MK. That query unions rows reached through CC comm setups with xref rows
   * that have no comm setup, and both branches select only state type code 'ME'.
   */
  private void loadME_MK_FeedbackOptions() {
    final Map<MemberHealthProfileType, Map<Long, Map<CommunicationTarget, List<MHSFeedbackPropertiesEx>>>> dataSet = new HashMap<MemberHealthProfileType, Map<Long, Map<CommunicationTarget, List<MHSFeedbackPropertiesEx>>>>();
    // Both type keys are seeded before any row is read. processRow fetches the inner map with
    // dataSet.get(statetype), so each row's state type must be one of these two keys.
    dataSet.put(MemberHealthProfileType.MonitoredEvent, new HashMap<Long, Map<CommunicationTarget, List<MHSFeedbackPropertiesEx>>>());
    dataSet.put(MemberHealthProfileType.Marker, new HashMap<Long, Map<CommunicationTarget, List<MHSFeedbackPropertiesEx>>>());
    // Caches the first non-null status description seen for each status code and reuses it for
    // later rows with that code.
    final Map<String, String> fdbkStatusMap = new HashMap<String, String>();
    if (CECacheServerConfiguration.shouldLoadTable(GETFDBKOPTIONS_ME_MK)) {
      JdbcTemplate jt = getJdbcTemplate();
      jt.query(GETFDBKOPTIONS_ME_MK, new RowCallbackHandler(){
        public void processRow(ResultSet rs) throws SQLException {
          // Columns are read by position: type code, state id, target code, status code, status
          // description, reason code, reason description, display order.
          final MemberHealthProfileType statetype = MemberHealthProfileType.getMemberHealthProfileByCode(rs.getString(1));
          final Long stateId = rs.getLong(2);
          final CommunicationTarget target = CommunicationTarget.getTargetByCode(rs.getString(3));
          final String fdbkStatusCd = rs.getString(4);
          String fdbkStatusDesc = fdbkStatusMap.get(fdbkStatusCd);
          if (fdbkStatusDesc == null) {
            fdbkStatusDesc = rs.getString(5);
            if (fdbkStatusDesc != null) {
              fdbkStatusMap.put(fdbkStatusCd, fdbkStatusDesc);
            }
          }
          final String fdbkStatusReasonCd = rs.getString(6);
          final String fdbkStatusReasonDesc = rs.getString(7); 
          Integer fdbkDisplayOrder = getInteger(rs,8);
          // Because the query orders by type, id, target, status code and display order, each list
          // receives its rows in status-code order and then in display order.
          Map<CommunicationTarget, List<MHSFeedbackPropertiesEx>> fdbkMap = dataSet.get(statetype).get(stateId);
          if (fdbkMap == null) {
            fdbkMap = new HashMap<CommunicationTarget, List<MHSFeedbackPropertiesEx>>();
            dataSet.get(statetype).put(stateId, fdbkMap);
            // The first row for a state id fills every CommunicationTarget with an empty list, so
            // a lookup on any target returns a list rather than null.
            for (CommunicationTarget item : CommunicationTarget.values()) {
              fdbkMap.put(item, new ArrayList<MHSFeedbackPropertiesEx>());
            }
          }
          // A row with an unknown target is logged and dropped, but the state id entry created
          // above stays, with all its lists empty.
          if (target != null) {
            List<MHSFeedbackPropertiesEx> fdbkList = fdbkMap.get(target);
            MHSFeedbackPropertiesEx fdbk = new MHSFeedbackPropertiesEx(fdbkStatusReasonCd, fdbkStatusReasonCd, fdbkStatusCd);
            fdbk.setStatusReasonCodeDesc(fdbkStatusReasonDesc);
            fdbk.setStatusCodeDesc(fdbkStatusDesc);
            fdbk.setDisplayOrder(fdbkDisplayOrder);
            fdbkList.add(fdbk);
          } else {
        	  log.warn("getRefFeedbackOptions(): commtarget is null: statetype="
							+ statetype.getCode() + ", stateId=" + stateId);
          }
        }
      });
    }
    // The outer map holds only the two seeded type keys, so this adds 2. With 5 ME state ids and 0
    // marker ids, the method adds 2 + 5 + 0 = 7 in all.
    recordCount += dataSet.size();
    final Map<Long, Map<CommunicationTarget, List<MHSFeedbackPropertiesEx>>> meOptions = dataSet.get(MemberHealthProfileType.MonitoredEvent);
    final Map<Long, Map<CommunicationTarget, List<MHSFeedbackPropertiesEx>>> mkOptions = dataSet.get(MemberHealthProfileType.Marker);
    recordCount += meOptions.size();
    // Only the inner maps are published to the cache, under separate ME and MK keys.
    feedBackCacheData.put("ME_REFDBKOPTIONS", meOptions);
    log.info(String.format("%-42s", "Feedback Cache-" + "ME_REFDBKOPTIONS".toLowerCase() + " loaded successfully.") + " Total records: " + meOptions.size());
    recordCount += mkOptions.size();
    feedBackCacheData.put("MK_REFDBKOPTIONS", mkOptions);
    log.info(String.format("%-42s", "Feedback Cache-" + "MK_REFDBKOPTIONS".toLowerCase() + " loaded successfully.") + " Total records: " + mkOptions.size());
  }
}
