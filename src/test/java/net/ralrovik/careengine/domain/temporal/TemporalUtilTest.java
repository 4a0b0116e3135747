/*
 * Checks span arithmetic on temporal objects: subtraction with remove and TemporalUtil.removeAll,
 * merging with TemporalUtil.normalize, and the overlap, padding, filtering and date helpers of
 * CommonGlobalFunctions, CEDateUtil and CECollectionsUtil. span builds plain BaseTemporalImpl
 * ranges that end on the given day. days builds whole-day ContiguousDays whose printed end is the
 * day after the last day included, as the expected strings show. text prints each span as
 * start..end in year-month-day form, so a whole result list is compared as one string.
 */
package net.ralrovik.careengine.domain.temporal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.common.CECollectionsUtil;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;
import net.ralrovik.careengine.util.CEDateUtil;
import net.ralrovik.careengine.util.CommonGlobalFunctions;

import org.junit.jupiter.api.Test;

class TemporalUtilTest {

	/**
	 * The month argument is zero-based: 0 gives January, as the expected strings confirm.
	 */
	private static Date jan(int day) {
		return CEDateUtil.getDate(2020, 0, day);
	}

	private static BaseTemporalImpl<String> span(int startDay, int endDay) {
		return new BaseTemporalImpl<>(jan(startDay), jan(endDay), "x");
	}

	private static ContiguousDays<Serializable> days(int startDay, int endDay) {
		return ContiguousDaysImpl.createForWholeDays(jan(startDay), jan(endDay));
	}

	private static String text(Collection<? extends Temporal<?, ?>> spans) {
		List<String> out = new ArrayList<>();
		for (Temporal<?, ?> t : spans) {
			out.add(CEDateUtil.formatYYYYMMDD(t.getStart()) + ".." + CEDateUtil.formatYYYYMMDD(t.getEnd()));
		}
		return out.toString();
	}

	@Test
	void subtractionLeavesTheUncoveredPieces() {
		// The pieces left over from a plain span share their boundary days with the removed span:
		// removing 4..6 from 1..10 leaves 1..4 and 6..10.
		assertEquals("[2020-01-01..2020-01-04, 2020-01-06..2020-01-10]", text(span(1, 10).remove(span(4, 6))));
		assertEquals("[2020-01-05..2020-01-10]", text(span(1, 10).remove(span(1, 5))));
		assertEquals("[2020-01-01..2020-01-08]", text(span(1, 10).remove(span(8, 12))));
		assertEquals("[]", text(span(3, 5).remove(span(1, 10))));
		// A span that only touches the end at day 10 removes nothing, so meeting at one instant
		// does not count as overlap.
		assertEquals("[2020-01-01..2020-01-10]", text(span(1, 10).remove(span(10, 12))));
		// Each span in the list is subtracted in turn: 2..5 and 7..9 taken from 1..10 leave three
		// pieces.
		assertEquals("[2020-01-01..2020-01-02, 2020-01-05..2020-01-07, 2020-01-09..2020-01-10]",
				text(TemporalUtil.removeAll(span(1, 10), Arrays.asList(span(2, 5), span(7, 9)))));
		// whole days: removing 4..6 from 1..10 leaves days 1..3 and 7..10
		assertEquals("[2020-01-01..2020-01-04, 2020-01-07..2020-01-11]", text(days(1, 10).remove(days(4, 6))));
	}

	@Test
	void normalisationMergesOverlappingAndTouchingSpans() {
		// The input is unsorted and repeats 1..5. Spans 1..5 and 5..9 meet at day 5 and merge, and
		// 2..3 lies inside them. Span 11..12 stays apart, so the result is 1..9 and 11..12.
		List<BaseTemporalImpl<String>> input = Arrays.asList(span(11, 12), span(5, 9), span(1, 5), span(2, 3), span(1, 5));
		assertEquals("[2020-01-01..2020-01-09, 2020-01-11..2020-01-12]", text(TemporalUtil.normalize(input)));
		// Whole-day spans print as 6..8 and 1..4, which do not meet, so both stay and come back
		// ordered by start.
		assertEquals("[2020-01-01..2020-01-04, 2020-01-06..2020-01-08]",
				text(TemporalUtil.normalize(Arrays.asList(days(6, 7), days(1, 3)))));
	}

