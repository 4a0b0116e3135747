/*
 * Resolves an HIE event's dates when some are missing. The start falls back to the end and then to
 * the reported date, and the end falls back to the start and then to the reported date. Days
 * between is computed at construction. deriveRelativeDates later fills how far back the start and
 * end lie from a run date and returns the start's time back.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.util.CEDateUtil;

public class HieDefaultDateStrategy implements HieDateStrategyIF, Serializable {
	// ========================================================================================================
	private static final long serialVersionUID = 2L;

	protected EventDateIF eventDates;
	protected Date ceRunDate;

	protected Date startDate;
	protected long startTimeBack;
	protected int startDaysBack;

	protected Date endDate;
	protected long endTimeBack;
	protected int endDaysBack;

	protected long daysBetween;

	protected Date reportedDate;

	// ========================================================================================================

	public HieDefaultDateStrategy(final Date startDate, final Date endDate, final Date reportedDate) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.reportedDate = reportedDate;

		// Measures between the resolved getters, so the three fields must be assigned before this
		// line.
		daysBetween = CEDateUtil.improvedGetDaysBetween(getStartDate(), getEndDate());
	}

	// ========================================================================================================

	@Override
	public void setEventDates(final EventDateIF eventDates) {
		this.eventDates = eventDates;
	}

	@Override
	public long deriveRelativeDates(final Date ceRunDate) {
		this.ceRunDate = ceRunDate;

		// Times back are computed first because both days-back values are derived from them rather
		// than from the dates.
		startTimeBack = CEDateUtil.calculateTimeBack(getStartDate(), ceRunDate);
		startDaysBack = CEDateUtil.getDaysBackFromTimeBack(startTimeBack);

		endTimeBack = CEDateUtil.calculateTimeBack(getEndDate(), ceRunDate);
		endDaysBack = CEDateUtil.getDaysBackFromTimeBack(endTimeBack);

		// Replaces the constructor's value, now using CEDateUtil.getDaysBetween instead of
		// improvedGetDaysBetween.
		daysBetween = CEDateUtil.getDaysBetween(getStartDate(), getEndDate());
		return (startTimeBack);
	}

	@Override
	public Date getStartDate() {
		// Example: start null, end 5 March, reported 7 March gives start 5 March; with all three
		// null the result is null.
		if (startDate != null) {
			return startDate;
		}
		if (endDate != null) {
			return endDate;
		}
		return reportedDate;
	}

	@Override
	public Date getEndDate() {
		// Mirror of getStartDate: with start 1 March and no end, both resolved dates are 1 March.
		if (endDate != null) {
			return endDate;
		}
		if (startDate != null) {
			return startDate;
		}
		return reportedDate;
	}

	@Override
	public int getStartDaysBack() {
		// Zero until deriveRelativeDates has run; the same holds for the other back values.
		return startDaysBack;
	}

	@Override
	public long getStartTimeBack() {
		return startTimeBack;
	}

	@Override
	public int getEndDaysBack() {
		return endDaysBack;
	}

	public long getEndTimeBack() {
		return endTimeBack;
	}

	@Override
	public long getDaysBetween() {
		return daysBetween;
	}

	public boolean isOverlapped(final EventDateIF checkPeriod) {
		// Compares the resolved start and end, so a one-date record is treated as a single-day
		// range.
		return CEDateUtil.isDateRangeOverlap(getStartDate(), getEndDate(), checkPeriod.getStartDate(),
				checkPeriod.getEndDate());
	}

	public boolean isAlmostOverlapped(final EventDateIF checkPeriod) {
		return CEDateUtil.isDateRangeAlmostOverlap(getStartDate(), getEndDate(), checkPeriod.getStartDate(),
				checkPeriod.getEndDate());
	}

}
