/*
 * Orders drug events through one shared, stateless comparator instance, checking three keys in
 * turn and moving to the next only when the previous one ties.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;

public class DrugEventComparator implements Comparator<DrugEvent>, Serializable {
    private static final long serialVersionUID = 1L;

    public static final DrugEventComparator INSTANCE = new DrugEventComparator();

    protected DrugEventComparator() {
        // hidden constructor
    }

    /**
     * Smaller days-back first, then larger unmodified days supply first, then higher instance id
     * first.
     */
    @Override
    public int compare(DrugEvent o1, DrugEvent o2) {
        int daysBack1 = o1.getDaysBack();
        int daysBack2 = o2.getDaysBack();
        // Example: days-back 3 against 7 returns -1, so the event 3 days back sorts first.
        if (daysBack1 < daysBack2) {
            return -1;
        } else if (daysBack1 > daysBack2) {
            return 1;
        } else {
            int daysSupply1 = o1.getUnmodifiedDaysSupply();
            int daysSupply2 = o2.getUnmodifiedDaysSupply();
            // The test is reversed here: supply 30 against 90 returns 1, so the longer supply
            // comes first.
            if (daysSupply1 < daysSupply2) {
                return 1;
            } else if (daysSupply1 > daysSupply2) {
                return -1;
            } else {
                // Instance ids are read only when both days-back and days supply tie.
                long val1 = o1.getInstanceId();
                long val2 = o2.getInstanceId();
                // Equal instance ids return 0.
                return val1 < val2 ? 1 : (val1 == val2 ? 0 : -1);
            }
        }
    }

}
