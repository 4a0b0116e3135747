/*
 * Turns text such as "-3 MONTH" into a signed count plus a Calendar field, then shifts dates or
 * calendars by that amount through Calendar.add. Both plus methods return a new value and leave
 * their argument unchanged.
 */
package net.ralrovik.cev4.util;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarTimeOffset implements TimeOffset
{
    /**
     * The whole input must match: an optional minus, digits, whitespace, then DAY, MONTH or YEAR
     * in any case; a plus sign or a fraction is rejected.
     */
    private static Pattern INPUT_PATTERN =
            Pattern.compile("(-)?(\\d+)\\s+((?i:DAY)|(?i:MONTH)|(?i:YEAR))");

    public static CalendarTimeOffset parse(String input)
    {
        Matcher matcher = INPUT_PATTERN.matcher(input);
        if (matcher.matches())
        {
            int sign = "-".equals(matcher.group(1)) ? -1 : 1;
            // Digits beyond int range make parseInt throw NumberFormatException instead of the
            // IllegalArgumentException below.
            int numOffset = Integer.parseInt(matcher.group(2));
            String type = matcher.group(3);
            // DAY maps to DAY_OF_MONTH, and add on that field carries into months, so "40 DAY"
            // applied to 1 January gives 10 February.
            int unit = "DAY".equalsIgnoreCase(type) ? Calendar.DAY_OF_MONTH :
                    "MONTH".equalsIgnoreCase(type) ? Calendar.MONTH : Calendar.YEAR;
            return new CalendarTimeOffset(sign*numOffset, unit);
        }
        throw new IllegalArgumentException(input);
    }

    private int offset;
    private int calendarField;

    public CalendarTimeOffset(int numOffset, int calendarField)
    {
        offset = numOffset;
        this.calendarField = calendarField;
    }

    public Date plus(Date date)
    {
        // Uses the default time zone and locale, so day boundaries follow them.
        Calendar returnCal = Calendar.getInstance();
        returnCal.setTime(date);
        returnCal.add(calendarField, offset);
        return returnCal.getTime();
    }

    public Calendar plus(Calendar calendar)
    {
        // Cloning keeps the caller's calendar unmodified.
        Calendar returnCal = (Calendar)calendar.clone();
        returnCal.add(calendarField, offset);
        return returnCal;
    }

    int getOffset()
    {
        return offset;
    }

    int getUnit()
    {
        return calendarField;
    }
}
