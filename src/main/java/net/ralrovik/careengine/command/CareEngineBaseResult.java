package net.ralrovik.careengine.command;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.Event;

/**
 * Base classs describing the result of an event occurrence. Generally this wil be tailored to a particular application with the same equals contract.
 * 
 */
public abstract class CareEngineBaseResult implements CareEngineCommandOutputIF {

	private static final long serialVersionUID = -4455327020737612164L;
	/**
	 * getEvents returns this live list, so callers that add to it change the result. personAge is
	 * 0 and processingDate is null until set.
	 */
	private List<Event> events = new ArrayList<Event>();
	private Date processingDate;
	private int personAge;
	
	@Override
	public void addEvent(Event event) {
	    events.add(event);
	        
	}
	
	@Override
	public List<Event> getEvents() {
	    return this.events;
	}
	

	
	@Override
	public Date getProcessingDate() {
		return processingDate;
	}

	@Override
	public int getPersonAge() {
		return this.personAge;
	}
	
	@Override
	public void setPersonAge(int age) {
		this.personAge = age;
	}
	
	
	public void setProcessingDate(Date processingDate) {
		this.processingDate = processingDate;
	}
}
