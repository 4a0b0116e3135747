/*
 * Orders codified events by days back, fewest first, then by care provider id ascending, then by
 * code, and finally by the higher fact id first.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class RawEventComparator implements Comparator<AbstractCodifiedEvent>, Serializable {

    private static final long serialVersionUID = 1L;

    public final static RawEventComparator INSTANCE = new RawEventComparator();

    protected RawEventComparator() {

    }

    @Override
    public int compare(AbstractCodifiedEvent o1, AbstractCodifiedEvent o2) {

        int daysBack1 = o1.getDaysBack();
        int daysBack2 = o2.getDaysBack();
        // Smaller days back first
        if (daysBack1 < daysBack2)
            return -1;
        if (daysBack1 > daysBack2)
            return 1;

        // Providers should be sorted
        long careProvider1 = o1.getCareProvider().getCareProviderId();
        long careProvider2 = o2.getCareProvider().getCareProviderId();
        if (careProvider1 < careProvider2)
            return -1;
        if (careProvider1 > careProvider2)
            return 1;

        // Finally, sort on code
        String code1 = o1.getCode();
        String code2 = o2.getCode();

        // Codes are compared with String.compareTo, which is case-sensitive and needs both codes
        // non-null.
        int codeCompare = code1.compareTo(code2);
        
        if (codeCompare != 0)
        	return codeCompare;

        long val1 = o1.getFactId();
        long val2 = o2.getFactId();

        // Equal fact ids give 0.
        return (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);
    }
}
