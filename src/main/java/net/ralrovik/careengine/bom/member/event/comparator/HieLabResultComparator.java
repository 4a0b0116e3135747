/*
 * Orders lab results by start time back, smallest first, then puts positive result values ahead of
 * zero ones, and finally puts the higher fact id first.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;

/**
 * Supports comparing with other lab results recorded at the same time and tag the lab results with result values.
 *
 */
public class HieLabResultComparator implements Comparator<HieLabResultEvent>, Serializable {
	private static final long serialVersionUID = 1L;

	public final static HieLabResultComparator INSTANCE = new HieLabResultComparator();

    protected HieLabResultComparator() {

    }

	@Override
	public int compare(HieLabResultEvent o1, HieLabResultEvent o2) {
        
		long time1 = o1.getEventDates().getStartTimeBack();
		long time2 = o2.getEventDates().getStartTimeBack();
		
        // smaller time back first
		if (time1 < time2)
		    return -1;
		if (time1 > time2)
		    return 1;
		
		double resultValue1 = o1.getResultValue();
		double resultValue2 = o2.getResultValue();
		
		// Example: values 0 and 4.2 at the same time back return 1, so 4.2 sorts first; two zeros,
		// two positives, or a negative against zero go on to the fact ids.
		if (resultValue1 == 0 && resultValue2 > 0)
		    return 1;
		
		if (resultValue2 == 0 && resultValue1 > 0)
		    return -1;

        long val1 = o1.getFactId();
        long val2 = o2.getFactId();
        
        return (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);		
		
	}
}
