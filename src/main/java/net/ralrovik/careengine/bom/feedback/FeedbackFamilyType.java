/*
 * Mirrors the condition and intervention entries of FamilyType, copying each one's master code and
 * display name into this enum.
 */
package net.ralrovik.careengine.bom.feedback;

import net.ralrovik.careengine.bom.state.FamilyType;

/**
 * Feedback Family Type.
 */
@Deprecated
public enum FeedbackFamilyType {

	/** Condition. */
	CONDITION(FamilyType.CONDITION),

	/** Intervention */
	INTERVENTION(FamilyType.INTERVENTION);

	private String masterCode = null;
	private String displayName = null;

	private FeedbackFamilyType(FamilyType type) {
		// The values are read once when the enum initialises, and the getters return these copies.
		masterCode = type.getMasterCode();
		displayName = type.getDisplayName();
	}

	private FeedbackFamilyType(String masterCode, String displayName) {
		this.masterCode = masterCode;
		this.displayName = displayName;
	}

	/**
	 * @return the masterCode
	 */
	public String getMasterCode() {
		return masterCode;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

}
