package net.ralrovik.careengine.event.adt.model;

/**
 * Facility NPI types.
 * 
 * Values are: <li>1 - Hospital <li>5 - Critical Access Hospital
 * 
 */
public enum FacilityNpiType {
	/**
	 * displayName is only for display; valueOfCode matches on the code.
	 */
	HOSPITAL("1", "Hospital"), CRITICAL_ACCESS_HOSPITAL("5", "Critical Access Hispital");

	private String code;
	private String displayName;

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

	private FacilityNpiType(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}

	/**
	 * Method to retrieve a FacilityNpiType that matches a given code value.
	 * 
	 * @param code
	 *            code to look up
	 * @return the matching FacilityNpiType, or null if none matches
	 */
	public static FacilityNpiType valueOfCode(String code) {
		// Exact, case-sensitive match on the code. A null or unknown code returns null, since
		// String.equals(null) is false.
		FacilityNpiType[] allValues = FacilityNpiType.values();
		for (FacilityNpiType value : allValues) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return null;
	}
}
