/*
 * Carries the date of an exclusion event. Both run-date calculations are forwarded to one
 * PointInTimeEventDate built from that date, and the class adds no logic of its own.
 */
package net.ralrovik.careengine.bom.feedback;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.CERunDateRelativeIF;
import net.ralrovik.careengine.bom.PointInTimeEventDate;

/**
 * Feedback that excludes the member; its days back are derived from the run date.
 */
public class ExclusionFeedback implements CERunDateRelativeIF, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Final and created once in the constructor, so deriveRelativeDates and getDaysBack always
	 * work on the same delegate and its state.
	 */
	private final PointInTimeEventDate dateDelegate;

	public ExclusionFeedback(Date dateOfEvent) {
		dateDelegate = new PointInTimeEventDate(dateOfEvent);
	}

	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		return dateDelegate.deriveRelativeDates(ceRunDate);
	}

	public int getDaysBack() {
		return dateDelegate.getDaysBack();
	}
}
