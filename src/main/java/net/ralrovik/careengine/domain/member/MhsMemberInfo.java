/*
 * Label-typed member info giving the member's age at the run date in years, months and days.
 */
package net.ralrovik.careengine.domain.member;

import net.ralrovik.careengine.domain.event.Label;

public interface MhsMemberInfo extends MemberInfo<Label> {

	int getAgeInYearsAtRunDate();
	int getAgeInMonthsAtRunDate();
	int getAgeInDaysAtRunDate();

}
