/*
 * Builds Ehcache-style manual peer replication settings from a properties file and publishes them
 * as JVM system properties. The constructor loads the file through PropertyReader and picks a pair
 * of property prefixes from the file name. It then reads numbered provider entries, checks their
 * format, probes each host and port for logging, and joins them into one rmiUrls string. A
 * malformed entry ends the whole JVM through logAndExit, and a non-numeric port throws out of the
 * constructor.
 */
package net.ralrovik.carengine.cecacheclient.common;

import java.net.Socket;
import java.util.HashSet;

import net.ralrovik.careengine.util.PropertyReader;

import org.apache.log4j.Logger;

public class CacheURLConfiguration {
	private String propsFile = "";
	private PropertyReader props = null;
	
	private static final Logger log = Logger.getLogger(CacheURLConfiguration.class);

	public CacheURLConfiguration(String fileName) throws Exception {
		this.propsFile = fileName;
		buildCacheURLs();
	}
	
	private void buildCacheURLs() throws Exception {
		
		props = PropertyReader.getInstance(propsFile);
		log.info("Building Cache URLs...");

		//default values
		String provider = "CACHE_PEER_PROVIDER";	
		String listener = "CACHE_PEER_LISTENER";
		
		// File names not matched below keep the CACHE_PEER_* defaults, which cecacheserver and
		// clinicalanalyticssvr also set explicitly.
		if("cev2".equalsIgnoreCase(propsFile)) {
			// For cev2, the JVM property CE_INSTANCE chooses between the cxf, esb and default CE
			// prefixes, ignoring case.
			String cacheType = System.getProperty("CE_INSTANCE");
	       if("cxf".equalsIgnoreCase(cacheType)) {
	    	   provider = "CELIGHT_CXF_CACHE_PEER_PROVIDER";
	    	   listener = "CELIGHT_CXF_CACHE_PEER_LISTENER";
	       }else if("esb".equalsIgnoreCase(cacheType)) {
	    	   provider = "CELIGHT_ESB_CACHE_PEER_PROVIDER";
	    	   listener = "CELIGHT_ESB_CACHE_PEER_LISTENER";
	       }else{
	    	   provider = "CE_CACHE_PEER_PROVIDER";
	    	   listener = "CE_CACHE_PEER_LISTENER";
	       }
		}else if("ods-server".equalsIgnoreCase(propsFile)){
			provider = "DASB_CACHE_PEER_PROVIDER";
			listener = "DASB_CACHE_PEER_LISTENER";
		}else if("cecacheserver".equalsIgnoreCase(propsFile)){
			provider = "CACHE_PEER_PROVIDER";	
			listener = "CACHE_PEER_LISTENER";
		}else if("clinicalanalyticssvr".equalsIgnoreCase(propsFile)){
			provider = "CACHE_PEER_PROVIDER";	
			listener = "CACHE_PEER_LISTENER";
		}else if("ce-webservices".equalsIgnoreCase(propsFile)){
			provider = "CE_WEB_SVC_CACHE_PEER_PROVIDER";	
			listener = "CE_WEB_SVC_CACHE_PEER_LISTENER";
		}else if("ce-messagedistributor".equalsIgnoreCase(propsFile)){
			provider = "CE_MESSAGE_DISTRIBUTOR_CACHE_PEER_PROVIDER";	
			listener = "CE_MESSAGE_DISTRIBUTOR_CACHE_PEER_LISTENER";
		}
		
		log.info("Chosen Provider - "+provider);
		log.info("Chosen Listener - "+listener);
		
		buildCacheURLs(provider, listener);
	}
	
	private void buildCacheURLs(String provider, String listener) throws Exception {

		props = PropertyReader.getInstance(propsFile);
		HashSet<String> cacheNamesSet = new HashSet<String>();
		StringBuffer cachePeerProvider = new StringBuffer();	//peerDiscovery=manual, rmiUrls=//host1:port11/cache1|//host1:port11/cache2|//host2:port21/cache1
		cachePeerProvider.append("peerDiscovery=manual, rmiUrls=");

		log.info("Checking configured "+provider+"s:");
		
		String delim = "";
		// Entries PROVIDER_0 to PROVIDER_199 are read, so the numbering may have gaps, but higher
		// indexes are ignored.
		for(int i=0; i<200; i++) {
			String propName = provider+"_"+i;
			String value = props.getStringValue(propName, "");
			
			if(value == null || "".equals(value.trim()))
				continue;
			
			// Each value must be host:port/cache1,cache2. A value with more than one colon, or
			// more than one slash after it, is rejected.
			String[] parts = value.split(":");
			if(parts == null || parts.length != 2)
				logAndExit(propName, value);
			
			String hostName = parts[0];

			parts = parts[1].split("/");
			if(parts == null || parts.length != 2)
				logAndExit(propName, value);
			
			String port = parts[0];

		        // The probe result is only logged; an unreachable peer is still added to the URL
		        // list.
		        boolean bListening = isServerListeningOnPort(hostName, Integer.parseInt(port));
		        
		        log.info("* Cache Replication listening status for ["+hostName+":"+port+"] - " + (bListening ? "Listening" : "Down") );
			
			String[] cacheNames = parts[1].split(",");
			if(cacheNames == null || cacheNames.length < 1)
				logAndExit(propName, value);
			
			for(String cache : cacheNames) {
				cacheNamesSet.add(cache.trim());
				// Example: PROVIDER_0 = hostA:40001/c1,c2 adds //hostA:40001/c1|//hostA:40001/c2
				// after the rmiUrls= prefix. delim is empty only before the very first URL of all
				// entries.
				cachePeerProvider.append(delim).append("//").append(hostName).append(":").append(port).append("/").append(cache.trim());
				delim = "|";
			}
		}


		System.setProperty("cache.peer.provider", cachePeerProvider.toString());
		System.setProperty("cache.peer.listener", props.getStringValue(listener));
		// cache.used is the HashSet's text form, such as [c1, c2], with no fixed order and with
		// names repeated across entries listed once.
		System.setProperty("cache.used", cacheNamesSet.toString());
		log.info("CACHE_PEER_PROVIDER    = "+System.getProperty("cache.peer.provider"));
		log.info("CACHE_PEER_LISTENER    = "+System.getProperty("cache.peer.listener"));
		log.info("Cache_Used_ByThis_App  = "+System.getProperty("cache.used"));

	}

	/**
	 * System.exit does not return, so a caller that reaches this never goes on to use the rejected
	 * parts.
	 */
	private void logAndExit(String propName, String value) {
		log.error("Incorrect Property Definition for - "+propName);
		log.error(" value set as -- "+value);
		log.error("Property should be in format host:port/cache1,cache2,...");
		log.error("Exiting....");
		System.exit(-1);
	}

        /**
         * @param sHostname
         * @param iPortNum
         * @return true if someone is listening at given host and port level, otherwise false
         */
        private boolean isServerListeningOnPort(String sHostname, int iPortNum){

            Socket socket = null;
            boolean bListening = false;

            try {
                    // A TCP connection that opens counts as listening. Any failure, such as a
                    // refusal or an unknown host, yields false, and the socket is closed either
                    // way.
                    socket = new Socket(sHostname, iPortNum);
                    bListening = true;
            }
            catch (Exception e){
                    // no one is listening at given host/port - that's fine; just return false...
            }
            finally {
                try {
                    if (socket != null)
                        socket.close();
                } catch (Exception e2) {}
            }
            return bListening;
        }
}
