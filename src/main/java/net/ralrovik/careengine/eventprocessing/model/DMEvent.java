/*
 * Builds a diabetes-related Event through the base Event constructor, which takes an explicit type
 * argument. Its getEventType override always returns DM, whatever type was passed to the
 * constructor.
 */
package net.ralrovik.careengine.eventprocessing.model;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.event.model.Event;
import net.ralrovik.careengine.event.model.EventSource;

import org.joda.time.Duration;

public class DMEvent extends Event {

	private static final long serialVersionUID = -2521032790302397502L;

	public DMEvent(long id, EventType type, EventSource source, Date occurredDate,	Duration duration, String name, String description, List<Integer> elements) {
		super(id, type, source, occurredDate, duration, name, description, elements);
	}

	@Override
	public EventType getEventType() {
		return EventType.DM;
	}

}
