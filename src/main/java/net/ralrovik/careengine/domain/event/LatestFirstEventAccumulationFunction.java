/*
 * Drools accumulate function that tracks matched events in a set ordered by
 * ImprovedEventStartDateComparator and returns the single event that sorts highest, or null when
 * the set is empty.
 */
package net.ralrovik.careengine.domain.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

import org.drools.runtime.rule.TypedAccumulateFunction;
import org.kie.api.runtime.rule.AccumulateFunction;

public class LatestFirstEventAccumulationFunction implements AccumulateFunction, TypedAccumulateFunction{

	public Serializable createContext() {
	    return new SortedEventData(ImprovedEventStartDateComparator.INSTANCE);
	}

	public void init(Serializable context) throws Exception {
		((SortedEventData)context).clear();	
	}

	public void accumulate(Serializable context, Object value) {
		((SortedEventData)context).addEvent((Event)value);
	}
	
	/**
	 * TreeSet removal matches by comparator, not equals, so any stored event the comparator ranks
	 * equal to value is removed.
	 */
	public void reverse(Serializable context, Object value) throws Exception {
		((SortedEventData)context).removeEvent((Event)value);
	}

    public Object getResult(Serializable context) throws Exception {
      return ((SortedEventData)context).getLatestEvent();
    }

	public boolean supportsReverse() {
		return true;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		// nothing to store
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
	 // nothing to store
	}

	public Class<?> getResultType() {
		// Declares to the engine that getResult yields one Event rather than a collection.
		return Event.class;
	}

}
