/*
 * Base implementation of EventIF holding an event's identity, type, source, start and end dates,
 * duration, name, description and assorted clinical attributes. Start date, end date and duration
 * are linked: the full constructor derives the end date from start plus duration, while
 * setStartDate and setEndDate mark the duration stale so that getEventDuration recomputes it from
 * the two dates on its next call. Equality rests on the id alone. Element codes are passed to
 * setElements and read back through getElements from the superclass.
 */
package net.ralrovik.careengine.event.model;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

import org.joda.time.Duration;

public abstract class Event extends AbstractCodifiedEvent implements EventIF {

	private static final String DEFAULT_EVENT_DESCRIPTION = "Default description";
	private static final String DEFAULT_EVENT_NAME = "Default event";
	private static final long serialVersionUID = 4505225637893192901L;
	private long id;
	private long providerId;
	private EventType type;
	private Date startDate;
	private Date endDate;
	private int encountersKey;
	private long careProviderId;
	private HieSectionType clinicalDocumentSection;
	private HieSource authorType;
	private String statusCode;
	private String moodCode;

	private Duration duration;
	private String name;
	private String description;
	private EventSource source;
	private boolean addedToOutput;
	private int element;
	/**
	 * Set by setStartDate and setEndDate; cleared once getEventDuration has recomputed the
	 * duration.
	 */
	private boolean updateDuration;

	/**
	 * Defaults: id -1, start and end at the same current instant taken from one Calendar, zero
	 * duration, default name and description, source CARE_ENGINE; the type stays null.
	 */
	public Event() {
		this.id = -1;
		final Calendar now = Calendar.getInstance();
		this.startDate = now.getTime();
		this.duration = new Duration(0L);
		this.endDate = now.getTime();
		this.name = DEFAULT_EVENT_NAME;
		this.description = DEFAULT_EVENT_DESCRIPTION;
		this.source = EventSource.CARE_ENGINE;
	}

	public Event(final long id, final EventType type, final EventSource source,
			final Date startDate, final Duration duration, final String name,
			final String description,
			final List<Integer> elements) {
		this.id = id;
		this.type = type;
		this.source = source;
		this.startDate = startDate;
		final Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		this.duration = duration; // the end date is implied by the duration
		// Only whole days are added, so a 36-hour duration moves the end date by one day; duration
		// must be non-null or this line throws.
		cal.add(Calendar.DAY_OF_YEAR, (int)duration.getStandardDays());
		this.endDate = cal.getTime();
		this.name = name;
		this.description = description;
		setElements(elements);
	}

	/**
	 * Copies id, source, start date, duration, name, description, element and elements; type, end
	 * date, provider ids and the other attributes keep their defaults. Reading the source's
	 * duration may first make it recompute from its dates.
	 */
	public Event(final Event event) {
		this.id = event.getEventId();
		this.source = event.getEventSource();
		this.startDate = event.getStartDate();
		this.duration = event.getEventDuration();
		this.name = event.getEventName();
		this.description = event.getDescription();
		this.element = event.getElement();
		setElements(event.getElements());
	}

	@Override
	public long getEventId() {
		return this.id;
	}

	@Override
	@Deprecated
	public Duration getEventDuration() {
		// Recomputes as end minus start in milliseconds, for example start 09:00 and end 11:30
		// give 2.5 hours; a duration stored through setEventDuration is overwritten if either date
		// changed since.
		if (updateDuration) {
			duration = Duration.millis(endDate.getTime() - startDate.getTime());
			updateDuration = false;
		}
		return duration;
	}

	@Override
	public String getEventName() {
		return this.name;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public EventSource getEventSource() {
		return this.source;
	}

	@Override
	public void setEventId(final long eventId) {
		this.id = eventId;
	}

	@Override
	public void setEventType(final EventType type) {
		this.type = type;
	}

	@Override
	public String getStatusCode() {
		return statusCode;
	}

	@Override
	public void setStatusCode(final String statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public String getMoodCode() {
		return moodCode;
	}

	@Override
	public void setMoodCode(final String mood) {
		this.moodCode = mood;
	}

	@Override
	public long getCareProviderId() {
		return careProviderId;
	}

	@Override
	public void setCareProviderId(final long careProviderId) {
		this.careProviderId = careProviderId;
	}

	@Override
	public void setStartDate(final Date date) {
		this.startDate = date;
		updateDuration = true;
	}

	@Override
	public void setEventDuration(final Duration eventDuration) {
		this.duration = eventDuration;
	}

	@Override
	public void setEventName(final String name) {
		this.name = name;
	}

	@Override
	public void setDescription(final String description) {
		this.description = description;
	}

	@Override
	public void setEventSource(final EventSource source) {
		this.source = source;
	}

	@Override
	public String toString() {
		final StringBuilder str = new StringBuilder();
		str.append("Event: " + this.name + "\n");
		str.append("Event ID: " + this.id + "\n");
		str.append("Event type: " + this.type + "\n");
		str.append("Event occurred date: " + this.startDate + "\n");
		return str.toString();
	}

	@Override
	public boolean isAddedToOutput() {
		return this.addedToOutput;
	}

	@Override
	public void setAddedToOutput(final boolean added) {
		this.addedToOutput = added;
	}

	@Override
	public Date getStartDate() {
		return this.startDate;
	}

	@Override
	public Date getEndDate() {
		return this.endDate;
	}

	@Override
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
		this.updateDuration = true;
	}

	@Override
	public int getElement() {
		return this.element;
	}

	@Override
	public long getProviderId() {
		return this.providerId;
	}

	@Override
	public void setProviderId(final long providerId) {
		this.providerId = providerId;
	}

	@Override
	public int getEncountersKey() {
		return encountersKey;
	}

	@Override
	public void setEncountersKey(final int encountersKey) {
		this.encountersKey = encountersKey;
	}

	@Override
	public HieSectionType getClinicalDocumentSection() {
		return this.clinicalDocumentSection;
	}

	@Override
	public void setClinicalDocumentSection(
			final HieSectionType clinicalDocumentSection) {
		this.clinicalDocumentSection = clinicalDocumentSection;
	}

	@Override
	public HieSource getAuthorType() {
		return this.authorType;
	}

	@Override
	public void setAuthorType(final HieSource authorType) {
		this.authorType = authorType;
	}

	@Override
	public boolean equals(Object obj) {
		// Two events are equal when their ids match, whatever their type, dates or names; two
		// default-constructed events share id -1 and are equal.
		if (obj instanceof Event) {
			Event event = (Event) obj;
			if (this.id == event.getEventId()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public Integer[] getElementsAsArray() {
		// Sized to the current element count so toArray fills and returns this array.
		return getElements().toArray(
				new Integer[getElements().size()]);
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return null;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return null;
	}

}
