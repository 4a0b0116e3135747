/*
 * Keeps one ehcache cache per element type in step with the atom/element rows returned by a stored
 * procedure. loadCache calls the procedure with the current date and the type's id, and groups the
 * rows into CacheObjects keyed by code system and code. It then diffs them against the cache's
 * current keys: keys no longer returned are removed, objects whose element ids are unchanged are
 * left alone, and new or changed objects are put. The cache name and the log group both come from
 * the element type's provider code, so elementType must be set before loadCache runs. Timing and
 * the final cache size go to logPerf in a finally block.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ralrovik.careengine.bom.member.event.ElementType;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.carengine.cecacheclient.common.CacheObject;
import net.ralrovik.carengine.cecacheclient.common.CacheObjectKey;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import oracle.jdbc.OracleTypes;

import org.springframework.jdbc.core.CallableStatementCreator;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.SqlParameter;

public class AtomElementDAO extends BaseDAO implements Loadable {
	private static final String PKG_SUFFIX = CECacheServerConfiguration.getInstance().getSqlPackageSuffix();
	/**
	 * The placeholders are, in order, the version date, the element type id and the cursor out
	 * parameter, matching getCallableStmtCreator.
	 */
	protected static final String sql = new StringBuilder("call ODS.CEPKG_OPERATIONAL").append(PKG_SUFFIX).append(".GETATOMELEMENTBYCLASS(?,?,?)").toString();
	
	protected static final String CODE = "atom";
	protected static final String NAME = "description";
	protected static final String ELEMENT_ID = "elementid";
	protected static final String MODIFIERCD = "modifiercd";
	protected static final String SYSTEMNAME = "cdsystemnm";
	protected static final org.apache.log4j.Logger _log = org.apache.log4j.Logger.getLogger(AtomElementDAO.class);
	
	protected Exception error = null;
	
	/**
	 * This is static, so it is shared by all instances and overwritten by each load.
	 */
	protected static java.sql.Date versionDate;
	private final CacheManager ehCacheManager;
	protected ElementType elementType;
	
	public AtomElementDAO(CacheManager cacheMgr, ElementType type) throws Exception {
		ehCacheManager = cacheMgr;
		elementType = type;
	}

	public void setElementType(ElementType type) {
		elementType = type;
	}

	public ElementType getElementType() {
		return elementType;
	}

	@Override
	public String getName() {
		return getElementType().getProviderCode();
	}

	@Override
	public void loadCache() throws Exception {

		_log.info(new StringBuilder("Loading cache: ").append(elementType.getProviderCode()).toString());

		final long startTime = System.currentTimeMillis();
		long queryTime = 0;
		long processingTime = 0;
		long recordCount = 0;
		try {
			final Cache ehCache = ehCacheManager.getCache(elementType.getProviderCode());
			boolean isCacheLoading = CECacheServerConfiguration.isCacheLoading();
			_log.info(new StringBuilder("Startup Cache Loading - ").append(isCacheLoading).toString());

			final List<SqlParameter> params = new ArrayList<>();
			final JdbcTemplate jt = getJdbcTemplate();

			java.util.Date vdate = new java.util.Date();
			// The version date is the time this load started, bound as an SQL DATE.
			versionDate = new java.sql.Date(vdate.getTime());
			// Parameter types are listed in placeholder order. The actual values are bound in
			// getCallableStmtCreator.
			SqlParameter versionDateType = new SqlParameter(Types.DATE);
			final int elementTypeId = elementType.getId();
			SqlParameter elementTypeIdType = new SqlParameter(Types.INTEGER);

			// Only the keys of deleteItems are used; its values are always null.
			final HashMap<CacheObjectKey, CacheObject> deleteItems = new HashMap<>();
			final HashMap<CacheObjectKey, CacheObject> newItems = new HashMap<>();

			// Each row is merged into newItems. The Boolean results are discarded.
			SqlOutParameter sqlpResults = new SqlOutParameter("p_results_out", OracleTypes.CURSOR, new RowMapper<Boolean>() {
				@Override
				public Boolean mapRow(ResultSet rs, int rowNum) throws SQLException {
					String modifier = null;
					String code  = rs.getString(CODE);	
					String name = rs.getString(NAME);
					
					int elementID = rs.getInt(ELEMENT_ID);

					// Only procedure types read the modifier column. Other types record a plain
					// element id.
					final boolean isProcedureEvent = (elementType == ElementType.PROC);
					if (isProcedureEvent) {
						modifier = rs.getString(MODIFIERCD);
					}

					// The system name is interned so the many objects sharing it hold one string
					// instance.
					String sSystemName = rs.getString(SYSTEMNAME).intern();
					// Rows with a null code are logged and skipped.
					if (code == null) {
						_log.error("\nWARNING: Found NULL Atom Code in atom table\n");
						return Boolean.FALSE;
					}
					
					CacheObjectKey key = new CacheObjectKey(sSystemName, code);
					
					// Rows repeating a key add their ids to the first object, which keeps the
					// first row's name. For example, two rows for the same system and code with
					// ids 5 and 7 give one object holding 5 and 7.
					if (newItems.containsKey(key)) {
						CacheObject cacheObjWithCode = newItems.get(key);
						if ((isProcedureEvent) && (modifier != null)) {
							cacheObjWithCode.addElementId(modifier.trim(), elementID);
						} else {
							cacheObjWithCode.addElementId(elementID);
						}
					} else {
						CacheObject cacheObj = new CacheObject(elementType, sSystemName, code, name == null ? null : name.intern());
						if ((isProcedureEvent) && (modifier != null)) {
							cacheObj.addElementId(modifier.trim(), elementID);
						} else {
							cacheObj.addElementId(elementID);
						}
						newItems.put(key, cacheObj);
					}
					return Boolean.TRUE;
				}
			});

			params.add(versionDateType);
			params.add(elementTypeIdType);
			params.add(sqlpResults);

			// If the table is skipped, newItems stays empty, so the diff below removes every
			// existing key.
			if (CECacheServerConfiguration.shouldLoadTable("select * from atom, element")) {
				jt.call(getCallableStmtCreator(versionDate, elementTypeId, sql), params);
			}

			
			queryTime = System.currentTimeMillis() - startTime;
			
			
			// The raw key list is iterated as CacheObjectKey, which assumes the cache holds only
			// such keys.
			List<CacheObjectKey> existingItems = ehCache.getKeys();
			
			for(CacheObjectKey objKey:existingItems) {
				if(!newItems.containsKey(objKey)) {
					deleteItems.put(objKey, null);
				} else {
					CacheObject existCacheObj = (CacheObject)ehCache.get(objKey).getObjectValue();
					CacheObject newCacheObj = newItems.get(objKey);
					// In these cases the key stays in newItems, so the new object overwrites the
					// cached one.
					if(existCacheObj == null || newCacheObj == null || 
							existCacheObj.getElementIDs().size() <= 0 ||
							existCacheObj.getElementIDs().size() != newCacheObj.getElementIDs().size() ) {
							continue;
					}
					// Ids are compared in both directions. For example, {5,7} against {5,7}
					// matches, so the new item is dropped and the cache is untouched, while {5,7}
					// against {5,8} is replaced. Procedure types start at false, so they are
					// always rewritten.
					boolean bMatch = true;
					if(elementType == ElementType.PROC) {
						bMatch = false;
					}
					for(Object objId:existCacheObj.getElementIDs()) {
						if(!newCacheObj.getElementIDs().contains(objId)) {
							bMatch = false;
						}
					}
					for(Object objId:newCacheObj.getElementIDs()) {
						if(!existCacheObj.getElementIDs().contains(objId)) {
							bMatch = false;
						}
					}
					if(bMatch) {
						newItems.remove(objKey);
					}
				}
			}
			for(CacheObjectKey objKey:newItems.keySet()) {
				Element element = new Element(objKey, newItems.get(objKey));
				// In ehcache the second argument suppresses replicator notification, so puts made
				// during startup loading are not replicated.
				ehCache.put(element, isCacheLoading);
			}
			// deleteItems holds only keys absent from newItems, so these removals never undo the
			// puts above.
			for(CacheObjectKey objKey:deleteItems.keySet()) {
				ehCache.remove(objKey);
			}
			
			
			// recordCount is the cache size after syncing, not the number of rows read. Added
			// counts new or changed objects.
			recordCount = ehCache.getSize();
			processingTime = System.currentTimeMillis() - startTime - queryTime;
			_log.info(new StringBuilder(String.format("%-42s", new StringBuilder(getName()).append(" Cache loaded successfully.").toString())).append(" Total records: ").append(ehCache.getSize()).append(" [Added: ").append(newItems.size())
					.append(", Removed: ").append(deleteItems.size()).append("]").toString());
		} finally {
			logPerf(getName(), recordCount, queryTime, processingTime);
		}
	}

	/**
	 * Binds the date at 1 and the type id at 2, and registers the cursor at 3, matching the
	 * parameter list built in loadCache.
	 */
	private CallableStatementCreator getCallableStmtCreator(final java.sql.Date versionDate, final int elementTypeId, final String sStatement) {
		return (new CallableStatementCreator() {
			public CallableStatement createCallableStatement(Connection con) throws SQLException {
				CallableStatement stmt = con.prepareCall(sStatement);
				stmt.setDate(1, versionDate);
				stmt.setInt(2, elementTypeId);
				stmt.registerOutParameter(3, OracleTypes.CURSOR);
				return stmt;
			}
		});
	}
}
