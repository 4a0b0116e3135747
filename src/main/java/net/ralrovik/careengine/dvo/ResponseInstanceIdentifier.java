package net.ralrovik.careengine.dvo;

/**
 * Identifies which response instance should be used:
 * 1. First (Earliest)
 * 2. Last (Most Recent)
 * 3. Any
 */
public enum ResponseInstanceIdentifier {

	FIRST("Earliest"),
	LAST("Most Recent"),
	ANY("Any");

	private String code = this.name();
	private String displayName;

	private ResponseInstanceIdentifier(String displayName) {

		this.displayName = displayName;

	}

	/**
	 * To get the ResponseInstanceIdentifier of Response object
	 * @param code
	 * @return
	 */
	public static ResponseInstanceIdentifier getIdentifierByCode(String  code) {
		// Expects the constant name, such as "LAST", not the display text. An unknown name throws
		// IllegalArgumentException, and null throws NullPointerException.
		return ResponseInstanceIdentifier.valueOf(code);
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	
	/**
	 * Matches the display text exactly, so "Most Recent" gives LAST. Unlike the other lookups in
	 * this package, it throws rather than returning null.
	 */
	public static ResponseInstanceIdentifier getIdentifierByValue(String val) {
		
		for (ResponseInstanceIdentifier response : ResponseInstanceIdentifier.values()) {
			
			if(response.getDisplayName().equals(val)) {
			
				return response;
			}
		}
		
		throw new IllegalArgumentException("No " + ResponseInstanceIdentifier.class.getName() + " found for value " + val);
	}
}
