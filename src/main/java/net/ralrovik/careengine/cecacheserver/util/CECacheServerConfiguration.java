/*
 * Holds the cache server's settings as a lazily created singleton and gives access to a Spring
 * bean factory that is built on first use from a classpath XML file. Before building that factory,
 * it loads the set of configurable table names that shouldLoadTable checks SQL against, so that
 * set is filled only after the first getBean call. loadCache builds one loader per DAO bean, runs
 * them concurrently and waits for them in list order. A static flag marks whether loading is in
 * progress.
 */
package net.ralrovik.careengine.cecacheserver.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.cecacheserver.cache.CECacheLoader;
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
import net.ralrovik.careengine.threading.ServerThreadUncaughtExceptionHandler;
import net.ralrovik.careengine.util.CEPropertyReader;

import com.github.mnadeem.TableNameParser;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CECacheServerConfiguration {

	/**
	 * The constructor reads both values again from properties and passes these same values as
	 * fallbacks.
	 */
	private int  rmiPort = 1019;
	private String sqlPackageSuffix = "_120";

	/**
	 * This null initializer runs when the outer class initializes. That always happens before
	 * FactoryHolder can run, because FactoryHolder is reached only through the instance method
	 * getBean, so it never overwrites the loaded set.
	 */
	public static Set<String> CONFIGURABLE_TABLE_LIST = null;
	
	/**
	 * Initialization-on-demand holder: the JVM runs this static block once, thread-safely, on the
	 * first read of FACTORY in getBean. On failure the process exits; the rethrow only lets the
	 * final FACTORY compile, and it is legal because the try body throws no checked exceptions.
	 */
	private static class FactoryHolder {
		private static final ConfigurableListableBeanFactory FACTORY;
		
		static {
			try {
			    //load configurable table list
				LOGGER.info("Starting loadConfigurableTableList");
                // The set is filled before the Spring context is built, so it already exists while
                // the singleton beans are being created.
                CONFIGURABLE_TABLE_LIST = loadConfigurableTableList();
                LOGGER.info("CONFIGURABLE_TABLE_LIST: " + CONFIGURABLE_TABLE_LIST.toString());
                LOGGER.info("Completed loadConfigurableTableList");
			    
				LOGGER.debug("Spring config file location: "+FILE_LOCATION);
				ClassPathXmlApplicationContext cpXml = new ClassPathXmlApplicationContext(FILE_LOCATION);
				ConfigurableListableBeanFactory factory = cpXml.getBeanFactory();
				// Creates every non-lazy singleton now, so a bad bean definition stops startup
				// instead of failing later in a getBean call.
				factory.preInstantiateSingletons();
				LOGGER.debug("All singletons have been pre-instantiated");
				FACTORY = factory;
			}
			catch (Exception ex) {
				LOGGER.error("Unable to load Spring Configuration from "+FILE_LOCATION+" Exiting!!! ", ex);
				System.exit(-1);
				throw ex;
			}
		}	        
	}

	/**
	 * The constructor declares a checked Exception, which a static initializer cannot throw, so it
	 * is wrapped after the exit call.
	 */
	private static class InstanceHolder { 
		private static final CECacheServerConfiguration INSTANCE;
		
		static {
			try {
				INSTANCE = new CECacheServerConfiguration();
			}
			catch (Exception e) {
				System.exit(-1);
				throw new RuntimeException(e);
			}
		}		
	}
	
	public static CECacheServerConfiguration getInstance() {
		return InstanceHolder.INSTANCE;
	}
	
	/**
	 * Private, so InstanceHolder makes the only instance. Besides the two stored values, it only
	 * logs the settings, with the password masked.
	 */
	private CECacheServerConfiguration() throws Exception {
		try {
			rmiPort = CEPropertyReader.getCECacheProperty("RMI_PORT", 1019);
			sqlPackageSuffix = CEPropertyReader.getCECacheProperty("SQL_PKG_SUFFIX", "_120");
			
			String sProperty;
			// Starts as an empty string so the peer loop body runs at least once.
			String sPeerProvider="";
			int iProviderIndex=1;
			
			LOGGER.info("*******************************************************************");
			LOGGER.info("* Loaded CECacheServer Configuration properties:");			
			LOGGER.info("*******************************************************************");
			LOGGER.info("RMI_PORT              = "+rmiPort);
			LOGGER.info("DB_DRIVER_CLASSNAME   = "+CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME"));
			LOGGER.info("DB_CONNECTION_STRING  = "+CEPropertyReader.getCECacheProperty("DB_CONNECTION_STRING"));
			LOGGER.info("DB_USER               = "+CEPropertyReader.getCECacheProperty("DB_USER"));
			LOGGER.info("DB_PWD                = "+"***************");
			LOGGER.info("DB_CONN_POOL_SIZE     = "+CEPropertyReader.getCECacheProperty("DB_CONN_POOL_SIZE"));
			LOGGER.info("SQL_SUFFIX            = "+sqlPackageSuffix);
			LOGGER.info("CACHE_PEER_LISTENER   = "+CEPropertyReader.getCECacheProperty("CACHE_PEER_LISTENER"));
			LOGGER.info("CONFIGURABLE_TABLE_LIST   = "+CEPropertyReader.getCECacheProperty("CONFIGURABLE_TABLE_LIST"));
			
			// Probes CACHE_PEER_PROVIDER_1, _2 and so on until the first missing key. If _1 and _3
			// exist but _2 does not, only _1 is logged.
			while(sPeerProvider!=null){
				sProperty = "CACHE_PEER_PROVIDER_"+iProviderIndex++;
				sPeerProvider = CEPropertyReader.getCECacheProperty(sProperty);
				if(sPeerProvider!=null){
					LOGGER.info(sProperty+" = "+sPeerProvider);	
				}
			}
			
			LOGGER.info("*******************************************************************");
		}
		catch (Exception ex) {
			LOGGER.error("Unable to read CECacheServer Configuration from cecacheserver.properties. Exiting!!! ", ex);
			throw ex;
		}
	}

	/**
	 * Loads caches into memory and relies on DAO implementation for caching
	 * @throws Exception
	 */
	public void loadCache() throws Exception {
		long startTime = System.currentTimeMillis();
		LOGGER.info("Start Loading Server Cache...");

		// Set before any loader starts; other code can read it through isCacheLoading.
		setCacheLoading(true);
		
		// CALL THE CACHE BEANS ASYNCHRONOUSLY AND WAIT FOR THEM TO END
		final ServerThreadUncaughtExceptionHandler exceptionHandler = new ServerThreadUncaughtExceptionHandler();

		final List<CECacheLoader> cacheBeans = getInstance().getCacheLoaderList();
		
		for (CECacheLoader cacheBean : cacheBeans) {
			cacheBean.setUncaughtExceptionHandler(exceptionHandler);
			// As daemons, loaders that are still running do not keep the JVM alive.
			cacheBean.setDaemon(true);
			cacheBean.start();
		}

		// get results
		for (CECacheLoader cacheBean : cacheBeans) {
			// Loaders are joined in list order. When one reports an error, it is thrown right
			// after that join, so later loaders are not awaited and the flag is not reset to
			// false.
			cacheBean.join();

			if (cacheBean.getError() != null) {
				throw cacheBean.getError();
			}
		}
		
		
		setCacheLoading(false);
		long elapsedTime = (System.currentTimeMillis() - startTime);
		LOGGER.info("Done Loading Server Cache (StartupTime:"+elapsedTime+")");
	}
	
	/**
	 * Each call creates new loader objects: 8 fixed loaders, one provider loader and 9 more, for
	 * 18 in total. The first getBean call here triggers the Spring startup, and each cast fails
	 * with ClassCastException if a bean has another type.
	 */
	public List<CECacheLoader> getCacheLoaderList() throws Exception {

		final List<CECacheLoader> cacheLoaderList = new ArrayList<CECacheLoader>();
		cacheLoaderList.add(new CECacheLoader((AtomElementDAO) getBean("utilDAO")));
		cacheLoaderList.add(new CECacheLoader((AtomElementDAO) getBean("diagnosisDAO")));
		cacheLoaderList.add(new CECacheLoader((AtomElementDAO) getBean("labDAO")));
		cacheLoaderList.add(new CECacheLoader((AtomElementDAO) getBean("procedureDAO")));
		cacheLoaderList.add(new CECacheLoader((AtomElementDAO) getBean("drugDAO")));
		cacheLoaderList.add(new CECacheLoader((AtomElementDAO) getBean("drgDAO")));
		cacheLoaderList.add(new CECacheLoader((DrugAttributeDAO) getBean("drugAttrDAO")));
		cacheLoaderList.add(new CECacheLoader((GCNSeqDAO) getBean("gcnSeqDAO")));
		
		// A case-insensitive substring test, so any driver class name containing "Cassandra" in
		// any case selects providerCassandraDAO. If the property is missing, this line throws
		// NullPointerException.
		String driverClassName = CEPropertyReader.getCECacheProperty("DB_DRIVER_CLASSNAME").toLowerCase();
		
		if(driverClassName.contains("cassandra"))
		{
			//load provider data from Cassandra
			LOGGER.info("DB is Cassandra, so loading providerCassandraDAO");
			cacheLoaderList.add(new CECacheLoader((ProviderCassandraDAO) getBean("providerCassandraDAO")));
		}
		else
		{
			LOGGER.info("DB is not Cassandra, so loading providerDAO");
			cacheLoaderList.add(new CECacheLoader((ProviderDAO) getBean("providerDAO")));
		}
		
		
		cacheLoaderList.add(new CECacheLoader((SpecialtyDAO) getBean("specialtyDAO")));
		cacheLoaderList.add(new CECacheLoader((HealthStateDAO) getBean("healthStateDAO")));
		cacheLoaderList.add(new CECacheLoader((AdminDAO) getBean("adminDAO")));
		cacheLoaderList.add(new CECacheLoader((AccountPackageDAO) getBean("accountPackageDAO")));
		cacheLoaderList.add(new CECacheLoader((SupplierDAO) getBean("supplierDAO")));
		cacheLoaderList.add(new CECacheLoader((RuleDAO) getBean("ruleDAO")));
		cacheLoaderList.add(new CECacheLoader((CARReferenceDataDAO) getBean("carReferenceDataDAO")));
		cacheLoaderList.add(new CECacheLoader((ProviderExtractDAO) getBean("providerExtractDAO")));
		cacheLoaderList.add(new CECacheLoader((MemberExtractDAO) getBean("memberExtractDAO")));
		return cacheLoaderList;
	}
	
	/**
	 * Static, so there is one flag for the whole process, not one per instance.
	 */
	public static void setCacheLoading(boolean bFlag){
		isCacheLoading = bFlag;
		LOGGER.info("Cache loading is set to - "+isCacheLoading);
	}
	
	public static boolean isCacheLoading(){
		return isCacheLoading;
	}
	
	/**
	 * The first call runs FactoryHolder's static block, which can end the process if the context
	 * fails to load.
	 */
	public Object getBean(String name) throws Exception {
		return FactoryHolder.FACTORY.getBean(name);
	}
	
	public int getRMIPort() {
		return rmiPort;
	}
	
	public String getSqlPackageSuffix(){
		return sqlPackageSuffix;
	}
	
	private static final Logger LOGGER = Logger.getLogger(CECacheServerConfiguration.class);

	private static boolean isCacheLoading = false;
	
	private static final String FILE_LOCATION = "META-INF/cecacheserver-beans-universal.xml";
	
	
	/**
	 * Returns true only if every table parsed from the SQL, with its schema prefix removed, equals
	 * a configured name ignoring case. With the set {MEMBER, PROVIDER}, "select * from cdm.member
	 * m join cdm.provider p on ..." gives 2 matches for 2 tables, so the result is true. Adding a
	 * join to cdm.claim gives 2 matches for 3 tables, so the result is false. A query in which no
	 * tables are found gives 0 == 0, which is true. The table set must already be loaded through
	 * getBean.
	 */
	public static boolean shouldLoadTable(final String sql) {

		boolean shouldLoadTableFlag = false;
		final Collection<String> tableNames = new TableNameParser(sql).tables();

		int matchCount = 0;
		
		// process all table names in the query
		for (final String tableName : tableNames) {

			// rip off the schema name to get the table name
			final String processedTableName = processTableName(tableName);
			
			for (final String configurableTable : CONFIGURABLE_TABLE_LIST) {
				
				if (processedTableName.equalsIgnoreCase(configurableTable)) {
					matchCount++;
					// Stops after the first match, so a table counts once even if the set holds
					// entries that differ only in case.
					break;
				}
			}
		}

		// the table is loaded only when all table names in the query match
		// configurable table names
		if (matchCount == tableNames.size()) {
			shouldLoadTableFlag = true;
		}

		return shouldLoadTableFlag;
	}
    
    protected static Set<String> loadConfigurableTableList() {

        // Entries are split on commas and whitespace around each entry is dropped, so "A, B"
        // stores "B". A missing property throws a NullPointerException.
        final String[] configurableTableList = CEPropertyReader.getCECacheProperty("CONFIGURABLE_TABLE_LIST").trim().split("\\s*,\\s*");
        // Trimming removes outer spaces and the split pattern removes spaces around each comma, so
        // " A , B " gives the set {A, B}. Duplicate entries collapse, and case is kept because
        // matching ignores it.
        return new HashSet<>(Arrays.asList(configurableTableList));
    }
    
    /**
     * Returns the part after the first dot: "cdm.member" gives "member" and "a.b.c" gives "b". A
     * name without a dot is returned unchanged.
     */
    private static String processTableName(final String tableName) {
        String processedTableName = tableName;
        if (tableName.indexOf(".") != -1) {
            final String[] extractTableName = tableName.split("\\.");
            processedTableName = extractTableName[1];
        }
        return processedTableName;
    }
}
