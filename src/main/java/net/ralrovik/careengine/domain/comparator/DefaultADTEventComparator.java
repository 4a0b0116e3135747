/*
 * Orders events by ascending start date, then ascending end date, then ascending fact id, so
 * earlier events sort first and the fact id settles ties. The main method builds three events that
 * share one start and end date, adds them out of fact-id order, sorts them with this comparator
 * and prints the list before and after.
 */
package net.ralrovik.careengine.domain.comparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.event.adt.model.AdmissionDischargeTransferEvent;

import org.joda.time.LocalDate;

public class DefaultADTEventComparator implements Comparator<Event>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public int compare(Event o1, Event o2) {
		// Start and end dates are dereferenced directly, so both events must carry non-null dates.
		int startDate = o1.getStartDate().compareTo(o2.getStartDate());
		if (startDate != 0)
			return startDate;  // sooner the better
		
		int endDate = o1.getEndDate().compareTo(o2.getEndDate());
		if (endDate != 0)
			return endDate;  // sooner the better
		
		// Reached only when both dates tie; with fact ids 10 and 20 this returns -1, and only
		// identical ids give 0.
		if (o1.getFactId() < o2.getFactId())
			return -1;
		
		if (o1.getFactId() > o2.getFactId())
			return 1;

		return 0;
	}
	
	public static void main(String[] args) {
        Event event1 = new AdmissionDischargeTransferEvent();
        LocalDate startDate= new LocalDate(2015, 8, 1);
        LocalDate endDate = new LocalDate(2015, 8, 1);
        ((AdmissionDischargeTransferEvent) event1).setStartDate(startDate.toDate());
        ((AdmissionDischargeTransferEvent) event1).setEndDate(endDate.toDate());
        ((AdmissionDischargeTransferEvent) event1).setFactId(10L);

        Event event2 = new AdmissionDischargeTransferEvent();
        LocalDate startDate2= new LocalDate(2015, 8, 1);
        LocalDate endDate2 = new LocalDate(2015, 8, 1);
        ((AdmissionDischargeTransferEvent) event2).setStartDate(startDate2.toDate());
        ((AdmissionDischargeTransferEvent) event2).setEndDate(endDate2.toDate());
        ((AdmissionDischargeTransferEvent) event2).setFactId(20L);


        Event event3 = new AdmissionDischargeTransferEvent();
        LocalDate startDate3= new LocalDate(2015, 8, 1);
        LocalDate endDate3 = new LocalDate(2015, 8, 1);
        ((AdmissionDischargeTransferEvent) event3).setStartDate(startDate3.toDate());
        ((AdmissionDischargeTransferEvent) event3).setEndDate(endDate3.toDate());
        ((AdmissionDischargeTransferEvent) event3).setFactId(30L);

        // Inserted as 30, 20, 10; since every date ties, the sorted order rests on the fact id
        // alone.
        List<Event> adtEvents = new ArrayList<>();
        adtEvents.add(event3);
        adtEvents.add(event2);
        adtEvents.add(event1);
        System.out.println("List before sorting :: ");
        for (int i = 0; i < adtEvents.size(); i++) {
            Event event = adtEvents.get(i);
            System.out.println(event);
        }
        Comparator<Event> c = new DefaultADTEventComparator();
        // Both date comparisons return 0, so the fact id decides and the list comes out as 10, 20,
        // 30.
        Collections.sort(adtEvents, c);
        System.out.println("List after sorting :: ");
        for (int i = 0; i < adtEvents.size(); i++) {
            Event event = adtEvents.get(i);
            System.out.println(event);
        }
        
	}

}
