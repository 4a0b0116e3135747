package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.CERunDateRelativeIF;
import net.ralrovik.careengine.bom.EventDateIF;

public class HieEncounterDateStrategy extends HieDefaultDateStrategy implements EventDateIF,
		CERunDateRelativeIF, Serializable {
	// ========================================================================================================
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param eventDates supplies the start and end dates
	 * @param reportedDate used when neither start nor end date is set
	 */
	public HieEncounterDateStrategy(final EventDateIF eventDates, final Date reportedDate) {
		// Copies the start and end dates from eventDates now, so later changes to eventDates do
		// not move them. eventDates must not be null.
		super(eventDates.getStartDate(), eventDates.getEndDate(), reportedDate);
		super.setEventDates(eventDates);
	}

}
