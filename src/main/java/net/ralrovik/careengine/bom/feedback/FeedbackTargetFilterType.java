package net.ralrovik.careengine.bom.feedback;

/**
 * Feedback Target Filter Type. 
 */
public enum FeedbackTargetFilterType {

    /** CC. */
    CC("CC"),
    
    /** MHP. */
    MHP("Marker/ME");
    
	private String code = null;
	private String displayName = null;
	
	private FeedbackTargetFilterType(String displayName) {
		// The code is always the constant name, e.g. MHP has code "MHP" and display name
		// "Marker/ME".
		this.code = this.name();
		this.displayName = displayName;
	}
	
	/**
	 * Returns feedback target filter type for specified code.
	 *
	 * @param code the code
	 * @return the by code
	 */
	public static FeedbackTargetFilterType getByCode(String code) {
		
		// The match is exact and case-sensitive. A null or unknown code returns null rather than
		// throwing.
		for (FeedbackTargetFilterType type : FeedbackTargetFilterType.values()) {
			if (type.code.equals(code)) {
				return type;
			}
		}
		return null;
	}
	

	/**
	 * Returns the code.
	 *
	 * @return the code
	 */
	public String getCode() {
		return code;
	}


	/**
	 * Returns display name.
	 *
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}
	
}
