/*
 * Enumerates the five GTICode values, with codes "0" through "4", each paired with a display name.
 */
package net.ralrovik.careengine.event.drug.model;

public enum GTICode {
	GTI_ZERO("0", "Non-drug item, such as medical supplies and bulk chemicals"),
	GTI_ONE("1", "Orange Book B-rated drug product"),
	GTI_TWO("2", "Single source"),
	GTI_THREE("3", "Orange Book A-rated drug product"),
	GTI_FOUR("4", "Product not listed in the Orange Book");
	
	private String code;
	private String displayName;
	
	public String getCode() {
		return code;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	GTICode(String code, String displayName){
		this.code = code;
		this.displayName = displayName;
	}
	
	/**
	 * Returns the constant whose code equals the argument, for example "3" gives GTI_THREE;
	 * returns null for an unknown or null code.
	 */
	public static GTICode valueOfCode(String code) {
		for (GTICode value : values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return null;
	}
}
