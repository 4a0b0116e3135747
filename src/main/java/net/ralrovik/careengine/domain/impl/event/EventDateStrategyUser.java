package net.ralrovik.careengine.domain.impl.event;

/**
 * If an Event has an {@link EventDateStrategy}, the event should also be of type EventDateStrategyUser.
 * This allows the strategy to be transferred between events, e.g.:
 * 
 * <pre>
 * if (other instanceof EventDateStrategyUser) {
 *   eventDateStrategy = ((EventDateStrategyUser) other).getEventDateStrategy();
 * }
 * </pre>
 * 
 */
public interface EventDateStrategyUser {
    /**
     * AbstractEvent never returns null here; it builds a strategy on the first call.
     */
    EventDateStrategy getEventDateStrategy();
}
