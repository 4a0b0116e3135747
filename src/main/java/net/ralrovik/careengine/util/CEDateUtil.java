package net.ralrovik.careengine.util;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import net.ralrovik.baseutil.temporal.SimpleSpan;
import net.ralrovik.baseutil.temporal.Span;
import net.ralrovik.careengine.bom.Operator;
import net.ralrovik.careengine.common.Constants;

import org.apache.commons.lang3.mutable.MutableInt;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Years;

public class CEDateUtil {

    /**
     * Must be declared before DATE_FOR_NULL, whose initializer calls addDays and so reads this
     * field. Each get() clears the thread's one Calendar. Nothing read from an earlier get()
     * survives a call to another helper that uses it.
     */
    private static final ThreadLocal<Calendar> CACHED_CALENDAR = new ThreadLocal<Calendar>() {
        @Override
        protected Calendar initialValue() {
            return Calendar.getInstance();
        }

        @Override
        public Calendar get() {
            final Calendar cal = super.get();
            cal.clear();
            return cal;
        }
    };

    // The DATE_FOR_NULL is the indefinite future plus 1 day.
    private static final Date DATE_FOR_NULL = addDays(
            Constants.INDEFINATE_FUTURE, 1);

    private CEDateUtil() {
    }

    /**
     * Generic date comparison operators for operator (<,>,<=,>=)
     */
    public static boolean genericCompareDates(Date dt1, Date dt2,
            String operator) {
        // An unknown or null operator yields false. Null dates throw once a known operator
        // matches.
        boolean result = false;

        if (Operator.GT.getOperatorString().equals(operator)) {
            result = dt1.after(dt2);
        } else if (Operator.GE.getOperatorString().equals(operator)) {
            result = dt1.after(dt2) || dt1.equals(dt2);
        } else if (Operator.LT.getOperatorString().equals(operator)) {
            result = dt1.before(dt2);
        } else if (Operator.LE.getOperatorString().equals(operator)) {
            result = dt1.before(dt2) || dt1.equals(dt2);
        }
        return result;
    }

    /**
     * Converts the given number of time units (type) to the number of days.
     * 
     * @param time
     *            numeric value
     * @param type
     *            unit type (Day, Month, Year, All)
     * @return number of equivalent days
     */
    public static int convertToDays(int time, String type) {

        // Only the first letter is read, in either case, so "Days" and "d" both match. Null, empty
        // or unknown units give 0.
        if (type == null || type.length() < 1) {
            return 0;
        }

        char c = type.charAt(0);
        switch (c) {
        case 'd':
        case 'D':
            return time; // number of days
        case 'a':
        case 'A':
            // 'All' ignores time and returns a fixed 1,000,000 days.
            return 1000000; // 'All' time units
        case 'M':
        case 'm':
            return convertMonthsToDays(time);
        case 'Y':
        case 'y':
            return convertYearsToDays(time);
        default:
            return 0;
        }
    }

    /**
     * Converts n years to days
     */
    private static int convertYearsToDays(int numOfYears) {
        // add leap days
        int leapDays = Math.round(numOfYears / 4.0f);
        // e.g. 3 years: round(0.75) is 1 leap day, so 1096 days. 4 years gives 1461.
        return (numOfYears * 365) + leapDays;
    }

    /**
     * Converts n months to days
     */
    private static int convertMonthsToDays(int numOfMonths) {
        // Whole years use the year rule. The remainder is 30 days a month plus about 5 days per 12
        // months. e.g. 14 months is 365 + 60 + 1 = 426 days.
        int numOfYears = numOfMonths / 12;
        int months = numOfMonths % 12;
        int extraDays = Math.round(months * 5 / 12.0f);
        return convertYearsToDays(numOfYears) + (months * 30) + extraDays;
    }

    public static long convertToMilliseconds(int time, String type) {
        // The long constant keeps the product in long. An int product would overflow after about 24
        // days.
        return convertToDays(time, type) * Constants.MILLI_SECONDS_PER_DAY;
    }
    
    /**
     * Subtracts calendar days, so across a daylight saving change the wall clock time is kept
     * rather than an exact multiple of 24 hours. A negative daysBack moves forward.
     */
    public static Date convertToRelativeDate(int daysBack, Date runDate) {
         if (null == runDate)
             throw new NullPointerException("runDate");

        Calendar c = CACHED_CALENDAR.get();
        c.setTime(runDate);        
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        // A new Date is returned because the Calendar stays with the thread.
        return new Date(c.getTimeInMillis());
    }
    
