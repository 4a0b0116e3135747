package net.ralrovik.careengine.domain.event;

import net.ralrovik.careengine.domain.event.drug.DrugEvent;

public class DrugEventStartDateComparator extends EventStartDateComparator
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared stateless instance; the protected constructor still allows subclassing.
     */
    public static final DrugEventStartDateComparator INSTANCE = new DrugEventStartDateComparator();
    
    protected DrugEventStartDateComparator()
    {
        
    }
    /**
     * Orders by start and end dates, then by unmodified days supply, and finally
     * by fact id so that distinct events are never treated as equal.
     */
    @Override
    public int compare(Event event1, Event event2)
    {
        int result = super.compare(event1, event2);
        
        if (result == 0) {
            // on date equality, order based on the unmodified days supply
            {
                try
                {
                    // The casts fail for a non-drug event; that path ends in the catch below.
                    int daysSupply1 = ((DrugEvent) event1).getUnmodifiedDaysSupply();
                    int daysSupply2 = ((DrugEvent) event2).getUnmodifiedDaysSupply();
                    
                    if (daysSupply1 < daysSupply2) {
                        return -1;
                    } else if (daysSupply1 > daysSupply2) {
                        return 1;
                    }
                    
                }
                catch (Exception e)
                {
                    // After a failed cast the trace is printed and ordering falls through to the
                    // fact-id tiebreak.
                    e.printStackTrace();
                }
            }
            
            // Returns 0 only for the same fact, so a sorted set keeps every distinct drug event
            // whose dates and days supply match.
            return compareIdentifiers(event1, event2);
        }
        
        return result;
    }
}
