/*
 * Stores a span's start and end Dates as the first and second values of a Pair, which are read
 * back through the Span getters.
 */
package net.ralrovik.baseutil.temporal;

import java.util.Date;

import net.ralrovik.baseutil.util.Pair;

public class SimpleSpan extends Pair<Date, Date> implements Span {

	private static final long serialVersionUID = 1L;

	/**
	 * The Pair is built before the null checks run, and a null start is reported first even when
	 * both dates are null.
	 */
	public SimpleSpan(Date start, Date end) {
		super(start, end);
		if (start == null) {
			throw new NullPointerException("Cannot have a null start date");
		}
		if (end == null) {
			throw new NullPointerException("Cannot have a null end date");
		}
	}
	
	public SimpleSpan(Date pointInTime) {
		this(pointInTime, pointInTime);
	}

	@Override
	public Date getEnd() {
		return getSecondValue();
	}

	@Override
	public Date getStart() {
		return getFirstValue();
	}

}
