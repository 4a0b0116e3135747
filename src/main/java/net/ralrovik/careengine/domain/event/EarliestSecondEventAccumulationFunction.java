/*
 * Accumulate function returning the second-earliest event by start date. Collected events live in
 * an ExtendedSortedEventData ordered by ImprovedEventStartDateComparator, so each distinct event
 * keeps its own slot. The result is null while fewer than two events are held.
 */
package net.ralrovik.careengine.domain.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

import org.drools.runtime.rule.TypedAccumulateFunction;
import org.kie.api.runtime.rule.AccumulateFunction;

public class EarliestSecondEventAccumulationFunction implements AccumulateFunction, TypedAccumulateFunction
{

    public Serializable createContext()
    {
        return new ExtendedSortedEventData(ImprovedEventStartDateComparator.INSTANCE);
    }

    public void init(Serializable context) throws Exception
    {
        ((ExtendedSortedEventData) context).clear();
    }

    public void accumulate(Serializable context, Object value)
    {
        ((ExtendedSortedEventData) context).addEvent((Event) value);
    }

    public void reverse(Serializable context, Object value) throws Exception
    {
        ((ExtendedSortedEventData) context).removeEvent((Event) value);
    }

    public Object getResult(Serializable context) throws Exception
    {
        // With event A starting on the first and B on the fifth of a month, the result is B; after
        // reverse removes A, only B remains and the result becomes null.
        return ((ExtendedSortedEventData) context).getEarliestSecondEvent();
    }

    public boolean supportsReverse()
    {
        return true;
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {

    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {

    }

    public Class<?> getResultType()
    {
        return Event.class;
    }
}
