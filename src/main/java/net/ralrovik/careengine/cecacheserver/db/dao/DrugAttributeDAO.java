/*
 * Refreshes the Ehcache cache named "DrugAttribute" from a stored procedure that returns its rows
 * through an Oracle cursor. loadCache prepares a cursor out parameter whose extractor groups the
 * rows by drug code into DrugAttrs objects, each holding a list of HICLIngredient entries. The
 * same extractor then compares the result with the cache: keys no longer returned are removed,
 * unchanged entries are left alone, and new or changed ones are written. Query and processing
 * times are kept in fields that the finally block passes to logPerf.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.ref.drug.DrugAttrs;
import net.ralrovik.careengine.ref.drug.HICLIngredient;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;

public final class DrugAttributeDAO extends BaseDAO implements Loadable {

	/**
	 * Common suffix for all PL/SQL package names
	 */
	private static final String PKG_SUFFIX = 
		CECacheServerConfiguration.getInstance().getSqlPackageSuffix();
	
	/**
	 * Stored procedure call to be executed
	 */
	protected static final String sql = 
		new StringBuilder("call ODS.CEPKG_OPERATIONAL").append(PKG_SUFFIX)
			.append(".GETDRUGATTRIBUTES(?)").toString();

	private final CacheManager ehCacheManager;
	
	private static final Logger log = Logger.getLogger(DrugAttributeDAO.class);
	
	/**
	 * qTime is the milliseconds from the start of loadCache to the end of reading rows. pTime is
	 * the time spent after that on the comparison and the cache writes.
	 */
	private long qTime = 0;
	private long pTime = 0;
	
	/**
	 * @throws Exception
	 */
	public DrugAttributeDAO(CacheManager cacheManager) throws Exception {
		super();
		this.ehCacheManager = cacheManager;
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.ralrovik.careengine.cecacheserver.db.dao.Loadable#getName()
	 */
	public String getName() {
		return "DrugAttribute";
	}

	/*
	 * (non-Javadoc)
	 * @see net.ralrovik.careengine.cecacheserver.db.dao.Loadable#loadCache()
	 */
	@SuppressWarnings("unchecked")
	public void loadCache() throws Exception {
		log.info("Loading cache: " + getName());
		final long startTime = System.currentTimeMillis();
		long recordCount = 0;
		try {
			
			Cache ehCache = ehCacheManager.getCache(getName());
			boolean isCacheLoading = CECacheServerConfiguration.isCacheLoading();
			log.info("Startup Cache Loading - " + isCacheLoading);
			
			// Both maps are created outside the extractor so the final log line can report their
			// sizes. deleteDrugAttrs uses only its keys.
			final HashMap<String,DrugAttrs> deleteDrugAttrs = new HashMap<String,DrugAttrs>();
			final HashMap<String,DrugAttrs> newDrugAttrs = new HashMap<String,DrugAttrs>();
			
			List<SqlParameter> params = new ArrayList<SqlParameter>();
			SqlOutParameter resultsParam = 
				new SqlOutParameter("results", OracleTypes.CURSOR, 
						new ResultSetExtractor() {
					
					@Override
					public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
						try {
							while (rs.next()) {
									
								String code = rs.getString(1);
								// Rows with a null code are skipped. The first row for a code
								// supplies the drug-level fields and the first ingredient, and
								// interns the class and description strings. Each later row with
								// that code only appends another ingredient. Example: three rows
								// for code X yield one DrugAttrs with three ingredients.
								if(code !=null){
									if(!newDrugAttrs.containsKey(code)){
										DrugAttrs drugAttrs = new DrugAttrs();
										drugAttrs.setBrandIndicator(rs.getString(2));
										drugAttrs.setTherapeuticEquivIndicator(rs.getString(3));
										drugAttrs.setDrugClass(rs.getString(4));
										drugAttrs.setGcnSqNum(rs.getLong(5));
										
										List<HICLIngredient> lstHICLIngredients = new ArrayList<HICLIngredient>();
										HICLIngredient hiclObj = new HICLIngredient();
										hiclObj.setHIC3SeqNbr(rs.getInt(6));
										String sHICClass = rs.getString(7);
										hiclObj.setsHICClass(sHICClass == null ? null : sHICClass.intern());
										String description = rs.getString(8);
										hiclObj.setHIC3Description(description == null ? null : description.intern());
										hiclObj.setHICLSeqNbr(rs.getInt(9));
										
										lstHICLIngredients.add(hiclObj);
										drugAttrs.setLstHICLIngredients(lstHICLIngredients);
										newDrugAttrs.put(code, drugAttrs);
									}else{
										DrugAttrs drugAttrs = newDrugAttrs.get(code);
										List<HICLIngredient> lstHICLIngredients = drugAttrs.getLstHICLIngredients();
										HICLIngredient hiclObj = new HICLIngredient();
										hiclObj.setHIC3SeqNbr(rs.getInt(6));
										hiclObj.setsHICClass(rs.getString(7));
										hiclObj.setHIC3Description(rs.getString(8));
										hiclObj.setHICLSeqNbr(rs.getInt(9));
										lstHICLIngredients.add(hiclObj);
										drugAttrs.setLstHICLIngredients(lstHICLIngredients);
										newDrugAttrs.put(code, drugAttrs);
									}
								}
							}
							
							qTime = System.currentTimeMillis() - startTime;
							
							DrugAttrs existAttr = null;
							DrugAttrs newAttr = null;
							// An existing key missing from the new result is scheduled for
							// removal. An existing key with an equal brand indicator, therapeutic
							// equivalence indicator, drug class, GCN number and ingredient list is
							// dropped from newDrugAttrs and not rewritten. A null in any of the
							// first three existing fields forces a rewrite.
							List existingDrugAttrs = ehCache.getKeys();
							for (Object obj : existingDrugAttrs) {	
								if(!newDrugAttrs.containsKey(obj))
								{
									deleteDrugAttrs.put(obj.toString(), null);
								}
								else
								{
									existAttr = (DrugAttrs)ehCache.get(obj).getObjectValue();
									newAttr = newDrugAttrs.get(obj);
									if( (existAttr != null && newAttr != null)
										&& (existAttr.getBrandIndicator() != null)
										&&(existAttr.getTherapeuticEquivIndicator() != null)
										&&(existAttr.getDrugClass() != null)
										&& (existAttr.getBrandIndicator().equals(newAttr.getBrandIndicator()))
										&&(existAttr.getTherapeuticEquivIndicator().equals(newAttr.getTherapeuticEquivIndicator()))
										&&(existAttr.getDrugClass().equals(newAttr.getDrugClass()))
										&&(Objects.equals(existAttr.getGcnSqNum(), newAttr.getGcnSqNum()))
										&&(Objects.equals(existAttr.getLstHICLIngredients(), newAttr.getLstHICLIngredients()))
										)
									{								//If it exists and it has not been updated, don't store again
										// Removing the key here keeps unchanged entries from being
										// rewritten, and makes the Added count in the log cover
										// only new or changed entries.
										newDrugAttrs.remove(obj);
									}
								}
							}
										
							Element element;
							for (Object obj : newDrugAttrs.keySet()) {
								element = new Element(obj, newDrugAttrs.get(obj));
								// In Ehcache's put(Element, boolean), the flag is
								// doNotNotifyCacheReplicators, so the writes are not sent to
								// replicators while startup loading is reported.
								ehCache.put(element, isCacheLoading);
							}
							
							// Removals run after the writes. A key is never in both maps, because
							// only keys missing from the new result are scheduled for deletion.
							for (Object obj : deleteDrugAttrs.keySet()) {
								ehCache.remove(obj);
							}
							
							pTime = System.currentTimeMillis() - startTime - qTime;
								
						} catch (SQLException sqlex) {
							// SQLException is rethrown. Any other exception is printed and
							// rethrown wrapped in an SQLException, so loadCache fails.
							sqlex.printStackTrace();
							throw sqlex;
						} catch (Exception ex) {
							ex.printStackTrace();
							throw new SQLException(ex.toString(), ex);
						}
						return new Object();
					}
				});
				params.add(resultsParam);
			
			// Gated on a from-clause string rather than on the call text. When it is false nothing
			// runs, the cache keeps its contents, and the Added and Removed counts are zero.
			if(CECacheServerConfiguration.shouldLoadTable("from ods.druglist dg ,ods.VWREFGCNDRUG vdg " +
					",ods.VWREFGCNTHERAPEUTICCLASSXREF vcn, ods.VWREFHICTHERAPEUTICCLASS vhicl")) {

				JdbcTemplate jt = getJdbcTemplate();
				jt.call( new CallableStatementCreator() {

						public CallableStatement createCallableStatement(Connection con) throws SQLException {
							CallableStatement stmt = con.prepareCall(sql);
							stmt.registerOutParameter(1, OracleTypes.CURSOR);
							return stmt;
						}
				
					},
					params);
			}

			// Example: a cache holding A, B and C, and a result holding A unchanged, B changed and
			// D, ends with A, B and D. The log then reports 3 total records, Added: 2 and Removed:
			// 1.
			recordCount += ehCache.getSize();
			log.info(String.format("%-42s",(getName() + " Cache loaded successfully.")) + " Total records: " + 
					ehCache.getSize() +
					" [Added: " + newDrugAttrs.size() + ", Removed: " +
					deleteDrugAttrs.size() + "]");
		} finally {
			// Runs even when loading throws, so timings are logged for failed loads too. In that
			// case recordCount stays 0 unless the cache size was already read.
			logPerf(getName(), recordCount, qTime, pTime);
		}
	}

}
