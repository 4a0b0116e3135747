/*
 * Binds one Loadable to the ehcache cache named by its getName, and serves that cache either as a
 * full element map or as the single grouped map stored under the same name. Both reads refuse
 * requests while the configuration reports loading in progress, and both reload synchronously when
 * the cache is empty. Each load runs on a CECacheLoader thread that is joined before returning,
 * and its recorded error is rethrown.
 */
package net.ralrovik.careengine.cecacheserver.cache;

import java.util.Map;

import net.ralrovik.careengine.cecacheserver.db.dao.Loadable;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.threading.ServerThreadUncaughtExceptionHandler;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

public class CacheHandler 
{
	private static final Logger _log      = Logger.getLogger( CacheHandler.class );
	private Loadable    _dao                        = null;
	private String                            _sCacheName               = null;
	private Cache                             _cache                    = null;

	public CacheHandler(Loadable dao) throws Exception
	{
		_dao        = dao;
		_sCacheName = _dao.getName();
		CacheManager ehCache = (CacheManager)CECacheServerConfiguration.getInstance().getBean("cache");
		// The cache is looked up by the DAO's name, so that name must match a cache configured in
		// the CacheManager bean.
		_cache = ehCache.getCache(_sCacheName);
	}

	public Map<Object, Element> getCache() throws Exception
	{
		if( CECacheServerConfiguration.isCacheLoading() ){
			throw new IllegalStateException( "Request received too soon - " + _sCacheName + 
											" Cache loading still in progress" );
		}
		
		// An empty cache is reloaded on the calling thread before the read, so a read after the
		// cache was emptied blocks on a full load.
		if( _cache.getSize() <= 0 ) {
			_log.error( _sCacheName + " Cache Empty!!!. Will try to reload again" );
			loadCache();
		}

		return _cache.getAll( _cache.getKeys() );
	}

	
	@SuppressWarnings("unchecked")
	public Map<String, Object> getGroupCache() throws Exception
	{
		Map<String, Object> cacheData = null;

		if( CECacheServerConfiguration.isCacheLoading() ){
			throw new IllegalStateException( "Request received too soon - " + _sCacheName + 
											" Cache loading still in progress" );
		}
		
		if( _cache.getSize() <= 0 ) {
			_log.error( _sCacheName + " Cache Empty!!!. Will try to reload again" );
			loadCache();
		}

		// The grouped data lives in one element keyed by the DAO name; if it is missing, the
		// method returns null rather than failing.
		Element elem = _cache.get(_dao.getName());
		if ( elem != null ) cacheData = (Map<String, Object>)elem.getObjectValue();
		
		return cacheData;
	}
	
	public long getSize() throws Exception
	{
		return _cache.getSize();
	}

	/**
	 * Synchronized on this handler, so it only serializes loads made through the same instance.
	 */
	private synchronized void loadCache() throws Exception
	{
		_log.info( "Loading " + _sCacheName + " Cache..." );
		ServerThreadUncaughtExceptionHandler exceptionHandler = new ServerThreadUncaughtExceptionHandler();

		CECacheLoader cacheLoader      = new CECacheLoader( _dao );
		cacheLoader.setUncaughtExceptionHandler(exceptionHandler);
		cacheLoader.setDaemon(true);
		cacheLoader.start();
		// Joining makes the load synchronous, and because getError is read only after the thread
		// ends, it sees the final value.
		cacheLoader.join();

		Exception ex = cacheLoader.getError();
		if( ex != null ) {
			_log.error( "Failed to load " + _dao.getName() + " cache", ex );
			throw ex;
		}

		_log.info( _sCacheName + " Cache loaded succesfully..." );
	}

	public Boolean refreshCache() throws Exception
	{
		try {
			loadCache();
			return true;
		}catch(Exception ex) {
			_log.error( "Error refreshing " + _sCacheName + " Cache : ", ex );
			throw ex;
		}
	}
}
