/*
 * Common base for HIE clinical events that ties each event to a date strategy. The constructor
 * gives the strategy the raw date range, then stores the strategy itself as the event's dates. As
 * a result, every later read of start, end, days back or overlap goes through the strategy's
 * fallback rules. The inherited date of event is set from the resolved start. deriveRelativeDates
 * fills the strategy's run-relative values, and getContiguousDays caches a whole-day span built
 * from the resolved dates.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.util.Date;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * HIE base
 */
public abstract class HieBaseEvent extends AbstractCodifiedEvent implements Cloneable {
	// ========================================================================================================
	private static final long serialVersionUID = 3L;

	private HieDateStrategyIF dateStrategy;
	private HieMedicalEncounter encounter;
	private Date reportedDate;

	private boolean negationFlag;
	/**
	 * Defaults to ADMIN until a caller sets another source type.
	 */
	private ClaimSourceType claimSourceType = ClaimSourceType.ADMIN;

	private EventDateIF eventDates;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	private transient ContiguousDays<Label> asContiguousDays;

	// ========================================================================================================

	protected HieBaseEvent(final HieDateStrategyIF dateStrategy, final EventDateIF eventDates) {
		this(dateStrategy, eventDates, null);
	}

	protected HieBaseEvent(final HieDateStrategyIF dateStrategy, final EventDateIF eventDates, final Date reportedDate) {
		this.dateStrategy = dateStrategy;
		// The passed range goes to the strategy, but the event's own dates become the strategy on
		// the next line, so getEventDates returns resolved dates rather than this range.
		this.dateStrategy.setEventDates(eventDates);
		setEventDates(dateStrategy);
		setReportedDate(reportedDate);
		// Must follow the strategy setup above, since the start comes from the strategy's start,
		// end, reported fallback.
		setDateOfEvent(dateStrategy.getStartDate());
	}

	protected void setEventDates(final EventDateIF eventDates) {
		this.eventDates = eventDates;
	}

	@Override
	public EventDateIF getEventDates() {
		return eventDates;
	}

	@Override
	public long deriveRelativeDates(final Date ceRunDate) {
		super.deriveRelativeDates(ceRunDate);
		// The superclass derives its values first. The date strategy then fills its start and end
		// time back and days back against the run date, and the strategy's start time back is
		// returned.
		return getEventDates().deriveRelativeDates(ceRunDate);
	}

	// ========================================================================================================

	@Override
	public HieMedicalEncounter getEncounter() {
		return encounter;
	}

	@Override
	public void setEncounter(final HieMedicalEncounter encounter) {
		this.encounter = encounter;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("Element", getEventCode().getCode())
				.append("Start Date", getEventDates().getStartDate()).append("End Date", getEventDates().getEndDate())
				.append("Reported Date", getReportedDate()).toString();
	}

	@Override
	public void setReportedDate(final Date reportedDate) {
		this.reportedDate = reportedDate;
	}

	@Override
	public Date getReportedDate() {
		return reportedDate;
	}

	public boolean isNegationFlag() {
		return negationFlag;
	}

	public void setNegationFlag(final boolean negationFlag) {
		this.negationFlag = negationFlag;
	}

	// ========================================================================================================

	@Override
	public ContiguousDays<Label> getContiguousDays() {
		// Built on the first call from the resolved start and end, then reused. The field is
		// transient, so a deserialized event rebuilds it on its next call.
		if (asContiguousDays == null) {
			asContiguousDays = ContiguousDaysImpl.createForWholeDays(getEventDates().getStartDate(), getEventDates()
					.getEndDate());
		}
		return asContiguousDays;
	}

	// ========================================================================================================

	public ClaimSourceType getClaimSourceType() {
		return claimSourceType;
	}

	public void setClaimSourceType(final ClaimSourceType claimSourceType) {
		this.claimSourceType = claimSourceType;
	}
}
