/*
 * Holds the elements of one enum, indexed by id and by code in two maps that addEnumElement fills
 * together.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ModelEnum implements IModelEnum, Serializable  {
	private static final long serialVersionUID = 1L;

	private Long id;
	private Map<Long, IModelEnumElement> enumElementById = new HashMap<>();
	private Map<String, IModelEnumElement> enumElementByCode = new HashMap<>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public IModelEnumElement getEnumElementById(Long enumElementId) {
		return enumElementById.get(enumElementId);
	}

	public IModelEnumElement getEnumElementByCode(String enumElementCode) {
		return enumElementByCode.get(enumElementCode);
	}

	/**
	 * A repeated id or code overwrites the earlier element in that map only, while the other map
	 * keeps its entry, so the two lookups can then return different elements.
	 */
	public void addEnumElement(IModelEnumElement enumElement) {
		enumElementById.put(enumElement.getId(), enumElement);
		enumElementByCode.put(enumElement.getCode(), enumElement);
	}
}
