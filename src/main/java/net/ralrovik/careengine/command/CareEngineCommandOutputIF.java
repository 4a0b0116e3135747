package net.ralrovik.careengine.command;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.Event;

/**
 * Describes the result of a careEngine action. This interface can be extended by providing an equals method
 * 
 */
public interface CareEngineCommandOutputIF extends CommandOutputIF {

	/**
	 * equals is redeclared abstract, so each concrete output must define its own equality. Results
	 * are compared through it.
	 */
	public void addEvent(Event event);
	public List<Event> getEvents();

	public Date getProcessingDate();

	public void setProcessingDate(Date processingDate);

	public int getPersonAge();
	public void setPersonAge(int personAge);
	/**
	 * Implementations provide a concrete equals 
	 */
	@Override
	public abstract boolean equals(Object obj);

}
