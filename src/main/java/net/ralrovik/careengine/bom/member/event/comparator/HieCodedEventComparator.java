/*
 * Orders coded events by start date, latest first, with the higher fact id first when start dates
 * are equal.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

public class HieCodedEventComparator implements Comparator<CodifiedEvent>, Serializable {

    private static final long serialVersionUID = 1L;

    public final static HieCodedEventComparator INSTANCE = new HieCodedEventComparator();

    protected HieCodedEventComparator() {

    }

    @Override
    public int compare(CodifiedEvent o1, CodifiedEvent o2) {
        // Both start dates must be non-null, because Date.compareTo throws on null.
        Date d1 = o1.getEventDates().getStartDate();
        Date d2 = o2.getEventDates().getStartDate();

        // More recent first
        int i = d2.compareTo(d1);
        if (i != 0) {
            return i;
        }

        // For example, fact ids 5 and 9 return 1, so 9 sorts first.
        long val1 = o1.getFactId();
        long val2 = o2.getFactId();

        // Equal fact ids give 0.
        return (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);
    }
}
