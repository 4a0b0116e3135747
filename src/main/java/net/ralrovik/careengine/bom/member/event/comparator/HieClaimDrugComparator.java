/*
 * Orders drug events that may come from claims or from HIE sources. Two claim DrugEvents go to
 * EventComparator and two HieDrugEvents go to HieCodedEventComparator. Other pairs compare the day
 * of their start dates, later day first, and on the same day the claim event goes first. The
 * shared INSTANCE holds no state.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.DrugEventIF;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.util.CEDateUtil;

public class HieClaimDrugComparator implements Comparator<DrugEventIF>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stateless shared instance; the protected constructor restricts creation to this package and
     * subclasses.
     */
    public static final HieClaimDrugComparator INSTANCE = new HieClaimDrugComparator();

    protected HieClaimDrugComparator() {
        // hidden constructor
    }

    @Override
    public int compare(DrugEventIF o1, DrugEventIF o2) {
        // Same-kind pairs are handed to the matching comparator, so only mixed pairs reach the
        // date logic below.
        if (o1 instanceof DrugEvent && o2 instanceof DrugEvent) {
            return EventComparator.INSTANCE.compare((DrugEvent) o1, (DrugEvent) o2);
        }
        if (o1 instanceof HieDrugEvent && o2 instanceof HieDrugEvent) {
            return HieCodedEventComparator.INSTANCE.compare((HieDrugEvent) o1, (HieDrugEvent) o2);
        }

        // Default-zone calendars, both passed to CEDateUtil.truncateTimeFromDate, then compared by
        // millisecond value; the later value sorts first.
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
            // keep claim DrugEvents ahead of HieDrugEvents
            long val1 = o1.getFactId();
            long val2 = o2.getFactId();
            // Fact ids only choose the branch: for a DrugEvent against a HieDrugEvent, both
            // branches put the DrugEvent first. With o1 a HieDrugEvent id 3 and o2 a DrugEvent id
            // 8, the result is 1.
            if (val1 < val2) {
                if (o2 instanceof DrugEvent)
                    return 1;
                return -1;
            }

            if (o1 instanceof DrugEvent)
                return -1;
            return 1;
        }
    }
}
