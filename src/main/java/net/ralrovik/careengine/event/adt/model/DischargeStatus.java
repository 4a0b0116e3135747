/*
 * Discharge outcomes, each a code plus a display name; the codes are mixed, with
 * TRANSFER_TO_HOSPITAL using "4" and the others text, and no lookup method is provided.
 */
package net.ralrovik.careengine.event.adt.model;

public enum DischargeStatus {
	TRANSFER_TO_HOME("TRNSF2HOME", "TRANSFER TO HOME"), TRANSFER_TO_HOSPITAL("4", "TRANSFER TO HOSPITAL"), AMA("AMA", "AMA"), SOMETHING(
			"SOMETHING", "SOMETHING");

	private String code;
	private String displayName;

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

	private DischargeStatus(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}
}
