/*
 * Contract every event in the care engine meets: identity, type, source, start and end dates,
 * name, description, output flag, element codes and clinical attributes such as encounter key,
 * care provider, document section, author type, status and mood codes. It extends Serializable.
 */
package net.ralrovik.careengine.event.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.domain.event.EventType;

import org.joda.time.Duration;

public interface EventIF extends Serializable {

 	long getEventId();
 	long getProviderId();
 	void setProviderId(final long providerId);
 	
	EventType getEventType();
 	Date getStartDate();
 	Date getEndDate();
 	
 	/**
 	 * Event implements this by comparing ids alone.
 	 */
 	boolean equals(Object obj);
 	
 	/**
 	 * Deprecated; in Event it is recomputed from the start and end dates after either of them
 	 * changes.
 	 */
 	@Deprecated
 	Duration getEventDuration();
 	
 	String getEventName();
	String getDescription();
	EventSource getEventSource();
	boolean isAddedToOutput();
	int getElement();
	
 	void setEventId(final long eventId);
 	void setEventType(final EventType type);
 	void setStartDate(final Date startDate);
	@Deprecated
	void setEventDuration(final Duration eventDuration);
	void setEndDate(Date endDate);
 	
	void setEventName(final String name);
	void setDescription(final String description);
	void setEventSource(final EventSource source);
	void setAddedToOutput(final boolean added);
	
	/**
	 * getElementsAsArray returns the same codes as getElements, in an Integer array.
	 */
	Set<Integer> getElements();
	Integer[] getElementsAsArray();
	
	 int getEncountersKey();
	 
	 void setEncountersKey(final int encountersKey);
	 
	 long getCareProviderId();
	 
	 void setCareProviderId(final long careProviderId);
	 
	 HieSectionType getClinicalDocumentSection();
	 
	 void setClinicalDocumentSection(
			final HieSectionType clinicalDocumentSection);
	 
	 HieSource getAuthorType();
	 
	 void setAuthorType(final HieSource authorType);

	 String getStatusCode();

	 void setStatusCode(final String statusCode);
	 
	 String getMoodCode();

	 void setMoodCode(final String moodCode);
	 
}