    public static Date convertToRelativeDate(int value, String unit, Date runDate) {        
        int daysBack = convertToDays(value, unit);
        return convertToRelativeDate(daysBack, runDate); 
    }

    /**
     * Positive when date precedes ceRunDate; a null date gives 0.
     */
    public static int calculateDaysBack(Date date, Date ceRunDate) {

        long timeBack = calculateTimeBack(date, ceRunDate);

        // Calculate # of days back and return them
        return getDaysBackFromTimeBack(timeBack);
    }

    public static int getDaysBackFromTimeBack(long timeBack) {
        // Division truncates toward zero, e.g. 36 hours back is 1 day and -36 hours is -1.
        return (int) (timeBack / Constants.MILLI_SECONDS_PER_DAY);
    }

    public static long getTimeBackFromDaysBack(int daysBack) {
        // The long constant keeps daysBack times milliseconds per day from overflowing int.
        return daysBack * Constants.MILLI_SECONDS_PER_DAY;
    }

    public static long calculateTimeBack(Date date, Date ceRunDate) {

        // Only the run date is required; a null date yields 0 below.
        if (ceRunDate == null) {
            throw new NullPointerException("runDate");
        }

        long diff = 0;

        if (date != null) {

            // Get the time back in milliseconds
            diff = ceRunDate.getTime() - date.getTime();
        } else {
            // if there is no date, return 0
            diff = 0;
        }

        return diff;
    }

    /**
     * Determines the # of days between two given dates
     */
    @Deprecated
    public static long getDaysBetweenWithNull(Date d1, Date d2) {
        long result = 0;
        // The result is never negative, with partial days dropped, e.g. 47 hours is 1. -1 signals
        // a missing date.
        if (null != d1 && null != d2) {
            if (d1.before(d2)) {
                result = (d2.getTime() - d1.getTime()) / Constants.MILLI_SECONDS_PER_DAY;
            } else {
                result = (d1.getTime() - d2.getTime()) / Constants.MILLI_SECONDS_PER_DAY;
            }
            return result;
        }
        return -1;
    }

    /**
     * Determines the # of days between two given dates
     */
    @Deprecated
    public static long getDaysBetween(Date d1, Date d2) {
        long result = 0;
        // Argument order does not matter; a null date throws.
        if (d1.before(d2)) {
            result = (d2.getTime() - d1.getTime()) / Constants.MILLI_SECONDS_PER_DAY;
        } else {
            result = (d1.getTime() - d2.getTime()) / Constants.MILLI_SECONDS_PER_DAY;
        }
        return result;
    }

    /**
     * Returns the number of days between two dates. Uses the joda time logic
     * for time conversion. <code>getDaysBetweenWithNull</code> will return -1
     * if either date is null and uses direct timestamp conversion.
     * 
     * @param d1
     *            First date, cannot be null
     * @param d2
     *            Second date, cannot be null
     * @return Number of days between the two dates
     */
    public static long improvedGetDaysBetween(Date d1, Date d2) {
        final DateTime dt1 = new DateTime(d1);
        final DateTime dt2 = new DateTime(d2);
        // Signed, negative when d2 precedes d1. Joda counts whole days in the default zone, so a
        // daylight saving hour does not drop a day.
        return Days.daysBetween(dt1, dt2).getDays();
    }

    /**
     * Each range is taken as start not after end; this is not checked here.
     */
    public static boolean isDateRangeOverlap(Date rangeStart, Date rangeEnd,
            Date checkPeriodStart, Date checkPeriodEnd) {
        
        // inclusive comparison, so ranges that only touch count as overlapping
         return rangeStart.getTime() <= checkPeriodEnd.getTime()
                 && rangeEnd.getTime() >= checkPeriodStart.getTime();
    }
    
    
    public static boolean isDateRangeAlmostOverlap(Date rangeStart, Date rangeEnd,
            Date checkPeriodStart, Date checkPeriodEnd) {
        
        // exclusive comparison, ranges that only touch do not overlap
        return rangeStart.getTime() < checkPeriodEnd.getTime()
                && rangeEnd.getTime() > checkPeriodStart.getTime();
    }
    
    
    /**
     * A single date is a zero-length range, so a date equal to either end counts.
     */
    public static boolean isWithinOrAdjacent(Date rangeStart, Date rangeEnd, Date checkDate) {
        return isDateRangeOverlap(rangeStart, rangeEnd, checkDate, checkDate);
    }
    
