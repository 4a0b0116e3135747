/*
 * Orders codified events ascending by how far back they start. Two PatientDerivedEvents compare by
 * start time-back; every other pair compares by start days-back. Ties on either measure put the
 * higher fact id first. Callers use the stateless INSTANCE.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.event.CodifiedEvent;

public class HieClaimEventComparator implements Comparator<CodifiedEvent>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance; the protected constructor limits creation to this package and subclasses.
     */
    public static final HieClaimEventComparator INSTANCE = new HieClaimEventComparator();

    protected HieClaimEventComparator() {
        // hidden constructor
    }

    @Override
    public int compare(CodifiedEvent o1, CodifiedEvent o2) {
        // Both events must be patient-derived to use the finer time-back measure; a mixed pair
        // falls to days-back.
        if ((o1 instanceof PatientDerivedEvent) && (o2 instanceof PatientDerivedEvent)) {
            long time1 = o1.getEventDates().getStartTimeBack();
            long time2 = o2.getEventDates().getStartTimeBack();
            if (time1 < time2) {
                return -1;
            } else if (time1 > time2) {
                return 1;
            }
        } else {
            // Smaller days-back first: 2 against 7 gives -1.
            int days1 = o1.getEventDates().getStartDaysBack();
            int days2 = o2.getEventDates().getStartDaysBack();
            if (days1 < days2) {
                return -1;
            } else if (days1 > days2) {
                return 1;
            }
        }

        // Ties from either branch fall through here: higher fact id first, and equal ids give 0.
        long val1 = o1.getFactId();
        long val2 = o2.getFactId();
        return val1 < val2 ? 1 : (val1 == val2 ? 0 : -1);

    }

}
