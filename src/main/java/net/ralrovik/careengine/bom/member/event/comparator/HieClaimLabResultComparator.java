/*
 * Orders lab result events that may come from claims or HIE sources. Two claim LabEvents go to
 * LabEventComparator and two HieLabEvents go to HieLabComparator. Other pairs compare the day of
 * their start dates with the later day first; on the same day a zero result goes behind a positive
 * one, and otherwise the claim LabEvent goes first. The shared INSTANCE holds no state.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.LabResultEventIF;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabEvent;
import net.ralrovik.careengine.util.CEDateUtil;

public class HieClaimLabResultComparator implements Comparator<LabResultEventIF>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance; the protected constructor restricts creation to this package and
     * subclasses.
     */
    public static final HieClaimLabResultComparator INSTANCE = new HieClaimLabResultComparator();

    protected HieClaimLabResultComparator() {
        // hidden constructor
    }

    @Override
    public int compare(LabResultEventIF o1, LabResultEventIF o2) {
        // Same-kind pairs are handed to the matching comparator, so only mixed pairs reach the
        // logic below.
        if (o1 instanceof LabEvent && o2 instanceof LabEvent) {
            return LabEventComparator.INSTANCE.compare((LabEvent) o1, (LabEvent) o2);
        }
        if (o1 instanceof HieLabEvent && o2 instanceof HieLabEvent) {
            return HieLabComparator.INSTANCE.compare((HieLabEvent) o1, (HieLabEvent) o2);
        }

        // Default-zone calendars, both passed to CEDateUtil.truncateTimeFromDate, are compared by
        // millisecond value, and the later value sorts first.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(o1.getEventDates().getStartDate());
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(o2.getEventDates().getStartDate());
        CEDateUtil.truncateTimeFromDate(cal1);
        CEDateUtil.truncateTimeFromDate(cal2);
        if (cal1.getTimeInMillis() < cal2.getTimeInMillis()) {
            return 1;
        } else if (cal1.getTimeInMillis() > cal2.getTimeInMillis()) {
            return -1;
        } else {
            // Worked case: 0.0 against 4.2 gives 1, so the 4.2 result goes first. Zero against a
            // negative value, and two non-zero values, skip this test and fall to the event-kind
            // rule.
            double resultValue1 = o1.getResultValue();
            double resultValue2 = o2.getResultValue();
            // a zero result goes behind a positive one
            if (resultValue1 == 0 && resultValue2 > 0)
            {
                return 1;
            } else if (resultValue2 == 0 && resultValue1 > 0) {
                return -1;
            } else {
                // keep claim LabEvents ahead of HIE labs
                if (o2 instanceof LabEvent) {
                    return 1;
                }
                return -1;
            }
        }
    }

}
