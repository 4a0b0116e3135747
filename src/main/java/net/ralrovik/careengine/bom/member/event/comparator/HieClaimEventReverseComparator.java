/*
 * Orders codified events by how far back they start, with the larger value first. Two
 * PatientDerivedEvents, or a patient-derived event paired in either order with an
 * HieLabResultEvent, compare by start time-back; every other pair compares by start days-back.
 * Only the days-back path breaks ties, by putting claim LabEvents first; ties on time-back return
 * 0. Callers share the stateless INSTANCE.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.event.CodifiedEvent;

public class HieClaimEventReverseComparator implements Comparator<CodifiedEvent>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stateless shared instance; the protected constructor leaves creation to this package and
     * subclasses.
     */
    public static final HieClaimEventReverseComparator INSTANCE = new HieClaimEventReverseComparator();

    protected HieClaimEventReverseComparator() {
        // hidden constructor
    }

    @Override
    public int compare(CodifiedEvent o1, CodifiedEvent o2) {
        if ((o1 instanceof PatientDerivedEvent) && (o2 instanceof PatientDerivedEvent)) {
            // Descending time-back: 50 against 8 returns -1, so 50 sorts first. Equal times fall
            // to the final return of 0.
            long time1 = o1.getEventDates().getStartTimeBack();
            long time2 = o2.getEventDates().getStartTimeBack();
            if (time1 < time2) {
                return 1;
            } else if (time1 > time2) {
                return -1;
            }
        } else {
            // patient derived events paired with HIE lab results compare by time, all others by days
            if ((o1 instanceof PatientDerivedEvent) && (o2 instanceof HieLabResultEvent) ) {
                // Both argument orders are spelled out, so the pair is treated the same whichever
                // event is o1.
                long time1 = o1.getEventDates().getStartTimeBack();
                long time2 = o2.getEventDates().getStartTimeBack();
                if (time1 < time2) {
                    return 1;
                } else if (time1 > time2) {
                    return -1;
                } 
            } else if ((o1 instanceof HieLabResultEvent) && (o2 instanceof PatientDerivedEvent) ) {
                long time1 = o1.getEventDates().getStartTimeBack();
                long time2 = o2.getEventDates().getStartTimeBack();
                if (time1 < time2) {
                    return 1;
                } else if (time1 > time2) {
                    return -1;
                } 
            } else {
                // Larger days-back first: 14 against 3 gives -1.
                int days1 = o1.getEventDates().getStartDaysBack();
                int days2 = o2.getEventDates().getStartDaysBack();
                if (days1 < days2) {
                    return 1;
                } else if (days1 > days2) {
                    return -1;
                }

                // On a day tie a LabEvent goes before a non-lab event; two events of the same kind
                // return 0.
                if (o2 instanceof LabEvent) {
                    return (o1 instanceof LabEvent) ? 0 : 1;
                }
                return (o1 instanceof LabEvent) ? -1 : 0;
            }
            
            // Reached only when a patient-derived and HIE lab result pair ties on time-back.
            return 0;
        }
        return 0;
    }

}
