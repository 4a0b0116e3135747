/*
 * Orders procedure events from claims and from HIE sources in one list, most recent first. Pairs
 * of the same kind are handed to EventComparator or HieCodedEventComparator. Any other pair is
 * compared here, first by start day and then by kind, so in a mixed list a same-day claim
 * procedure comes before an HIE one.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.ProcedureEventIF;
import net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieProcedureEvent;
import net.ralrovik.careengine.util.CEDateUtil;

public class HieClaimProcedureComparator implements Comparator<ProcedureEventIF>, Serializable {

	private static final long serialVersionUID = 1L;

	public final static HieClaimProcedureComparator INSTANCE = new HieClaimProcedureComparator();

	protected HieClaimProcedureComparator() {

	}

	@Override
	public int compare(ProcedureEventIF o1, ProcedureEventIF o2) {

		if (o1 instanceof ProcedureEvent && o2 instanceof ProcedureEvent) {
			return EventComparator.INSTANCE.compare((ProcedureEvent) o1, (ProcedureEvent) o2);
		} else if (o1 instanceof HieProcedureEvent && o2 instanceof HieProcedureEvent) {
			return HieCodedEventComparator.INSTANCE.compare((HieProcedureEvent) o1, (HieProcedureEvent) o2);
		} else {
			// Calendar.getInstance uses the default time zone, so the day that each start date
			// falls on depends on that zone. Start dates must be non-null for setTime.
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(o1.getEventDates().getStartDate());

			Calendar cal2 = Calendar.getInstance();
			cal2.setTime(o2.getEventDates().getStartDate());

			CEDateUtil.truncateTimeFromDate(cal1);
			CEDateUtil.truncateTimeFromDate(cal2);

			// More recent first
			if (cal1.getTimeInMillis() < cal2.getTimeInMillis()) {
				return 1;
			}
			if (cal1.getTimeInMillis() > cal2.getTimeInMillis()) {
				return -1;
			}

			// Same day from different sources: claim procedure first
			long val1 = o1.getFactId();
			long val2 = o2.getFactId();
			// Example: a claim procedure and an HIE procedure on the same day return -1 when the
			// claim one is o1 and 1 when it is o2, whatever their fact ids.
			if (val1 < val2) {				
				if (o2 instanceof ProcedureEvent) {
					return 1;
				} else {
					return -1;
				}
			}
			else if (o1 instanceof ProcedureEvent) {
				return -1;
			}
			else {
				return 1;
			}
		}
	}

}
