/*
 * Derives a lab event's date and how far back it lies from a run date. The start lookup tries the
 * event's start date, then its end date, then the reported date. The end lookup tries end, then
 * start, then reported. So a single known date serves as both ends of the range.
 * deriveRelativeDates must run before the days-back and time-back getters, which return zero until
 * then. The one value it computes serves both start and end.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.util.CEDateUtil;

public class HieLabDateStrategy implements HieDateStrategyIF, Serializable {

	private static final long serialVersionUID = 2L;

	/**
	 * Lab events are treated as a single point, so getDaysBetween returns this zero for every
	 * instance.
	 */
	private static final long daysBetween = 0L;

	private EventDateIF eventDates;
	private Date derivedEventDate;

	private long timeBack;
	private int daysBack;
	private Date reportedDate;

	public HieLabDateStrategy(EventDateIF eventDates, Date reportedDate) {
		setEventDates(eventDates);

		this.reportedDate = reportedDate;
	}

	@Override
	public void setEventDates(EventDateIF eventDates) {
		this.eventDates = eventDates;

	}

	@Override
	public long deriveRelativeDates(Date ceRunDate) {

		if (null == eventDates) {
			throw new CEException("Event dates not initialized");
		}

		// Measures from the fallback start date. For example, with no start but an end date set,
		// the end date is measured against ceRunDate, and with neither the reported date is used.
		timeBack = CEDateUtil.calculateTimeBack(getStartDate(), ceRunDate);

		daysBack = CEDateUtil.getDaysBackFromTimeBack(timeBack);

		return timeBack;
	}

	@Override
	public Date getStartDate() {
		if (eventDates.getStartDate() != null) {
			derivedEventDate = eventDates.getStartDate();
			return eventDates.getStartDate();
		}

		if (eventDates.getEndDate() != null) {
			derivedEventDate = eventDates.getEndDate();
			return eventDates.getEndDate();
		}

		derivedEventDate = reportedDate;
		return reportedDate;
	}

	@Override
	public int getStartDaysBack() {
		return daysBack;
	}

	@Override
	public long getStartTimeBack() {
		return timeBack;
	}

	@Override
	public Date getEndDate() {
		if (eventDates.getEndDate() != null) {
			derivedEventDate = eventDates.getEndDate();
			return eventDates.getEndDate();
		}

		if (eventDates.getStartDate() != null) {
			derivedEventDate = eventDates.getStartDate();
			return eventDates.getStartDate();
		}

		derivedEventDate = reportedDate;
		return reportedDate;
	}

	@Override
	public int getEndDaysBack() {
		// Same value as getStartDaysBack, since only the start date feeds deriveRelativeDates.
		return daysBack;
	}

	public long getEndTimeBack() {
		return timeBack;
	}

	@Override
	public long getDaysBetween() {
		return daysBetween;
	}

	public boolean isOverlapped(EventDateIF checkPeriod) {
		// Both ends go through the fallbacks. For example, with start null and end D, the range
		// checked is D to D.
		return CEDateUtil.isDateRangeOverlap(getStartDate(), getEndDate(),
				checkPeriod.getStartDate(), checkPeriod.getEndDate());
	}
	
	
	public boolean isAlmostOverlapped(EventDateIF checkPeriod) {
		return CEDateUtil.isDateRangeAlmostOverlap(getStartDate(), getEndDate(),
				checkPeriod.getStartDate(), checkPeriod.getEndDate());
	}
}
