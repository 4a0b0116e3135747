/*
 * Remote contract of the cache server: for each named cache, one method returns its current
 * contents and one asks the server to reload it, plus a whole-server reload and a count query.
 * CECacheFlush reaches it through an RMI proxy and uses only refresh methods. Every method
 * declares Exception, so callers must expect a remote or server-side failure from any call.
 */
package net.ralrovik.careengine.cecacheclient.api;

import java.util.Map;

import net.sf.ehcache.Element;

public interface CEServerCacheIF {

    public Map<String, Object> getCacheCount() throws Exception;

	/**
	 * CECacheFlush calls this for the argument all, and does not look at the Boolean result.
	 */
	public Boolean refreshCache() throws Exception;

	/**
	 * Getters typed Map<Object, Element> return Ehcache Element entries with their keys, while the
	 * Map<String, Object> getters return plain values keyed by name.
	 */
	public Map<Object, Element> getProviderCache() throws Exception;

	public Boolean refreshProviderCache() throws Exception;
	
	public Map<Object, Element> getUtilCache() throws Exception;

	public Boolean refreshUtilCache() throws Exception;
	
	public Map<Object, Element> getDiagnosticCache() throws Exception;

	public Boolean refreshDiagnosticCache() throws Exception;
	
	public Map<Object, Element> getDrugCache() throws Exception;

	public Boolean refreshDrugCache() throws Exception;
	
	public Map<Object, Element> getLabCache() throws Exception;

	public Boolean refreshLabCache() throws Exception;
	
	public Map<Object, Element> getProcedureCache() throws Exception;

	public Boolean refreshProcedureCache() throws Exception;
	
	public Map<Object, Element> getDrugAttributeCache() throws Exception;

	public Boolean refreshDrugAttributeCache() throws Exception;
	
	public Map<Object, Element> getGCNSequenceCache() throws Exception;

	public Boolean refreshGCNSequenceCache() throws Exception;
	
	public Map<String, Object> getSpecialtyCache() throws Exception;

	public Boolean refreshSpecialtyCache() throws Exception;
	
	public Map<String, Object> getHealthStateCache() throws Exception;

	public Boolean refreshHealthStateCache() throws Exception;
	
	public Map<String, Object> getAdminCache() throws Exception;

	public Boolean refreshAdminCache() throws Exception;
	
	public Map<String, Object> getAccountPackageCache() throws Exception;

	public Boolean refreshAccountPackageCache() throws Exception;
	
	public Map<String, Object> getSupplierCache() throws Exception;
	
	public Boolean refreshSupplierCache() throws Exception;

	public Map<String, Object> getRuleCache() throws Exception;
	
	public Boolean refreshRuleCache() throws Exception;
	
	public Map<String, Object> getCARCache() throws Exception;
	
	public Boolean refreshCARCache() throws Exception;
	
	public Map<String, Object> getProviderExtractCache() throws Exception;
	
	public Boolean refreshProviderExtractCache() throws Exception;
	
	public Map<String, Object> getMemberExtractCache() throws Exception;
	
	public Boolean refreshMemberExtractCache() throws Exception;
	
	public Map<Object, Element> getDrgCache() throws Exception;

	public Boolean refreshDrgCache() throws Exception;
	
	public Map<Object, Element> getProviderCassandraCache() throws Exception;

	/**
	 * CECacheFlush uses this only when DB_DRIVER_CLASSNAME contains cassandra, and
	 * refreshProviderCache otherwise.
	 */
	public Boolean refreshProviderCassandraCache() throws Exception;
	
}
