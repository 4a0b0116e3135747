package net.ralrovik.careengine.domain.event;

public class ImprovedEventEndDateComparator extends EventEndDateComparator
{
	private static final long serialVersionUID = 1L;

	public static final ImprovedEventEndDateComparator INSTANCE = new ImprovedEventEndDateComparator();
	
	protected ImprovedEventEndDateComparator()
    {

    }

    /**
     * The current date ordering is same as what would be present in this comparator
     * but each object is still treated uniquely using the factIds to prevent any objects
     * from being discarded.
     * 
     * See comment on 'CompareToBuilder.append(Object lhs, Object rhs)' 
     */
    @Override
    public int compare(Event event1, Event event2)
    {
        int result = super.compare(event1, event2);
        
        if (result == 0) {
        	// Zero only when dates and all four identifiers match.
        	return EventStartDateComparator.compareIdentifiers(event1, event2);
        }
        
        return result;
    }
}
