/*
 * Represents a cholesterol reading as a codified event of type CHOLESTEROL that holds one integer
 * value. Unlike BloodPressureEvent, it keeps no claim or clinical info of its own and returns
 * shared empty singletons instead.
 */
package net.ralrovik.careengine.eventprocessing.model;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.EmptyClaimInfo;
import net.ralrovik.careengine.domain.impl.clinical.EmptyHieInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.event.model.EventSource;

import org.joda.time.Duration;

public class CholesterolEvent extends AbstractCodifiedEvent implements CholesterolEventIF {

	private static final long serialVersionUID = 3l;

	private int value;
	
	public CholesterolEvent(long id, EventSource source, Date occurredDate,
			Duration duration, String name, String description,
			List<Integer> elements, int value) {
		// Sets both start and end dates to occurredDate, giving a point-in-time event, and adds
		// the elements to the inherited collection.
		setFactId(id);
		setRawStartDate(occurredDate);
		setRawEndDate(occurredDate);
		this.value = value;
		addAllElements(elements);
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public EventType getEventType() {
		return EventType.CHOLESTEROL;
	}

  @Override
  public HieBaseInfo getHieInfo() {
    // Every CholesterolEvent returns this same EmptyHieInfo instance, so clinical info is never
    // specific to one event.
    return EmptyHieInfo.INSTANCE;
  }

  @Override
  public ClaimBaseInfo getClaimInfo() {
    return EmptyClaimInfo.INSTANCE;
  }
	
}
