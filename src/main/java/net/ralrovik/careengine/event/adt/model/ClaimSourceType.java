/*
 * Single-member enum pairing the code "1" with a display name; only getters are provided, with no
 * lookup from a code.
 */
package net.ralrovik.careengine.event.adt.model;

public enum ClaimSourceType {
	SOMETHING("1", "SOMETHING");

	private String code;
	private String displayName;

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

	private ClaimSourceType(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}
}
