/*
 * Accumulate function returning the event that sorts first by end date, then by start date. Events
 * gather in a SortedEventData ordered by ImprovedEventEndDateComparator, which falls back to
 * identifiers on equal dates so distinct events both stay. reverse removes a retracted event, and
 * getResult reads the first event of the sorted set.
 */
package net.ralrovik.careengine.domain.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

import org.drools.runtime.rule.TypedAccumulateFunction;
import org.kie.api.runtime.rule.AccumulateFunction;

public class FirstEventFromEndDateAccumulationFunction implements AccumulateFunction, TypedAccumulateFunction
{

    public Serializable createContext()
    {
        return new SortedEventData(ImprovedEventEndDateComparator.INSTANCE);
    }

    public void init(Serializable context) throws Exception
    {
        ((SortedEventData) context).clear();
    }

    public void accumulate(Serializable context, Object value)
    {
        ((SortedEventData) context).addEvent((Event) value);
    }

    public void reverse(Serializable context, Object value) throws Exception
    {
        ((SortedEventData) context).removeEvent((Event) value);
    }

    public Object getResult(Serializable context) throws Exception
    {
        return ((SortedEventData) context).getFirstEvent();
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

    /**
     * Declaring Event as the result type lets rules bind the outcome as an Event.
     */
    public Class<?> getResultType()
    {
        return Event.class;
    }
}
