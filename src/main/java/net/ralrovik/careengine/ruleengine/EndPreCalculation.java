package net.ralrovik.careengine.ruleengine;

/**
 * Dummy bean, used to signal the end of PreCalculation in the ruleset and used for knowledge package editor drop down
 * selection
 */
public enum EndPreCalculation {
	/**
	 * Single constant, so every insertion refers to the same marker instance.
	 */
	INSTANCE;
}
