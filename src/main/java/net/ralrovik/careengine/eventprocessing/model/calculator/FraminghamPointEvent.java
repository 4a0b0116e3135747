/*
 * An event holding an integer point and the FraminghamPointEventSource it came from, reporting its
 * type as EventType.FraminghamPointEvent; the point starts at zero until setPoint is called.
 */
package net.ralrovik.careengine.eventprocessing.model.calculator;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.event.model.Event;

public class FraminghamPointEvent extends Event implements FraminghamPointEventIF {
	private static final long serialVersionUID = 7471127072033499595L;

	private int point;
	/**
	 * Starts as DEFAULT, so getPointSource has a value before setPointSource is ever called.
	 */
	private FraminghamPointEventSource pointSource = FraminghamPointEventSource.DEFAULT;
	
	@Override
	public int getPoint() {
		return point;
	}
	
	@Override
	public FraminghamPointEventSource getPointSource() {
		return pointSource;
	}
	
	@Override
	public void setPoint(int point) {
		this.point = point;
	}
	
	@Override
	public void setPointSource(FraminghamPointEventSource pointSource) {
		this.pointSource = pointSource;
	}
	
	@Override
	public EventType getEventType() {
		return EventType.FraminghamPointEvent;
	}
}
