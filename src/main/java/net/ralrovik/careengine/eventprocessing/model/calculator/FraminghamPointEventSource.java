/*
 * Possible sources of a point; FraminghamPointEvent starts with DEFAULT.
 */
package net.ralrovik.careengine.eventprocessing.model.calculator;

public enum FraminghamPointEventSource {
	DEFAULT, SBP, DBP, AGE
}
