/*
 * Serves the remote cache interface: each method looks up a named Loadable DAO bean from the
 * configuration singleton, wraps it in a new CacheHandler, and then either reads or reloads that
 * DAO's ehcache cache. There are two read shapes. getCache-based methods return every element of a
 * cache. getGroupCache-based methods return the single map stored under the DAO's name inside its
 * cache. Refresh methods reload on a separate thread and block until it finishes, then return true
 * or rethrow the loader's error. getCacheCount and refreshCache span all caches at once.
 */
package net.ralrovik.careengine.cecacheserver.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.cecacheclient.CECacheHelper;
import net.ralrovik.careengine.cecacheclient.api.CEServerCacheIF;
import net.ralrovik.careengine.cecacheserver.db.cassandra.dao.ProviderCassandraDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.AccountPackageDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.AdminDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.AtomElementDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.CARReferenceDataDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.DrugAttributeDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.GCNSeqDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.HealthStateDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.MemberExtractDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.ProviderDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.ProviderExtractDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.RuleDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.SpecialtyDAO;
import net.ralrovik.careengine.cecacheserver.db.dao.SupplierDAO;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.threading.ServerThreadUncaughtExceptionHandler;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.Statistics;

public class CEServerCacheImpl implements CEServerCacheIF
{
   /**
    * Reports sizes for every cache the shared CacheManager knows. A cache with no sub-names from
    * CECacheHelper maps to its ehcache object count. A grouped cache maps to a nested map from
    * each sub-name to CECacheHelper.getCacheObjSize of the object stored under it. For example, a
    * grouped cache G whose helper lists sub-names a and b yields G -> {a -> size(a), b ->
    * size(b)}.
    */
   public Map<String, Object> getCacheCount() throws Exception 
   {
      HashMap<String, Object> cacheSizeMap = new HashMap<String, Object>();
      CacheManager ehCache = (CacheManager) CECacheServerConfiguration.getInstance().getBean("cache");
      String[] cacheNames = ehCache.getCacheNames();

      for (String cacheName : cacheNames) {
         Cache cache = ehCache.getCache(cacheName);
         Statistics stats = cache.getStatistics();
         List<String> subNames = CECacheHelper.getCacheNames(cacheName);
         
         if ( subNames == null )
         {
            cacheSizeMap.put(cacheName, stats.getObjectCount());
         }
         else 
         {
            // A grouped cache keeps all its data in one element whose key is the cache's own name;
            // if that element is absent, the cache gets no entry in the result at all.
            Element elem = cache.get(cacheName);
            if ( elem != null )
            {
               @SuppressWarnings("unchecked") Map<String, Object> cacheData = (Map<String, Object>) elem.getObjectValue();
               for( String subName : subNames ) 
               {            
                  Object obj = cacheData.get(subName);            
                  int size = CECacheHelper.getCacheObjSize(obj);
                  // The nested map is created on the first sub-name and reused for the rest, so
                  // the outer value is a Map<String, Long> here and a single count otherwise.
                  @SuppressWarnings("unchecked") Map<String, Long> ht = (Map<String, Long>) cacheSizeMap.get(cacheName);
                  if ( null == ht ) 
                  {
                     ht = new HashMap<String, Long>();
                     cacheSizeMap.put(cacheName, ht);
                  }
                  ht.put(subName, (long)size);
               }
            }
         }
      }
      return cacheSizeMap;
   }

   /**
    * Reloads every configured cache in parallel: all loader threads start before any is joined, so
    * total time is about that of the slowest load rather than the sum.
    */
   public Boolean refreshCache() throws Exception
   {
      ServerThreadUncaughtExceptionHandler exceptionHandler = new ServerThreadUncaughtExceptionHandler();
      List<CECacheLoader> cacheBeans = CECacheServerConfiguration.getInstance().getCacheLoaderList();
      for ( CECacheLoader cacheBean : cacheBeans) {
         cacheBean.setUncaughtExceptionHandler(exceptionHandler);
         // Daemon threads do not keep the JVM alive if the process shuts down mid-load.
         cacheBean.setDaemon(true);
         cacheBean.start();
      }

      // Joins run in list order, and the first recorded error is thrown at once, so later loaders
      // are not waited on and their errors are not reported; true means every loader finished
      // without error.
      for ( CECacheLoader cacheBean : cacheBeans) {
         cacheBean.join();

         if ( cacheBean.getError() != null ) {
            throw cacheBean.getError();
         }
      }
         
      return true;     
   }
   
