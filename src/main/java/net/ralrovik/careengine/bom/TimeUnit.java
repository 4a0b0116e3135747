/*
 * Lists the supported time units, each with a lookup code and a display string. Two static finders
 * map either string back to its constant, or throw CEException.
 */
package net.ralrovik.careengine.bom;

public enum TimeUnit {
	
	/**
	 * Code and display string are currently identical, so both finders accept the same text.
	 */
	DAYS("Days","Days"),
    MONTHS("Months","Months"),
    YEARS("Years","Years");
	
	
	private String code;
	private String displayString;
	
	TimeUnit(String code, String displayString){
		this.code = code;
		this.displayString = displayString;
	}
	
	public String getCode(){
		return this.code;
	}
	
	public String getDisplayString(){
		return this.displayString;
	}
    
	public static TimeUnit getTimeUnitByCode(String code){
		for(TimeUnit type : TimeUnit.values()){
			// The match is case-sensitive through String.equals, so "days" does not match. A null
			// code never matches and falls through to the exception.
			if(type.code.equals(code)){
				return type;
			}
		}
		
		throw new CEException("Invalid TimeUnit code - " + code);
	}
	
	public static TimeUnit getTimeUnitByDisplayString(String displayString){
		for(TimeUnit type : TimeUnit.values()){
			if(type.displayString.equals(displayString)){
				return type;
			}
		}
		
		// Reached when no constant matches, including for null or differently cased input.
		throw new CEException("Invalid TimeUnit display - " + displayString);
	}
}
