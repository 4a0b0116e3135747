/*
 * Extends SortedEventData with positional queries over its sorted event set: first and second from
 * either end, the two earliest or latest as a new set, and the nearest event at least a whole day
 * from the latest. Ascending iteration gives earliest first, and descendingIterator gives latest
 * first, under whatever comparator the constructor supplied.
 */
package net.ralrovik.careengine.domain.event;

import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class ExtendedSortedEventData extends SortedEventData {

	public ExtendedSortedEventData(Comparator<Event> comparator) {
		super(comparator);
	}

    public ExtendedSortedEventData() {
        super(null);
    }

    public Event getLatestFirstEvent() {
        return getLatestEvent();
    }

    public Event getLatestSecondEvent() {
        // The size check guards the two next() calls, which would throw NoSuchElementException on
        // a set holding fewer than two events.
        if (getSortedEvents().size() <= 1) return null;

        Iterator<Event> it = getSortedEvents().descendingIterator();
        it.next(); // first one is the latest
        return it.next(); // second latest
    }

    public Event getLatestSecondEventWithOneDaySeparation() {
        if (getSortedEvents().size() <= 1) return null;

        Iterator<Event> it = getSortedEvents().descendingIterator();
        Date latestEventDate = it.next().getStartDate(); // start date of the latest event
        while (it.hasNext()) {
            Event nextEvent = it.next();
            Date nextEventDate = nextEvent.getStartDate();

            // Start dates are compared in either direction, and TimeUnit.DAYS.convert truncates: a
            // gap of 36 hours gives 1 and qualifies, while 23 hours gives 0 and the scan moves to
            // the next event.
            long diffInMillies = Math.abs(latestEventDate.getTime() - nextEventDate.getTime());
            long diff = TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS);

            if (diff >= 1) {
                return nextEvent; // this event is separated by 1 day from latest event
            }
        }

        // latest second event separated by 1 day could not be found since no event satisfies the criteria
        return null;
    }


    public NavigableSet<Event> getLatestTwoEvents() {
        // The new set uses the same comparator, so it holds at most two events and iterates in the
        // source's order.
        NavigableSet<Event> latestTwoEvents = new TreeSet<Event>(this.getSortedEvents().comparator());
        Iterator<Event> it = getSortedEvents().descendingIterator();
        if (it.hasNext()) {
            latestTwoEvents.add(it.next());
        }
        if (it.hasNext()) {
            latestTwoEvents.add(it.next());
        }
        return latestTwoEvents;
    }

    public Event getEarliestFirstEvent() {
        return getFirstEvent();
    }

    public Event getEarliestSecondEvent() {
        if (getSortedEvents().size() <= 1) return null;

        Iterator<Event> it = getSortedEvents().iterator();
        it.next(); // first one is the earliest
        return it.next(); // second earliest
    }

    public NavigableSet<Event> getEarliestTwoEvents() {
        NavigableSet<Event> earliestTwoEvents = new TreeSet<Event>(this.getSortedEvents().comparator());
        Iterator<Event> it = getSortedEvents().iterator();
        if (it.hasNext()) {
            earliestTwoEvents.add(it.next());
        }
        if (it.hasNext()) {
            earliestTwoEvents.add(it.next());
        }
        return earliestTwoEvents;
    }
}
