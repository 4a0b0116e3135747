package net.ralrovik.careengine.eventprocessing.model;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

/**
 * Codified event that exposes one integer reading through getValue.
 */
public interface BloodPressureEventIF extends CodifiedEvent{
	public int getValue();
}
