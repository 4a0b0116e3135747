package net.ralrovik.careengine.bom;

import java.text.DateFormatSymbols;
import java.util.Calendar;

// Enum class that contains list of days in every month for the year 2012
public enum Months {
	
	JANUARY(0),
	FEBRUARY(1),
	MARCH(2),
	APRIL(3),
	MAY(4),
	JUNE(5),
	JULY(6),
	AUGUST(7),
	SEPTEMBER(8),
	OCTOBER(9),
	NOVEMBER(10),
	DECEMBER(11);
	
	private int value;
	private String monthName;
	private String[] daysArray;
	
	/**
	 * Name and days are computed once, when the enum loads. value is the zero-based Calendar
	 * month, so FEBRUARY(1) gets 29 days.
	 */
	Months(int value){
		this.value = value;
		this.monthName = monthName(this.value);
		this.daysArray = daysIn(this.value);
	}

	// Returns String array of days in a month for the year 2012 (being a leap year)
	private static String[] daysIn(int month){
		Calendar cal = Calendar.getInstance();
		// Clearing drops today's day-of-month. Otherwise setting February on the 31st would roll
		// into March.
		cal.clear();
		cal.set(Calendar.YEAR, 2012); 
		cal.set(Calendar.MONTH, month);
		int numDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		String[] dayArray = new String[numDays];
		for(int i=0; i<dayArray.length; i++)
			dayArray[i] = (i+1)+"";
		
		return dayArray;
	}
	
	// Returns Month Name
	private static String monthName(int month){
		// Uses the default locale at load time. getMonths index 0 is January.
		DateFormatSymbols dfs = DateFormatSymbols.getInstance();
		String[] months = dfs.getMonths();
		
		return months[month];
	}
	
	public int getValue(){
		return value;
	}
	
	public String getMonthName(){
		return monthName;
	}
	
	/**
	 * Returns the shared array, so edits by a caller show up on every later call.
	 */
	public String[] getDaysInMonth(){
		return daysArray;
	}
}
