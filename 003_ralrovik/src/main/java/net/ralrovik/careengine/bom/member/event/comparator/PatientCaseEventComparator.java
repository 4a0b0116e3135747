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
		// Nulls sort last. Ties, whether both dates are null or equal, return 1, so no two cases
		// ever compare as equal.
		if (o2.getLatestChangeDate()==null) {
			if (o1.getLatestChangeDate()==null) {
				return 1;				
			} else {
				return -1;
			}
		} else {
			if (o1.getLatestChangeDate()==null) {
				return 1;
			} else {
				int result = o2.getLatestChangeDate().compareTo(o1.getLatestChangeDate());
				if (result==0) result = 1; // Latest in doubt is considered more recent
				return result;
			}
		}
	}
}
