/*
 * Rule-engine accumulate function that yields the earliest of the Date values fed to it. The
 * engine creates a DateData context, calls init, then accumulate for each matching value and
 * reverse when one is retracted; getResult takes the minimum of the collected list. Dates are kept
 * in a list rather than a set, so duplicates count separately.
 */
package net.ralrovik.careengine.domain.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.kie.api.runtime.rule.AccumulateFunction;

/**
 * Find the earliest of the dates in {@link java.util.Date}.
 * 
 */
public class EarliestDateAccumulateFunction implements AccumulateFunction
{
    public Serializable createContext()
    {
        return new DateData();
    }

    public void init(Serializable context) throws Exception
    {
        DateData data = (DateData) context;
        data.clear();
    }

    public void accumulate(Serializable context, Object value)
    {
        DateData data = (DateData) context;
        data.addDate((Date) value);
    }

    public void reverse(Serializable context, Object value) throws Exception
    {
        DateData data = (DateData) context;
        data.removeDate((Date) value);
    }

    public Object getResult(Serializable context) throws Exception
    {
        DateData data = (DateData) context;
        List<Date> dateList = data.getAllDates();

        // With no dates accumulated the result is null, not the NoSuchElementException that
        // Collections.min throws on an empty list.
        if (dateList.isEmpty()) {
            return null;
        }

        return Collections.min(dateList);
    }

    public Class<?> getResultType()
    {
        return Date.class;
    }

    public boolean supportsReverse()
    {
        return true;
    }

    /**
     * Nothing is written or read because the function keeps no fields; all accumulated data lives
     * in the context object.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {

    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {

    }

    static class DateData implements Serializable
    {
        private static final long serialVersionUID = 1L;
        private final List<Date> dateList;

        DateData()
        {
            dateList = new ArrayList<Date>();
        }

        public List<Date> getAllDates()
        {
            return dateList;
        }

        public void addDate(Date d)
        {
            dateList.add(d);
        }

        public void removeDate(Date d)
        {
            // List.remove drops only the first equal date, so a date accumulated twice is still
            // present after one reverse.
            dateList.remove(d);
        }

        public void clear()
        {
            dateList.clear();
        }
    }
}
