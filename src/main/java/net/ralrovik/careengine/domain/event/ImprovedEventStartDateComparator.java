package net.ralrovik.careengine.domain.event;

import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.lab.LabResultEvent;

public class ImprovedEventStartDateComparator extends EventStartDateComparator
{
    private static final long serialVersionUID = 1L;

    public static final ImprovedEventStartDateComparator INSTANCE = new ImprovedEventStartDateComparator();

    protected ImprovedEventStartDateComparator()
    {

    }

    /**
     * Lab result events and drug events are delegated to their specific comparators.
     * 
     * The current date ordering is same as what would be present in this comparator but each object is still treated
     * uniquely using the factIds to prevent any objects from being discarded.
     * 
     * See comment on 'CompareToBuilder.append(Object lhs, Object rhs)'
     */
    @Override
    public int compare(Event event1, Event event2)
    {
        // Both events must be lab results; a lab result paired with another type falls through to
        // the generic ordering below.
        if ((event1 instanceof LabResultEvent) &&
            (event2 instanceof LabResultEvent))
        {
            return LabEventStartDateComparator.INSTANCE.compare(event1, event2);
        }
        
        // The drug comparator breaks date ties on unmodified days supply, then the fact's ids, and
        // returns 0 only for the same fact.
        if ((event1 instanceof DrugEvent) &&
        		(event2 instanceof DrugEvent))
        {
        	return DrugEventStartDateComparator.INSTANCE.compare(event1, event2);
        }
        
        int result = super.compare(event1, event2);

        if (result == 0) {
            // Zero only when dates and all four identifiers match.
            return compareIdentifiers(event1, event2);
        }

        return result;
    }
}
