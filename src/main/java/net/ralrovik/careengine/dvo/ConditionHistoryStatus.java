/*
 * Primary or secondary condition status whose code is the constant name, so getStatusByCode is
 * valueOf and throws IllegalArgumentException for any other string.
 */
package net.ralrovik.careengine.dvo;

public enum ConditionHistoryStatus {
	PRIMARY("Primary"), SECONDARY("Secondary");

	private String code = name();
	private String displayName;

	ConditionHistoryStatus(String displayName) {
		this.displayName = displayName;
	}

	public static ConditionHistoryStatus getStatusByCode(String code) {
		return ConditionHistoryStatus.valueOf(code);
	}

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}
}
