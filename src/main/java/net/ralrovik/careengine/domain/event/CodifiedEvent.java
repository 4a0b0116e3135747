/*
 * An event with an event code, an integer element set and a clone operation.
 */
package net.ralrovik.careengine.domain.event;

import java.util.Set;

public interface CodifiedEvent extends Event
{
    EventCode getEventCode();
    
    Set<Integer> getElements();

    Object clone() throws CloneNotSupportedException;
}
