/*
 * Builds the single Ehcache entry behind the "AccountPackage" cache. loadCache runs a fixed series
 * of JDBC loaders and stores each result under a string key in one shared map,
 * accountPackageCacheData, then puts that whole map into the cache as one Element. The loaders
 * cover communication messages and methods, message text, a fixed fulfillment map, several
 * account-id lists, all active account packages, and per-supplier recommendation, setup and
 * package data. The order matters. commMessages and commMethods are kept in fields before the
 * supplier loaders pass them on. The global account-package map is stored before supplier data
 * resolves package ids against it. The production-supplier pass runs before the pending pass,
 * which only fills sections the production pass left empty.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import gnu.trove.TIntObjectHashMap;
import gnu.trove.TLongObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.acctpkg.IAccountPackage;
import net.ralrovik.careengine.bom.acctpkg.MHSAccountPackage;
import net.ralrovik.careengine.bom.state.MemberHealthProfileType;
import net.ralrovik.careengine.bom.state.communication.CommunicationMessage;
import net.ralrovik.careengine.bom.state.communication.CommunicationMessageIF;
import net.ralrovik.careengine.bom.state.communication.CommunicationMethod;
import net.ralrovik.careengine.bom.state.communication.CommunicationSetup;
import net.ralrovik.careengine.bom.state.communication.CommunicationSetupIF;
import net.ralrovik.careengine.bom.state.msg.Message;
import net.ralrovik.careengine.bom.state.msg.MessageText;
import net.ralrovik.careengine.bom.state.msg.MsgLanguageEnum;
import net.ralrovik.careengine.bomext.RecommendationCommunicationDVO;
import net.ralrovik.careengine.bomext.RecommendationPartyEnum;
import net.ralrovik.careengine.careplan.bom.acctpkg.CPAccountPackage;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.dvo.ProductType;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * A Loadable cache loader. The constructor binds the named Ehcache cache once, and each loadCache
 * call builds a fresh data map and replaces the single element in that cache.
 */
public class AccountPackageDAO extends BaseDAO implements Loadable {

