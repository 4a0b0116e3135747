/*
 * Reads element rows valid on a requested date and collects them into a map keyed by element id.
 * setElementRequest must be called first; getElementsMap then runs the query, with getResults
 * choosing a statement by class type. The row mapper fills elementsMap as a side effect, so the
 * map, not the returned list, is the result.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import net.ralrovik.careengine.bom.Element;
import net.ralrovik.careengine.bom.member.event.ElementType;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;

public final class ElementsCacheDAO extends BaseDAO {

	/**
	 * LIKE '%' matches every non-null name, so the real filter is the date lying within the
	 * effective start and end dates, inclusive.
	 */
	private static final String DB_STATEMENT = "SELECT ELEMENTNM, ELEMENTCLASS, ELEMENTID FROM ELEMENT WHERE ELEMENTNM like '%' AND TO_DATE(?, 'YYYY-MM-DD') BETWEEN EFFECTIVESTARTDT and EFFECTIVEENDDT";

	private static final String CLASS_TYPE_DB_STATEMENT = "SELECT ELEMENTNM, ELEMENTCLASS, ELEMENTID FROM ELEMENT WHERE ELEMENTNM like '%' AND TO_DATE(?, 'YYYY-MM-DD') BETWEEN EFFECTIVESTARTDT and EFFECTIVEENDDT AND ELEMENTCLASS = ? ";
	
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	private static final Logger odsLogger = Logger.getLogger(ElementsCacheDAO.class);
	
	private static final int NAME = 1;
	private static final int CLASSTYPE = 2;
	private static final int ID = 3;
	
	private ElementRequest request;
	
	/**
	 * Replaced with a new map on each load, so a map returned earlier keeps its old contents.
	 */
	private HashMap<Integer, Element> elementsMap = new HashMap<Integer, Element>();

	/**
	 * A null version date is set to the current time on the passed request itself.
	 */
	public void setElementRequest(ElementRequest request) {
		this.request = request;
		
		if ( this.request.getVersionDate() == null ) {
			this.request.setVersionDate(new GregorianCalendar());
		}
	}
	
	private List<Element> getElements() {
		elementsMap = new HashMap<Integer, Element>(); //reset the map everytime.

		return getResults(new RowMapper<Element>() {
			@Override
			public Element mapRow(ResultSet rs, int index) throws SQLException {
				ElementType type = ElementType.getById(rs.getInt(CLASSTYPE)); 
				Element element = new Element();
				element.setName(rs.getString(NAME));
				element.setType(type);
				element.setElementId(rs.getInt(ID));
				
				// A repeated element id overwrites the earlier map entry.
				elementsMap.put(element.getElementId(), element);
				return element;
			}
        });
	
	}

	private <T> List<T> getResults(RowMapper<T> rowMapper) {
		JdbcTemplate jt = getJdbcTemplate();
		return jt.query(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
            	PreparedStatement pstmt = null;
            	// -1 means no class filter and binds only the date; any other value, e.g. 5, binds
            	// the date and then 5.
            	if ( request.getClassType() == -1) { //default
            		pstmt = conn.prepareStatement(DB_STATEMENT);
                	pstmt.setString(1, sdf.format(request.getVersionDate().getTime()));
        		} else {
        			pstmt = conn.prepareStatement(CLASS_TYPE_DB_STATEMENT);
	                pstmt.setString(1, sdf.format(request.getVersionDate().getTime()));
	                pstmt.setInt(2, request.getClassType());
        		}
            	return pstmt;
            }
        },
        rowMapper);
	}

	public HashMap<Integer, Element> getElementsMap() {
		// If either statement is not cleared for loading, nothing is queried and the last loaded
		// map, initially empty, is returned.
		if ( CECacheServerConfiguration.shouldLoadTable(DB_STATEMENT) && CECacheServerConfiguration.shouldLoadTable(CLASS_TYPE_DB_STATEMENT)) {
			getElements();
		}
		return elementsMap;
	}

}
