/*
 * Orders diagnostic events from claims and HIE sources on one list. The day of the start date
 * comes first, with the later day first; same-day events then order by a level string, and fact id
 * with event kind settles what remains. Every caller uses the stateless INSTANCE.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;

import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.member.event.DiagnosticEventIF;
import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.util.CEDateUtil;

public class HieClaimDiagnosticComparator implements Comparator<DiagnosticEventIF>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance; the protected constructor limits creation to this package and subclasses.
     */
    public static final HieClaimDiagnosticComparator INSTANCE = new HieClaimDiagnosticComparator();

    protected HieClaimDiagnosticComparator() {
        // hidden constructor
    }

    @Override
    public int compare(DiagnosticEventIF o1, DiagnosticEventIF o2) {
        // Calendars come from Calendar.getInstance, so they use the default time zone, and both
        // are passed to CEDateUtil.truncateTimeFromDate before their millisecond values are
        // compared.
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
            // same day: order by diagnosis level, codified events count as "P"
            String diagLevel1 = "";
            // The HieDiagnosticEvent check runs second, so for an object that is both kinds its
            // problem level replaces "P". Events of neither kind, and HIE events without a level,
            // keep "", which sorts before any non-empty code, such as "P".
            if (o1 instanceof AbstractCodifiedEvent) {
                diagLevel1 = "P";
            }
            if (o1 instanceof HieDiagnosticEvent) {
                HieProblemLevel hp1 = ((HieDiagnosticEvent) o1).getProblemLevel();
                diagLevel1 = hp1 != null ? hp1.getCode() : "";
            }

            String diagLevel2 = "";
            if (o2 instanceof AbstractCodifiedEvent) {
                diagLevel2 = "P";
            }
            if (o2 instanceof HieDiagnosticEvent) {
                HieProblemLevel hp2 = ((HieDiagnosticEvent) o2).getProblemLevel();
                diagLevel2 = hp2 != null ? hp2.getCode() : "";
            }

            // Levels compare lexicographically, ascending, so a smaller code sorts first.
            int i = diagLevel1.compareTo(diagLevel2);
            if (i != 0) {
                return i;
            } else {
                long val1 = o1.getFactId();
                long val2 = o2.getFactId();
                // Two HIE events: the higher fact id first, and equal ids tie.
                if (o1 instanceof HieDiagnosticEvent && o2 instanceof HieDiagnosticEvent) {
                    return val1 < val2 ? 1 : (val1 == val2 ? 0 : -1);
                }

                // mixed pairs: claim DiagnosticEvents go behind the other event; two claim events
                // with equal ids give 0
                if (val1 < val2) {
                    if (o2 instanceof DiagnosticEvent)
                        return -1;
                    return 1;
                } else {
                    if (o1 instanceof DiagnosticEvent)
                        return (val1 == val2 && o2 instanceof DiagnosticEvent) ? 0 : 1;
                    return -1;
                }
            }
        }
    }
}
