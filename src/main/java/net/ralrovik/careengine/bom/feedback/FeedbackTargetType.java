package net.ralrovik.careengine.bom.feedback;

/**
 * Feedback Target Type. 
 * 
 * 
 */
public enum FeedbackTargetType {

	/** Condition. */
	CONDITION(FeedbackFamilyType.CONDITION),

	/** Intervention. */
	INTERVENTION(FeedbackFamilyType.INTERVENTION),
	
	/** Monitored Event. */
	MONITORED_EVENT("MCE", "Monitored Event"),
	
	/** Marker Event. */
	MARKER_EVENT("MK", "Marker Event");

	private String code = null;
	private String displayName = null;
	
	private FeedbackTargetType (FeedbackFamilyType type) {
		// CONDITION and INTERVENTION take their code and name from FeedbackFamilyType, which
		// copies them from FamilyType.
		code = type.getMasterCode();
		displayName = type.getDisplayName();
	}
	
	private FeedbackTargetType(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}
	
	/**
	 * Returns feedback target type for specified code.
	 *
	 * @param code the code
	 * @return the by code
	 */
	public static FeedbackTargetType getByCode(String code) {
		
		// The first constant in declaration order with a matching code wins. A null or unknown
		// code returns null.
		for (FeedbackTargetType type : FeedbackTargetType.values()) {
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
