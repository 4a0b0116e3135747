package net.ralrovik.careengine.calculators.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;

/**
 * Sorts drug events newest first.
 */
public class MPRDrugEventComparator implements Comparator<DrugEvent> , Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * {@inheritDoc}
	 */
	public int compare(DrugEvent o1, DrugEvent o2) {
		
		// Newest date of event first; if those are equal, the higher fact ID comes first.
		
		int serviceDateCompare = o2.getDateOfEvent().compareTo(o1.getDateOfEvent());
		// o2 before o1 gives descending dates; a null event date throws NullPointerException.
		if (serviceDateCompare != 0) {
			return serviceDateCompare;
		}
				
		long val1 = o1.getFactId();
		long val2 = o2.getFactId();
		
		// Equal fact IDs give 0.
		return Long.compare(val2, val1);

	}

}
