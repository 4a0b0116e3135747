package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.claim.PatientCaseStatus;

public class PatientCaseStatusComparator implements Comparator<PatientCaseStatus>, Serializable {

	private static final long serialVersionUID = 1L;
 
	public final static PatientCaseStatusComparator INSTANCE = new PatientCaseStatusComparator();
	
    protected PatientCaseStatusComparator() {
		
    }
	/**
     * effectiveChangeDate descending
	 */
    @Override
	public int compare(PatientCaseStatus o1, PatientCaseStatus o2) {
    	
		// Both effective change dates must be non-null. Equal dates compare as equal, so a stable
		// sort keeps such statuses in their input order.
		return o2.getEffectiveChangeDate().compareTo(o1.getEffectiveChangeDate());
	}
}
