package net.ralrovik.careengine.domain.event;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.baseutil.temporal.SpanComparator;

import org.apache.commons.lang3.builder.CompareToBuilder;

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

    /**
     * Orders by fact id, then source-system fact id, data source and namespace. CompareToBuilder
     * stops at the first difference, so zero only when all four identifiers match; a null
     * identifier sorts before a non-null one.
     */
    static int compareIdentifiers(Event event1, Event event2)
    {
        return new CompareToBuilder()
                .append(event1.getFactId(), event2.getFactId())
                .append(event1.getSourceSystemFactId(), event2.getSourceSystemFactId())
                .append(event1.getDataSource(), event2.getDataSource())
                .append(event1.getFactNamespace(), event2.getFactNamespace())
                .toComparison();
    }

}
