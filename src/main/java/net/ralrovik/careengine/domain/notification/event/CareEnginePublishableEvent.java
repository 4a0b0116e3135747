/*
 * Empty marker interface that tags a type as a publishable event.
 */
package net.ralrovik.careengine.domain.notification.event;

public interface CareEnginePublishableEvent {
}
