/*
 * Loads supplier reference data from the database and stores it in Ehcache as one map under one
 * element. loadCache runs five loaders in a fixed sequence: suppliers, supplier families, product
 * thresholds, fulfillment centers and eligibility sources. It puts each result into
 * supplierCacheData under a fixed string key and adds its size to recordCount. It then caches the
 * whole map under the key "Supplier". Each query method fills a local HashMap as a side effect
 * inside its RowMapper and ignores the list that query returns. A query that
 * CECacheServerConfiguration.shouldLoadTable rejects leaves its map empty.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.account.SupplierType;
import net.ralrovik.careengine.bom.state.communication.FulfillmentCenter;
import net.ralrovik.careengine.bom.supplier.PopulationType;
import net.ralrovik.careengine.bom.supplier.Supplier;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.common.InsOrgProcessingMode;
import net.ralrovik.careengine.dvo.SupplierProductThreshold;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class SupplierDAO extends BaseDAO implements Loadable {

	private static final Logger log = Logger.getLogger(SupplierDAO.class);
	
	/**
	 * Sum of the sizes of all five maps, reset at the start of each load; logPerf reports the
	 * partial count even when a step throws.
	 */
	private int recordCount;
	/**
	 * A new map is assigned on every load, so a later load never changes the map that an earlier
	 * load put in the cache.
	 */
	private Map<String,Object> supplierCacheData;
	
	private final CacheManager ehCacheManager; 
	private final Cache ehCache;  
	
	/**
	 * Groups by every selected column except products, and LISTAGG joins the product mnemonics
	 * with commas. A supplier linked to several accounts or projects therefore yields several
	 * rows, and the map in getSuppliers keeps only the last one. The SQL text is also the argument
	 * that shouldLoadTable checks.
	 */
	private final String GETALLSUPPLIER = 
			"select so.supplierorgid supplierorgid, so.orgnm orgnm, so.ahmsupplierid supplierid, so.populationtypemnemonic populationtype, mso.ahmsupplierid masterid,io.INSURANCEORGID accountid, io.processingModeCd processingMdCd ,so.providerassignationcd prvdAssgnCode, psr.projectid projectid, io.financefeedflg financefeedflg, nvl(vws.DATASHARECONSENTFLG,'N') sharedataflg , so.USAGEMNEMONIC supplierType, "
			+" LISTAGG(vws.ceproductmnemoniccd, ',') WITHIN GROUP (ORDER BY 1) as products "
			+" from supplierorganization so, mastersuppliersupplierrelation mssr, mastersupplierorganization mso, insuranceorgsupplierrelation iosr,  "
			+" insuranceorganization io, projectsupplierrelation psr, ODS.VWCEPRODUCTSUBSCRIPTION vws "
			+" where so.supplierorgid = mssr.supplierid and mso.MASTERSUPPLIERORGID = mssr.mastersupplierid and vws.AHMSUPPLIERID= so.AHMSUPPLIERID and  mssr.mastersupplierid = mso.mastersupplierorgid and iosr.supplierid = mssr.supplierid"
			+" and io.insuranceorgid = iosr.insuranceorgid and psr.ahmsupplierid = mso.ahmsupplierid "
			+" group by so.supplierorgid , so.orgnm , so.ahmsupplierid , so.populationtypemnemonic , mso.ahmsupplierid ,  io.INSURANCEORGID , io.processingModeCd  ,so.providerassignationcd , psr.projectid , io.financefeedflg ,  nvl(vws.DATASHARECONSENTFLG,'N')  , so.USAGEMNEMONIC ";
		
	private final String GETSUPPLIERFAMILY = 
			"select familyid, ahmsupplierid from ce.supplierfamilyxref";

	private final String GET_SUPP_ELIG_SRC = 
			"select confignm, configval from ce.refceappconfig where confignm like 'CE.ELIG.SRC.%'";

	
	
	/**
	 * The cache is looked up by getName(), and the same name later serves as the element key in
	 * loadCache.
	 */
	public SupplierDAO(CacheManager che) throws Exception {
		ehCacheManager=che; 
		ehCache = ehCacheManager.getCache(getName());
	}
	
	
	@Override
	public String getName() {
		return "Supplier";
	}

	/**
	 * The five steps run in order, and any exception is printed and rethrown. In that case no
	 * element is put, the cache keeps its previous contents, and the success message is not
	 * logged.
	 */
	@Override
	public void loadCache() throws Exception {
		log.info("Loading cache: " + getName());
		long startTime=System.currentTimeMillis();
		long qTime=0;
		long pTime=0;
		try{
			recordCount=0;
			supplierCacheData = new HashMap<String,Object>();
			
			/*1 getSuppliers*/
			Map<Integer,Supplier> allSuppliers= getSuppliers();
			recordCount+=allSuppliers.size();
			supplierCacheData.put("ALL_SUPPLIER_DETAILS_KEY", allSuppliers);

			/*2 getSupplierFamily*/
			Map<Integer,Set<Integer>> supplierFamily=getSupplierFamily();
			recordCount+=supplierFamily.size(); 
			supplierCacheData.put("SUPPLIER_FAMILY", supplierFamily);
			
			/*3 SupplierProductThresholdDAO*/
			SupplierProductThresholdDAO spTHDao=(SupplierProductThresholdDAO) CECacheServerConfiguration.getInstance().getBean("supplierProductThresholdDAO");
			Map<String, SupplierProductThreshold> supplierProducts = spTHDao.getSupplierProductThresholdMap();
			recordCount+=supplierProducts.size();
			supplierCacheData.put("SUPPLIERPRODUCTTHRESHOLD", supplierProducts);
				
			/*4 RefFulFillCenterDAO*/
			RefFulFillCenterDAO refFCDao=(RefFulFillCenterDAO) CECacheServerConfiguration.getInstance().getBean("fulfillDAO");
			Map<String, FulfillmentCenter> refFullCenter=refFCDao.getReffulfillmentCenter();
			recordCount+=refFullCenter.size();
			supplierCacheData.put("GETREFFULFILLMENTCENTERMAP", refFullCenter);

			/*5 getSupplierEligibilitySource */
			Map<Integer, String> suppEligSrc = getSupplierEligibilitySource();
			recordCount+=suppEligSrc.size();
			supplierCacheData.put("SUPPLIER_ELIG_ODS_SRC", suppEligSrc);
			
			// qTime covers all five database loads; pTime below covers only the cache put.
			qTime=System.currentTimeMillis()-startTime;

			// Readers fetch everything with the single key "Supplier" and then pick a sub-map by
			// its string key, such as "SUPPLIER_FAMILY".
			Element element = new Element(getName(), supplierCacheData);
			ehCache.put(element);

			pTime=(System.currentTimeMillis()-startTime)-qTime;
			
		}catch(Exception ex ){
			ex.printStackTrace();
			throw ex;
		}finally{
			logPerf(getName(),recordCount,qTime,pTime);
		}
		log.info(String.format("%-42s", "Supplier Cache loaded successfully.") + " Total records: " + recordCount); 
	}

	
	public Map<Integer,Supplier> getSuppliers() {
		final Map<Integer, Supplier> supplierDetail= new HashMap<Integer,Supplier>();
		if (CECacheServerConfiguration.shouldLoadTable(GETALLSUPPLIER)) {
			JdbcTemplate jt = getJdbcTemplate();
	
			jt.query(GETALLSUPPLIER, new RowMapper() {
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
					Supplier supplier = new Supplier();
					supplier.setSupplierOrgId(rs.getInt("supplierorgid"));
					supplier.setOrgName(rs.getString("orgnm"));
					// True only when the code is "PCP" in any letter case; a null code gives
					// false.
					supplier.setUsePcpFlag("PCP".equalsIgnoreCase(rs.getString("prvdAssgnCode")));
					supplier.setAhmSupplierId(rs.getInt("supplierid"));
					supplier.setMasterId(rs.getInt("masterid"));
					supplier.setAccountId(rs.getInt("accountid"));
					supplier.setInsOrgProcessingMode(InsOrgProcessingMode.valueOf(rs.getString("processingMdCd")));
					supplier.setProviderAssignationCode(rs.getString("prvdAssgnCode"));
					supplier.setProjectId(rs.getLong("projectid"));
					// Any value other than "N" (in any case), including null, sets the flag to
					// true.
					supplier.setFinanceClaimsflag(!("N".equalsIgnoreCase(rs.getString("financefeedflg"))) ?true:false);
					final String populationType = rs.getString("populationType");
					// Unrecognised or null population codes fall back to PopulationType.NONE.
					if (PopulationType.fromDbCode(populationType) != null) {
						supplier.setPopulationType(PopulationType.fromDbCode(populationType));
					} else {
						supplier.setPopulationType(PopulationType.NONE);
					}
					// The nvl in GETALLSUPPLIER turns a null consent flag into "N", so this call
					// never receives null; only "Y" gives true.
					supplier.setShareDataFlag(rs.getString("sharedataflg").equalsIgnoreCase("Y") ? true : false);
					supplier.setSupplierType(SupplierType.getSupplierTypeByCode(rs.getString("supplierType")));
					supplier.setProductList(rs.getString("products"));
					// Keyed by ahmsupplierid, so a later row for the same supplier replaces the
					// earlier one.
					supplierDetail.put(supplier.getAhmSupplierId(), supplier);
					return supplier;
				}
	
			});
		}
		log.info(String.format("%-42s", "Supplier Cache-all_supplier_details_key loaded successfully.") + " Total records: "+ supplierDetail.size());
		return supplierDetail;
	}
	
	/**
	 * Builds a map from family id to the set of supplier ids in that family. The logged and
	 * counted size is the number of families, not the number of rows.
	 */
	public Map<Integer, Set<Integer>> getSupplierFamily() {
		final Map<Integer, Set<Integer>> supplierFamily = new HashMap<Integer, Set<Integer>>();
		if (CECacheServerConfiguration.shouldLoadTable(GETSUPPLIERFAMILY)) {
			JdbcTemplate jt = getJdbcTemplate();
	
			jt.query(GETSUPPLIERFAMILY, new RowMapper<Object>() {
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
					int familyId = rs.getInt("familyid");
					int supplierId = rs.getInt("ahmsupplierid");
					Set<Integer> suppliers = supplierFamily.get(familyId);
					// The first row seen for a family creates its set, and repeated rows with the
					// same family and supplier are absorbed by the set.
					if (suppliers == null) {
						suppliers = new HashSet<Integer>();
						supplierFamily.put(familyId, suppliers);
					}
					suppliers.add(supplierId);
					return suppliers;
				}
	
			});
		}
		log.info(String.format("%-42s", "Supplier Cache-supplier_family loaded successfully.") + " Total records: "+ supplierFamily.size());
		return supplierFamily;
	}


	/**
	 * Maps a supplier id to an eligibility source read from config rows whose names start with
	 * "CE.ELIG.SRC.". For example, confignm "CE.ELIG.SRC.1234" gives substring(12) = "1234", so
	 * key 1234 maps to its configval.
	 */
	public Map<Integer, String> getSupplierEligibilitySource() {
		final Map<Integer, String> eligSourceBySupp = new HashMap<Integer,String>();
		final String keyPrefix="CE.ELIG.SRC.";
		final int prefixLen = keyPrefix.length();
		if (CECacheServerConfiguration.shouldLoadTable(GET_SUPP_ELIG_SRC)) {
			JdbcTemplate jt = getJdbcTemplate();
	
			jt.query(GET_SUPP_ELIG_SRC, new RowMapper<Object>() {
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
					String configNm = rs.getString(1);
					String configVal = rs.getString(2);
					if (configVal == null) { return null; }  // not sure if this can happen but just in case
					// The config name is CE.ELIG.SRC. followed by the supplier id.
					try {
						Integer supplierId = Integer.valueOf(configNm.substring(prefixLen));
						
						eligSourceBySupp.put(supplierId, configVal);
					} catch (Exception ex) {
						log.warn("getSupplierEligibilitySource error: confignm=" + configNm + ", configval=" + configVal, ex);
					}
					return null;
				}
	
			});
		}
		log.info(String.format("%-42s", "Supplier Cache-supplier_elig_src_config loaded successfully.") + " Total records: "+ eligSourceBySupp.size());
		return eligSourceBySupp;
	}
}
