/*
 * Wraps one integer blood pressure reading as a codified event of type BLOODPRESSURE. It is built
 * either from raw fields or by copying another codified event through the superclass constructor.
 * Every instance owns fresh default claim and clinical info objects, which the two info getters
 * return.
 */
package net.ralrovik.careengine.eventprocessing.model;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.event.model.EventSource;

import org.joda.time.Duration;

public class BloodPressureEvent extends AbstractCodifiedEvent implements BloodPressureEventIF{

	private static final long serialVersionUID = 1;
	private int value;
	
	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();
	
	
	/**
	 * Sets both start and end dates to occurredDate, so the event covers a single instant. The
	 * given elements are added to the inherited element collection.
	 */
	public BloodPressureEvent(long id, EventSource source, Date occurredDate,
			Duration duration, String name, String description,
			List<Integer> elements, int value) {
		
		setFactId(id);
		setRawStartDate(occurredDate);
		setRawEndDate(occurredDate);
		addAllElements(elements);
		
		this.value = value;
	}
	
	/**
	 * Only value is set here, and the remaining inherited state comes from the superclass copy
	 * constructor. The claim and clinical info objects are still new ones from the field
	 * initialisers rather than taken from the source event.
	 */
	public BloodPressureEvent(CodifiedEvent event, int value){
		super(event);
		this.value = value;
	}

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.eventprocessing.model.BloodPressureEventIF#getValue()
	 */
	@Override
	public int getValue() {
		return this.value;
	}

	@Override
	public EventType getEventType() {
		return EventType.BLOODPRESSURE;
	}

  @Override
  public HieBaseInfo getHieInfo() {
    return hieInfo;
  }

  @Override
  public ClaimBaseInfo getClaimInfo() {
    return claimInfo;
  }

}