   /**
    * Returns all provider entries. The handler rejects the call with IllegalStateException while
    * startup loading is flagged, and reloads the cache synchronously first if it is empty, so this
    * call can block on a full load.
    */
   public Map<Object, Element> getProviderCache() throws Exception 
   {
      ProviderDAO providerDao = (ProviderDAO)CECacheServerConfiguration.getInstance().getBean("providerDAO");
      CacheHandler handler = new CacheHandler(providerDao);
      return handler.getCache();
   }

   /**
    * Reloads the provider cache on a loader thread and waits; the return is always true, since a
    * failed load surfaces as the loader's exception instead.
    */
   public Boolean refreshProviderCache() throws Exception 
   {
      ProviderDAO providerDao = (ProviderDAO)CECacheServerConfiguration.getInstance().getBean("providerDAO");
      CacheHandler handler = new CacheHandler(providerDao);
      return handler.refreshCache();
   }           
   
   /**
    * The util, diagnosis, drug, lab, procedure and drg caches all use the AtomElementDAO type and
    * differ only by bean name, so each bean must report a distinct name to reach its own ehcache
    * cache.
    */
   public Map<Object, Element> getUtilCache() throws Exception 
   {
      AtomElementDAO utilDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("utilDAO");
      CacheHandler handler = new CacheHandler(utilDao);
      return handler.getCache();
   }

   /**
    * A fresh handler is built per call, so the synchronized reload in CacheHandler only serializes
    * calls on that one handler; two concurrent refreshes of the same cache each run their own
    * load.
    */
   public Boolean refreshUtilCache() throws Exception 
   {
      AtomElementDAO utilDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("utilDAO");
      CacheHandler handler = new CacheHandler(utilDao);
      return handler.refreshCache();
   }           
   
   /**
    * Reads the cache filled by the diagnosisDAO bean, with the same empty-cache reload and
    * too-soon rule as the provider read.
    */
   public Map<Object, Element> getDiagnosticCache() throws Exception 
   {
      AtomElementDAO diagDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("diagnosisDAO");
      CacheHandler handler = new CacheHandler(diagDao);
      return handler.getCache();
   }

   /**
    * Forces a reload of the diagnosis cache whatever its current size, unlike the read path, which
    * reloads only when the cache is empty.
    */
   public Boolean refreshDiagnosticCache() throws Exception 
   {
      AtomElementDAO diagDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("diagnosisDAO");
      CacheHandler handler = new CacheHandler(diagDao);
      return handler.refreshCache();
   }           
   
   /**
    * Element map for the drugDAO cache, built with ehcache getAll over getKeys, so keys are
    * whatever the DAO stored.
    */
   public Map<Object, Element> getDrugCache() throws Exception 
   {
      AtomElementDAO drugDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("drugDAO");
      CacheHandler handler = new CacheHandler(drugDao);
      return handler.getCache();
   }

   /**
    * Drug reload; a loader failure that was not an Exception reaches the caller wrapped in
    * RuntimeException.
    */
   public Boolean refreshDrugCache() throws Exception 
   {
      AtomElementDAO drugDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("drugDAO");
      CacheHandler handler = new CacheHandler(drugDao);
      return handler.refreshCache();
   }           
   
   /**
    * Lab cache read; an empty cache here triggers the same blocking reload, which is logged as an
    * error before it starts.
    */
   public Map<Object, Element> getLabCache() throws Exception 
   {
      AtomElementDAO labDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("labDAO");
      CacheHandler handler = new CacheHandler(labDao);
      return handler.getCache();
   }

   /**
    * Lab reload; a failure is logged by the loader thread, by the handler's load step and by its
    * refresh wrapper before it reaches the caller.
    */
   public Boolean refreshLabCache() throws Exception 
   {
      AtomElementDAO labDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("labDAO");
      CacheHandler handler = new CacheHandler(labDao);
      return handler.refreshCache();
   }           
   
   /**
    * Procedure read; it returns the Map<Object, Element> directly, so callers unwrap values from
    * each Element themselves.
    */
   public Map<Object, Element> getProcedureCache() throws Exception 
   {
      AtomElementDAO procedureDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("procedureDAO");
      CacheHandler handler = new CacheHandler(procedureDao);
      return handler.getCache();
   }

   /**
    * Procedure reload; blocks the calling thread until the loader thread has been joined.
    */
   public Boolean refreshProcedureCache() throws Exception 
   {
      AtomElementDAO procedureDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("procedureDAO");
      CacheHandler handler = new CacheHandler(procedureDao);
      return handler.refreshCache();
   }           
   
   /**
    * Drug attributes have their own DAO type but use the same per-element read as the caches
    * above.
    */
   public Map<Object, Element> getDrugAttributeCache() throws Exception 
   {
      DrugAttributeDAO drugAttrDao = (DrugAttributeDAO)CECacheServerConfiguration.getInstance().getBean("drugAttrDAO");
      CacheHandler handler = new CacheHandler(drugAttrDao);
      return handler.getCache();
   }

