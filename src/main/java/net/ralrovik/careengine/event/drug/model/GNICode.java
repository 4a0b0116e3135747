/*
 * Enumerates the three GNICode values, each pairing a one-character code with a display name.
 */
package net.ralrovik.careengine.event.drug.model;

public enum GNICode {
	DRUG_ZERO("0", "Non-drug item, such as medical supplies and bulk chemicals"),
	DRUG_ONE("1", "Generically named"),
	DRUG_TWO("2", "Brand named");
	
	private String code;
	private String displayName;
	
	public String getCode() {
		return code;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	GNICode(String code, String displayName){
		this.code = code;
		this.displayName = displayName;
	}
	
	/**
	 * Linear scan over values(); returns null when no code matches, including a null argument, so
	 * callers must check the result.
	 */
	public static GNICode valueOfCode(String code) {
		for (GNICode value : values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return null;
	}
}
