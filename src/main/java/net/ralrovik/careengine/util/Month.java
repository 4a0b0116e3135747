/*
 * Months of the year tied to their java.util.Calendar constants, with lookups by 1-based month
 * number or by Calendar constant, first and last day dates through CEDateUtil, and adjacency
 * checks. The Calendar constant is 0-based and the month number adds one, so one static map keyed
 * by month number serves both lookups. Adjacency compares declaration order, and January and
 * December each override one side so the year wraps around.
 */
package net.ralrovik.careengine.util;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public enum Month {
    
    /**
     * January has nothing before it in declaration order, so December is treated as the month
     * before it.
     */
    JANUARY(Calendar.JANUARY) {
        @Override
        public boolean isAdjacentAfer(Month other) {
            return other.getCalendarConstant() == Calendar.DECEMBER;
        }
    },
    FEBRUARY(Calendar.FEBRUARY),
    MARCH(Calendar.MARCH),
    APRIL(Calendar.APRIL),
    MAY(Calendar.MAY),
    JUNE(Calendar.JUNE),
    JULY(Calendar.JULY),
    AUGUST(Calendar.AUGUST),
    SEPTEMBER(Calendar.SEPTEMBER),
    OCTOBER(Calendar.OCTOBER),
    NOVEMBER(Calendar.NOVEMBER),
    /**
     * December has nothing after it in declaration order, so January is treated as the month after
     * it.
     */
    DECEMBER(Calendar.DECEMBER) {
        @Override
        public boolean isAdjacentBefore(Month other) {
            return other.getCalendarConstant() == Calendar.JANUARY;
        }
    };
    
    private final int calendarConstant;
    
    private static final Map<Integer, Month> MONTH_BY_MONTH_NUMBER;
    
    static {
        // Keys run from 1 to 12, one per constant.
        Map<Integer, Month> mapByMonthNumber = new HashMap<Integer, Month>(Month.values().length);
        for (Month month : Month.values()) {
            mapByMonthNumber.put(month.getMonthNumber(), month);
        }
        
        MONTH_BY_MONTH_NUMBER= Collections.unmodifiableMap(mapByMonthNumber);
    }

    public int getCalendarConstant() {
        return calendarConstant;
    }

    Month(int calendarConstant) {
        this.calendarConstant = calendarConstant;
    }
    
    public Date getFirstDay(int year) {
        return CEDateUtil.getStartOfMonth(year, calendarConstant);
    }
    
    public Date getLastDay(int year) {
        return CEDateUtil.getLastDayOfMonth(year, calendarConstant);
    }
    
    public int getMonthNumber() {
        return covertToMonthNumber(calendarConstant);
    }
    
    private static int covertToMonthNumber(int calendarConstant) {
        return calendarConstant + 1;
    }
    
    /**
     * Returns null for null or for numbers outside 1 to 12.
     */
    public static Month getByNumber(Integer num) {
        return MONTH_BY_MONTH_NUMBER.get(num);
    }
    
    /**
     * The 0-based constant is turned into a month number first, e.g. Calendar.MARCH (2) becomes 3,
     * which maps to MARCH.
     */
    public static Month getByCalendarConstant(int num) {
        Integer correctedNumber = covertToMonthNumber(num);
        return MONTH_BY_MONTH_NUMBER.get(correctedNumber);
    }
    
    public boolean isAdjacentBefore(Month other) {
        // Declaration order matches calendar order: MARCH.isAdjacentBefore(APRIL) holds since 2 +
        // 1 == 3.
        return this.ordinal() + 1 == other.ordinal();
    }
    
    public boolean isAdjacentAfer(Month other) {
        return this.ordinal() - 1 == other.ordinal();
    }
    
    /**
     * True when other is directly before or after this month, including the December to January
     * wrap.
     */
    public boolean isAdjacent(Month other) {
        return isAdjacentBefore(other) || isAdjacentAfer(other);
    }
}
