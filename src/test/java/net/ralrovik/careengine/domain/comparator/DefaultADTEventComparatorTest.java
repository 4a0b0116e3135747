/*
 * Checks DefaultADTEventComparator's sort order, the sorted sample its main method prints, and
 * that equal ADT events stay equal, with unchanged hash codes, after a getter call.
 */
package net.ralrovik.careengine.domain.comparator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.event.adt.model.AdmissionDischargeTransferEvent;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class DefaultADTEventComparatorTest {

	private static Event event(long factId, int startDay, int endDay) {
		AdmissionDischargeTransferEvent event = new AdmissionDischargeTransferEvent();
		event.setStartDate(new LocalDate(2015, 8, startDay).toDate());
		event.setEndDate(new LocalDate(2015, 8, endDay).toDate());
		event.setFactId(factId);
		return event;
	}

	@Test
	void sortsByStartThenEndThenFactIdAndMainPrintsSortedSample() {
		Event a = event(9, 1, 3);
		Event b = event(5, 2, 2);
		Event c = event(7, 1, 2);
		Event d = event(3, 1, 2);
		List<Event> events = new ArrayList<>(Arrays.asList(a, b, c, d));
		events.sort(new DefaultADTEventComparator());
		// Worked order: d and c both start on day 1 and end on day 2, so fact id 3 puts d before
		// 7; a also starts on day 1 but ends on day 3; b starts on day 2 and comes last.
		assertEquals(Arrays.asList(d, c, a, b), events);

		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// main prints to System.out, so its output is captured in a buffer and the original stream
		// is put back in finally; only the text after the sorted-list heading is searched for ids
		// 10, 20 and 30 in that order.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			DefaultADTEventComparator.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		String sorted = printed.substring(printed.indexOf("List after sorting"));
		assertTrue(sorted.indexOf("id=10,") < sorted.indexOf("id=20,") && sorted.indexOf("id=20,") < sorted.indexOf("id=30,"), printed);
	}

	@Test
	void identicalEventsStayEqualAfterARead() {
		Event a = event(9, 1, 3);
		Event b = event(9, 1, 3);
		int before = a.hashCode();
		a.getStartDate();
		assertEquals(b, a);
		assertEquals(before, a.hashCode());
		assertEquals(b.hashCode(), a.hashCode());
	}
}
