/*
 * Claim kinds for this package, each with a code and a label; distinct from the bom ClaimType that
 * the ADT event stores as its ods claim type.
 */
package net.ralrovik.careengine.event.adt.model;

public enum ClaimType {
	INPAT("CLAIMTYPE_60", "Inpatient Claim"), INPAT_FULLENC("CLAIMTYPE_61", "Inpatient Full-encounter Claim"), OUTPA("CLAIMTYPE_40", "Outpatient Claim");

	private String code;
	private String displayName;

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

	private ClaimType(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}
}
