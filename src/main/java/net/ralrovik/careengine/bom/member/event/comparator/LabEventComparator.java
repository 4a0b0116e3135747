/*
 * Orders claim lab events by days back, fewest first. Then it puts positive result values ahead of
 * zero ones, then follows the natural order of their claim source types, and finally puts the
 * higher fact id first.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;

public class LabEventComparator implements Comparator<LabEvent>, Serializable {
	private static final long serialVersionUID = 1L;

    public final static LabEventComparator INSTANCE = new LabEventComparator();

    protected LabEventComparator() {

    }

	@Override
	public int compare(LabEvent o1, LabEvent o2) {
        
        int daysBack1 = o1.getDaysBack();
        int daysBack2 = o2.getDaysBack();
        // Smaller days back first
        if (daysBack1 < daysBack2)
            return -1;
        if (daysBack1 > daysBack2)
            return 1;
        
        double resultValue1 = o1.getResultValue();
        double resultValue2 = o2.getResultValue();
        
        // Example: the same days back with values 0 and 7.5 return 1, so 7.5 sorts first; only a
        // zero against a positive value decides here.
        if (resultValue1 == 0 && resultValue2 > 0)
            return 1;
        
        if (resultValue2 == 0 && resultValue1 > 0)
            return -1;
        
        // Both events need claim info with a source type, or this step throws. Equal fact ids at
        // the end give 0.
        ClaimSourceType feedSource1 = o1.getClaimInfo().getClaimSourceType();
        ClaimSourceType feedSource2 = o2.getClaimInfo().getClaimSourceType();

        // The result of this comparison is returned unchanged, so the ordering defined by
        // ClaimSourceType alone decides between different sources.
        int feedSourceComp = feedSource1.compareTo(feedSource2);
        
        if (feedSourceComp != 0)
        	return feedSourceComp;

        long val1 = o1.getFactId();
        long val2 = o2.getFactId();
        
        return (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);		
		
	}

}
