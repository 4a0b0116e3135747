/*
 * Orders codified events newest-first or by time-back depending on their type. Two
 * PatientDerivedEvents compare by start time-back ascending; any other pair, including a
 * patient-derived event against another kind, compares by date of event in reverse natural order.
 * Both paths break ties by placing the higher fact id first.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class EventComparator implements Comparator<AbstractCodifiedEvent>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance with no state; the protected constructor limits creation to this package and
     * subclasses.
     */
    public static final EventComparator INSTANCE = new EventComparator();

    protected EventComparator() {
        // hidden constructor
    }

    @Override
    public int compare(AbstractCodifiedEvent o1, AbstractCodifiedEvent o2) {
        if ((o1 instanceof PatientDerivedEvent) && (o2 instanceof PatientDerivedEvent)) {
            // Only a pair of patient-derived events uses time-back: 5 against 20 gives -1, so 5
            // sorts first.
            long time1 = o1.getEventDates().getStartTimeBack();
            long time2 = o2.getEventDates().getStartTimeBack();
            if (time1 < time2) {
                return -1;
            } else if (time1 > time2) {
                return 1;
            } else {
                long val1 = o1.getFactId();
                long val2 = o2.getFactId();
                // Higher fact id first; equal ids give 0.
                return val1 < val2 ? 1 : (val1 == val2 ? 0 : -1);
            }
        }

        // Arguments are swapped, reversing the natural order of the dates, so for dates the later
        // one sorts first.
        int i = o2.getDateOfEvent().compareTo(o1.getDateOfEvent());
        if (i != 0) {
            return i;
        } else {
            long val1 = o1.getFactId();
            long val2 = o2.getFactId();
            // Higher fact id first; equal ids give 0.
            return val1 < val2 ? 1 : (val1 == val2 ? 0 : -1);
        }
    }

}
