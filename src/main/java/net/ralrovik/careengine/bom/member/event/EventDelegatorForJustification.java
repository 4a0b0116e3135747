/*
 * Mutable pair of an element id and an event. Until the setters run, the id defaults to 0 and the
 * event to null.
 */
package net.ralrovik.careengine.bom.member.event;

import net.ralrovik.careengine.domain.event.Event;

/**
 * Wraps an event together with its element id.
 */
public class EventDelegatorForJustification {
    private int elementId;
    private Event event;
    
    public int getElementId() {
        return elementId;
    }
    public void setElementId(int elementId) {
        this.elementId = elementId;
    }
    public Event getEvent() {
        return event;
    }
    public void setEvent(Event event) {
        this.event = event;
    }
}
