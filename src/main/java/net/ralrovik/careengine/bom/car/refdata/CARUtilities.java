/*
 * Supplies the unbounded past and future DateTime bounds and an end-of-day helper, which keeps the
 * date and zone and sets the time to 23:59:59.999.
 */
package net.ralrovik.careengine.bom.car.refdata;

import net.ralrovik.careengine.common.Constants;

import org.joda.time.DateTime;

public class CARUtilities {

	public static final DateTime INDEFINATE_FUTURE = new DateTime(Constants.INDEFINATE_FUTURE);
	public static final DateTime INDEFINATE_PAST = new DateTime(Constants.INDEFINATE_PAST);

	public static DateTime getEndOfDay(DateTime intialDateTime){
		return intialDateTime.withTime(23,59,59,999);
	}
}
