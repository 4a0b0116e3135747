/*
 * Three fixed elements, each pairing a code that matches its constant name with a readable display
 * name; no lookup by code is provided.
 */
package net.ralrovik.careengine.event.adt.model;

public enum AdmissionDischargeTransferEvenElement {
	ADT_ONE("ADT_ONE", "ADT One"), ADT_TWO("ADT_TWO", "ADT Two"), ADT_THREE("ADT_THREE", "ADT Three");

	private String code;
	private String displayName;

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

	private AdmissionDischargeTransferEvenElement(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}
}
