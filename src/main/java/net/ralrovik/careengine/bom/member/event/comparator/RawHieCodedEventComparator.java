/*
 * Orders HIE coded events by start date, latest first, then by care provider id ascending, then by
 * event code, and finally by the higher fact id first. It differs from RawEventComparator only in
 * using the start date instead of days back and in reading the code through getEventCode.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

public class RawHieCodedEventComparator implements Comparator<CodifiedEvent>, Serializable {

    private static final long serialVersionUID = 1L;

    public final static RawHieCodedEventComparator INSTANCE = new RawHieCodedEventComparator();

    protected RawHieCodedEventComparator() {

    }

    @Override
    public int compare(CodifiedEvent o1, CodifiedEvent o2) {
        // Start dates, care providers and event codes must all be non-null, because each is
        // dereferenced or passed to compareTo without a check.
        Date d1 = o1.getEventDates().getStartDate();
        Date d2 = o2.getEventDates().getStartDate();

        // More recent first
        int i = d2.compareTo(d1);
        if (i != 0) {
            return i;
        }

        // Providers should be sorted
        long careProvider1 = o1.getCareProvider().getCareProviderId();
        long careProvider2 = o2.getCareProvider().getCareProviderId();
        if (careProvider1 < careProvider2) {
            return -1;
        }
        if (careProvider1 > careProvider2) {
            return 1;
        }

        // Finally, sort on code
        String code1 = o1.getEventCode().getCode();
        String code2 = o2.getEventCode().getCode();

        int codeCompare = code1.compareTo(code2);

        if (codeCompare != 0)
            return codeCompare;

        long val1 = o1.getFactId();
        long val2 = o2.getFactId();

        return (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);
    }
}
