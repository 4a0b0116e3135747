/*
 * Tests this package's custom accumulate functions, first through a DRL rule compiled at run time
 * with KieHelper, then by driving two functions directly through createContext, init, accumulate,
 * reverse and getResult. The rule accumulates over every Event and its start date and copies each
 * function's result into the results global, which the test reads after the session is disposed.
 */
package net.ralrovik.careengine.domain.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.domain.impl.drug.DefaultDrugEvent;
import net.ralrovik.careengine.event.adt.model.AdmissionDischargeTransferEvent;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;
import org.kie.api.io.ResourceType;
import org.kie.api.runtime.KieSession;
import org.kie.internal.utils.KieHelper;

class AccumulateFunctionsDroolsTest {

	/**
	 * Each import accumulate line binds a function class to the name used in the when clause; the
	 * consequence writes into the results global, so the map must be set on the session before
	 * fireAllRules.
	 */
	private static final String DRL = "package net.ralrovik.careengine.domain.event;\n"
			+ "import accumulate net.ralrovik.careengine.domain.event.LatestFirstEventAccumulationFunction latestFirst;\n"
			+ "import accumulate net.ralrovik.careengine.domain.event.EarliestSecondEventAccumulationFunction earliestSecond;\n"
			+ "import accumulate net.ralrovik.careengine.domain.event.LatestTwoEventsAccumulationFunction latestTwo;\n"
			+ "import accumulate net.ralrovik.careengine.domain.event.LatestTenAccumulationFunction latestTen;\n"
			+ "import accumulate net.ralrovik.careengine.domain.event.EarliestDateAccumulateFunction earliestDate;\n"
			+ "import accumulate net.ralrovik.careengine.domain.event.LatestDateAccumulateFunction latestDate;\n"
			+ "global java.util.Map results;\n"
			+ "rule \"collect\"\n"
			+ "when\n"
			+ "  accumulate( $e : Event( $s : startDate );\n"
			+ "    $latest : latestFirst( $e ), $second : earliestSecond( $e ),\n"
			+ "    $two : latestTwo( $e ), $ten : latestTen( $e ),\n"
			+ "    $min : earliestDate( $s ), $max : latestDate( $s ) )\n"
			+ "then\n"
			+ "  results.put(\"latest\", $latest.getFactId());\n"
			+ "  results.put(\"second\", $second.getFactId());\n"
			+ "  results.put(\"two\", $two.size());\n"
			+ "  results.put(\"ten\", $ten.size());\n"
			+ "  results.put(\"min\", $min);\n"
			+ "  results.put(\"max\", $max);\n"
			+ "end\n";

	private static AdmissionDischargeTransferEvent event(long factId, int day) {
		AdmissionDischargeTransferEvent event = new AdmissionDischargeTransferEvent();
		Date date = new LocalDate(2015, 8, day).toDate();
		event.setStartDate(date);
		event.setEndDate(date);
		event.setFactId(factId);
		return event;
	}

	@Test
	void ruleGetsResultsOfImportedFunctions() {
		KieSession session = new KieHelper().addContent(DRL, ResourceType.DRL).build().newKieSession();
		Map<String, Object> results = new HashMap<>();
		session.setGlobal("results", results);
		List<AdmissionDischargeTransferEvent> events = new ArrayList<>();
		// Inserted with fact ids 1, 2 and 3 on days 5, 1 and 9: latest is id 3 on day 9, earliest
		// second is id 1 on day 5, and min and max are the start dates of day 1 and day 9.
		events.add(event(1, 5));
		events.add(event(2, 1));
		events.add(event(3, 9));
		for (AdmissionDischargeTransferEvent e : events) {
			session.insert(e);
		}
		session.fireAllRules();
		session.dispose();

		assertEquals(3L, results.get("latest"));
		assertEquals(1L, results.get("second"));
		// The latest-two result holds two events, while the latest-ten result returns all three
		// because fewer than ten were inserted.
		assertEquals(2, results.get("two"));
		assertEquals(3, results.get("ten"));
		assertEquals(events.get(1).getStartDate(), results.get("min"));
		assertEquals(events.get(2).getStartDate(), results.get("max"));
	}

	@Test
	void latestFromEndDateFollowsEndDate() throws Exception {
		AdmissionDischargeTransferEvent longStay = event(1, 1);
		// The long stay starts earlier but ends on day 20, after the short stay's day 5, so a
		// function keyed on end date picks it even though its start is older.
		longStay.setEndDate(new LocalDate(2015, 8, 20).toDate());
		AdmissionDischargeTransferEvent shortStay = event(2, 5);
		LatestEventFromEndDateAccumulationFunction latest = new LatestEventFromEndDateAccumulationFunction();
		Serializable context = latest.createContext();
		latest.init(context);
		latest.accumulate(context, longStay);
		latest.accumulate(context, shortStay);
		assertSame(longStay, latest.getResult(context));
	}

	@Test
	void reverseRemovesARetractedDrugEvent() throws Exception {
		DefaultDrugEvent drug = new DefaultDrugEvent();
		drug.setFactId(7);
		drug.setStartDate(new LocalDate(2015, 8, 3).toDate());
		drug.setEndDate(drug.getStartDate());
		LatestFirstEventAccumulationFunction latest = new LatestFirstEventAccumulationFunction();
		Serializable context = latest.createContext();
		latest.init(context);
		latest.accumulate(context, drug);
		// reverse undoes the accumulate of the same fact and leaves the context empty, so
		// getResult yields null.
		latest.reverse(context, drug);
		assertNull(latest.getResult(context));
	}
}
