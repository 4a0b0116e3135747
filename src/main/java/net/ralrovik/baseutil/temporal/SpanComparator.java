/*
 * Orders spans by start date and breaks ties by end date, passing each date through
 * CEDateUtil.safeDate before it is compared.
 */
package net.ralrovik.baseutil.temporal;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import net.ralrovik.careengine.util.CEDateUtil;

public class SpanComparator implements Comparator<Span>, Serializable {
	
	private static final long serialVersionUID = 1L;

	public static final SpanComparator INSTANCE = new SpanComparator();

	protected SpanComparator() {
	}
	
	@Override
	public int compare(Span t1, Span t2) {
		return compareStartAndEndDates(t1.getStart(), t1.getEnd(), t2.getStart(), t2.getEnd());
	}

	/**
	 * Example: with equal starts and the first span ending 5 days later, the result is positive;
	 * only a tie on the starts falls through to the ends.
	 */
	public static int compareStartAndEndDates(Date startDate1, Date endDate1, Date startDate2, Date endDate2) {
		int result = CEDateUtil.safeDate(startDate1).compareTo(CEDateUtil.safeDate(startDate2));
		if (result == 0) {
			result = CEDateUtil.safeDate(endDate1).compareTo(CEDateUtil.safeDate(endDate2));
		}
		return result;
	}

}
