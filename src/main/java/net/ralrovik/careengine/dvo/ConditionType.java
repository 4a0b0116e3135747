/*
 * Diagnosis or procedure condition kinds whose code is the constant name, so getTypeByCode("DIAG")
 * gives DIAG and other codes throw IllegalArgumentException.
 */
package net.ralrovik.careengine.dvo;

public enum ConditionType {
	DIAG("Diagnosis"), PROC("Procedure");

	private String code = name();
	private String displayName;

	ConditionType(String displayName) {
		this.displayName = displayName;
	}

	public static ConditionType getTypeByCode(String code) {
		return ConditionType.valueOf(code);
	}

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

}
