/*
 * Reuses the earliest-date accumulator's collected dates but returns their maximum instead.
 */
package net.ralrovik.careengine.domain.event;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LatestDateAccumulateFunction extends EarliestDateAccumulateFunction {

	@Override
	public Object getResult(Serializable context) throws Exception {
	    List<Date> dateList = ((EarliestDateAccumulateFunction.DateData)context).getAllDates();
	    // The empty check yields null, because Collections.max throws NoSuchElementException on an
	    // empty list.
	    if (dateList.isEmpty()) {
	        return null;
	    }
        return Collections.max(dateList);
        
	}

}
