/*
 * Extends EventIF with setters for an event's id, type, occurrence date, duration, name,
 * description and source, so these core attributes can change after construction. The occurrence
 * date is a Joda DateTime, whereas the event constructors here take a java.util.Date.
 */
package net.ralrovik.careengine.eventprocessing.model;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.event.model.EventIF;
import net.ralrovik.careengine.event.model.EventSource;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public interface MutableEventIF extends EventIF {
	public abstract void setEventId(long eventId);	
	public abstract void setEventType(EventType type);	
	public abstract void setEventOccurredDate(DateTime occurredDate);	
	public abstract void setEventDuration(Duration duration);
	public abstract void setEventName(String name);
	public abstract void setDescription(String description);
	public abstract void setEventSource(EventSource source);
}