	/**
	 * Groups the rows of GETALLCPACCTPKGS by account package id (column 1) into one
	 * CPAccountPackage each. For example, rows (7,'X',a,1,'Y') and (7,'X',b,2,'N') give one
	 * package 7 holding two care plan items.
	 */
	protected class CPAcctPkgRSExtracter implements
			ResultSetExtractor<Map<Long, CPAccountPackage>> {
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.springframework.jdbc.core.ResultSetExtractor#extractData(java
		 * .sql.ResultSet)
		 */
		@Override
		public Map<Long, CPAccountPackage> extractData(ResultSet rs)
				throws SQLException, DataAccessException {
			// A null result set yields the empty map, so callers never receive null from this
			// extractor.
			Map<Long, CPAccountPackage> retMap = new HashMap<>();
			if (rs != null) {
				while (rs.next()) {
					// getLong returns 0 for SQL NULL, so a NULL id would group under key 0.
					Long acctPkgId = rs.getLong(1);
					CPAccountPackage cpPkg = retMap.get(acctPkgId);
					if (cpPkg == null) {
						cpPkg = new CPAccountPackage();
						cpPkg.setAccountPackageId(acctPkgId);
						// The product is taken only from the first row seen for an id; column 2 on
						// later rows for the same id is ignored.
						cpPkg.setProduct(ProductType.getProductTypeByCode(rs
								.getString(2)));
						retMap.put(acctPkgId, cpPkg);
					}
					// Every row, including the one that created the package, adds a source type,
					// item id and flag from columns 3 to 5.
					cpPkg.add(CPSourceTypeEnum.fromDbCode(rs.getString(3)),
							rs.getLong(4), rs.getString(5));
				}
				return retMap;
			} else {
				return retMap;
			}
		}
	}

	/**
	 * Groups the rows of GETALLMHSACCTPKGS by account package id into MHSAccountPackage objects.
	 * Each row adds one state entry, so a package with three xref rows ends up with three entries.
	 */
	protected class MHSAcctPkgRSExtracter implements
			ResultSetExtractor<Map<Long, MHSAccountPackage>> {
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.springframework.jdbc.core.ResultSetExtractor#extractData(java
		 * .sql.ResultSet)
		 */
		@Override
		public Map<Long, MHSAccountPackage> extractData(ResultSet rs)
				throws SQLException, DataAccessException {
			Map<Long, MHSAccountPackage> retMap = new HashMap<>();
			if (rs != null) {
				while (rs.next()) {
					Long acctPkgId = rs.getLong(1);
					MHSAccountPackage mhsPkg = retMap.get(acctPkgId);
					if (mhsPkg == null) {
						mhsPkg = new MHSAccountPackage();
						mhsPkg.setAccountPackageId(acctPkgId);
						mhsPkg.setProduct(ProductType.getProductTypeByCode(rs
								.getString(2)));
						retMap.put(acctPkgId, mhsPkg);
					}
					// The arguments follow the select list from column 3 onward: state type code,
					// state component id, widget flag, extract flag, panel flag and letter flag.
					// The extract flag is never NULL because the query wraps it in nvl(...,'N').
					mhsPkg.add(MemberHealthProfileType
							.getMemberHealthProfileByCode(rs.getString(3)),
							rs.getLong(4), rs.getString(5), rs.getString(6),
							rs.getString(7), rs.getString(8));
				}
				return retMap;
			} else {
				return retMap;
			}
		}
	}

	/**
	 * Turns supplier/product/package rows into supplier id → (product → account package id). Both
	 * supplier queries share it, so their column order must stay identical.
	 */
	protected class SuppAcctPkgIdRSExtracter implements
			ResultSetExtractor<Map<Long, Map<ProductType, Long>>> {
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.springframework.jdbc.core.ResultSetExtractor#extractData(java
		 * .sql.ResultSet)
		 */
		@Override
		public Map<Long, Map<ProductType, Long>> extractData(ResultSet rs)
				throws SQLException, DataAccessException {
			Map<Long, Map<ProductType, Long>> retMap = new HashMap<>();
			if (rs != null) {
				while (rs.next()) {
					Long suppId = rs.getLong(1);
					Map<ProductType, Long> suppPkgIds = retMap.get(suppId);
					if (suppPkgIds == null) {
						suppPkgIds = new HashMap<>();
						retMap.put(suppId, suppPkgIds);
					}
					// A second row with the same supplier and product replaces the earlier package
					// id, leaving one id per product.
					suppPkgIds.put(
							ProductType.getProductTypeByCode(rs.getString(2)),
							rs.getLong(3));
				}
				return retMap;
			} else {
				return retMap;
			}
		}
	}

	private static final Logger log = Logger
			.getLogger(AccountPackageDAO.class);

	/**
	 * Running total for the whole loadCache call. It is reset at the start and also increased by
	 * loadSupplierCommData. The local recordCount in the supplier loaders shadows it and never
	 * feeds into it.
	 */
	private int recordCount;

	/**
	 * The value stored in the cache element, built anew on every loadCache. The supplier loaders
	 * read ACCOUNTPACKAGES and SUPPLIER_RECOMMENDATIONS back out of it, so those keys must be put
	 * before the loaders are called.
	 */
	private Map<String, Object> accountPackageCacheData;

	private final CacheManager ehCacheManager;

	private final Cache ehCache;

	/**
	 * Kept as fields, not just as map entries, because both supplier loaders hand them to
	 * MemberHealthProfileDAO when building communication setups.
	 */
	private Map<Integer, List<CommunicationMessageIF>> commMessages;

	private Map<Integer, List<CommunicationMethod>> commMethods;

	/**
	 * Only active packages are returned. The inner join drops packages that have no state xref
	 * rows. Column positions are read by index in MHSAcctPkgRSExtracter.
	 */
	protected final String GETALLMHSACCTPKGS = "select ap.acctpackageid, ap.productmnemoniccd, apsx.statetypecd, apsx.statecomponentid,apsx.WIDGETENABLEDFLG, nvl(apsx.extractflg,'N') extractflg, apsx.CPLPANELFLG, apsx.CPLLETTERFLG"
			+ " from ce.acctpackage ap,"
			+ " ce.acctpackagestatexref apsx"
			+ " where ap.acctpackageid = apsx.acctpackageid"
			+ " and ap.activeflag = 'Y'";

	/**
	 * Same shape as the MHS query but joins the care plan item xref. Column positions are read by
	 * index in CPAcctPkgRSExtracter.
	 */
	public static final String GETALLCPACCTPKGS = "select ap.acctpackageid, ap.productmnemoniccd, apcpix.sourcetypecd, apcpix.careplanitemid, apcpix.highpriorityflg"
			+ " from ce.acctpackage ap,"
			+ " ce.acctpackagecareplanitemxref apcpix"
			+ " where ap.acctpackageid = apcpix.acctpackageid"
			+ " and ap.activeflag = 'Y'";

	/**
	 * Takes one bind parameter, the supplier id. Its columns match SuppAcctPkgIdRSExtracter.
	 */
	protected final String GETSUPPACCTPKGIDS = "select sapxref.ahmsupplierid, ap.productmnemoniccd, ap.acctpackageid"
			+ " from supplierorganization so, ce.supplieracctpackagexref sapxref, ce.acctpackage ap"
			+ " where so.ahmsupplierid = ? and so.ahmsupplierid=sapxref.ahmsupplierid and sapxref.acctpackageid = ap.acctpackageid and ap.activeflag = 'Y'";


	/**
	 * Same columns as GETSUPPACCTPKGIDS but with no parameter; it covers every supplier whose
	 * productionstatus is 'Production'.
	 */
	protected final String GETALLSUPPACCTPKGIDS = "select sapxref.ahmsupplierid, ap.productmnemoniccd, ap.acctpackageid"
			+ " from supplierorganization so, ce.supplieracctpackagexref sapxref, ce.acctpackage ap"
			+ " where so.productionstatus = 'Production' and so.ahmsupplierid=sapxref.ahmsupplierid and sapxref.acctpackageid = ap.acctpackageid and ap.activeflag = 'Y'";
	
	/**
	 * Only English (LANGUAGECOD 'EN') text is joined. The title in column 7 is selected, but
	 * getCommunicationMessages reads only columns 1 to 6.
	 */
	private final String GETCOMMTEXT = "select cr.COMMSETUPATTRIBUTESKEY, cr.DATASOURCENAME, cr.GENDERCODE, cr.MINAGENBR, cr.MAXAGENBR, text.MESSAGEID, text.MESSAGETITLE from commmsgcriteria cr, COMMTEXTMSGCRITERIAXREF xref, commtext text where cr.COMMMSGCRITERIASKEY = xref.COMMMSGCRITERIASKEY and xref.MESSAGEID = text.MESSAGEID and text.LANGUAGECOD = 'EN'";

	private final String GETCOMMMETHOD = "select commsetupattributeskey, commmethodmnemonic from COMMSETUPMETHODXREF ";

	/**
	 * Unlike GETCOMMTEXT, this query reads every language and reading level; getMessageText groups
	 * them per message id.
	 */
	private final String GETMSGTXT = "select ct.messageid, ct.languagecod, ct.readinglevel, ct.messagetitle, ct.messagetext from ce.commtext ct";

	/**
	 * Distinct insurance org ids of suppliers whose CP subscription is in effect now: the start
	 * date is on or before sysdate, and the end date is null or on or after sysdate.
	 */
	private static final String DUP_ACCT_ID_LIST = "select distinct iosr.insuranceorgid " + 
															  "from ods.supplierorganization so, " + 
															  "ods.vwceproductsubscription vw, " + 
															  "ods.insuranceorgsupplierrelation iosr " + 
															  "where so.ahmsupplierid = vw.ahmsupplierid " + 
															  "and vw.ceproductmnemoniccd = 'CP' " + 
															  "and vw.effectivestartdt <= sysdate " + 
															  "and (vw.effectiveenddt is null or vw.effectiveenddt >= sysdate) " + 
															  "and so.supplierorgid = iosr.supplierid ";

	/**
	 * Reads a single config row whose value is parsed as a comma-separated list of account ids.
	 */
	public static final String PATIENT_LEVEL_ALERT_ACCT_SQL="SELECT configVal FROM CE.RefCEAppConfig WHERE UPPER(configNm) = 'PATIENT_LEVEL_ALERTS_ACCT_IDS'";
	
	/**
	 * The cache must already be configured in the manager under the name from getName, since
	 * loadCache puts into it without checking.
	 */
	public AccountPackageDAO(CacheManager che) throws Exception {
		// Get EhCacheManager
		ehCacheManager = che;
		// Get Cache
		ehCache = ehCacheManager.getCache(getName());
	}

	@Override
	public String getName() {
		// Used as the cache name, as the label in every perf log, and it matches the literal
		// element key used in loadCache.
		return "AccountPackage";
	}

	@Override
	public void loadCache() throws Exception {
		// Each loader's result is counted by its size, which is the number of map keys or list
		// entries, not the number of database rows. For example, commMessages counts distinct
		// setup keys.
		log.info(new StringBuilder("Loading cache: ").append(getName())
				.toString());
		final long startTime = System.currentTimeMillis();
		try {
			recordCount = 0;
			accountPackageCacheData = new HashMap<>();
			// commMessages and commMethods must be assigned here, before loadSupplierCommData,
			// which passes these fields to the supplier loaders.
			commMessages = getCommunicationMessages();
			recordCount += commMessages.size();
			accountPackageCacheData.put("COMMUNICATIONMESSAGES", commMessages);
			commMethods = getCommunicationMethods();
			recordCount += commMethods.size();
			accountPackageCacheData.put("COMMUNICATIONMETHODS", commMethods);

			Map<Long, Message> messageTxt = getMessageText();
			recordCount += messageTxt.size();
			accountPackageCacheData.put("MESSAGETEXT", messageTxt);

			Map<ProductType, List<String>> fullFillmentInc = getProductFulfillmentInc();
			recordCount += fullFillmentInc.size();
			accountPackageCacheData.put("MEMBER_OPT_OUT_FFCENTER_INC",
					fullFillmentInc);
			
			List<Long> mkSupplierNotfication = getHealthEventMarkerAcctIDs();
			recordCount += mkSupplierNotfication.size();
			accountPackageCacheData.put("MARKER_SUPPLIER_NOTIFCATION",
					mkSupplierNotfication);
			
			List<Long> dupDataForTheseAcctIds = getListOfAcctIdsForWhichWeWillSaveToDupTables();
			recordCount += dupDataForTheseAcctIds.size();
			accountPackageCacheData.put("DUP_DATA_FOR_SPECIFIED_ACCOUNT_IDS",
					dupDataForTheseAcctIds);
			
			List<Long> piqAlertsAcctIds = getPIQAlertsAccountIDs();
			recordCount += piqAlertsAcctIds.size();
			accountPackageCacheData.put("PIQ_ALERTS_ACCOUNT_IDS",
					piqAlertsAcctIds);

			List<Long> piqCDMAcctIds = getPIQCDMAccountIDs();
			recordCount += piqCDMAcctIds.size();
			accountPackageCacheData.put("PIQ_CDM_ACCOUNT_IDS",
					piqCDMAcctIds);

			List<Long> patientLevelAlertAcctIds = getPatientLevelAlertAccountIDs();
			recordCount += patientLevelAlertAcctIds.size();
			accountPackageCacheData.put("PATIENT_LEVEL_ALERTS_ACCOUNT_IDS",
					patientLevelAlertAcctIds);

		
			// Adds ACCOUNTPACKAGES and SUPPLIER_RECOMMENDATIONS to the same map, so it has to run
			// before the map is wrapped in the element.
			loadSupplierCommData();
			// The element is put only after every loader has succeeded; on an exception the put is
			// skipped and the cache keeps whatever element it held before.
			Element element = new Element("AccountPackage", accountPackageCacheData);
			ehCache.put(element);
		} catch (Exception ex) {
			// The exception is printed and rethrown; the finally block still logs the partial
			// record count and elapsed time.
			ex.printStackTrace();
			throw ex;
		} finally {
			logPerf(getName(), recordCount,
					System.currentTimeMillis() - startTime);
		}
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache loaded successfully."))
				.append(" Total records: ").append(recordCount).toString());
	}

	/**
	 * Groups GETCOMMTEXT rows by column 1 into lists of CommunicationMessage. The RowMapper fills
	 * commMsgMap as a side effect, and the list that query returns is discarded. When
	 * shouldLoadTable declines the SQL, the empty map is returned.
	 */
	public Map<Integer, List<CommunicationMessageIF>> getCommunicationMessages() {
		final Map<Integer, List<CommunicationMessageIF>> commMsgMap = new HashMap<>();
		final long startTime = System.currentTimeMillis();
		try {
			if (CECacheServerConfiguration
					.shouldLoadTable(GETCOMMTEXT)) {
				JdbcTemplate jt = getJdbcTemplate();
				jt.query(GETCOMMTEXT, new RowMapper() {

					@Override
					public Object mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						int statePackageId = rs.getInt(1);
						List<CommunicationMessageIF> list = commMsgMap
								.get(statePackageId);
						if (list == null) {
							list = new ArrayList<CommunicationMessageIF>();
							commMsgMap.put(statePackageId, list);
						}
						CommunicationMessage msg = new CommunicationMessage();
						list.add(msg);
						String dsn = rs.getString(2);
						// A null data source or gender leaves that property unset on the message
						// instead of looking up a code.
						if (dsn != null) {
							msg.setDataSourceType(CommunicationMessageIF.DataSourceType
									.getDataSourceByCode(dsn));
						}
						String gender = rs.getString(3);
						if (gender != null) {
							msg.setGender(Gender.getGenderByCode(gender));
						}
						int minage = rs.getInt(4);
						// wasNull must be checked right after getInt, because getInt returns 0 for
						// NULL. This keeps a real age 0 apart from no limit, which is stored as
						// -1. For example, minage NULL and maxage 64 give minAge -1 and maxAge 64.
						if (rs.wasNull()) {
							msg.setMinAge(-1);
						} else {
							msg.setMinAge(minage);
						}
						int maxage = rs.getInt(5);
						if (rs.wasNull()) {
							msg.setMaxAge(-1);
						} else {
							msg.setMaxAge(maxage);
						}
						msg.setMessageId(rs.getInt(6));
						return msg;
					}
				});
			}
		} finally {
			// Runs even if the query throws, so the perf log records how many keys were filled
			// before the failure.
			long timeTook = (System.currentTimeMillis() - startTime);
			logPerf(getName(), "COMMUNICATIONMESSAGES", commMsgMap.size(),
					timeTook);
		}
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache-communicationmessages loaded successfully."))
				.append(" Total records: ").append(commMsgMap.size())
				.toString());
		return commMsgMap;
	}

	/**
	 * Groups GETCOMMMETHOD rows by setup attributes key. Each row appends the method resolved from
	 * its mnemonic, so duplicate rows produce duplicate list entries.
	 */
	public Map<Integer, List<CommunicationMethod>> getCommunicationMethods() {
		final Map<Integer, List<CommunicationMethod>> commMethodMap = new HashMap<>();
		final long startTime = System.currentTimeMillis();
		try {
			if (CECacheServerConfiguration
					.shouldLoadTable(GETCOMMMETHOD)) {		
				JdbcTemplate jt = getJdbcTemplate();
				jt.query(GETCOMMMETHOD, new RowMapper() {

					@Override
					public Object mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						int statePackageId = rs.getInt(1);
						CommunicationMethod method = null;
						List<CommunicationMethod> list = commMethodMap
								.get(statePackageId);
						if (list == null) {
							list = new ArrayList<CommunicationMethod>();
							commMethodMap.put(statePackageId, list);
						}
						method = CommunicationMethod.getCommunicationMethod(rs
								.getString(2));
						list.add(method);
						return method;
					}
				});
			}
		} finally {
			logPerf(getName(), "COMMUNICATIONMETHODS", commMethodMap.size(),
					System.currentTimeMillis() - startTime);
		}
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache-communicationmethods loaded successfully."))
				.append(" Total records: ").append(commMethodMap.size())
				.toString());
		return commMethodMap;
	}

	/**
	 * This is used to get the communication message text.
	 * 
	 * @return Map<Long, Message> - Map of communication text.
	 */
	private Map<Long, Message> getMessageText() {
		// Each row becomes one MessageText and is appended to the Message for its id. The Message
		// is created on the first row for that id. For example, EN and ES rows for id 12 give one
		// Message with two texts.
		final JdbcTemplate jt = getJdbcTemplate();
		final Map<Long, Message> retMap = new HashMap<>();
		final long startTime = System.currentTimeMillis();
		try {
			if (CECacheServerConfiguration
					.shouldLoadTable(GETMSGTXT)) {
				jt.query(GETMSGTXT, new RowCallbackHandler() {
					@Override
					public void processRow(ResultSet rs) throws SQLException {
						MessageText text = new MessageText();
						Long messageId = rs.getLong(1);
						text.setLanguage(MsgLanguageEnum.fromDbCode(rs
								.getString(2)));
						int rl = rs.getInt(3);
						// A NULL reading level is stored as -1, separate from a real level 0, by
						// checking wasNull right after getInt.
						if (rs.wasNull()) {
							text.setReadingLevel(-1);
						} else {
							text.setReadingLevel(rl);
						}
						text.setTitle(rs.getString(4));
						text.setText(rs.getString(5));
						Message message = retMap.get(messageId);
						if (message == null) {
							message = new Message();
							message.setMessageId(messageId);
							retMap.put(messageId, message);
						}
						message.addMessageText(text);
					}

				});
			}
		} finally {
			logPerf(getName(), "MESSAGETEXT", retMap.size(),
					System.currentTimeMillis() - startTime);
		}
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache-getmessagetext loaded successfully."))
				.append(" Total records: ").append(retMap.size()).toString());
		return retMap;
	}
	
	/**
	 * Builds the fulfillment centers included per product.
	 * 
	 * @return Map<ProductType, List<String>> - fulfillment centers by product.
	 */
	private Map<ProductType, List<String>> getProductFulfillmentInc() {
		// Builds a fixed map in code, without a query: CEMM and CEWC both map to the same list
		// instance holding "PORT" and "PHR". unmodifiableMap only stops products being added or
		// replaced in the map itself.
		long startTime = System.currentTimeMillis();
		Map<ProductType, List<String>> finalPrdFullFillment = null;
		Map<ProductType, List<String>> productFullfillmentCtrInc = new HashMap<>();
		List<String> incFullFillmentList = new ArrayList<>();
		incFullFillmentList.add("PORT");
		incFullFillmentList.add("PHR");
		
		productFullfillmentCtrInc.put(ProductType.CEMM, incFullFillmentList);
		productFullfillmentCtrInc.put(ProductType.CEWC, incFullFillmentList);
		finalPrdFullFillment = Collections.unmodifiableMap(productFullfillmentCtrInc);
		logPerf(getName(), "MEMBER_OPT_OUT_FFCENTER_INC", finalPrdFullFillment.size(),
				System.currentTimeMillis() - startTime);
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache-member_opt_out_fullfillment loaded successfully."))
				.append(" Total records: ").append(finalPrdFullFillment.size())
				.toString());
		
		return finalPrdFullFillment;
	}
	
	/**
	 * Loads the global account packages first because both supplier loaders resolve package ids
	 * against ACCOUNTPACKAGES. The production pass runs before the pending pass because the
	 * pending pass skips any supplier section already filled.
	 */
	private void loadSupplierCommData() {
		final long startTime = System.currentTimeMillis();
		Map<Long, IAccountPackage> acctPkgs = getAllAccountPackages();
		recordCount += acctPkgs.size();
		accountPackageCacheData.put("ACCOUNTPACKAGES", acctPkgs);

		// Initialize Supplier Data Map
		Map<Integer, Map<String, Object>> supplierCache = new HashMap<>();
		// supplierCache is put into the shared map before the loaders run, because they fetch it
		// by this key instead of receiving it as a parameter.
		accountPackageCacheData.put("SUPPLIER_RECOMMENDATIONS", supplierCache);
		loadProductionSupplierCommData();
		loadPendingSupplierCommData();
		recordCount += supplierCache.size();
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache-supplier_recommendations loaded successfully."))
				.append(" Total records: ").append(supplierCache.size()).toString());

		// The perf count adds supplier entries and global account packages, so it differs from the
		// separate per-loader counts.
		logPerf(getName(), "SUPPLIER_RECOMMENDATIONS", supplierCache.size()+acctPkgs.size(), System.currentTimeMillis() - startTime);
	}

	/**
	 * Fills supplierCache for production suppliers in three passes. The passes add recommendations
	 * with their party map, then product communication setups, then per-product account packages.
	 * Each pass has its own perf log. Any exception is logged and rethrown as a CEException, which
	 * aborts loadCache.
	 */
	private void loadProductionSupplierCommData() {
		long startTime = System.currentTimeMillis();
		// Local counter that shadows the field; it only feeds these perf logs and is reset before
		// each pass.
		long recordCount = 0;
		try {
			RecommendationDAO recCommDAO = (RecommendationDAO) CECacheServerConfiguration
					.getInstance().getBean("recommendationDAO");
			MemberHealthProfileDAO healthProfileDAO = (MemberHealthProfileDAO) CECacheServerConfiguration
					.getInstance().getBean("healthProfileDAO");

			Map<Long, IAccountPackage> acctPkgs = (Map<Long, IAccountPackage>) accountPackageCacheData
					.get("ACCOUNTPACKAGES");
			Map<Integer, Map<String, Object>> supplierCache = (Map<Integer, Map<String, Object>>) accountPackageCacheData
					.get("SUPPLIER_RECOMMENDATIONS");
			
			recordCount = 0;
			// Recommendations are fetched for all production suppliers at once, as of the current
			// time, keyed by supplier id.
			TIntObjectHashMap<TIntObjectHashMap<List<RecommendationCommunicationDVO>>> allSupplierRecComms=recCommDAO.getRecCommDVOForProdSuppliers(new Date());
			int[] allSupplierRecCommsKeys=allSupplierRecComms.keys();
			for(int i=0;i<allSupplierRecCommsKeys.length;i++)
			{
				int ahmSupplierId=allSupplierRecCommsKeys[i];
				Map<String, Object> sc = new HashMap<>();
				// This pass runs first, so each supplier id gets a new section map here.
				supplierCache.put(ahmSupplierId, sc);
				TIntObjectHashMap<List<RecommendationCommunicationDVO>> recCommMap=allSupplierRecComms.get(ahmSupplierId);
				sc.put("RecommendationsCommunications", recCommMap);
				
				TIntObjectHashMap<RecommendationPartyEnum> recPartyMap=new TIntObjectHashMap<RecommendationPartyEnum>();
				int[] recCommMapKeys=recCommMap.keys();
				// For each key in the supplier's recommendation map, the party value is computed
				// from that key's whole list and stored under the same key in
				// RecommendationsByParty.
				for(int j=0;j<recCommMapKeys.length;j++)
				{
					int ccId=recCommMapKeys[j];
					List<RecommendationCommunicationDVO> recCommList=recCommMap.get(ccId);
					RecommendationPartyEnum newType=RecommendationPartyEnum.calculateType(recCommList);
					recPartyMap.put(ccId, newType);
				}
				sc.put("RecommendationsByParty", recPartyMap);
				recordCount += recPartyMap.size();
			}
			logPerf(getName(), "Recommendations", recordCount, System.currentTimeMillis() - startTime);
			
			startTime = System.currentTimeMillis();
			recordCount = 0;
			TIntObjectHashMap<Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>>> allSupplierCommSetups=healthProfileDAO.getMECommunicationSetupForProdSuppliers(commMessages, commMethods);
			int[] allSupplierCommSetupsKeys=allSupplierCommSetups.keys();
			for(int i=0;i<allSupplierCommSetupsKeys.length;i++)
			{
				int ahmSupplierId=allSupplierCommSetupsKeys[i];
				Map<String, Object> sc = supplierCache.get(ahmSupplierId);
				// A supplier can have setups without recommendations, so a missing section is
				// created instead of assumed.
				if (sc == null) {
					sc = new HashMap<>();
					supplierCache.put(ahmSupplierId, sc);
				}
				
				Map<ProductType, TLongObjectHashMap<List<CommunicationSetupIF>>> prodMECommSetup = allSupplierCommSetups.get(ahmSupplierId);
				sc.put("PRODUCT_COMMUNICATION_SETUPS", prodMECommSetup);
				recordCount += prodMECommSetup.size();
			}
			logPerf(getName(), "ProductCommunicationSetups", recordCount, System.currentTimeMillis() - startTime);	

			startTime = System.currentTimeMillis();
			recordCount = 0;
			Map<Long, Map<ProductType, Long>> suppAcctPkgIds = getAllProductionSuppAcctPkgIds();
			for(Map.Entry<Long, Map<ProductType, Long>> entry: suppAcctPkgIds.entrySet())
			{
				// supplierCache is keyed by Integer, so the Long supplier id is narrowed with
				// intValue. The int then autoboxes to Integer and matches the keys set by the
				// earlier passes.
				int ahmSupplierId=entry.getKey().intValue();
				Map<String, Object> sc = supplierCache.get(ahmSupplierId);
				if (sc == null) {
					sc = new HashMap<>();
					supplierCache.put(ahmSupplierId, sc);
				}
				Map<ProductType, IAccountPackage> suppAcctPkgs = new HashMap<>();
				sc.put("ACCOUNTPACKAGES", suppAcctPkgs);
				// Only the package ids are used here. Each resolved package is keyed by its own
				// getProduct(), so two ids with the same product leave only the later one.
				for(Long acctPkgId: entry.getValue().values())
				{
					IAccountPackage acctPkg = acctPkgs.get(acctPkgId);
					if (acctPkg != null) {
						suppAcctPkgs.put(acctPkg.getProduct(), acctPkg);
					} else {
						// Ids with no match in the global map, for example packages not returned
						// by the MHS or CP queries, are logged at debug and skipped.
						log.debug(new StringBuilder("Cannot resolve AccountPackage from global cache: ").append(acctPkgId).toString());
					}
				}
				recordCount += suppAcctPkgs.size();
			}
			logPerf(getName(), "AccountPackages",
					recordCount, System.currentTimeMillis() - startTime);
		} catch (Exception ex) {
			log.error(new StringBuilder(
					"Exception in AccountPackage.loadProductionSupplierCommData - ")
					.append(ex.getMessage()).toString(), ex);
			throw new CEException("Error in loading AccountPackage.loadProductionSupplierCommData!", ex.getMessage(), ex);
		}
	}

	/**
	 * Walks every supplier known to SupplierDAO and runs per-supplier queries only for sections
	 * the production pass left missing or empty. Suppliers already filled by the production pass
	 * cost no extra queries. Failures are rethrown as CEException, and the finally block logs the
	 * count either way.
	 */
	private void loadPendingSupplierCommData() {
		long startTime = System.currentTimeMillis();
		long recordCount = 0;
		try {
			SupplierDAO supplierDAO = (SupplierDAO) CECacheServerConfiguration
					.getInstance().getBean("supplierDAO");
			RecommendationDAO recCommDAO = (RecommendationDAO) CECacheServerConfiguration
					.getInstance().getBean("recommendationDAO");
			MemberHealthProfileDAO healthProfileDAO = (MemberHealthProfileDAO) CECacheServerConfiguration
					.getInstance().getBean("healthProfileDAO");

			Map<Long, IAccountPackage> acctPkgs = (Map<Long, IAccountPackage>) accountPackageCacheData
					.get("ACCOUNTPACKAGES");
			Map<Integer, Map<String, Object>> supplierCache = (Map<Integer, Map<String, Object>>) accountPackageCacheData
					.get("SUPPLIER_RECOMMENDATIONS");
			
			for (Integer integer : supplierDAO.getSuppliers().keySet()) {
				int supplierId = integer.intValue();
				Map<String, Object> sc = null;

				if(supplierCache.containsKey(supplierId)) {
					sc = supplierCache.get(supplierId);
				} else {
					sc = new HashMap<>();
					supplierCache.put(supplierId, sc);
				}

				TIntObjectHashMap<List<RecommendationCommunicationDVO>> currRecCommMap = (TIntObjectHashMap<List<RecommendationCommunicationDVO>>) sc
						.get("RecommendationsCommunications");
				// Null and empty are treated alike. RecommendationsByParty is rebuilt only
				// together with the recommendations, so an existing party map is left as it is.
				if (currRecCommMap == null || currRecCommMap.size() <= 0) {
					TIntObjectHashMap<List<RecommendationCommunicationDVO>> recCommMap = recCommDAO
							.getRecommendationCommunication(supplierId,
									new Date());
					sc.put("RecommendationsCommunications", recCommMap);
					recordCount += recCommMap.size();
					
					TIntObjectHashMap<RecommendationPartyEnum> recPartyMap=new TIntObjectHashMap<RecommendationPartyEnum>();
					int[] recCommMapKeys=recCommMap.keys();
					for(int i=0;i<recCommMapKeys.length;i++)
					{
						int recId=recCommMapKeys[i];
						List<RecommendationCommunicationDVO> recCommList=recCommMap.get(recId);
						RecommendationPartyEnum recParty=RecommendationPartyEnum.calculateType(recCommList);
						recPartyMap.put(recId, recParty);
					}
					sc.put("RecommendationsByParty", recPartyMap);
				}
				
				Map<ProductType, TLongObjectHashMap<List<CommunicationSetup>>> currProdMECommSetup = (Map<ProductType, TLongObjectHashMap<List<CommunicationSetup>>>) sc
						.get("PRODUCT_COMMUNICATION_SETUPS");
				// Setups for a single supplier are built from the same commMessages and
				// commMethods fields the production pass used.
				if (currProdMECommSetup == null || currProdMECommSetup.size() <= 0) {
					Map<ProductType, TLongObjectHashMap<List<CommunicationSetup>>> prodMECommSetup = healthProfileDAO
							.getSupplierMECommunicationSetup(supplierId, commMessages, commMethods);
					sc.put("PRODUCT_COMMUNICATION_SETUPS", prodMECommSetup);
					recordCount += prodMECommSetup.size();
				}				

				Map<ProductType, IAccountPackage> currSuppAcctPkgs = (Map<ProductType, IAccountPackage>) sc
						.get("ACCOUNTPACKAGES");
				// The continue skips only the account-package step; the recommendation and setup
				// sections above have already been handled for this supplier.
				if (currSuppAcctPkgs != null && currSuppAcctPkgs.size() > 0) {
					continue;
				}
				Map<ProductType, IAccountPackage> suppAcctPkgs = new HashMap<>();
				// getSupplierAcctPkgIds returns an empty map when the query is gated off or finds
				// no rows, so the loop below may add nothing.
				Map<ProductType, Long> suppAcctPkgIds = getSupplierAcctPkgIds(supplierId);
				for (Map.Entry<ProductType, Long> entry : suppAcctPkgIds
						.entrySet()) {
					// Unlike the production pass, the package is keyed by the product from the
					// query row, not by the package's own getProduct().
					IAccountPackage acctPkg = acctPkgs.get(entry.getValue());
					if (acctPkg != null) {
						suppAcctPkgs.put(entry.getKey(), acctPkg);
					} else {
						log.debug(new StringBuilder(
								"Cannot resolve AccountPackage from global AccountPackage Cache: ")
								.append(entry.getValue()).toString());
					}
				}
				sc.put("ACCOUNTPACKAGES", suppAcctPkgs);
			}
		} catch (Exception ex) {
			log.error(new StringBuilder(
					"Exception in AccountPackage.loadPendingSupplierCommData - ")
					.append(ex.getMessage()).toString(), ex);
			throw new CEException("Error in loading AccountPackage.loadPendingSupplierCommData!", ex.getMessage(), ex);
		} finally {
			logPerf(getName(), "PendingSupplierCommData", recordCount,
					System.currentTimeMillis() - startTime);
		}
	}

	/**
	 * This is used to get the account package details, which contain the list
	 * of states available for users using the current account package id.
	 * 
	 * @return Map<Long, IAccountPackage> - Map of account packages.
	 */
	public Map<Long, IAccountPackage> getAllAccountPackages() {
		// MHS packages are loaded before CP packages. putAll lets a CP package replace an MHS
		// package that has the same id. Each part is loaded only when shouldLoadTable approves its
		// SQL.
		long startTime = System.currentTimeMillis();

		Map<Long, IAccountPackage> retMap = new HashMap<>();

		// First MHS
		if (CECacheServerConfiguration
				.shouldLoadTable(GETALLMHSACCTPKGS))
			retMap.putAll(getAllMHSAccountPackages());
		logPerf(getName(), "MHSAccountPackage", retMap.size(),
				System.currentTimeMillis() - startTime);

		// then CP
		startTime = System.currentTimeMillis();
		if (CECacheServerConfiguration
				.shouldLoadTable(GETALLCPACCTPKGS))
			retMap.putAll(getAllCPAccountPackages());
		
		// retMap already holds the MHS packages here, so this count is the combined total, not the
		// CP packages alone.
		logPerf(getName(), "CPAccountPackage", retMap.size(),
				System.currentTimeMillis() - startTime);
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache-account_packages loaded successfully."))
				.append(" Total records: ").append(retMap.size()).toString());
		return retMap;
	}

	public Map<Long, MHSAccountPackage> getAllMHSAccountPackages() {
		// Runs the query without checking shouldLoadTable; getAllAccountPackages applies that
		// check before calling.
		JdbcTemplate jt = getJdbcTemplate();
		return jt.query(GETALLMHSACCTPKGS,
				new MHSAcctPkgRSExtracter());
	}

	public Map<Long, CPAccountPackage> getAllCPAccountPackages() {
		JdbcTemplate jt = getJdbcTemplate();
		return jt.query(GETALLCPACCTPKGS,
				new CPAcctPkgRSExtracter());
	}

	/**
	 * The extractor returns a map keyed by supplier id. The long parameter autoboxes to Long for
	 * the lookup. No rows, or a gated-off query, yields a new empty map rather than null.
	 */
	private Map<ProductType, Long> getSupplierAcctPkgIds(long ahmSupplierId) {
		Map<ProductType, Long> retMap = null;
		if (CECacheServerConfiguration
				.shouldLoadTable(GETSUPPACCTPKGIDS)) {
			JdbcTemplate jt = getJdbcTemplate();
			retMap = jt.query(
					GETSUPPACCTPKGIDS, new SuppAcctPkgIdRSExtracter(),
					ahmSupplierId).get(ahmSupplierId);
		}
		if (retMap == null) {
			retMap = new HashMap<>();
		}
		return retMap;
	}

	/**
	 * Same as getSupplierAcctPkgIds but for every production supplier at once. It returns an empty
	 * map when the query is gated off.
	 */
	private Map<Long, Map<ProductType, Long>> getAllProductionSuppAcctPkgIds() {
		Map<Long, Map<ProductType, Long>> retMap = null;
		if (CECacheServerConfiguration
				.shouldLoadTable(GETALLSUPPACCTPKGIDS)) {
			JdbcTemplate jt = getJdbcTemplate();
			retMap = jt.query(
					GETALLSUPPACCTPKGIDS, new SuppAcctPkgIdRSExtracter());
		}
		if (retMap == null) {
			retMap = new HashMap<>();
		}
		return retMap;
	}

	/**
	 * The RowMapper returns null and collects ids into acctIds as a side effect. The query's own
	 * distinct keeps each id once.
	 */
	public List<Long> getListOfAcctIdsForWhichWeWillSaveToDupTables() {
		final List<Long> acctIds = new ArrayList<>();
		final long startTime = System.currentTimeMillis();
		try {
			if (CECacheServerConfiguration
					.shouldLoadTable(DUP_ACCT_ID_LIST)) {
					getJdbcTemplate().query(DUP_ACCT_ID_LIST, new RowMapper() {

						@Override
						public Object mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							Long acctId = rs.getLong(1);
							acctIds.add(acctId);
							return null;
						}
					});
			}
		} finally {
			logPerf(getName(), "DUP_DATA_FOR_SPECIFIED_ACCOUNT_IDS", acctIds.size(),
					System.currentTimeMillis() - startTime);
		}
		log.info(new StringBuilder(String.format("%-42s", "AccountPackage Cache-dup_data_for_specified_account_ids loaded successfully."))
				.append(" Total records: ").append(acctIds.size())
				.toString());
		return acctIds;
	}
  
	/**
	 * Despite the list's name, the query selects supplier ids. There is no distinct, so a supplier
	 * appears once for each active package flagged with HEALTHEVENTCOMMFLG 'Y'.
	 */
	public List<Long> getHealthEventMarkerAcctIDs() {
		final List<Long> mkAcctIds = new ArrayList<>();
		final long startTime = System.currentTimeMillis();
		String mkAccountIDSQL = "select sapxref.ahmsupplierid"
				+ " from supplierorganization so, ce.supplieracctpackagexref sapxref, ce.acctpackage ap"
				+ " where so.productionstatus = 'Production' and "
				+ " so.ahmsupplierid=sapxref.ahmsupplierid and sapxref.acctpackageid = ap.acctpackageid "
				+ "and ap.activeflag = 'Y' and sapxref.HEALTHEVENTCOMMFLG ='Y'";

		try {
			if (CECacheServerConfiguration.shouldLoadTable(mkAccountIDSQL)) {
				getJdbcTemplate().query(mkAccountIDSQL, new RowMapper() {
					@Override
					public Object mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						Long suppId = rs.getLong(1);
						mkAcctIds.add(suppId);
						return null;
					}
				});
			}
		} finally {
			logPerf(getName(), "MARKER_SUPPLIER_NOTIFCATION", mkAcctIds.size(),
					System.currentTimeMillis() - startTime);
		}
		return mkAcctIds;
	}
  
  /**
   * Reads one config value and splits it on commas into Longs; for example, "5,7" gives [5, 7]. If
   * shouldLoadTable declines, s stays empty and an empty list is returned. Long.valueOf throws on
   * parts with spaces, such as "5, 7", and that exception is not caught here, so it fails
   * loadCache.
   */
  public List<Long> getPIQAlertsAccountIDs() {
		final List<Long> acctIds = new ArrayList<>();
		final long startTime = System.currentTimeMillis();
		String s = "";
		String PIQ_ALERT_ACCT_IDS = "select configVal from CE.RefCEAppConfig where upper(configNm) = 'PIQ_ALERT_ACCT_ID'";
		try {
			if (CECacheServerConfiguration
					.shouldLoadTable(PIQ_ALERT_ACCT_IDS)) {
				s = getJdbcTemplate().queryForObject(PIQ_ALERT_ACCT_IDS, String.class);
			}
			log.debug(new StringBuilder("PIQ_ALERT_ACCT_IDS - ").append(s).append(" retrieved from RefCEAppConfig").toString());
		} catch (EmptyResultDataAccessException ex) {
			// Only a missing config row is handled here: it falls back to this fixed
			// comma-separated list.
			s = "110366986,110366985,110366988,110366984,110366987";
			log.warn(new StringBuilder("PIQ_ALERT_ACCT_IDS not setup in RefCEAppConfig, defaulting to - ").append(s).toString());
		}
		// A NULL configVal comes back as null from queryForObject; this check turns it, and the
		// empty string, into an empty list.
		if(s != null && s.length() > 0) {
			String[] accIdsArr = s.split(",");
			if(accIdsArr != null) {
				for(String acctId : accIdsArr) {
					acctIds.add(Long.valueOf(acctId));
				}
			}
		}
		log.debug(new StringBuilder("PIQ_ALERT_ACCT_IDS set to - ").append(acctIds.toString()).toString());
		logPerf(getName(), "PIQ_ALERTS_ACCOUNT_IDS", acctIds.size(),
				System.currentTimeMillis() - startTime);
		return acctIds;
  }

	/**
	 * Same parsing as getPIQAlertsAccountIDs, but a missing config row leaves s empty, so the
	 * result is an empty list instead of a default.
	 */
	public List<Long> getPIQCDMAccountIDs() {
		final List<Long> acctIds = new ArrayList<>();
		final long startTime = System.currentTimeMillis();
		String s = "";
		String piqCDMAccountIDSQL = "select configVal from CE.RefCEAppConfig where upper(configNm) = 'PIQ_CDM_ACCOUNT_IDS'";
		try {
			if (CECacheServerConfiguration.shouldLoadTable(piqCDMAccountIDSQL)) {
				s = getJdbcTemplate().queryForObject(piqCDMAccountIDSQL, String.class);
			}
			log.debug(new StringBuilder("piqCDMAccountIDSQL - ").append(s).append(" retrieved from RefCEAppConfig").toString());
		} catch (EmptyResultDataAccessException ex) {
			log.warn("PIQ_CDM_ACCOUNT_IDS not setup in RefCEAppConfig, defaulting to - None");
		}
		if(s!=null && !s.isEmpty() && s.length() > 0) {
			String[] accIdsArr = s.split(",");
			if(accIdsArr != null) {
				for(String acctId : accIdsArr) {
					acctIds.add(Long.valueOf(acctId));
				}
			}
		}
		log.debug(new StringBuilder("PIQ_CDM_ACCOUNT_IDS set to - ").append(acctIds.toString()).toString());
		logPerf(getName(), "PIQ_CDM_ACCOUNT_IDS", acctIds.size(), System.currentTimeMillis() - startTime);
		return acctIds;
	}
  
  /**
   * Any exception from the config lookup, not only a missing row, falls back to a single fixed id.
   * The parsing after the catch is outside the try, so a malformed value still throws.
   */
  public List<Long> getPatientLevelAlertAccountIDs() {
		final List<Long> acctIds = new ArrayList<>();
		String acctIdList = "";
		final long startTime = System.currentTimeMillis();
		try {
		if (CECacheServerConfiguration.shouldLoadTable(PATIENT_LEVEL_ALERT_ACCT_SQL)) {
			acctIdList = getJdbcTemplate().queryForObject(PATIENT_LEVEL_ALERT_ACCT_SQL, String.class);
		} 
			log.info(new StringBuilder("Retrieved Patient Level Alert AccountIDs:").append(acctIdList).toString());
		} catch(Exception ex) {
			acctIdList = "110366800";
			logger.error(new StringBuilder("PATIENT_LEVEL_ALERT_ACCT_IDS is not set up in CE.RefCEAppConfig tabl,e defaulting to : ").append(acctIdList).toString());
		}
		if (acctIdList != null && acctIdList.length() > 0) {
			String[] accIdsArr = acctIdList.split(",");
			if (null != accIdsArr) {
				for(String acctId : accIdsArr) {
					acctIds.add(Long.valueOf(acctId));
				}
			}
		}
		logPerf(getName(), "PATIENT_LEVEL_ALERTS_ACCOUNT_IDS", acctIds.size(), System.currentTimeMillis()-startTime);
		return acctIds;
  }
  
}
