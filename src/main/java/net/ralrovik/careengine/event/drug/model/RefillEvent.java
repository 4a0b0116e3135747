/*
 * A DrugEvent subtype for refills that adds no fields of its own.
 */
package net.ralrovik.careengine.event.drug.model;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.event.model.EventSource;

import org.joda.time.Duration;

public class RefillEvent extends DrugEvent {

	private static final long serialVersionUID = -6303269512367647348L;
	public RefillEvent(long id, EventType type, EventSource source, Date occuredDate,	Duration duration, String name, String description, List<Integer> element) {
		super(id, type, source, occuredDate, duration, name, description, element	);
	}
	
	public RefillEvent(){
		super();
		// super() first stores DRUG, then this line replaces it with RefillEventIF; the full
		// constructor keeps whatever type is passed in.
		this.setEventType(EventType.RefillEventIF);
	}
	
}