	@Test
	void filterOverlapPaddingAndRuleHelpers() {
		// The times of day are 08:00 on the 1st and 10:00 on the 2nd. The end is widened to the
		// start of 3 January, and the duration counts 2 whole days.
		ContiguousDays<Serializable> days = ContiguousDaysImpl.createIncluding(new Date(jan(1).getTime() + 8 * 3600000L), new Date(jan(2).getTime() + 10 * 3600000L));
		assertEquals(2, days.getDurationInDays());
		assertEquals(jan(3), days.getEnd());
		// Each span is clipped to the window 5..10: days 1..20 become 5..11 in whole-day form, and
		// 3..3 and 25..26 fall outside and are dropped.
		assertEquals("[2020-01-05..2020-01-11]",
				text(CommonGlobalFunctions.filterWholeDays(Arrays.asList(days(1, 20), days(3, 3), days(25, 26)), jan(5), jan(10))));
		// A window whose start lies after its end yields an empty result.
		assertTrue(CommonGlobalFunctions.filterWholeDays(Arrays.asList(days(1, 20)), jan(10), jan(5)).isEmpty());
		assertEquals("[2020-01-05..2020-01-10]", text(Arrays.asList(span(1, 10).getOverlap(span(5, 20)))));
		// Padding by 2 days moves the start from 10 back to 8 and the printed end from 21 forward
		// to 23.
		assertEquals("[2020-01-08..2020-01-23]", text(Arrays.asList(days(10, 20).createNewWithPaddedTime(2, DateTimeUnit.DAY))));
		// This variant pads one day less at each end, giving 9..22 for a padding of 2 days.
		assertEquals("[2020-01-09..2020-01-22]", text(Arrays.asList(days(10, 20).createNewWithPaddedTimeLessADay(2, DateTimeUnit.DAY))));
		// Counted in months, 1 Jan to 31 Dec 2020 is a gap of 11.
		assertEquals(11, CommonGlobalFunctions.getDateGap(jan(1), CEDateUtil.getDate(2020, 11, 31), DateTimeUnit.MONTH));

		// a primary overlapping a secondary once padded by 2 days; a primary far from any secondary
		List<ContiguousDays<Serializable>> primaries = Arrays.asList(days(1, 3), days(20, 21));
		List<ContiguousDays<Serializable>> secondaries = Arrays.asList(days(5, 6));
		// With INCLUDES, 1..3 reaches the secondary 5..6 once padded by 2 days, so one result
		// comes back. With EXCLUDES, the result holds 20..21, which no padded secondary reaches.
		assertEquals(1, CommonGlobalFunctions.getOverlappedContiguousDaysExpressables(primaries, OverlapType.INCLUDES, 2, DateTimeUnit.DAY, 2, DateTimeUnit.DAY,
				false, 0, DateTimeUnit.DAY, null, null, secondaries).size());
		assertEquals(primaries.get(1), CommonGlobalFunctions.getOverlappedContiguousDaysExpressables(primaries, OverlapType.EXCLUDES, 2, DateTimeUnit.DAY, 2, DateTimeUnit.DAY,
				false, 0, DateTimeUnit.DAY, null, null, secondaries).get(0).getPrimary());
		// The input is unsorted. Day 2 is dropped as lying within 3 days of day 1. Day 5 is 4 days
		// after day 1 and is kept.
		assertEquals("[2020-01-01..2020-01-02, 2020-01-05..2020-01-06]", text(CommonGlobalFunctions.removeTooCloseContiguousDaysExpressables(
				Arrays.asList(days(5, 5), days(2, 2), days(1, 1)), 3, DateTimeUnit.DAY)));

		// Units are read from strings, here both the word "Years" and the letter "m".
		assertEquals(1096, CEDateUtil.convertToDays(3, "Years"));
		assertEquals(426, CEDateUtil.convertToDays(14, "m"));
		// Splits into lists of at most 2 elements, the last one shorter.
		assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3)), CECollectionsUtil.chunkList(Arrays.asList(1, 2, 3), 2));
	}
}
