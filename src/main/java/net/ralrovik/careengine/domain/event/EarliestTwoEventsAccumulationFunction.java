/*
 * Accumulate function returning the two earliest events by start date as a new sorted set. Events
 * collect in an ExtendedSortedEventData ordered by ImprovedEventStartDateComparator. getResult
 * copies up to the first two into a fresh TreeSet with the same comparator, so the result holds
 * zero, one or two events, and later changes to the context do not alter it.
 */
package net.ralrovik.careengine.domain.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.NavigableSet;

import org.drools.runtime.rule.TypedAccumulateFunction;
import org.kie.api.runtime.rule.AccumulateFunction;

/**
 * Accepts a set of events and computes the earliest set of two events.
 * 
 */
public class EarliestTwoEventsAccumulationFunction implements AccumulateFunction, TypedAccumulateFunction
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
        return ((ExtendedSortedEventData) context).getEarliestTwoEvents();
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
        // Declared as NavigableSet to match the TreeSet that getEarliestTwoEvents builds.
        return NavigableSet.class;
    }
}