    /**
     * A date equal to either end is excluded. When start equals end no date qualifies.
     */
    public static boolean isWithinButNotAdjacent(Date rangeStart, Date rangeEnd, Date checkDate) {
        return isDateRangeAlmostOverlap(rangeStart, rangeEnd, checkDate, checkDate);
    }

    /**
     * Uses a new Calendar rather than the thread's cached one, so the caller may keep it.
     */
    public static Calendar getCalendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Follows Calendar.add, so Jan 31 plus 1 MONTH clamps to the last day of February. The input
     * Date is not modified.
     */
    public static Date add(Date date, int field, int amount) {
        Calendar calendar = CACHED_CALENDAR.get();
        calendar.setTime(date);
        calendar.add(field, amount);
        return new Date(calendar.getTimeInMillis());
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DATE, days);
    }

    /**
     * Midnight in the default time zone; a new Date is returned.
     */
    public static Date truncateTimeFromDate(Date date) {
        Calendar c = CACHED_CALENDAR.get();
        c.setTime(date);
        truncateTimeFromDate(c);

        return new Date(c.getTimeInMillis());
    }

    public static Date safeTruncateTime(Date date) {
        if (date == null) {
            return null;
        }
        return truncateTimeFromDate(date);
    }

    /**
     * Mutates and returns the given Calendar.
     */
    public static Calendar truncateTimeFromDate(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public static Calendar safeTruncateTime(Calendar cal) {
        if (cal == null) {
            return null;
        }
        return truncateTimeFromDate(cal);
    }

    public static Date calculateSpanStart(Date ceRunDate, String fromMonth,
            String fromDay, String lastYearControl, String toMonth,
            String toDay, String nextYearControl) {
        return calculateDaySpan(ceRunDate, fromMonth, fromDay, lastYearControl,
                toMonth, toDay, nextYearControl).getStart();
    }

    public static Date calculateSpanEnd(Date ceRunDate, String fromMonth,
            String fromDay, String lastYearControl, String toMonth,
            String toDay, String nextYearControl) {
        return calculateDaySpan(ceRunDate, fromMonth, fromDay, lastYearControl,
                toMonth, toDay, nextYearControl).getEnd();
    }

    /**
     * Calculates the span defined by the from/to month and day and the year
     * controls, placed so that it contains or precedes the run date.
     */
    public static Span calculateDaySpan(Date ceRunDate, String fromMonth,
            String fromDay, String lastYearControl, String toMonth,
            String toDay, String nextYearControl) {

        // Months are zero based Calendar values and all month and day strings must parse as
        // integers. Null controls throw.
        Calendar ceRun = CACHED_CALENDAR.get();
        ceRun.setTime(ceRunDate);

        // dates to check against
        Calendar calFrom = Calendar.getInstance();
        // These are separate from the cached calendar, since ceRun stays in use alongside them.
        calFrom.set(ceRun.get(Calendar.YEAR), Integer.parseInt(fromMonth),
                Integer.parseInt(fromDay));
        Calendar calTo = Calendar.getInstance();
        calTo.set(ceRun.get(Calendar.YEAR), Integer.parseInt(toMonth),
                Integer.parseInt(toDay));

        // Clears the current time of day that getInstance leaves in place.
        calFrom = CEDateUtil.truncateTimeFromDate(calFrom);
        calTo = CEDateUtil.truncateTimeFromDate(calTo);

        // account for future controls
        if (lastYearControl.equals(Constants.LAST_YEAR)) {
            // Overriding the other control means only one end is moved a year, even if both ask.
            nextYearControl = Constants.MEASUREMENT_YEAR; // join controls
            calFrom.add(Calendar.YEAR, -1);
        }
        if (nextYearControl.equals(Constants.NEXT_YEAR)) {
            lastYearControl = Constants.MEASUREMENT_YEAR; // join controls
            calTo.add(Calendar.YEAR, 1);
        }
        // see if CE run is between times defined by controls
        if (ceRun.before(calFrom) || ceRun.after(calTo)) {
            // check to see if we are later then start time
            if (!ceRun.after(calFrom)) {
                // we need a date 1 year less
                calFrom.add(Calendar.YEAR, -1);
                calTo.add(Calendar.YEAR, -1);
            } else if (!ceRun.before(calTo)) {
                // we need a date 1 year more
                calFrom.add(Calendar.YEAR, 1);
                calTo.add(Calendar.YEAR, 1);
                // check if we still are not in bounds
                if (ceRun.before(calFrom) || ceRun.after(calTo)) {
                    // we are below say rundate is 08/25/05 and range is
                    // 12/12/06 to 04/04/07 in this case we should go
                    // back a year => 12/12/05 to 04/04/06
                    // in above case calFrom and calTo is 12/12/07 to
                    // 04/04/08 so need to go back one year
                    calFrom.add(Calendar.YEAR, -1);
                    calTo.add(Calendar.YEAR, -1);
                }
            }
        } // if
        // Both ends are inclusive: a run date equal to either end counts as inside.
        return new SimpleSpan(calFrom.getTime(), calTo.getTime());
    }

    public static void calculateDays(Date ceRunDate, String fromMonth,
            String fromDay, String lastYearControl, String toMonth,
            String toDay, String nextYearControl, MutableInt endDays,
            MutableInt startDays) {

        Span span = calculateDaySpan(ceRunDate, fromMonth, fromDay,
                lastYearControl, toMonth, toDay, nextYearControl);

        // endDays counts back to the span start and startDays to the span end. So endDays is the
        // larger when start precedes end.
        endDays.setValue(calculateDaysBack(span.getStart(), ceRunDate));
        startDays.setValue(calculateDaysBack(span.getEnd(), ceRunDate));
    }

    /**
     * Describes the month/day range as "Mon-d to Mon-d".
     * 
     * @param fromMonth
     *            the zero based start month
     * @param fromDay
     *            the start day
     * @param toMonth
     *            the zero based end month
     * @param toDay
     *            the end day
     * @return the range description
     */
    public static String toBetween(String fromMonth, String fromDay,
            String toMonth, String toDay) {
        DateFormatSymbols df = DateFormatSymbols.getInstance();
        // Month names come from the default locale. e.g. "0", "5", "1", "3" gives "Jan-5 to Feb-3"
        // in English.
        return df.getShortMonths()[Integer.parseInt(fromMonth)] + "-" + fromDay
                + " to " + df.getShortMonths()[Integer.parseInt(toMonth)] + "-"
                + toDay;

    }

    public static Double calculateAge(Date dob, Date anchor) {
        // dob takes the cached Calendar and anchor a new one, because both are needed at once.
        Calendar cdob = CACHED_CALENDAR.get();
        cdob.clear();
        cdob.setTime(dob);
        truncateTimeFromDate(cdob);
        Calendar canchor = Calendar.getInstance();
        canchor.clear();
        canchor.setTime(anchor);
        truncateTimeFromDate(canchor);

        return calculateAge(cdob, canchor);
    }

    public static Double calculateAge(Calendar dob, Calendar anchor) {
        // Whole years plus the fraction since the last birthday. e.g. six months past a 30th
        // birthday gives about 30.5.
        if (dob.after(anchor)) {
            throw new IllegalArgumentException(
                    "Date of Birth cannot be greater then anchor date for calculating age");
        }
        int ageyears = anchor.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        Calendar latestBirthDay = Calendar.getInstance();
        latestBirthDay.clear();
        // The birthday in the anchor year. A Feb 29 birth in a non-leap year rolls to Mar 1
        // because the Calendar is lenient.
        latestBirthDay.set(anchor.get(Calendar.YEAR),
                dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        if (latestBirthDay.after(anchor)) {
            ageyears--;
            latestBirthDay.clear();
            latestBirthDay.set(anchor.get(Calendar.YEAR) - 1,
                    dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        }
        // milliseconds in an average year of 365.25 days
        double fraction = ((double) (anchor.getTimeInMillis() - latestBirthDay
                .getTimeInMillis()))
                / 3.15576E10;
        return ageyears + fraction;
    }

    public static Integer calculateIntAge(Date dob, Date anchor) {
        Calendar cdob = CACHED_CALENDAR.get();
        cdob.clear();
        cdob.setTime(dob);
        truncateTimeFromDate(cdob);

        Calendar canchor = Calendar.getInstance();
        canchor.clear();
        canchor.setTime(anchor);
        truncateTimeFromDate(canchor);

        return calculateIntAge(cdob, canchor);
    }

    public static Integer calculateIntAge(Calendar dob, Calendar anchor) {
        if (dob.after(anchor)) {
            throw new IllegalArgumentException(
                    "Date of Birth cannot be greater then anchor date for calculating age");
        }

        int ageyears = anchor.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Compares month, then day, so the age rises exactly on the birthday. e.g. born Mar 10
        // 2000: Mar 9 2010 gives 9 and Mar 10 gives 10.
        int month_dob = dob.get(Calendar.MONTH);
        int month_anchor = anchor.get(Calendar.MONTH);
        if (month_anchor > month_dob) {
            return ageyears;
        } else if (month_anchor < month_dob) {
            ageyears--;
            return ageyears;
        } else {
            // It could be that birthday has not yet happened in the same month,
            // then ageyears -- else
            // return ageyears as is.
            int day_dob = dob.get(Calendar.DAY_OF_MONTH);
            int day_anchor = anchor.get(Calendar.DAY_OF_MONTH);
            if (day_anchor < day_dob) {
                ageyears--;
                return ageyears;
            } else {
                // birthday has already occurred in the current year, so return
                // ageyears as is.
                return ageyears;
            }
        }
    }

    /**
     * Format a date as yyyy-MM-dd in a thread safe manner.
     * 
     * @param dt
     *            the date to format
     * @return the formatted date.
     */
    public static String formatYYYYMMDD(Date dt) {
        if (dt == null) {
            return null;
        }

        return ThreadLocalSimpleDateFormat.yyyy_MM_dd.get().format(dt);
    }

    /**
     * Format a date as MM/dd/yyyy in a thread safe manner.
     * 
     * @param dt
     *            the date to format
     * @return the formatted date.
     */
    public static String formatMMddyyyy(Date dt) {
        if (dt == null) {
            return null;
        }

        return ThreadLocalSimpleDateFormat.MMddyyyy.get().format(dt);
    }

    /**
     * Equal dates return d2; a null throws.
     */
    public static Date getSmaller(Date d1, Date d2) {
        if (d1.before(d2)) {
            return d1;
        }
        return d2;
    }

    /**
     * A null counts as absent; null is returned only when both are null.
     */
    public static Date getNullSafeSmaller(Date d1, Date d2) {
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }
        return getSmaller(d1, d2);
    }

    public static Date getNullSafeLarger(Date d1, Date d2) {
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }
        return getLarger(d1, d2);
    }

    /**
     * Equal dates return d2; a null throws.
     */
    public static Date getLarger(Date d1, Date d2) {
        if (d1.after(d2)) {
            return d1;
        }
        return d2;
    }

    /**
     * A null becomes a date one day past Constants.INDEFINATE_FUTURE, so it compares after that
     * bound.
     */
    public static Date safeDate(Date date) {
        if (date == null) {
            // return a copy so the shared constant cannot be modified
            return new Date(DATE_FOR_NULL.getTime());
        }
        return date;
    }

    /**
     * Truncates the time part of a date to represent the nearest midnight which
     * comes before it.
     * 
     * @param date
     *            the date
     * @return the date with a truncated time.
     */
    public static Date floorToMidnight(Date date) {
        final Date truncatedDate = truncateTimeFromDate(date);
        // Returns the caller's own instance when already at midnight, otherwise a new Date.
        if (date.equals(truncatedDate)) {
            return date;
        }

        return truncatedDate;
    }

    /**
     * Returns the date with a time part of midnight which is closest to but is
     * after the specified date.
     * 
     * @param date
     *            the date
     * @return the date with a truncated time.
     */
    public static Date ceilingToMidnight(Date date) {
        final Date truncatedDate = truncateTimeFromDate(date);
        if (date.equals(truncatedDate)) {
            return date;
        }

        // e.g. 10:30 on Mar 3 gives midnight on Mar 4, while exactly midnight is returned
        // unchanged.
        return addDays(truncatedDate, 1);
    }

    /**
     * Signed whole years, e.g. Mar 10 2000 to Mar 9 2010 gives 9.
     */
    public static int yearsBetween(Date d1, Date d2) {
        return Years.yearsBetween(new DateTime(d1), new DateTime(d2)).getYears();
    }

    /**
     * month is zero based as in Calendar.
     */
    public static Date getDate(int year, int month, int day) {
        Calendar cal = getCachedCalendar(year, month, day);

        return new Date(cal.getTimeInMillis());
    }

    private static Calendar getCachedCalendar(int year, int month, int day) {
        Calendar cal = CACHED_CALENDAR.get();
        // get() has cleared the time fields, so the date falls at midnight.
        cal.set(year, month, day);
        return cal;
    }

    public static Date getStartOfMonth(int year, int month) {
        return getDate(year, month, 1);
    }

    public static Date getLastDayOfMonth(int year, int month) {
        // Steps to the 1st of the next month, then back one day, e.g. February 2024 gives Feb 29.
        Calendar cal = getCachedCalendar(year, month, 1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DATE, -1);

        return new Date(cal.getTimeInMillis());
    }

    public static Date getStartOfMonthAtOrBefore(Date initialDate) {
        Calendar cal = CACHED_CALENDAR.get();
        cal.setTime(initialDate);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);

        return getStartOfMonth(year, month);
    }

    public static Date getStartOfMonthAtOrAfter(Date initialDate) {
        Calendar cal = CACHED_CALENDAR.get();
        cal.setTime(initialDate);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);

        // A date already at midnight on the 1st is returned as a copy. Any later time moves on to
        // the next month.
        if (initialDate.equals(getStartOfMonthAtOrBefore(initialDate))) {
            return new Date(initialDate.getTime());
        }

        // December wraps to January of the next year.
        if (month != 11) {
            return getStartOfMonth(year, month + 1);
        }

        return getStartOfMonth(year + 1, 0);
    }

    /**
     * Returns midnight on the last day of the date's own month.
     */
    public static Date getLastDayOfMonthAtOrAfter(Date initialDate) {
        Calendar cal = CACHED_CALENDAR.get();
        cal.setTime(initialDate);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);

        return getLastDayOfMonth(year, month);
    }

    /**
     * Keeps only the year of initialDate; month and day come from the arguments. e.g. back 1 from
     * 2010 with 15 MARCH gives Mar 15 2009.
     */
    public static Date getEalierDateForYear(Date initialDate,
            int pushBackYearAmount, int day, Month month) {
        Calendar c = CACHED_CALENDAR.get();
        c.setTime(initialDate);
        final int calculatedYear = c.get(Calendar.YEAR) - pushBackYearAmount;
        return getDate(calculatedYear, month.getCalendarConstant(), day);
    }

    /**
     * Returns the beginning of the year of the date passed in
     * 
     * @return January 1st of the date's year
     */
    public static Date getStartOfYear(Date date) {
        Calendar reportStartCalendar = CACHED_CALENDAR
                .get();
        // Only the date fields change, so the time of day of date is kept.
        reportStartCalendar.setTime(date);
        reportStartCalendar.set(reportStartCalendar.get(Calendar.YEAR),
                Calendar.JANUARY, 1);
        return reportStartCalendar.getTime();
    }

    /**
     * Returns the end of the year of the date passed in
     * 
     * @return December 31st of the date's year
     */
    public static Date getEndOfYear(Date date) {
        Calendar reportEndCalendar = CACHED_CALENDAR
                .get();
        // Only the date fields change, so the time of day of date is kept.
        reportEndCalendar.setTime(date);
        reportEndCalendar.set(reportEndCalendar.get(Calendar.YEAR),
                Calendar.DECEMBER, 31);

        return reportEndCalendar.getTime();
    }

    /**
     * Parse a formatted date in a thread safe manner where the date is in the
     * "yyyy-MM-dd" format.
     * 
     * @param dt
     *            the formatted date.
     * @return the unformatted date.
     */
    public static Date parsetDateYYYYMMDD(String dt) throws ParseException {
        if (dt == null) {
            return null;
        }

        return ThreadLocalSimpleDateFormat.yyyy_MM_dd.get().parse(dt);
    }

    /**
     * Parse a formatted date in a thread safe manner where the date is in the
     * "MM/dd/yyyy" format.
     * 
     * @param dt
     *            the formatted date.
     * @return the unformatted date.
     */
    public static Date parseDateMMddyyyy(String dt) throws ParseException {
        if (dt == null) {
            return null;
        }

        return ThreadLocalSimpleDateFormat.MMddyyyy.get().parse(dt);
    }

    /**
     * Format a date as yyyyMMdd in a thread safe manner.
     * 
     * @param dt
     *            the date to format
     * @return the formatted date.
     */
    public static String formatYYYYMMDDWoHyphen(Date dt) {
        if (dt == null) {
            return null;
        }

        return ThreadLocalSimpleDateFormat.yyyyMMdd.get().format(dt);
    }

}
