/*
 * Reads every segmentation condition id into a set of integers, running the query only when
 * CECacheServerConfiguration.shouldLoadTable accepts its SQL string and returning an empty set
 * otherwise. A ResultSetExtractor walks the whole result set in one call, so repeated ids collapse
 * into one entry.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class SegmentationDAO extends BaseDAO {

	private static final String SEGMENTATION_CONDITION_ID="select segmentationconditionid from ce.segmentationcondition";
		
	public Set<Integer> getSegmentationConditions () {

		Set<Integer> set = new HashSet<Integer>();
		
		if (CECacheServerConfiguration.shouldLoadTable(SEGMENTATION_CONDITION_ID)) {
		
			set = getJdbcTemplate().query(SEGMENTATION_CONDITION_ID,
					new ResultSetExtractor<Set<Integer>>() {
						@Override
						public Set<Integer> extractData(ResultSet rs)
								throws SQLException, DataAccessException {

							Set<Integer> segmentIdSet = new HashSet<Integer>();
							
							// SQLExceptions are printed and rethrown to JdbcTemplate, while any
							// other exception is printed and swallowed, returning whatever ids
							// were added before it.
							try {
								while(rs.next()) {
									// Reads the first column by position; a NULL id becomes 0
									// under the JDBC getInt rule.
									segmentIdSet.add(rs.getInt(1));
								}
							} catch (SQLException sqlex){
								sqlex.printStackTrace();
								throw sqlex;
							} catch (Exception ex){
								ex.printStackTrace();
							}

							return segmentIdSet;
						}
					});	
		}
		
		return set;
	}	
}
