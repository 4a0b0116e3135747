/*
 * Orders events by end date first and start date second, by passing the dates to the
 * start-then-end span comparison in swapped order. It adds no tiebreak of its own;
 * ImprovedEventEndDateComparator supplies one through identifiers.
 */
package net.ralrovik.careengine.domain.event;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.baseutil.temporal.SpanComparator;

public class EventEndDateComparator implements Comparator<Event>, Serializable
{

    private static final long serialVersionUID = 1L;

    public static final EventEndDateComparator INSTANCE = new EventEndDateComparator();

    protected EventEndDateComparator()
    {

    }

    @Override
    public int compare(Event event1, Event event2)
    {
        return SpanComparator.compareStartAndEndDates(
                event1.getEndDate(), event1.getStartDate(), 
                event2.getEndDate(), event2.getStartDate());
    }

}
