/*
 * A drug event: an Event that adds a GNICode, a GTICode, a drug class string and a days-supply
 * count. Each code can be set from its enum or from its string code; the string setters scan the
 * enum's values and keep the current value when nothing matches.
 */
package net.ralrovik.careengine.event.drug.model;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.event.model.Event;
import net.ralrovik.careengine.event.model.EventSource;

import org.apache.log4j.Logger;
import org.joda.time.Duration;

public class DrugEvent extends Event implements DrugEventIF {

	private static final long serialVersionUID = -6303269512367647348L;
	private GNICode gniCode;
	private GTICode gtiCode;
	private String drugClass;
	private int daysSupply;
	
	/**
	 * Returns DRUG whatever type the constructor or setEventType stored, for this class and for
	 * subclasses that do not override it.
	 */
	@Override
	public EventType getEventType(){
		return EventType.DRUG;
	}
	private static final Logger logger = Logger.getLogger(DrugEvent.class);
	public DrugEvent(long id, EventType type, EventSource source, Date occuredDate,	Duration duration, String name, String description, List<Integer> element) {
		super(id, type, source, occuredDate, duration, name, description, element	);
	}
	
	public DrugEvent(){
		super();
		// Event() leaves the type null, so the no-arg path stores DRUG here.
		this.setEventType(EventType.DRUG);
	}
	
	@Override
	public GNICode getGNICode() {
		return gniCode;
	}

	@Override
	public void setGNICode(GNICode gniCode) {
		this.gniCode = gniCode;
	}
	
	@Override
	public void setGNICode(String gniCode) {
		// Codes are unique, so at most one value matches; an unknown or null string leaves gniCode
		// as it was.
		for (GNICode code : GNICode.values()) {
			if (code.getCode().equals(gniCode)) {
				this.gniCode = code;
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to another DrugEvent with the same id, through Event.equals; a plain Event
		// with that id is not equal.
		if(obj instanceof DrugEvent)
			return super.equals(obj);
		return false;
	}

	@Override
	public GTICode getGTICode() {
		return gtiCode;
	}

	@Override
	public void setGTICode(GTICode gtiCode) {
		this.gtiCode =  gtiCode;
	}
	
	@Override
	public void setGTICode(String gtiCode) {
		for (GTICode code : GTICode.values()) {
			if (code.getCode().equals(gtiCode)) {
				this.gtiCode = code;
			}
		}
	}

	@Override
	public void setDrugClass(String clCode) {
		this.drugClass = clCode;
		
	}

	@Override
	public String getDrugClass() {
		return drugClass;
		
	}

	@Override
	public void setDaysSupply(int daysSupply) {
		this.daysSupply = daysSupply;
		
	}

	@Override
	public int getDaysSupply() { 
		return daysSupply;
	}
}
