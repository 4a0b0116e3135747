/*
 * Supplies comparators and a deduper for events and event codes, all built on one source-type
 * weighting. Events rank first by source type, CLAIM highest, then by latest start date, and
 * finally by higher fact id; codified events compare their event codes before the fact id. The
 * codified comparator doubles as the deduper, calling two events duplicates when weight, start
 * date and code all match, whatever their fact ids. Each factory instance creates one object of
 * each kind and returns that same object on every getter call.
 */
package net.ralrovik.careengine.domain.comparator;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Set;

import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventCode;
import net.ralrovik.careengine.domain.event.EventSourceType;

public class DefaultEventComparatorDeduperFactory {
	
	private DefaultEventCodeComparator eventCodeComparator = new DefaultEventCodeComparator();
	private DefaultEventComparator eventComparator = new DefaultEventComparator();
	private DefaultCodifiedEventComparator codifiedEventComparator = new DefaultCodifiedEventComparator();
	
	/**
	 * Declared as an inner class so it can call the enclosing factory's weight method.
	 */
	private class DefaultEventComparator implements Comparator<Event> {

		@Override
		public int compare(Event o1, Event o2) {
			
			int weight1 = computeEventSourceTypeWeight(o1);
			int weight2 = computeEventSourceTypeWeight(o2);

			if (weight1 > weight2)
				return -1;

			if (weight1 < weight2)
				return 1;
			
			// The arguments are swapped here, so a later start date sorts ahead of an earlier one.
			int startDate = o2.getStartDate().compareTo(o1.getStartDate());
			if (startDate != 0)
				return startDate;
			
			if (o1.getFactId() > o2.getFactId())
				return -1;
			
			if (o1.getFactId() < o2.getFactId())
				return 1;

			return 0;
		}
		
	}

	// Higher weight sorts first: CLAIM, then HIE, CASE, PDD; events with none of these get 0
	private int computeEventSourceTypeWeight(Event event) {
		// MAX_VALUE has every low bit set, so each XOR clears exactly one bit: CLAIM gives
		// 2147483646, HIE 2147483645, CASE 2147483643, PDD 2147483639. The checks run in that
		// order, so an event tagged both CLAIM and HIE is weighted as CLAIM.
		int weight = Integer.MAX_VALUE;
		
		Set<EventSourceType> eventSourceTypes = event.getEventSourceTypes();
		
		if (eventSourceTypes.contains(EventSourceType.CLAIM)) {
			weight ^= 0x01;
			
			return weight;
		}

		if (eventSourceTypes.contains(EventSourceType.HIE)) {
			weight ^= 0x02;
			
			return weight;
		}

		if (eventSourceTypes.contains(EventSourceType.CASE)) {
			weight ^= 0x04;
			
			return weight;
		}

		if (eventSourceTypes.contains(EventSourceType.PDD)) {
			weight ^= 0x08;
			
			return weight;
		}
		
		return 0;
	}

	public Comparator<EventCode> getEventCodeComparator() {
		return eventCodeComparator;
	}

	public Comparator<Event> getEventComparator() {
		return eventComparator;
	}

	public Comparator<CodifiedEvent> getCodifiedEventComparator() {
		return codifiedEventComparator;
	}
	
	/**
	 * Returns the same object as getCodifiedEventComparator, so ordering and duplicate detection
	 * read identical keys.
	 */
	public Deduper<CodifiedEvent> getCodifiedEventDeduper() {
		return codifiedEventComparator;
	}
	
	//////////////
	///  ************************************ ///
	/////////////////// EVENT CODE COMPARATOR ////////////////
	/// **********************************  ///
	private static class DefaultEventCodeComparator implements Comparator<EventCode>, Serializable {

		private static final long serialVersionUID = 1L;
		
		@Override
		public int compare(EventCode o1, EventCode o2) {
			
			// A null code system sorts after any non-null one; when both are null, only the codes
			// are compared.
			if (o1.getCodeSystem() == null) {
				if (o2.getCodeSystem() == null)
					return o1.getCode().compareTo(o2.getCode());
				return 1; // FYI: Nulls last
			}
			else if (o2.getCodeSystem() == null)
				return -1; // o1 is smaller
			
			int codeSystem = o1.getCodeSystem().compareTo(o2.getCodeSystem());
			if (codeSystem != 0)
				return codeSystem;
			
			return o1.getCode().compareTo(o2.getCode());
		}
		
	}
	
	//////////////
	///  ************************************ ///
	/////////////////// CODIFIED EVENT (COMPARATOR AND DEDUPER)  ////////////////
	/// **********************************  ///
	private class DefaultCodifiedEventComparator implements Comparator<CodifiedEvent>, Deduper<CodifiedEvent> {

		@Override
		public int compare(CodifiedEvent o1, CodifiedEvent o2) {
			int weight1 = computeEventSourceTypeWeight(o1);
			int weight2 = computeEventSourceTypeWeight(o2);

			if (weight1 > weight2)
				return -1;

			if (weight1 < weight2)
				return 1;
			
			int startDate = o2.getStartDate().compareTo(o1.getStartDate());
			if (startDate != 0)
				return startDate;
			
			// Events with equal weight and start date are grouped by code system, then by code,
			// through the shared event-code ordering.
			int code = eventCodeComparator.compare(o1.getEventCode(), o2.getEventCode());
			if (code != 0)
				return code;

			if (o1.getFactId() > o2.getFactId())
				return -1;
			
			if (o1.getFactId() < o2.getFactId())
				return 1;

			return 0;
		}

		@Override
		public boolean duplicate(CodifiedEvent o1, CodifiedEvent o2) {
			int weight1 = computeEventSourceTypeWeight(o1);
			int weight2 = computeEventSourceTypeWeight(o2);
			
			int startDate = o2.getStartDate().compareTo(o1.getStartDate());
			int code = eventCodeComparator.compare(o1.getEventCode(), o2.getEventCode());
			
			return ((weight1 == weight2) && (startDate == 0) && (code == 0));
		}
		
	}
}
