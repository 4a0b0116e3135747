/*
 * Externalizable holder for a TreeSet of events that the accumulate functions mutate and query.
 * The comparator given at construction decides both order and which events count as duplicates.
 * Queries read from the high end of that order through descending iterators. Serialization writes
 * and reads the whole set as one object.
 */
package net.ralrovik.careengine.domain.event;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;

public class SortedEventData implements Externalizable{

	private NavigableSet<Event> sortedEvents;

    /**
     * Exposed to subclasses so they can run their own queries over the same set.
     */
    protected NavigableSet<Event> getSortedEvents() {
        return sortedEvents;
    }

	public SortedEventData(Comparator<Event> comparator) {
		sortedEvents = new TreeSet<Event>(comparator);
	}

    /**
     * Public no-arg constructor required by Externalizable. It builds a natural-order TreeSet,
     * which readExternal then replaces with the deserialized set.
     */
    public SortedEventData() {
        this(null);
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        // Serializing a TreeSet also writes its comparator, so the comparator must itself be
        // serializable.
        out.writeObject(sortedEvents);
    }

    @SuppressWarnings("unchecked")
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        sortedEvents = (NavigableSet<Event>)in.readObject();
    }

    public void clear() {
		sortedEvents.clear();
	}
	
	public void addEvent(Event event) {
		sortedEvents.add(event);
	}
	
	public void removeEvent(Event event) {
		sortedEvents.remove(event);
	}
	
	public Event getLatestEvent() {
		if(sortedEvents.isEmpty()) return null;
		// Takes the element that sorts highest under the comparator.
		return sortedEvents.descendingIterator().next();
	}
	
	public Event getFirstEvent() {
		if(sortedEvents.isEmpty()) return null;
		return sortedEvents.iterator().next();
	}
	
	public Object getLatestNEvents(int fetchSize) {
		if(sortedEvents.isEmpty()) return null;
		// Copies into a new set with the same comparator, so the result keeps the same order and
		// later changes to the backing set do not show through.
		NavigableSet<Event> sortedNEvents = new TreeSet<Event>(sortedEvents.comparator());
		Iterator<Event> iterator = sortedEvents.descendingIterator();
		// The index starts at 1, so at most fetchSize events are taken. For example, twelve stored
		// events with fetchSize 10 yield the top ten.
		for(int index = 1; iterator.hasNext() && index <= fetchSize; index ++){
			Event event = iterator.next();
			sortedNEvents.add(event);
		}
		// The descending view puts the highest-ranked event first when iterated.
		return sortedNEvents.descendingSet();
	}
	
}
