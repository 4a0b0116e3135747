/*
 * Fixed set of ten admission-source codes, each carrying a code, a display name and a database
 * code. The two lookups scan values() in declaration order but handle misses differently: lookup
 * by code throws on an unknown value, while lookup by database code returns null. The Displayable
 * methods expose the constant itself and its display name.
 */
package net.ralrovik.careengine.event.adt.model;

import net.ralrovik.baseutil.util.Displayable;

/**
 * AdmissionSource codes. <br>
 * value list size : 10
 */
public enum AdmissionSource implements Displayable<AdmissionSource> {

	/**
	 * In every constant the code and the database code are the same string, so both lookups match
	 * the same input, such as "112486".
	 */
	CD_111462("111462", "TRANSFER FROM SNF", "111462"), 
	CD_111697("111697", "NON HEALTHCARE FACILITY POINT OF ORIGIN", "111697"), 
	CD_112486("112486", "TRANSFER FROM HOSPITAL", "112486"), 
	CD_113162("113162", "CLINIC AND PHYSICIAN OFFICE POINTS OF ORIGIN", "113162"), 
	CD_113271("113271", "TRANSFER IP SAME FAC DIFFERENT SERVICE", "113271"), 
	CD_113324("113324", "TRANSFER FROM ACUTE BANNER FACILITY", "113324"), 
	CD_113609("113609", "ANOTHER HEALTH CARE FACILITY", "113609"), 
	CD_116088("116088", "EMERGENCY ADMIT", "116088"), 
	CD_119711("119711", "COURT/LAW ENFORCEMENT", "119711"), 
	CD_132965("132965", "TRANSFER FROM A RURAL/CRITICAL ACCESS HOSPITAL", "132965");
	
	private String code;
	private String dbCode;
	private String displayName;

	public String getCode() {
		return code;
	}
	
	public String getDbCode() {
		return dbCode;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * The arguments come in the order code, displayName, dbCode, not the field order, so the third
	 * string literal of each constant is the database code.
	 */
	private AdmissionSource(String code, String displayName, String dbCode) {
		this.code = code;
		this.displayName = displayName;
		this.dbCode = dbCode;
	}

	/**
	 * Null input returns null rather than throwing; a non-null string with no exact,
	 * case-sensitive match, such as "999999", throws a RuntimeException.
	 */
	public static AdmissionSource getAdmissionSourceByCode(String code) {
		if (code == null) {
			return null;
		}
		for (AdmissionSource val : values()) {
			if (val.getCode().equals(code)) {
				return val;
			}
		}
		throw new RuntimeException(code + " is not a valid Enum AdmissionSource");
	}
	
	/**
	 * A null code matches nothing, because equals(null) is false, so it returns null; an unknown
	 * code also returns null instead of throwing.
	 */
	public static AdmissionSource getAdmissionSourceByDbCode(String code) {
		for (AdmissionSource val : values()) {
			if (val.getDbCode().equals(code)) {
				return val;
			}
		}
		return null;
	}

	@Override
	public AdmissionSource getActualValue() {
		return this;
	}

	public String getDisplayValue() {
		return getDisplayName();
	}	
}
