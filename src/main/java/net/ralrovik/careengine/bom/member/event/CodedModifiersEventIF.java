/*
 * A codified event that exposes code modifiers, either overall or for one sequence id.
 */
package net.ralrovik.careengine.bom.member.event;

import net.ralrovik.careengine.bom.CodeModifiers;
import net.ralrovik.careengine.domain.event.CodifiedEvent;

public interface CodedModifiersEventIF extends CodifiedEvent {
 
    public CodeModifiers getModifiers();

    public CodeModifiers getModifiers(final Integer seqId);
}
