package net.ralrovik.careengine.eventprocessing.model;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

/**
 * Codified event that exposes one integer cholesterol reading through getValue.
 */
public interface CholesterolEventIF extends CodifiedEvent {
	public int getValue();
}
