/*
 * Records a smoking event as a codified event of type SMOKING with no measured value. Only the
 * fact id, a single occurrence date and the given element integers are stored. Claim and clinical
 * info are the shared empty singletons, as in CholesterolEvent.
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

public class SmokingEvent extends AbstractCodifiedEvent {

	private static final long serialVersionUID = 3l;

	public SmokingEvent(long id, EventSource source, Date occurredDate,
			Duration duration, String name, String description,
			List<Integer> elements) {
		// Sets both start and end dates to occurredDate, so the event covers one instant, and adds
		// the elements to the inherited collection.
		setFactId(id);
		setRawStartDate(occurredDate);
		setRawEndDate(occurredDate);
		addAllElements(elements);
	}

	@Override
	public EventType getEventType() {
		return EventType.SMOKING;
	}

  @Override
  public HieBaseInfo getHieInfo() {
    // Every SmokingEvent returns this same instance, so no per-event clinical info is kept.
    return EmptyHieInfo.INSTANCE;
  }

  @Override
  public ClaimBaseInfo getClaimInfo() {
    return EmptyClaimInfo.INSTANCE;
  }
}
