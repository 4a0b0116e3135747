/*
 * Provides one shared EventCodeWithModifiers whose code system, code and description all read
 * "unknown" and whose modifier list is null.
 */
package net.ralrovik.careengine.domain.impl.common;

import java.util.List;

import net.ralrovik.careengine.domain.event.EventCodeWithModifiers;

public enum DefaultImpl implements EventCodeWithModifiers {

	INSTANCE;

	static final String UNKNOWN_STRING_VALUE = "unknown";

	@Override
	public String getCodeSystem() {
		return UNKNOWN_STRING_VALUE;
	}

	@Override
	public String getCode() {
	    return UNKNOWN_STRING_VALUE;
	}

	@Override
	public String getCodeDesc() {
		return UNKNOWN_STRING_VALUE;
	}

	/**
	 * Null, not an empty list, so iterate only after a null check.
	 */
	public List<String> getModifiers() {
		return null;
	}

}
