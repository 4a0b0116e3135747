/*
 * Adds per-element code modifiers to the default procedure event through a map from element id to
 * CodeModifiers, which callers set and read back. getModifiers gives null when no map is set or
 * when the id has no entry. The no-argument form looks up element id 0.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Map;

import net.ralrovik.careengine.bom.CodeModifiers;
import net.ralrovik.careengine.bom.member.event.ProcedureEventIF;
import net.ralrovik.careengine.domain.impl.proc.DefaultProcedureEvent;

public class ProcedureEvent extends DefaultProcedureEvent implements
		ProcedureEventIF, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * A fixed string, not taken from the runtime class.
	 */
	public String getEventName() {
		return "ProcedureEvent";
	}

	/**
	 * Null until set. The setter keeps the caller's map without copying it, so later changes to
	 * that map show up here.
	 */
	private Map<Integer, CodeModifiers> elementModifierMap;

	public Map<Integer, CodeModifiers> getElementIdModifiersMap() {
		return elementModifierMap;
	}

	public void setElementIdModifiersMap(
			Map<Integer, CodeModifiers> elementModifiersMap) {
		this.elementModifierMap = elementModifiersMap;
	}

	@Override
	public CodeModifiers getModifiers(Integer elementId) {
		if (elementModifierMap != null) {
			return elementModifierMap.get(elementId);
		}

		return null;
	}

	/**
	 * Convenience method that returns modifiers relative to the default element
	 * id.
	 */
	@Override
	public CodeModifiers getModifiers() {
		return getModifiers(Integer.valueOf(0));

	}

}
