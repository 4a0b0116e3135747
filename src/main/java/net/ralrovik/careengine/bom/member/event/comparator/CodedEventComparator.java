/*
 * Orders events by start time-back, with a branch picked by type: if either event is a ClinicalADT
 * the larger time-back comes first and ties return 0, otherwise the smaller time-back comes first
 * and fact id breaks ties. One shared INSTANCE serves all callers.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.clinical.ClinicalADT;
import net.ralrovik.careengine.domain.event.Event;

public class CodedEventComparator implements Comparator<Event>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stateless shared instance; the protected constructor admits only this package and
     * subclasses.
     */
    public static final CodedEventComparator INSTANCE = new CodedEventComparator();

    protected CodedEventComparator() {
        // hidden constructor
    }

    @Override
    public int compare(Event o1, Event o2) {
        // One ClinicalADT on either side is enough to switch the whole pair to descending order:
        // times 90 and 10 give -1, so 90 sorts first.
        if ((o1 instanceof ClinicalADT) || (o2 instanceof ClinicalADT)) {
            long time1 = o1.getEventDates().getStartTimeBack();
            long time2 = o2.getEventDates().getStartTimeBack();
            if (time1 < time2) {
                return 1;
            } else if (time1 > time2) {
                return -1;
            } else {
                return 0;
            }
        }

        // Otherwise smaller start time-back comes first; on a tie the higher fact id comes first
        // and equal ids give 0.
        long time1 = o1.getEventDates().getStartTimeBack();
        long time2 = o2.getEventDates().getStartTimeBack();
        if (time1 < time2) {
            return -1;
        } else if (time1 > time2) {
            return 1;
        } else {
            long val1 = o1.getFactId();
            long val2 = o2.getFactId();
            return val1 < val2 ? 1 : (val1 == val2 ? 0 : -1);
        }
    }

}
