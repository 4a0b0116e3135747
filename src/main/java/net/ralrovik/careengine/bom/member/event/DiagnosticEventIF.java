/*
 * A marker type for diagnosis events that adds nothing to CodifiedEvent.
 */
package net.ralrovik.careengine.bom.member.event;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

public interface DiagnosticEventIF extends CodifiedEvent {
}
