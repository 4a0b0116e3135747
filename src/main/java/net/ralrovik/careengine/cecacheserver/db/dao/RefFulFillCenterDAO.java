/*
 * Reads the fulfillment-center reference table into a map of FulfillmentCenter objects keyed by
 * their code, turning the internal/external and reminder columns into boolean flags.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.bom.state.communication.FulfillmentCenter;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class RefFulFillCenterDAO extends BaseDAO {
	
	private static final Logger log = Logger.getLogger(SupplierProductThresholdDAO.class);
	public static final String GETREFFULFILLCENTER = "select rf.FULFILLCENTERCD, rf.FULFILLCENTERDESC, rf.INTERNALEXTERNALCD, rf.FULFILLGROUPMNEMONIC, rf.REMINDERFUNCTIONALITYFLG from ods.reffulfillcenter rf ";

	public RefFulFillCenterDAO() throws Exception{}
	
	public Map<String, FulfillmentCenter> getReffulfillmentCenter(){
		
		final Map<String, FulfillmentCenter> refFulfillcenterMap = new HashMap<String, FulfillmentCenter>();
		// If the configuration skips this SQL, an empty map is returned and logged.
		if (CECacheServerConfiguration.shouldLoadTable(GETREFFULFILLCENTER)){
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(GETREFFULFILLCENTER,new RowMapper() {
							
				@Override
				public Object mapRow(ResultSet rs, int rowNum)throws SQLException {
					FulfillmentCenter fulfillmentCenter = new FulfillmentCenter(
							rs.getString(1), rs.getString(2));
					// Only E, in either case, marks the center as external; null or any other code
					// gives false.
					fulfillmentCenter.setExternalCenterFlag("E".equalsIgnoreCase(rs.getString(3)));
					fulfillmentCenter.setGroupCd(rs.getString(4));
					// Reminders are enabled only for Y or y.
					fulfillmentCenter.setReminderFunctionalityFlag("Y".equalsIgnoreCase(rs.getString(5)));
					// A repeated code overwrites the earlier entry, so the last row read wins.
					refFulfillcenterMap.put(fulfillmentCenter.getCode(),fulfillmentCenter);

					// Spring's per-row result list is discarded; the shared map carries the
					// result.
					return refFulfillcenterMap;
				}
			});
		}
		log.info(new StringBuilder().append(
				String.format("%-42s",
						"Supplier Cache-getfulfillmentcentermap loaded successfully."))
				.append(" Total records: ").append(refFulfillcenterMap.size()).toString());
		return refFulfillcenterMap;
	}
}
