package net.ralrovik.careengine.domain.event;

import org.apache.commons.lang3.builder.CompareToBuilder;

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
        	// CompareToBuilder stops at the first difference, so the later fields only matter when
        	// fact ids are equal.
        	CompareToBuilder builder = new CompareToBuilder();
        	builder.append(event1.getFactId(), event2.getFactId());
        	builder.append(event1.getSourceSystemFactId(), event2.getSourceSystemFactId());
        	builder.append(event1.getDataSource(), event2.getDataSource());
        	builder.append(event1.getFactNamespace(), event2.getFactNamespace());
        	// Zero only when dates and all four identifiers match; a null identifier sorts before
        	// a non-null one.
        	return builder.toComparison();
        }
        
        return result;
    }
}
