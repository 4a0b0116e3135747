/*
 * Drools accumulate function that keeps matched events in an ExtendedSortedEventData ordered by
 * ImprovedEventStartDateComparator and returns whatever its getLatestSecondEvent picks. Events are
 * added and removed one at a time as matches appear and retract. init clears the set so a reused
 * context starts empty.
 */
package net.ralrovik.careengine.domain.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

import org.drools.runtime.rule.TypedAccumulateFunction;
import org.kie.api.runtime.rule.AccumulateFunction;

public class LatestSecondEventAccumulationFunction implements AccumulateFunction, TypedAccumulateFunction{

	public Serializable createContext() {
	    // Plain SortedEventData would not do here, because every cast in this class and the
	    // getLatestSecondEvent call target ExtendedSortedEventData.
	    return new ExtendedSortedEventData(ImprovedEventStartDateComparator.INSTANCE);
	}

	public void init(Serializable context) throws Exception {
		((ExtendedSortedEventData)context).clear();	
	}

	public void accumulate(Serializable context, Object value) {
		((ExtendedSortedEventData)context).addEvent((Event)value);
	}
	
	public void reverse(Serializable context, Object value) throws Exception {
		((ExtendedSortedEventData)context).removeEvent((Event)value);
	}

    public Object getResult(Serializable context) throws Exception {
      // The selection rule, including the empty or single-event case, lives in
      // ExtendedSortedEventData.
      return ((ExtendedSortedEventData)context).getLatestSecondEvent();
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
		return Event.class;
	}

}
