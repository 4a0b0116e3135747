/*
 * Reads supplier product thresholds from two tables and indexes them by
 * SupplierProductThreshold.getKey(). getSupplierProductThresholdMap builds the list through
 * getSupplierProductThresholds and then copies it into the map. SupplierDAO.loadCache calls that
 * map method through the bean registry.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.dvo.SupplierProductThreshold;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class SupplierProductThresholdDAO extends BaseDAO{
	private static final Logger log = Logger.getLogger(SupplierProductThresholdDAO.class);
	
 
	/**
	 * The union puts operational product codes and subproduct codes in the same second column.
	 * Identical rows from both tables collapse to one.
	 */
	public static final String  SUPPLIERPRODUCTTHRESHOLDSQL = 
			"select s.ahmsupplierid, spt.operationalproductcd, spt.thresholdminpoints, spt.thresholdmaxpoints "
			+ "from ce.supplierproductthreshold spt, ods.supplierorganization s "
			+ "where spt.AHMSUPPLIERID = s.AHMSUPPLIERID "
			+ "union "
			+ "select s.ahmsupplierid, spt.subproductmnemoniccd, spt.thresholdminpoints, spt.thresholdmaxpoints "
			+ "from ce.suppliersubproductthreshold spt, ods.supplierorganization s "
			+ "where spt.AHMSUPPLIERID = s.AHMSUPPLIERID";
	
	public SupplierProductThresholdDAO() throws Exception {
		super();
	}
	
	public List<SupplierProductThreshold> getSupplierProductThresholds() {
		final List<SupplierProductThreshold> thresholds = new ArrayList<SupplierProductThreshold>();
		// When shouldLoadTable rejects the SQL, the list stays empty and the map built from it is
		// empty too.
		if (CECacheServerConfiguration.shouldLoadTable(SUPPLIERPRODUCTTHRESHOLDSQL)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(SUPPLIERPRODUCTTHRESHOLDSQL, new RowMapper<Object>(){
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				int ahmSupplierId = rs.getInt(1);
				String product = rs.getString(2);
				int minPoints = rs.getInt(3);
				// wasNull must be read straight after each getInt, because getInt returns 0 for
				// NULL. A missing bound then becomes Integer.MAX_VALUE: min NULL and max 50 gives
				// (MAX_VALUE, 50).
				boolean minwasnull=rs.wasNull();
				int maxPoints = rs.getInt(4);
				boolean maxwasnull=rs.wasNull();
				
				if(minwasnull){minPoints=Integer.MAX_VALUE;}
				if(maxwasnull){maxPoints=Integer.MAX_VALUE;}
				
				SupplierProductThreshold spf = new SupplierProductThreshold(ahmSupplierId, product, minPoints, maxPoints);
				thresholds.add(spf);
				return thresholds;
		    }
			});
		}
		return thresholds;
	}
	

	public Map<String, SupplierProductThreshold> getSupplierProductThresholdMap() {
		Map<String, SupplierProductThreshold> supplierProductThresholdMap = new HashMap<String, SupplierProductThreshold>();
		List<SupplierProductThreshold> supplierProductThresholdList = getSupplierProductThresholds();
		for (SupplierProductThreshold spt : supplierProductThresholdList) {
			// Entries with the same key overwrite earlier ones, so the map can end up smaller than
			// the list.
			supplierProductThresholdMap.put(spt.getKey(), spt);
		}
		log.info(String.format("%-42s", "Supplier Cache-supplierproductthreshold loaded successfully.") + " Total records: " + supplierProductThresholdMap.size());
		return supplierProductThresholdMap;
	}


}
