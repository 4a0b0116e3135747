package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.claim.PatientCase;

public class PatientCaseEventComparator implements Comparator<PatientCase>, Serializable {

	private static final long serialVersionUID = 1L;
 
	public final static PatientCaseEventComparator INSTANCE = new PatientCaseEventComparator();
	
    protected PatientCaseEventComparator() {
		
    }
	/**
    * LatestChangeDate descending, nulls last
	 */
    @Override
	public int compare(PatientCase o1, PatientCase o2) {
		// Nulls sort last. Ties, whether both dates are null or equal, return 0, so such cases
		// compare as equal.
		if (o2.getLatestChangeDate()==null) {
			if (o1.getLatestChangeDate()==null) {
				return 0;				
			} else {
				return -1;
			}
		} else {
			if (o1.getLatestChangeDate()==null) {
				return 1;
			} else {
				return o2.getLatestChangeDate().compareTo(o1.getLatestChangeDate());
			}
		}
	}
}
