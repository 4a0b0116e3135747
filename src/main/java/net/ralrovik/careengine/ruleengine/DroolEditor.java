/*
 * Keeps two settable values, a date-time unit that starts at YEAR and a month that starts at
 * JANUARY, beside two property pairs that keep no state.
 */
package net.ralrovik.careengine.ruleengine;

import net.ralrovik.careengine.domain.member.GenderSelection;
import net.ralrovik.careengine.util.Month;

/**
 * Dummy class, used for knowledge package editor drop down selection
 */
public class DroolEditor {

	private DateTimeUnit dateTimeUnit = DateTimeUnit.YEAR;

	private Month month = Month.JANUARY;

	public DateTimeUnit getDateTimeUnit() {
		return dateTimeUnit;
	}

	public void setDateTimeUnit(DateTimeUnit dateTimeUnit) {
		this.dateTimeUnit = dateTimeUnit;
	}

	public Month getMonth() {
		return month;
	}

	public void setMonth(Month month) {
		this.month = month;
	}

	/**
	 * Always yields null, and the matching setter discards its argument.
	 */
	public String getComparisonOperator() {
		return null;
	}

	public void setComparisonOperator(String comparisonOperator) {

	}

	/**
	 * Always reports Any, whatever was passed to the setter below.
	 */
	public GenderSelection getGenderSelection() {
		return GenderSelection.Any;
	}

	public void setGenderSelection(GenderSelection genderSelection) {

	}
}
