package net.ralrovik.careengine.util;

import java.util.List;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

public class CEEventUtil {

	/**
	 * Utility function to take a list of codified events
	 * and determine if an event matching the given one is in
	 * the list. Events match when their event code, fact id and
	 * start and end days back are equal.
	 * 
	 * @param events List<? extends CodifiedEvent>
	 * @param compare CodifiedEvent
	 * @return TRUE FALSE
	 */
	public boolean checkIfListContainsEvent(List<? extends CodifiedEvent> events, CodifiedEvent compare){
		boolean bRetFound = false;
		// A null list or a null event to compare gives false.
		if(null != events && null != compare){
			int iLen = events.size();
			CodifiedEvent thisEvent = null;
			// The loop does not stop at the first match, but the result is the same. Elements and
			// their getEventDates() must be non-null.
			for(int iCur = 0; iCur < iLen; iCur++){
				thisEvent = events.get(iCur);
				
				if((thisEvent.getEventCode() == compare.getEventCode())
						&& (thisEvent.getFactId() == compare.getFactId())
						&& (thisEvent.getEventDates().getEndDaysBack() == compare.getEventDates().getEndDaysBack())
						&& (thisEvent.getEventDates().getStartDaysBack() == compare.getEventDates().getStartDaysBack())){
					bRetFound = true;
				}
			}
		}else{
			bRetFound = false;
		}
		return bRetFound;
	}
	
}
