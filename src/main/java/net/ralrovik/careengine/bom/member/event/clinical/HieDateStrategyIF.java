/*
 * Event date source that also accepts the raw event date range.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import net.ralrovik.careengine.bom.EventDateIF;

public interface HieDateStrategyIF extends EventDateIF {
	public void setEventDates(EventDateIF eventDates);
}
