/*
 * Background thread that regularly writes a snapshot of every cache in an Ehcache CacheManager to
 * the cachestats log. run alternates logCacheStats with a sleep of the configured interval and
 * catches errors, so the thread keeps going. Each pass builds one multi-line text block and logs
 * it at info level.
 */
package net.ralrovik.careengine.cecacheclient;

import java.util.List;
import java.util.Map;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.Statistics;

import org.apache.log4j.Logger;

public class CacheStatsLogger extends Thread {

	private static final Logger log = Logger.getLogger("cachestats");

	private CacheManager ehCache = null;
	/**
	 * 10 * 60000 ms = 600000 ms. The two-argument constructor replaces this value, also in
	 * milliseconds.
	 */
	private long interval = 10*60000;	//default interval 10 min

	public CacheStatsLogger(CacheManager ehCache) {
		this.ehCache = ehCache;
	}

	public CacheStatsLogger(CacheManager ehCache, long interval) {
		this.ehCache = ehCache;
		this.interval = interval;
	}
	
	@Override
	public void run() {
		// The loop never ends. After an exception the thread still sleeps before the next pass.
		while(true) {
			try {
				logCacheStats();
			} catch (Exception ex) {
				log.error("Error logging cache details!! Will try in few min", ex);
			}
			try {
				Thread.sleep(interval);
			} catch (InterruptedException ex) {
				log.error("Error logging cache details!! Will try in few min", ex);
			}
		}
	}
	
	private void logCacheStats() throws Exception {
		StringBuffer cacheStats = new StringBuffer();
		cacheStats.append("\n>>>>> Local Cache Statistics >>>>>");
		for(String cacheName : ehCache.getCacheNames()) {

			Cache cache = ehCache.getCache(cacheName);
			// Guaranteed accuracy is set on each cache before every read of its statistics.
			cache.setStatisticsAccuracy(Statistics.STATISTICS_ACCURACY_GUARANTEED);		
			Statistics stats = cache.getStatistics();
			
			// A null result means a plain cache, reported with hit and miss counts. Otherwise the
			// cache is expected to hold one element keyed by its own name, whose value maps each
			// sub-name to its data.
			List<String> subNames = CECacheHelper.getCacheNames(cacheName);
			if(subNames == null) {
				cacheStats.append("\n").append(String.format("%-30s",("  [Cache Name = "+cacheName+","))).append(" Size = "+stats.getObjectCount()+","+" Hits = "+stats.getCacheHits()+","+" Misses = "+stats.getCacheMisses()+","+" AvgGetTime = "+stats.getAverageGetTime()+"ms]");
			}
			else {
				Element elem = cache.get(cacheName);
				if(elem == null) {
					cacheStats.append("\n").append(String.format("%-30s",("  [Cache Name = "+cacheName+","))).append(" Size = "+stats.getObjectCount()+"]");
				}
				else {
					int totalSize = 0;
					StringBuffer subCacheStats = new StringBuffer();
					@SuppressWarnings("unchecked")
					Map<String,Object> cacheData = (Map<String,Object>)elem.getObjectValue();
					for(String subName : subNames) {
						Object obj = cacheData.get(subName);
						int size = CECacheHelper.getCacheObjSize(obj);
						totalSize += size;
						subCacheStats.append("\n").append(String.format("%-30s",("  [   "+subName.toLowerCase()+",")));
						subCacheStats.append(" Size = "+size+"]");
					}
					cacheStats.append("\n").append(String.format("%-30s",("  [Cache Name = "+cacheName+","))).append(" Size = "+totalSize+","+" AvgGetTime = "+stats.getAverageGetTime()+"ms]").append(subCacheStats);
				}
			}
		}
		cacheStats.append("\n<<<<< Local Cache Statistics <<<<<");
		log.info(cacheStats.toString());
	}
}
