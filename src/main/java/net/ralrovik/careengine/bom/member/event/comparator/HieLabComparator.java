/*
 * Orders HIE lab events by start time back, smallest first. On equal times, result events come
 * before organizer events, and any remaining ties go to the higher fact id.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.clinical.HieLabEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabOrganizerEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;

public class HieLabComparator implements Comparator<HieLabEvent>, Serializable {
	private static final long serialVersionUID = 1L;

	public final static HieLabComparator INSTANCE = new HieLabComparator();

    protected HieLabComparator() {


    }

	@Override
	public int compare(HieLabEvent o1, HieLabEvent o2) {
		
		long time1 = o1.getEventDates().getStartTimeBack();
		long time2 = o2.getEventDates().getStartTimeBack();
		
        // Smaller time back first
		if (time1 < time2)
		    return -1;
		if (time1 > time2)
		    return 1;
		
		// An organizer compared with a result at the same time back returns 1, so the result sorts
		// ahead; two organizers or two results fall through to the fact ids.
		if (o1 instanceof HieLabOrganizerEvent && o2 instanceof HieLabResultEvent) {
		    return 1;
		}

		if (o2 instanceof HieLabOrganizerEvent && o1 instanceof HieLabResultEvent) {
		    return -1;
		}		

        long val1 = o1.getFactId();
        long val2 = o2.getFactId();
        
        // Remaining ties go to the higher fact id; equal ids give 0.
        return (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);
	}
}
