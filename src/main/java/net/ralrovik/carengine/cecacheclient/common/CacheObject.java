/*
 * Cache entry for one code that records which element IDs use it, optionally split by code
 * modifier. Procedure elements get a modifier map; other types keep only a flat ID list, so the
 * methods that take a modifier are meant for procedure objects. IDs stored under ANY also go into
 * the flat list. They serve as a fallback that getElementIDs(CodeModifiers) applies to every
 * requested modifier.
 */
package net.ralrovik.carengine.cecacheclient.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.bom.CodeModifiers;
import net.ralrovik.careengine.bom.member.event.ElementType;

import org.apache.commons.lang3.StringUtils;

public final class CacheObject implements Serializable {
	private static final long serialVersionUID = 2;
	public static final String ANY_MODIFIER = "ANY";
	private final String code;
	private final String name;

	private List<Integer> elementIDs = new ArrayList<Integer>();
	private final Map<String, List<Integer>> modifierMap;
	private List<Integer> anyModifierElementIDs = null;

	private final boolean alwaysAnyCodeModifier;


	public CacheObject(ElementType elementType, String codeSystem, String code, String name) {

	    this.code = StringUtils.trim(code);
	    this.name = StringUtils.trim(name);

	    if (ElementType.PROC == elementType) {
		this.modifierMap = new HashMap<String, List<Integer>>(4);
		// Procedure codes outside CPT, compared ignoring case, file every ID under ANY whatever
		// modifier is given.
		this.alwaysAnyCodeModifier = !CacheObjectKey.CPT_CODE_SYSTEM.equalsIgnoreCase(codeSystem);
	    } else {
		this.modifierMap = null;
		this.alwaysAnyCodeModifier = false;
	    }
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public List<Integer> getElementIDs() {
		return elementIDs;
	}

	public List<Integer> getElementIDs(String modifier) {
		return modifierMap.get(modifier);
	}

	public void addElementId(int elementId) {

	    if (alwaysAnyCodeModifier) {
		innerAddElementId(ANY_MODIFIER, elementId);
	    } else if (usesCodeModifiers() == false) {
		// Without a modifier map, duplicates are kept. With one, the flat list stays free of
		// repeats.
		elementIDs.add(elementId);
	    } else {
		addElementIdWithCheck(elementId);
	    }
	}

	private void addElementIdWithCheck(int elementId) {
	    Integer elemId = new Integer(elementId);
	    if (elementIDs.contains(elemId) == false) {
		elementIDs.add(elemId);
	    }
	}

	public void addElementId(String modifier, int elementId) {
	    innerAddElementId((alwaysAnyCodeModifier) ? ANY_MODIFIER : modifier, elementId);
	}

	/**
	 * Needs a modifier map: for non-procedure objects modifierMap is null, so the get call fails.
	 * Lists kept per modifier may hold duplicates.
	 */
	private void innerAddElementId(String modifier, int elementId) {
	    List<Integer> elementIdList = modifierMap.get(modifier);

	    if (elementIdList == null) {
		elementIdList = new ArrayList<Integer>();
		modifierMap.put(modifier, elementIdList);
	    }

	    elementIdList.add(elementId);

	    if (ANY_MODIFIER.equals(modifier)) {
		addElementIdWithCheck(elementId);
		// Keeps a reference to the live ANY list, so later ANY additions are seen by lookups too.
		anyModifierElementIDs = elementIdList;
	    }
	}

	/**
	 * Example: with 26->[5] and ANY->[7,5], asking for [26, TC] gives 5->{26} and 7->the passed
	 * modifiers object itself, shared rather than copied. 5 keeps its specific match.
	 */
	public Map<Integer, CodeModifiers> getElementIDs(CodeModifiers modifiers) {
	    Map<Integer, CodeModifiers> elementModifierMap = new HashMap<Integer, CodeModifiers>();

	    for (int i = 0; i < modifiers.size(); i++) {
		String modifier = modifiers.getModifer(i);
		List<Integer> elementIds = modifierMap.get(modifier);
		if (elementIds != null) {
		    for (Integer elementId : elementIds) {
			CodeModifiers elementModifier = elementModifierMap.get(elementId);
			if (elementModifier == null) {
			    elementModifier = new CodeModifiers();
			    elementModifierMap.put(elementId, elementModifier);
			}
			elementModifier.add(modifier);
		    }
		}
	    }

	    if (anyModifierElementIDs != null) {

		for (Integer elementId : anyModifierElementIDs) {
		    CodeModifiers elementModifier = elementModifierMap.get(elementId);
		    if (elementModifier == null) {
			elementModifierMap.put(elementId, modifiers);
		    }
		}
		return elementModifierMap;
	    } else {
		return elementModifierMap;
	    }
	}

	public boolean usesCodeModifiers() {
	    if (modifierMap != null) {
		return true;
	    } else {
		return false;
	    }
	}

}
