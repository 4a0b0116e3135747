/*
 * Shifts dates backward or forward by whole years, months or days using Joda-Time, finds where a
 * fixed-length range ending on a date begins, and computes percentage change.
 */
package net.ralrovik.careengine.util;

import java.util.Date;

import net.ralrovik.careengine.ruleengine.DateTimeUnit;

import org.joda.time.DateTime;

public class BaseCommonGlobalFunctions {
	
	public static Date getEarlierDate(Date laterDate, int pushBackAmount, DateTimeUnit amountUnit) {
		if (laterDate == null ) {
			return null;
		}
		
		DateTime laterDateTime = new DateTime(laterDate);
		
		switch (amountUnit) {
		case YEAR:
			return laterDateTime.minusYears(pushBackAmount).toDate();
		case MONTH:
			return laterDateTime.minusMonths(pushBackAmount).toDate();
		case DAY:
			return laterDateTime.minusDays(pushBackAmount).toDate();
		default:
			throw new RuntimeException("Unsupported date time unit: " + amountUnit);
		}
	}
	
	public static Date getLaterDate(Date earlierDate, int pushForwardAmount, DateTimeUnit amountUnit) {
		// Moving forward reuses the backward shift with a negated amount, e.g. forward 3 days
		// becomes minusDays(-3).
		return getEarlierDate(earlierDate, 0- pushForwardAmount, amountUnit);
	}
	
	public static Date startDayOfRangeEndingOn(Date endDate, int amount, DateTimeUnit amountUnit) {
		// A zero amount returns the end date itself rather than the day after it.
		if (amount == 0){
			return endDate;
		}
		// Adding one day first makes the end date part of the range: ending on the 10th with 3
		// days gives the 11th minus 3, the 8th, covering the 8th, 9th and 10th.
		return getEarlierDate(CEDateUtil.addDays(endDate, 1),amount, amountUnit);
	}
	
	public static double calculatePercentageDifference(double firstVal, double secondVal) {
		// A zero first value would divide by zero, so 100 is returned whatever the second value
		// is.
		if (firstVal == 0) {
			return 100;
		}
		// Example: 50 to 75 gives 100 * (25 / 50) = 50.
		return 100 * ((secondVal -firstVal) / firstVal);
	}

}
