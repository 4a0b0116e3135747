/*
 * Mutable serializable bean that pairs a name and an ElementType with a numeric id. The three
 * fields are set and read independently.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;

import net.ralrovik.careengine.bom.member.event.ElementType;

/**
 * One reference element: its name, its class and its id.
 */
public class Element implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private ElementType type;
	/**
	 * A primitive int, so an element whose id was never set reads 0, while an unset name or type
	 * reads null.
	 */
	private int elementId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ElementType getType() {
		return type;
	}

	public void setType(ElementType type) {
		this.type = type;
	}

	public int getElementId() {
		return elementId;
	}

	public void setElementId(int elementId) {
		this.elementId = elementId;
	}
}
