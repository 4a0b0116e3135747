package net.ralrovik.careengine.domain.event;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.baseutil.temporal.SpanComparator;

public class EventStartDateComparator implements Comparator<Event>, Serializable
{

	private static final long serialVersionUID = 1L;

	public static final EventStartDateComparator INSTANCE = new EventStartDateComparator();
	
	protected EventStartDateComparator()
    {

    }

    @Override
    public int compare(Event event1, Event event2)
    {
        // Events with equal start and end dates compare as 0, so a sorted set built on this keeps
        // only one; the Improved subclasses add identifier tiebreaks.
        return SpanComparator.compareStartAndEndDates(
                event1.getStartDate(), event1.getEndDate(), 
                event2.getStartDate(), event2.getEndDate());
    }

}
