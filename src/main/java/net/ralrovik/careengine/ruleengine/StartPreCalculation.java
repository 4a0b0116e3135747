package net.ralrovik.careengine.ruleengine;

/**
 * Dummy bean, used to signal the start of PreCalculation tasks in the ruleset and used for knowledge package editor
 * drop down selection
 */
public enum StartPreCalculation {
	/**
	 * Single constant, so every insertion refers to the same marker instance.
	 */
	INSTANCE;
}
