/*
 * Checks the cache server loaded by StandInServer: every listed region holds rows after start and
 * the loading flag is cleared; several regions read through CEServerCacheImpl have the expected
 * sizes; statements that touch a table left off the configurable table list are skipped, so the
 * rule graph keeps only its root; and reads while the loading flag is set throw
 * IllegalStateException.
 */
package net.ralrovik.careengine.cecacheserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gnu.trove.TIntHashSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.cache.CEServerCacheImpl;
import net.ralrovik.careengine.cecacheserver.db.dao.RuleReferenceDAO;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.util.Tree;
import net.sf.ehcache.CacheManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CECacheServerStandInTest {

	private static CECacheServerConfiguration config;

	/**
	 * Starting the shared server here also loads every cache, so the tests inspect the loaded
	 * state rather than triggering loads themselves.
	 */
	@BeforeAll
	static void startServer() throws Exception {
		StandInServer.start();
		config = CECacheServerConfiguration.getInstance();
	}

	@Test
	void startLoadsEveryRegionWithTheSampleRows() throws Exception {
		CacheManager cache = (CacheManager) config.getBean("cache");
		List<String> loaded = Arrays.asList("Utilization", "Diagnostic", "Lab", "Procedure", "Drug", "Drg",
				"DrugAttribute", "GCNSequence", "Provider", "ProviderSpeciality", "HealthState", "AdminCachesGroup",
				"AccountPackage", "Supplier", "Rule", "CARGroup", "ProviderExtract", "MemberExtract");
		for (String region : loaded) {
			assertTrue(cache.getCache(region).getSize() > 0, region + " is empty");
		}
		assertFalse(CECacheServerConfiguration.isCacheLoading());

		// the retired diagnosis (effective until 2001) is not handed out by the procedure
		assertEquals(2, cache.getCache("Diagnostic").getSize());
		assertEquals(2, cache.getCache("DrugAttribute").getSize());
		assertEquals(2, cache.getCache("GCNSequence").getSize());
		// A fresh CEServerCacheImpl still sees the rows loaded at start, as the sizes read through
		// it below show.
		CEServerCacheImpl server = new CEServerCacheImpl();
		Map<String, Object> providers = (Map<String, Object>) server.getProviderCache().get("Provider").getObjectValue();
		assertEquals(3, ((TIntHashSet) providers.get("Provider")).size());
		assertEquals(1, ((Collection<?>) server.getProviderExtractCache().get("PROVIDER_EXTRACT")).size());
		assertEquals(2, ((Map<?, ?>) server.getAdminCache().get("LOCATION_DETAILS")).size());
		assertEquals("ODS", ((Map<?, ?>) server.getAdminCache().get("CONFIGURATION_DATA")).get("CE.ELIG.SRC.100"));
		assertEquals(2, ((Map<?, ?>) server.getRuleCache().get("GETGUIDTORULEIDMAP")).size());
		assertEquals(2, ((Map<?, ?>) server.getCARCache().get("CAR_SEVERITY_LEVEL_AVG_SUCCESS_RATES")).size());
	}

	@Test
	void statementWithTableOffTheListIsSkipped() throws Exception {
		// CLINICALRULETORULE is left off CONFIGURABLE_TABLE_LIST, CLINICALRULE is on it
		assertTrue(CECacheServerConfiguration.shouldLoadTable("select cr.guid from ce.ClinicalRule cr"));
		assertFalse(CECacheServerConfiguration.shouldLoadTable(RuleReferenceDAO.sql));

		// so the rule graph (an Oracle (+) join) is not queried: only the synthetic root stands
		RuleReferenceDAO dao = (RuleReferenceDAO) config.getBean("ruleReferenceDAO");
		// With the rule-to-rule table skipped, no edges are loaded and a breadth-first walk
		// returns the single root node, while the guid map, drawn from a table that is on the
		// list, still holds its two rows.
		assertEquals(1, dao.getRuleGraph().asList(Tree.Traversal.BreadthFirst).size());
		assertEquals(2, dao.getGuidToRuleIdMap().size());
	}

	@Test
	void readsWhileLoadingAreRefused() throws Exception {
		CEServerCacheImpl server = new CEServerCacheImpl();
		// The loading flag is static and shared by every test in the JVM, so the finally block has
		// to clear it; otherwise later reads in any test would throw as well.
		CECacheServerConfiguration.setCacheLoading(true);
		try {
			assertThrows(IllegalStateException.class, server::getDiagnosticCache);
			assertThrows(IllegalStateException.class, server::getRuleCache);
		} finally {
			CECacheServerConfiguration.setCacheLoading(false);
		}
		assertNotNull(server.getRuleCache());
	}
}
