package net.ralrovik.careengine.bom;

import java.util.Date;

/**
 * An event with a start and an end, each exposed as a date, a days-back count and a time-back
 * value.
 */
public interface EventDateIF extends CERunDateRelativeIF{
	public Date	getStartDate();
	public int 	getStartDaysBack();
	public long getStartTimeBack();
	
	public Date	getEndDate();
	public int 	getEndDaysBack();
	public long getEndTimeBack();

	public long getDaysBetween();
	
	public boolean isOverlapped(EventDateIF comparableEvent);  //compare with other event, does NOT care how far apart, only overlapped
	public boolean isAlmostOverlapped(EventDateIF comparableEvent);
	
}
