/*
 * Orders lab result events by start date through the parent comparator, and only on a tie applies
 * further rules: a zero result value sorts before a positive one, then claim source types compare
 * in reverse natural order, then identifiers decide.
 */
package net.ralrovik.careengine.domain.event;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.domain.event.lab.LabResultEvent;

public class LabEventStartDateComparator extends EventStartDateComparator {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared instance; the constructor is protected, so callers reuse this one.
	 */
	public static final LabEventStartDateComparator INSTANCE = new LabEventStartDateComparator();
	
	protected LabEventStartDateComparator() {
	}

	@Override
	public int compare(Event event1, Event event2) {
		int result = super.compare(event1, event2);
		if(result == 0){
			// If either event is not a LabResultEvent, the cast throws, the stack trace is
			// printed, and ordering falls through to the claim source rule. Both zero, both
			// positive, or a negative value also fall through.
			try {
				double resultValue1 = ((LabResultEvent)event1).getResultValue();
				double resultValue2 = ((LabResultEvent)event2).getResultValue();
				if(resultValue1 == 0 && resultValue2 > 0) return -1;
				if(resultValue2 == 0 && resultValue1 > 0) return 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
			ClaimSourceType feedSource1 = event1.getClaimInfo().getClaimSourceType();
			ClaimSourceType feedSource2 = event2.getClaimInfo().getClaimSourceType();
			// Arguments are swapped, so a higher claim source type sorts first.
			int feedSourceComp = feedSource2.compareTo(feedSource1);
			if(feedSourceComp != 0) return feedSourceComp;
			return compareIdentifiers(event1, event2);
		}
		return result;
	}

}
