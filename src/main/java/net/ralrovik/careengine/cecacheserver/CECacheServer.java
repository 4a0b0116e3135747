/*
 * Starts the cache server as a standalone process that takes no command-line arguments; any
 * argument prints usage and returns. Startup fetches the shared ehcache CacheManager bean, loads
 * the caches through the configuration singleton, then starts periodic statistics logging and logs
 * the RMI port. Any exception on the way is logged and ends the JVM with status -1.
 */
package net.ralrovik.careengine.cecacheserver;

import net.ralrovik.careengine.cecacheclient.CacheStatsLogger;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.sf.ehcache.CacheManager;

import org.apache.log4j.Logger;

public class CECacheServer {
	private static final Logger log = Logger.getLogger(CECacheServer.class);

	public static void main(String[] args) {
		if( args.length != 0 ) {
			System.out.println( "\nUsage: java CECacheServer <no args>" );
			System.out.println( "Please configure using properties files" );
			log.info( "\nUsage: java CECacheServer <no args>" );
			log.info( "Please configure using properties files" );
			return;
		}

		new CECacheServer();
	}

	private CECacheServer() {
		try {
			// statistics are logged every 5 minutes
			CacheStatsLogger stsLogger = new CacheStatsLogger((CacheManager) CECacheServerConfiguration.getInstance().getBean("cache"), 
					                                      300000L);
			// Loading runs before the logger starts, so a load failure exits before any statistics
			// are logged.
			CECacheServerConfiguration.getInstance().loadCache();
			stsLogger.start();
			log.info( "CECacheServer UP and listening to port - " + CECacheServerConfiguration.getInstance().getRMIPort() );
		}
		catch( Exception ex ) {
			log.error( "Error bringing up CECacheServer ", ex );
			System.exit( -1 );
		}
	}
}
