/*
 * Units by which the rule-engine date helpers shift a date.
 */
package net.ralrovik.careengine.ruleengine;

public enum DateTimeUnit {
	YEAR,
	MONTH,
	DAY
}
