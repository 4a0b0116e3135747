/*
 * Drools accumulate function that keeps matched events in a set ordered by end date and returns
 * the one that sorts highest. The engine creates a context, clears it in init, feeds each match to
 * accumulate and each retraction to reverse, then reads getResult. Because reverse is supported,
 * retractions remove single events rather than forcing a rebuild.
 */
package net.ralrovik.careengine.domain.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

import org.drools.runtime.rule.TypedAccumulateFunction;
import org.kie.api.runtime.rule.AccumulateFunction;

public class LatestEventFromEndDateAccumulationFunction implements AccumulateFunction, TypedAccumulateFunction {

    @Override
    public Serializable createContext() {
        // ImprovedEventEndDateComparator decides both the order and which events the TreeSet
        // treats as duplicates.
        return new SortedEventData(ImprovedEventEndDateComparator.INSTANCE);
    }

    @Override
    public void init(Serializable context) throws Exception {
        ((SortedEventData)context).clear();        
    }

    @Override
    public void accumulate(Serializable context, Object value) {
        ((SortedEventData)context).addEvent((Event)value);
    }

    @Override
    public void reverse(Serializable context, Object value) throws Exception {
        ((SortedEventData)context).removeEvent((Event)value);
    }

    @Override
    public Object getResult(Serializable context) throws Exception {
      // Returns null when no events remain.
      return ((SortedEventData)context).getLatestEvent();
    }

    @Override
    public boolean supportsReverse() {
        return true;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // nothing to store
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
     // nothing to store
    }

    @Override
    public Class<?> getResultType() {
        return Event.class;
    }

}