   public Boolean refreshDrugAttributeCache() throws Exception 
   {
      DrugAttributeDAO drugAttrDao = (DrugAttributeDAO)CECacheServerConfiguration.getInstance().getBean("drugAttrDAO");
      CacheHandler handler = new CacheHandler(drugAttrDao);
      return handler.refreshCache();
   }           
   
   /**
    * GCN sequence read; like the other element-shaped reads, it returns every key currently in the
    * cache.
    */
   public Map<Object, Element> getGCNSequenceCache() throws Exception 
   {   
      GCNSeqDAO gcnSeqDao = (GCNSeqDAO)CECacheServerConfiguration.getInstance().getBean("gcnSeqDAO");
      CacheHandler handler = new CacheHandler(gcnSeqDao);
      return handler.getCache();   
   }   
      
   public Boolean refreshGCNSequenceCache() throws Exception 
   {
      GCNSeqDAO gcnSeqDao = (GCNSeqDAO)CECacheServerConfiguration.getInstance().getBean("gcnSeqDAO");
      CacheHandler handler = new CacheHandler(gcnSeqDao);
      return handler.refreshCache();
   }           

   /**
    * Specialty data is grouped: the handler returns the map stored under the DAO's own name inside
    * its cache, or null if that element is missing even after any reload.
    */
   public Map<String, Object> getSpecialtyCache() throws Exception {
      SpecialtyDAO specialtyDAO = (SpecialtyDAO)CECacheServerConfiguration.getInstance().getBean("specialtyDAO");
      CacheHandler handler = new CacheHandler(specialtyDAO);
      return handler.getGroupCache();   
   }
   
   /**
    * Specialty reload, through the same single-thread load-and-join path as every refresh here.
    */
   public Boolean refreshSpecialtyCache() throws Exception {
   
      SpecialtyDAO specialtyDAO = (SpecialtyDAO)CECacheServerConfiguration.getInstance().getBean("specialtyDAO");
      CacheHandler handler = new CacheHandler(specialtyDAO);
      return handler.refreshCache();
   }

   /**
    * Health states use the grouped shape too, so a null result means the cache held no element
    * keyed by the DAO's name.
    */
   public Map<String, Object> getHealthStateCache() throws Exception {
      HealthStateDAO healthStateDAO = (HealthStateDAO)CECacheServerConfiguration.getInstance().getBean("healthStateDAO");
      CacheHandler handler = new CacheHandler(healthStateDAO);
      return handler.getGroupCache();   
   }
   
   public Boolean refreshHealthStateCache() throws Exception {
      HealthStateDAO healthStateDAO = (HealthStateDAO)CECacheServerConfiguration.getInstance().getBean("healthStateDAO");
      CacheHandler handler = new CacheHandler(healthStateDAO);
      return handler.refreshCache();
   }   

   /**
    * Admin grouped read; a cache that is not empty but lacks the name-keyed element is not
    * reloaded and yields null.
    */
   public Map<String, Object> getAdminCache() throws Exception {
      AdminDAO adminDAO = (AdminDAO)CECacheServerConfiguration.getInstance().getBean("adminDAO");
      CacheHandler handler = new CacheHandler(adminDAO);
      return handler.getGroupCache();   
   }
   
   public Boolean refreshAdminCache() throws Exception {
      AdminDAO adminDAO = (AdminDAO)CECacheServerConfiguration.getInstance().getBean("adminDAO");
      CacheHandler handler = new CacheHandler(adminDAO);
      return handler.refreshCache();
   }   

   /**
    * Account packages, suppliers, rules and CAR reference data below all use the grouped read,
    * under the bean names shown.
    */
   public Map<String, Object> getAccountPackageCache() throws Exception {
      AccountPackageDAO accountPackageDAO = (AccountPackageDAO)CECacheServerConfiguration.getInstance().getBean("accountPackageDAO");
      CacheHandler handler = new CacheHandler(accountPackageDAO);
      return handler.getGroupCache();   
   }
   
   public Boolean refreshAccountPackageCache() throws Exception {
      AccountPackageDAO accountPackageDAO = (AccountPackageDAO)CECacheServerConfiguration.getInstance().getBean("accountPackageDAO");
      CacheHandler handler = new CacheHandler(accountPackageDAO);
      return handler.refreshCache();
   }   

   public Map<String, Object> getSupplierCache() throws Exception {
      SupplierDAO supplierDAO = (SupplierDAO)CECacheServerConfiguration.getInstance().getBean("supplierDAO");
      CacheHandler handler = new CacheHandler(supplierDAO);
      return handler.getGroupCache();   
   }
   
