/*
 * A single-date EventDateIF whose start and end are the same Date, so its span is always zero
 * days. It records how far the date lies before a run date as timeBack and daysBack. It delegates
 * date arithmetic and overlap tests to CEDateUtil.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.util.CEDateUtil;

public class PointInTimeEventDate implements EventDateIF, Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * Constant 0, returned by getDaysBetween because start and end coincide.
	 */
	private static final long daysBetween = 0;
	private Date eventDate = null;
	private int daysBack = 0;
	private long timeBack = 0;
	
	/**
	 * Leaves daysBack and timeBack at 0 until deriveRelativeDates is called with a run date.
	 */
	public PointInTimeEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}
	
	public PointInTimeEventDate(Date eventDate, Date ceRunDate) {
		this.eventDate = eventDate;
		deriveRelativeDates(ceRunDate);
	}
	
	/**
	 * Works the other way from the date constructors. The date is derived from a days-back count
	 * against runDate, and timeBack comes from the same count.
	 */
	public PointInTimeEventDate(int days, Date runDate) {
		this.daysBack = days;
		this.eventDate = CEDateUtil.convertToRelativeDate(daysBack, runDate);
		this.timeBack = CEDateUtil.getTimeBackFromDaysBack(daysBack);
	}
	
	public Date getEventDate() {
		return eventDate;
	}
	
	public int getDaysBack() {
		return daysBack;
	}
	
	public long getTimeBack() {
		return timeBack;
	}

	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		// timeBack must be computed first, because daysBack is derived from it. Its value is also
		// the method's return.
		timeBack = CEDateUtil.calculateTimeBack(this.eventDate, ceRunDate);
		daysBack = CEDateUtil.getDaysBackFromTimeBack(timeBack);
		
		return timeBack;
	}
    
	/**
	 * @see net.ralrovik.careengine.bom.EventDateIF#getStartDate()
	 */
	@Override
	public Date getStartDate() {
		return getEventDate();
	}

	/**
	 * @see net.ralrovik.careengine.bom.EventDateIF#getStartDaysBack()
	 */
	@Override
	public int getStartDaysBack() {
		return getDaysBack();
	}

	/**
	 * @see net.ralrovik.careengine.bom.EventDateIF#getStartTimeBack()
	 */
	@Override
	public long getStartTimeBack() {
		return getTimeBack();
	}

	/**
	 * @see net.ralrovik.careengine.bom.EventDateIF#getEndDate()
	 */
	@Override
	public Date getEndDate() {
		// Returns the same date as getStartDate, making this a zero-length range.
		return getEventDate();
	}

	/**
	 * @see net.ralrovik.careengine.bom.EventDateIF#getEndDaysBack()
	 */
	@Override
	public int getEndDaysBack() {
		return getDaysBack();
	}

	public long getEndTimeBack() {
		return getTimeBack();
	}
	
	@Override
	public long getDaysBetween(){
		return daysBetween;
	}

    public boolean isOverlapped(EventDateIF checkPeriod) {
        // Passes this date as both start and end, so the test checks one instant against the other
        // period's range.
        return CEDateUtil.isDateRangeOverlap
                (this.getStartDate(), this.getEndDate(), 
                 checkPeriod.getStartDate(), checkPeriod.getEndDate());
    }

    public boolean isAlmostOverlapped(EventDateIF checkPeriod) {
        return CEDateUtil.isDateRangeAlmostOverlap
                (this.getStartDate(), this.getEndDate(), 
                 checkPeriod.getStartDate(), checkPeriod.getEndDate());
    }	
}
