/*
 * Claim line types, each with a one-letter code and a display label. Lookups work in both
 * directions, and there are arrays of labels or constant names for building choice lists. Lookups
 * scan values() in declaration order and return null when nothing matches.
 */
package net.ralrovik.careengine.dvo;

import java.util.ArrayList;
import java.util.List;

public enum AllClaimsLineType {
	ALL("A", "All"),
	INPATIENT("I", "Inpatient"),
	OUTPATIENT("O", "Outpatient"),
	PROFESSIONAL("P", "Professional"),
	PHARMACY("R", "Pharmacy");
	
	private String displayValue;
	private String code;
	private AllClaimsLineType(String code, String displayValue) {
		this.displayValue = displayValue;
		this.code = code;
	}
	/**
	 * Case-sensitive match on the code. A null code returns null rather than throwing, because the
	 * constant's code is the receiver of equals.
	 */
	public static AllClaimsLineType valueOfCode(String code){
		AllClaimsLineType[] values = values();
		for (AllClaimsLineType value : values) {
			if(value.getCode().equals(code)){
				return value;
			}
		}
		return null;
	}
	public String getDisplayValue() {
		return displayValue;
	}
	public String getCode() {
		return code;
	}
	
	public static String[] getAllDisplayValues(){
		AllClaimsLineType[] types = values();
		List<String> ret = new ArrayList<String>();
		for(AllClaimsLineType c : types){
			ret.add(c.getDisplayValue());
		}
		return ret.toArray(new String[0]);
	}
	
	public static AllClaimsLineType fromDisplayValue(String displayValue){
		AllClaimsLineType[] types = values();
		for(AllClaimsLineType c : types){
			// Here the argument is the receiver of equals, so a null displayValue throws
			// NullPointerException.
			if(displayValue.equals(c.getDisplayValue())){
				return c;
			}
		}
		return null;
	}
	/**
	 * Returns constant names such as INPATIENT, which valueOf accepts, unlike the display labels.
	 */
	public static String[] getInstantiationValues(){
		AllClaimsLineType[] types = values();
		List<String> ret = new ArrayList<String>();
		for(AllClaimsLineType c : types){
			ret.add(c.name());
		}
		return ret.toArray(new String[0]);
	}
}
