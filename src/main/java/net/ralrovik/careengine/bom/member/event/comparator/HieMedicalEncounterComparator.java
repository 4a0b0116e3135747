/*
 * Orders HIE medical encounters by start date, latest first, with missing start dates last. On
 * equal starts it orders by end date the same way, and finally puts the higher fact id first.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;

public class HieMedicalEncounterComparator implements Comparator<HieMedicalEncounter>, Serializable {

	private static final long serialVersionUID = 1L;

	public final static HieMedicalEncounterComparator INSTANCE = new HieMedicalEncounterComparator();

	protected HieMedicalEncounterComparator() {

	}

	@Override
	public int compare(HieMedicalEncounter o1, HieMedicalEncounter o2) {

		int retValue = 0;
		
		// Check start date
		Date startDate1 = o1.getEventDates().getStartDate();
		Date startDate2 = o2.getEventDates().getStartDate();
		
		// Null dates are handled here rather than passed to compareTo, so encounters without a
		// start date sort after all dated ones and two undated ones tie.
		if (null == startDate1 && null == startDate2) {
			retValue = 0;
		} else if (null == startDate1) {
			retValue =  1;
		} else if (null == startDate2) {
			retValue =  -1;
		} else {
			retValue = startDate2.compareTo(startDate1);
			
			// If we have the same start dates, consider the end date.
			if (0 == retValue) {			
				// End dates are read only when both start dates are present and equal; two null
				// starts go straight to the fact ids.
				Date endDate1 = o1.getEventDates().getEndDate();
				Date endDate2 = o2.getEventDates().getEndDate();
		
				// More recent first
				if (null == endDate1 && null == endDate2) {
					retValue = 0;
				} else if (null == endDate1) {
					retValue =  1;
				} else if (null == endDate2) {
					retValue =  -1;
				} else {
						retValue = endDate2.compareTo(endDate1);
				}
			}
		}
			
		// Higher fact id first
		if (0 == retValue) {
			long val1 = o1.getFactId();
			long val2 = o2.getFactId();

			// Equal fact ids give 0.
			retValue = (val1 < val2) ? 1 : (val1 == val2 ? 0 : -1);
		}
		
		return retValue;
	}

}
