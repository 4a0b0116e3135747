/*
 * Orders GCN events by the rules in EventProperties and, when those tie, puts the higher instance
 * id first.
 */
package net.ralrovik.careengine.medication.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.medication.event.GcnEventIF;

public class CurrentMedicationEventComparator implements Comparator<GcnEventIF>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Override
	public int compare(GcnEventIF o1, GcnEventIF o2)
	{		
		EventProperties event1 = new EventProperties(o1);
		EventProperties event2 = new EventProperties(o2);
		
		int result = event1.compareTo(event2);
		
		if(result != 0)
			return result;
		
		// Tie breaker on instance id, higher ids first
		
		long val1 = event1.getInstanceId();
		long val2 = event2.getInstanceId();
				
		// The arguments are swapped to sort in descending order: with event ids 9 and 5,
		// Long.compare(5, 9) returns -1, so id 9 sorts first.
		return Long.compare(val2, val1);
	}	
}
