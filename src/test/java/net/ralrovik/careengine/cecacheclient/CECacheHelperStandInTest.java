/*
 * Exercises CECacheHelper against the cache server that StandInServer starts in this JVM. It reads
 * the diagnostic cache and the per-region counts, then refreshes the diagnostic and drug attribute
 * caches after a row is changed through the server's own data source. Each refresh test restores
 * its row in a finally block and refreshes again, so later tests, including the server test class
 * that shares the same started server, see the starting data.
 */
package net.ralrovik.careengine.cecacheclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import javax.sql.DataSource;

import net.ralrovik.careengine.cecacheserver.StandInServer;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.ref.drug.DrugAttrs;
import net.ralrovik.carengine.cecacheclient.common.CacheObject;
import net.ralrovik.carengine.cecacheclient.common.CacheObjectKey;
import net.sf.ehcache.Element;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The client side: CECacheHelper reaches the stand-in server through its RMI proxy.
 */
class CECacheHelperStandInTest {

	private static CECacheHelper helper;

	@BeforeAll
	static void startServer() throws Exception {
		// StandInServer.start loads only on its first call in the JVM, so whichever test class
		// runs second reuses the same loaded caches and RMI port.
		StandInServer.start();
		helper = CECacheHelper.getInstance();
	}

	@Test
	void readsACacheAndItsCountsThroughTheProxy() throws Exception {
		Map<Object, Element> diagnostic = helper.getDiagnosticCache();
		CacheObject diabetes = (CacheObject) diagnostic.get(new CacheObjectKey("ICD10", "E11.9")).getObjectValue();
		assertEquals(Arrays.asList(801), diabetes.getElementIDs());

		Map<String, Object> counts = helper.getCacheCount();
		// Plain regions report their size as a Long, while grouped regions such as CARGroup and
		// ProviderSpeciality map to nested maps holding a count for each sub-cache.
		assertEquals(2L, counts.get("Diagnostic"));
		assertEquals(1L, counts.get("Drg"));
		Map<?, ?> car = (Map<?, ?>) counts.get("CARGroup");
		assertEquals(2L, car.get("CAR_SEVERITY_LEVEL_AVG_SUCCESS_RATES"));
		assertEquals(4, car.size());
		assertEquals(2L, ((Map<?, ?>) counts.get("ProviderSpeciality")).get("ALL_SPECIALTY_GROUPS"));
	}

	@Test
	void refreshPicksUpARowChangedInTheDatabase() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) CECacheServerConfiguration.getInstance().getBean("dataSource"));
		CacheObjectKey hypertension = new CacheObjectKey("ICD10", "I10");
		// The I10 atom is pointed at element 801, the one E11.9 carries, so after the refresh both
		// codes map to 801; the finally block sets it back to 802.
		db.update("update CE.ATOM set ELEMENTID = ? where ATOM = ?", 801, "I10");
		try {
			assertTrue(helper.refreshDiagnosticCache());
			CacheObject changed = (CacheObject) helper.getDiagnosticCache().get(hypertension).getObjectValue();
			assertEquals(Arrays.asList(801), changed.getElementIDs());
		} finally {
			db.update("update CE.ATOM set ELEMENTID = ? where ATOM = ?", 802, "I10");
			helper.refreshDiagnosticCache();
		}
		CacheObject restored = (CacheObject) helper.getDiagnosticCache().get(hypertension).getObjectValue();
		assertEquals(Arrays.asList(802), restored.getElementIDs());
	}

	@Test
	void refreshPicksUpAChangedDrugIngredient() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) CECacheServerConfiguration.getInstance().getBean("dataSource"));
		db.update("update ODS.VWREFHICTHERAPEUTICCLASS set HIC3DESCRIPTION = ? where HIC3SEQNBR = ?", "Biguanide", 186);
		try {
			assertTrue(helper.refreshDrugAttributeCache());
			DrugAttrs metformin = (DrugAttrs) helper.getDrugAttributeCache().get("00093104801").getObjectValue();
			assertEquals("Biguanide", metformin.getLstHICLIngredients().get(0).getHIC3Description());
		} finally {
			db.update("update ODS.VWREFHICTHERAPEUTICCLASS set HIC3DESCRIPTION = ? where HIC3SEQNBR = ?",
					"Antihyperglycemic, biguanide type", 186);
			helper.refreshDrugAttributeCache();
		}
	}
}
