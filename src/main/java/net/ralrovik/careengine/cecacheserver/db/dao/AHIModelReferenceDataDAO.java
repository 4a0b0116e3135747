/*
 * Reads every row of the model reference table into a map keyed by reference name and puts that
 * map into the caller's health-state map under "AHI_MODEL_REFERENCE_DATA". loadCache delegates the
 * query to getAHIModelReferenceData, counts the entries, and logs timing through logPerf in a
 * finally block whether or not the load succeeds. The data goes into the supplied map, not into an
 * ehcache cache.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.bom.ahi.refdata.AHIModelReferenceData;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class AHIModelReferenceDataDAO extends BaseDAO {

	private static Logger logger = Logger.getLogger(AHIModelReferenceDataDAO.class);

	private static final String AHI_MODEL_REF_SQL = "SELECT mr.REFERENCENM, mr.REFERENCETYPE, mr.REFERENCEDESC, mr.REFERENCEDATATYPE, mr.REFERENCEDISPLAYNM, mr.CATEGORYNM, mr.CATEGORYDISPLAYNM, mr.ACTIVEFLG FROM ce.ModelReference mr";

	public AHIModelReferenceDataDAO() throws Exception {

	}

	/**
	 * healthStateCacheData must be non-null and mutable, and any earlier value under the key is
	 * replaced. The return value is the number of distinct reference names.
	 */
	public int loadCache(final Map<String, Object> healthStateCacheData) throws Exception {
		logger.info("Loading cache: " + "PAHIModelReferenceDataDAO");

		long startTime = System.currentTimeMillis();
		int recordCount = 0;

		try {

			final Map<String, AHIModelReferenceData> modelData = getAHIModelReferenceData();

			// The count is the map size, so duplicate names collapse. For example, 10 rows where 2
			// share a name give 9.
			recordCount += modelData.size();
			healthStateCacheData.put("AHI_MODEL_REFERENCE_DATA", modelData);

			logger.info(String.format("%-42s", "PREDICTIVE MODEL COMMANDS loaded successfully.") + " Total records: " + modelData.size());

		} catch (Exception ex) {
			// The exception is logged and rethrown so the caller still fails. The finally block
			// then logs perf with recordCount 0 if the failure came before the count.
			logger.error(ex);
			throw ex;
		} finally {
			logPerf("HealthState", "AHI_MODEL_REFERENCE_DATA", recordCount, System.currentTimeMillis() - startTime);
		}

		logger.info(String.format("%-42s", "PREDICTIVE MODEL COMMANDS Cache loaded successfully.") + " Total records: " + recordCount);

		return recordCount;
	}

	private Map<String, AHIModelReferenceData> getAHIModelReferenceData() {
		final Map<String, AHIModelReferenceData> modelReferenceData = new HashMap<>();

		// When configuration skips this table, an empty map is returned and loadCache stores it,
		// replacing earlier data.
		if (CECacheServerConfiguration.shouldLoadTable(AHI_MODEL_REF_SQL)) {

			final JdbcTemplate jt = getJdbcTemplate();
			// The raw RowMapper is used only for its side effect of filling modelReferenceData. It
			// returns null, and the list the query builds is discarded.
			jt.query(AHI_MODEL_REF_SQL, new RowMapper() {
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
					AHIModelReferenceData aModelReference = new AHIModelReferenceData();

					String referenceName = rs.getString(1);
					aModelReference.setName(referenceName);
					aModelReference.setType(rs.getString(2));
					aModelReference.setDescription(rs.getString(3));
					aModelReference.setDataType(rs.getString(4));
					aModelReference.setDisplayName(rs.getString(5));
					aModelReference.setCategoryName(rs.getString(6));
					aModelReference.setCategoryDisplayName(rs.getString(7));
					String activeFlag = rs.getString(8);
					// Only "Y" in any letter case marks the row active. Null, blank, "N" and any
					// other value mark it inactive.
					if (StringUtils.isNotBlank(activeFlag) && StringUtils.equalsIgnoreCase(activeFlag, "Y")) {
						aModelReference.setActive(Boolean.TRUE);
					} else {
						aModelReference.setActive(Boolean.FALSE);
					}

					// A later row with the same name overwrites the earlier one. A null name is
					// kept under the null key.
					modelReferenceData.put(referenceName, aModelReference);

					return null;
				}
			});
		}
		return modelReferenceData;
	}

}