   public Boolean refreshSupplierCache() throws Exception {
      SupplierDAO supplierDAO = (SupplierDAO)CECacheServerConfiguration.getInstance().getBean("supplierDAO");
      CacheHandler handler = new CacheHandler(supplierDAO);
      return handler.refreshCache();
   }
     
   public Map<String, Object> getRuleCache() throws Exception {
      RuleDAO ruleDAO = (RuleDAO)CECacheServerConfiguration.getInstance().getBean("ruleDAO");
      CacheHandler handler = new CacheHandler(ruleDAO);
      return handler.getGroupCache();   
   }
   
   public Boolean refreshRuleCache() throws Exception {
      RuleDAO ruleDAO = (RuleDAO)CECacheServerConfiguration.getInstance().getBean("ruleDAO");
      CacheHandler handler = new CacheHandler(ruleDAO);
      return handler.refreshCache();
   }   
   
   /**
    * carReferenceDataDAO backs the CAR methods; its getName must match a configured ehcache cache
    * for the handler lookup to find it.
    */
   public Map<String, Object> getCARCache() throws Exception {
      CARReferenceDataDAO carDAO = (CARReferenceDataDAO)CECacheServerConfiguration.getInstance().getBean("carReferenceDataDAO");
      CacheHandler handler = new CacheHandler(carDAO);
      return handler.getGroupCache();   
   }
   
   public Boolean refreshCARCache() throws Exception {
      CARReferenceDataDAO carDAO = (CARReferenceDataDAO)CECacheServerConfiguration.getInstance().getBean("carReferenceDataDAO");
      CacheHandler handler = new CacheHandler(carDAO);
      return handler.refreshCache();
   }          
      
   /**
    * Provider and member extracts are grouped caches, unlike the element-shaped provider cache
    * above.
    */
   public Map<String, Object> getProviderExtractCache() throws Exception 
   {
      ProviderExtractDAO providerExtractDao = (ProviderExtractDAO)CECacheServerConfiguration.getInstance().getBean("providerExtractDAO");
      CacheHandler handler = new CacheHandler(providerExtractDao);
      return handler.getGroupCache();
   }

   public Boolean refreshProviderExtractCache() throws Exception 
   {
      ProviderExtractDAO providerExtractDao = (ProviderExtractDAO)CECacheServerConfiguration.getInstance().getBean("providerExtractDAO");
      CacheHandler handler = new CacheHandler(providerExtractDao);
      return handler.refreshCache();
   }         

   public Map<String, Object> getMemberExtractCache() throws Exception 
   {
      MemberExtractDAO memberExtractDao = (MemberExtractDAO)CECacheServerConfiguration.getInstance().getBean("memberExtractDAO");
      CacheHandler handler = new CacheHandler(memberExtractDao);
      return handler.getGroupCache();
   }

   public Boolean refreshMemberExtractCache() throws Exception 
   {
      MemberExtractDAO memberExtractDao = (MemberExtractDAO)CECacheServerConfiguration.getInstance().getBean("memberExtractDAO");
      CacheHandler handler = new CacheHandler(memberExtractDao);
      return handler.refreshCache();
   }         

   /**
    * drg read, element-shaped like the other AtomElementDAO caches.
    */
   public Map<Object, Element> getDrgCache() throws Exception 
   {
      AtomElementDAO drgDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("drgDAO");
      CacheHandler handler = new CacheHandler(drgDao);
      return handler.getCache();
   }

   public Boolean refreshDrgCache() throws Exception 
   {
      AtomElementDAO drgDao = (AtomElementDAO)CECacheServerConfiguration.getInstance().getBean("drgDAO");
      CacheHandler handler = new CacheHandler(drgDao);
      return handler.refreshCache();
   }

   /**
    * The Cassandra provider DAO fits the same handler because it is a Loadable; reads return its
    * cache elements just as the provider cache does.
    */
   public Map<Object, Element> getProviderCassandraCache() throws Exception
   {
      ProviderCassandraDAO providerCassandraDao = (ProviderCassandraDAO )CECacheServerConfiguration.getInstance().getBean("providerCassandraDAO");
      CacheHandler handler = new CacheHandler(providerCassandraDao);
      return handler.getCache();
   }

   /**
    * Cassandra provider reload, with the same blocking load-and-join as the other refreshes.
    */
   public Boolean refreshProviderCassandraCache() throws Exception
   {
      ProviderCassandraDAO providerCassandraDao = (ProviderCassandraDAO )CECacheServerConfiguration.getInstance().getBean("providerCassandraDAO");
      CacheHandler handler = new CacheHandler(providerCassandraDao);
      return handler.refreshCache();
   }
}
