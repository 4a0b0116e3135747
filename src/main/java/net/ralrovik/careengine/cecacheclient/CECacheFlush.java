/*
 * Command-line client that asks a remote cache server over RMI to reload one cache or all of them.
 * main needs exactly three arguments (host, port, cache name) and otherwise prints usage. The
 * private constructor runs flush and turns any exception into a printed message and stack trace.
 * flush builds a Spring RMI proxy for CEServerCacheIF and calls one refresh method chosen by the
 * cache name, or prints usage for names it does not match. The DB_DRIVER_CLASSNAME cache property
 * decides both which provider option usage prints and which provider keyword flush accepts.
 */
package net.ralrovik.careengine.cecacheclient;

import net.ralrovik.careengine.cecacheclient.api.CEServerCacheIF;
import net.ralrovik.careengine.util.CEPropertyReader;

import org.springframework.remoting.rmi.RmiProxyFactoryBean;

public class CECacheFlush {
	 
    public static void main(String[] args) {
            
            // Any other count, including none, prints usage and returns without contacting the
            // server.
            if (args.length != 3) {
                    usage();
                    return;
            }
            
            new CECacheFlush(args);
    }
    
    private static void usage() {
            System.out.println("\nUsage CECacheFlush <host> <port> <cache>");
            System.out.println("  where");
            System.out.println("    host - hostname of the cache server");
            System.out.println("    port - rmi port the cache service are exposed");
            System.out.println("    cache - cache to flush");
            System.out.println("        all - flushes all the cache");
            // The driver class name is lowercased first, so a driver containing cassandra in any
            // case selects the Cassandra wording.
            if(CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("cassandra")){
            	System.out.println("        provider Cassandra - flushes only provider Cassandra cache");
            }else{
            	System.out.println("        provider - flushes only provider cache");
            }
            System.out.println("        accountpackage - flushes only account package cache");
            System.out.println("        admin - flushes only admin cache");
            System.out.println("        rule - flushes only rule cache");
            System.out.println("        supplier - flushes only supplier cache");
            System.out.println("        healthstate - flushes only health state cache");
            System.out.println("        providerspeciality - flushes only speciality cache");
            System.out.println("        car - flushes only Clinical Analytics Reports related cache");
            System.out.println("        cepm extract provider - flushes only cepm extract provider cache");
            System.out.println("        cepm extract member - flushes only cepm extract member cache");
            System.out.println("(ex) CECacheFlush localhost 1299 all");
            System.out.println("\nExiting...");
    }
    
    /**
     * Creating the object does the whole job and the instance is not kept. Exceptions from proxy
     * setup or the remote call stop here, so main returns normally after printing them.
     */
    private CECacheFlush(String[] args) {
            try {
                    flush(args[0], args[1], args[2]);
            } catch(Exception ex) {
                    System.out.println("Error flushing cache!!");
                    ex.printStackTrace();
            }
    }

    private void flush(String host, String port, String cache) throws Exception {
            RmiProxyFactoryBean factory = new RmiProxyFactoryBean();
            factory.setServiceInterface(CEServerCacheIF.class);
            factory.setServiceUrl(new StringBuilder("rmi://").append(host).append(":").append(port).append("/CECacheManager").toString());
            // afterPropertiesSet must come after both setters, because it builds the proxy that
            // getObject then returns.
            factory.afterPropertiesSet();
            CEServerCacheIF cacheProxy = (CEServerCacheIF)factory.getObject();
           
            // Names must match exactly, including case, and the Boolean that each refresh call
            // returns is ignored.
            if("all".equals(cache)) {
            	 cacheProxy.refreshCache();
            	 }
            else if("provider".equals(cache) && !CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("cassandra")) {
            	 cacheProxy.refreshProviderCache();
            	 }
            else if("accountpackage".equals(cache)) {
            	 cacheProxy.refreshAccountPackageCache();
            	 }
            else if("providerspeciality".equals(cache)) {
                 cacheProxy.refreshSpecialtyCache(); 
                	 }
            else if("admin".equals(cache)) {
            	 cacheProxy.refreshAdminCache();
            	 }
            else if("rule".equals(cache)) {
                 cacheProxy.refreshRuleCache(); 
                	 }
            else if("healthstate".equals(cache)) {
                 cacheProxy.refreshHealthStateCache(); 
                	 }
            else if("supplier".equals(cache)) {
                 cacheProxy.refreshSupplierCache(); 
                	 }
            else if("car".equals(cache)) {
                 cacheProxy.refreshCARCache(); 
                	 }
            else if("providerextract".equals(cache)) {
                 cacheProxy.refreshProviderExtractCache(); 
                	 }
            else if("memberextract".equals(cache)) {
                 cacheProxy.refreshMemberExtractCache(); 
                	 }
            else if("providerCassandra".equals(cache) && CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase().contains("cassandra")) {
            	 cacheProxy.refreshProviderCassandraCache();
            	 }
            else {
                    usage();
            }
    }

}
