/*
 * Maps Y, N and an any-code to a required boolean, and tests candidate booleans against it; ANY
 * accepts every value.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.common.Constants;

/**
 * Set membership enumeration specifying possible completion indicators.
 *
 */
public enum CompletionIndicator {
	YES("Y", "Yes", true),
	NO("N", "No", false),
	ANY(Constants.ANY_ELEMENT_STRING_INST, "Any", false)
	;
	
	private String code;
	private String description;
	private boolean indicator;

	private CompletionIndicator(String code, String description, boolean indicator) {
		this.code = code;
		this.description = description;
		this.indicator = indicator;
	}
	
	public String getCode() {
		return this.code;
	}
	
	public String getDescription() {
		return this.description;
	}	

	/**
	 * Exact, case-sensitive code match. Unknown codes throw CEException instead of returning null,
	 * and a null code throws as well.
	 */
	public static CompletionIndicator getCompletionIndicatorByCode(String code) {
		for (CompletionIndicator ind : values()) {
			if (ind.code.equals(code)) {
				return ind;
			}
		}
		throw new CEException("Invalid CompletionIndicator code - " + code);
	}
	
	public boolean isSatisfiedBy(boolean bool) {
		// ANY is recognised by its code, so its false indicator is never consulted.
		// YES.isSatisfiedBy(true) and NO.isSatisfiedBy(false) return true.
		if (Constants.ANY_ELEMENT_STRING_INST.equals(code)) {
			return true;
		}
		return bool == indicator;
	}

}
