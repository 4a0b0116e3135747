/*
 * Reads provider element groups and their element ids into in-memory maps for the cache server.
 * getAssociatedCCElements maps recommendation ids to element-id strings and collects elements of
 * generic groups under the key Integer.MIN_VALUE. getAssociatedMEElements maps group ids to
 * integer element ids and also copies elements of generic groups under Integer.MIN_VALUE. Each
 * query runs only when the configuration allows that SQL text. The row mappers fill a shared final
 * map rather than returning per-row results.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class ProviderDataDAO extends BaseDAO {

    private static final Logger log = Logger.getLogger(ProviderDataDAO.class);

    /**
     * Its recommendationid column is never read; the mapper below files every row under
     * Integer.MIN_VALUE directly.
     */
    private final String GET_ASSOCIATED_GENERIC_ELEMENTS = "SELECT -2147483648 AS recommendationid, elementprovelementgroupxref.elementid AS elementid, providerelementgroup.ISGENERIC as ISGENERIC FROM ce.elementprovelementgroupxref, ce.providerelementgroup WHERE (elementprovelementgroupxref.providerelementgroupid = providerelementgroup.providerelementgroupid) AND providerelementgroup.isgeneric = 'Y'";
    
	/**
	 * Rows are keyed by recommendationid; the mapper does not read the providerelementgroupid or
	 * ISGENERIC columns.
	 */
	private final String GET_ASSOCIATED_CC_ELEMENTS = " SELECT   provelementrecommendationxref.recommendationid AS recommendationid,       providerelementgroup.providerelementgroupid, providerelementgroup.ISGENERIC as ISGENERIC,        elementprovelementgroupxref.elementid AS elementid     FROM ce.elementprovelementgroupxref,         ce.providerelementgroup,         ce.provelementrecommendationxref   WHERE (    (provelementrecommendationxref.providerelementgroupid =                                   providerelementgroup.providerelementgroupid              )          AND (elementprovelementgroupxref.providerelementgroupid =                                   providerelementgroup.providerelementgroupid              )         )  ORDER BY provelementrecommendationxref.recommendationid ASC ";

	/**
	 * The table names carry no schema prefix, unlike the two queries above, so they resolve
	 * against the connection's default schema.
	 */
	public static final String GET_ASSOCIATED_ME_GROUPS = "select grp.PROVIDERELEMENTGROUPID, grp.ISGENERIC, elexref.ELEMENTID from providerelementgroup grp, elementprovelementgroupxref elexref where grp.PROVIDERELEMENTGROUPID = elexref.PROVIDERELEMENTGROUPID";

    /*
     * Loads a map of cc id to associated element ids;
     * generic element ids are stored under Integer.MIN_VALUE
     * @return
     * @throws CEException
     */

    public HashMap<Integer, Set<String>> getAssociatedCCElements() throws CEException {
        // Both queries write into one map, the generic rows first; if neither query is enabled,
        // the map comes back empty.
        log.info("Inside getAssociatedCCElements");
    	JdbcTemplate jt = getJdbcTemplate();
		final HashMap<Integer, Set<String>> associatedCCElementMap = new HashMap<Integer, Set<String>>();
        
		if (CECacheServerConfiguration.shouldLoadTable(GET_ASSOCIATED_GENERIC_ELEMENTS)){
			jt.query(GET_ASSOCIATED_GENERIC_ELEMENTS, new RowMapper() {
	
	            @Override
	            public Object mapRow(ResultSet rs, int i) throws SQLException {
	
	                // Creates the MIN_VALUE set on the first generic row; the HashSet drops
	                // element ids repeated across groups.
	                Set<String> elementIdSet = associatedCCElementMap.get(Integer.valueOf(Integer.MIN_VALUE));
	                if (elementIdSet == null) {
	                    elementIdSet = new HashSet<String>();
	                    associatedCCElementMap.put(Integer.MIN_VALUE, elementIdSet);
	                }
	                elementIdSet.add(rs.getString("elementid"));
	                // Spring collects these per-row returns into a list that is discarded; the
	                // same map is returned for every row.
	                return associatedCCElementMap;
	            }
	        });
		}
		
		if (CECacheServerConfiguration.shouldLoadTable(GET_ASSOCIATED_CC_ELEMENTS )){
			jt.query(GET_ASSOCIATED_CC_ELEMENTS , new RowMapper() {
	    		@Override
				public Object mapRow(ResultSet rs, int i) throws SQLException {
					// getInt yields 0 for a NULL recommendationid, so such rows are grouped under
					// key 0.
					int ccId = rs.getInt("recommendationid");
					Set<String> elementIdSet = associatedCCElementMap.get(ccId);
					if (elementIdSet == null) {
						elementIdSet = new HashSet<String>();
						associatedCCElementMap.put(ccId, elementIdSet);
					}
					elementIdSet.add(rs.getString("elementid"));
					
					return associatedCCElementMap;
				}
			});
		}
		
		
		return associatedCCElementMap;
    }

    public HashMap<Integer, Set<Integer>> getAssociatedMEElements() throws CEException {
        log.info("Inside getAssociatedMEElements");
    	JdbcTemplate jt = getJdbcTemplate();
		final HashMap<Integer, Set<Integer>> associatedGroupElementMap = new HashMap<Integer, Set<Integer>>();
        String sql = GET_ASSOCIATED_ME_GROUPS;
		if (CECacheServerConfiguration.shouldLoadTable(sql)){
	        jt.query(sql, new RowMapper() {
	
	            @Override
	            public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
	                // The check ignores case, so Y or y marks a generic group; null or any other
	                // value means not generic.
	                boolean generic = "Y".equalsIgnoreCase(rs.getString(2));
	                int grpId = rs.getInt(1);
	                Set<Integer> elementIdSet = associatedGroupElementMap.get(grpId);
	                if (elementIdSet == null) {
	                    elementIdSet = new HashSet<Integer>();
	                    associatedGroupElementMap.put(grpId, elementIdSet);
	
	                }
	                // Every row adds its element to its own group's set, and generic rows also add
	                // it to the shared MIN_VALUE set; for example, row (7, Y, 42) yields {7=[42],
	                // MIN_VALUE=[42]}.
	                elementIdSet.add(rs.getInt(3));
	                if (generic) {
	                    grpId = Integer.MIN_VALUE;
	                    elementIdSet = associatedGroupElementMap.get(grpId);
	                    if (elementIdSet == null) {
	                        elementIdSet = new HashSet<Integer>();
	                        associatedGroupElementMap.put(grpId, elementIdSet);
	
	                    }
	                    elementIdSet.add(rs.getInt(3));
	                }
	                return associatedGroupElementMap;
	            }
	        });
		}

        return associatedGroupElementMap;
    }
}
