/*
 * Maps the admission and discharge dates onto the inherited raw start and end dates and allows
 * events with no end date; length of stay is 0 while the end date is missing, otherwise the
 * duration of the contiguous days.
 */
package net.ralrovik.careengine.domain.impl.adt;

import java.util.Date;

import net.ralrovik.careengine.domain.event.adt.PreAuthOrAdtEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractEvent;

public abstract class AbstractPreAuthOrAdtEvent extends AbstractEvent implements PreAuthOrAdtEvent {

	private static final long serialVersionUID = 1L;

	@Override
	public Date getAdmissionDate() {
		return getRawStartDate();
	}

	@Override
	public Date getDischargeDate() {
		return getRawEndDate();
	}

	@Override
	protected boolean mustHaveEndDate() {
		return false;
	}

	@Override
	public long getLengthOfStayInDays() {
		if (getRawEndDate() == null) {
			return 0L;
		}
		return getContiguousDays().getDurationInDays();
	}
}
