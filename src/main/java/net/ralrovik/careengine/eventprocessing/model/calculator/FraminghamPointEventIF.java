/*
 * Contract for an event exposing a settable integer point and the FraminghamPointEventSource it
 * was derived from.
 */
package net.ralrovik.careengine.eventprocessing.model.calculator;

import net.ralrovik.careengine.event.model.EventIF;

public interface FraminghamPointEventIF extends EventIF {
	int getPoint();
	void setPoint(int point);
	FraminghamPointEventSource getPointSource();
	void setPointSource(FraminghamPointEventSource pointSource);
}
