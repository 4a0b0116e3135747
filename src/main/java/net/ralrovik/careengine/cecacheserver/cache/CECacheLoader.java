/*
 * Runs one Loadable's loadCache on its own thread and keeps any failure in a field instead of
 * letting it escape, so a caller that joins the thread can read getError and rethrow it.
 */
package net.ralrovik.careengine.cecacheserver.cache;

import net.ralrovik.careengine.cecacheserver.db.dao.Loadable;

import org.apache.log4j.Logger;

public final class CECacheLoader extends Thread {
	private Exception         _error    = null;
	private static final Logger _log      = Logger.getLogger( CECacheLoader.class );
	private Loadable          _dao      = null;

	public CECacheLoader( Loadable dao ) {
		_dao      = dao;
	}

	public String getCacheName() {
		return _dao.getName();
	}

	@Override
	public void run() {
		try {
			_dao.loadCache();
		}
		catch( Exception e ) {
			_log.error( "Failed to load " + _dao.getName() + " cache", e );
			_error = e;
		} catch (Throwable e) {
			_log.error( "Failed to load " + _dao.getName() + " cache", e );
			_error = new RuntimeException(e);
		}
	}

	public Exception getError() {
		return _error;
	}		
}
