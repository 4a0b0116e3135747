/*
 * Orders events by start date, then by id, so events starting at the same instant still get a
 * fixed order.
 */
package net.ralrovik.careengine.event.model;

import java.io.Serializable;
import java.util.Comparator;

public class EventComparator implements Comparator<EventIF>, Serializable{
	
	private static final long serialVersionUID = 1L;

	@Override
	public int compare(EventIF o1, EventIF o2) {
		
		int i = o1.getStartDate().compareTo(o2.getStartDate());
		if(i != 0) return i;
		
		// Compared directly rather than by subtraction, so large ids cannot overflow an int
		// result.
		long val1 = o1.getEventId();
		long val2 = o2.getEventId();
		
		// Equal ids give 0.
		return (val1 < val2 ? -1
                : (val1 == val2 ? 0 : 1));
	}
	
}
