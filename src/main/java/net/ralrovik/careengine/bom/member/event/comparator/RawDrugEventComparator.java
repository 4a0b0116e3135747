/*
 * Orders claim drug events by days back, fewest first, then by code, then by days supply, largest
 * first, and finally by the higher fact id first.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;

public class RawDrugEventComparator implements Comparator<DrugEvent>, Serializable {

    private static final long serialVersionUID = 1L;

    public final static RawDrugEventComparator INSTANCE = new RawDrugEventComparator();

    protected RawDrugEventComparator() {

    }

    @Override
    public int compare(DrugEvent lhs, DrugEvent rhs) {

        // Lower days back at top of the list
        int daysBack1 = lhs.getDaysBack();
        int daysBack2 = rhs.getDaysBack();
        if (daysBack1 < daysBack2)
            return -1;
        if (daysBack1 > daysBack2)
            return 1;

        // Code ordering
        String code1 = lhs.getCode();
        String code2 = rhs.getCode();

        // String.compareTo orders codes by character values, so case matters and both codes must
        // be non-null.
        int codeCompare = code1.compareTo(code2);
        
        if (codeCompare != 0)
        	return codeCompare;

        // Larger days supply first
        int daysSupply1 = lhs.getDaysSupply();
        int daysSupply2 = rhs.getDaysSupply();
        if (daysSupply1 < daysSupply2)
            return 1;
        if (daysSupply1 > daysSupply2)
            return -1;

        // Ties on all earlier keys go to the higher fact id; equal ids give 0.
        long val1 = lhs.getFactId();
        long val2 = rhs.getFactId();

        return (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);
    }
}
