package net.ralrovik.careengine.ruleengine;

/**
 * The singleton instance of this enum is used as a flag that we can insert to mark the complete session.
 */
public enum FinalObject {
	/**
	 * Single constant, so every insertion is the same completion marker.
	 */
	INSTANCE;
}
