package net.ralrovik.careengine.bom.member.event.clinical;

import java.util.Date;

import net.ralrovik.careengine.bom.PointInTimeEventDate;
import net.ralrovik.careengine.bom.clinical.HieLabStatus;

public abstract class HieLabEvent extends HieBaseEvent {

	private static final long serialVersionUID = 2L;
	private HieLabStatus status;

	/**
	 * Instantiates a new abstract lab event bean
	 * 
	 * @param eventDate
	 * @param reportedDate
	 */
	protected HieLabEvent(PointInTimeEventDate eventDate, Date reportedDate) {
		// The same event date object goes to the strategy and to the base event. The reported date
		// is the last fallback for the strategy.
		super(new HieLabDateStrategy(eventDate, reportedDate), eventDate,
				reportedDate);
	}

	/**
	 * getStatus
	 * 
	 * @return HieLabStatus
	 */
	public HieLabStatus getStatus() {
		return status;
	}

	/**
	 * setStatus
	 * 
	 * @param status
	 */
	public void setStatus(HieLabStatus status) {
		this.status = status;
	}
}
