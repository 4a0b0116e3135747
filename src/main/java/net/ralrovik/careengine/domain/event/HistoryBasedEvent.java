/*
 * An event that can report the fact id of its most recent history entry.
 */
package net.ralrovik.careengine.domain.event;

public interface HistoryBasedEvent {
    public long getMostRecentHistoryFactId();
}
