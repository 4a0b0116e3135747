/*
 * Fixed set of fifteen admission-type codes, each with a code, a display name and a database code.
 * There are three lookups. getAdmissionTypeByCode returns null for null input and throws on an
 * unknown code. getAdmissionTypeByDbCode and valueOfCode return null whenever nothing matches.
 * Because code and database code are equal in every constant, all three return the same constant
 * for any listed code.
 */
package net.ralrovik.careengine.event.adt.model;

import net.ralrovik.baseutil.util.Displayable;

/**
 * AdmissionType codes. <br>
 * value list size : 15
 */
public enum AdmissionType implements Displayable<AdmissionType> {

	CD_5("5", "Trauma center", "5"), 
	CD_A("A", "Accident", "A"), 
	CD_C("C", "Elective", "C"), 
	CD_CAR("CAR", "Cardiac service", "CAR"), 
	CD_E("E", "Emergency", "E"), 
	CD_L("L", "Labor and delivery", "L"), 
	CD_MI("MI", "Mild", "MI"), 
	CD_MO("MO", "Moderate", "MO"), 
	CD_N("N", "Newborn (birth in healthcare facility)", "N"), 
	CD_PUL("PUL", "Pulmonary service", "PUL"), 
	CD_R("R", "Routine", "R"), 
	CD_SUR("SUR", "Surgical service", "SUR"), 
	CD_SV("SV", "Severe", "SV"), 
	CD_U("U", "Urgent", "U"), 
	CD_URO("URO", "Urology service", "URO");
	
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
	 * The database code is the third argument, after the display name.
	 */
	private AdmissionType(String code, String displayName, String dbCode) {
		this.code = code;
		this.displayName = displayName;
		this.dbCode = dbCode;
	}

	/**
	 * The match is exact and case-sensitive: "E" gives CD_E, but "e" throws a RuntimeException.
	 */
	public static AdmissionType getAdmissionTypeByCode(String code) {
		if (code == null) {
			return null;
		}
		for (AdmissionType val : values()) {
			if (val.getCode().equals(code)) {
				return val;
			}
		}
		throw new RuntimeException(code + " is not a valid Enum AdmissionType");
	}
	
	/**
	 * A null or unlisted code finds no match and returns null.
	 */
	public static AdmissionType getAdmissionTypeByDbCode(String code) {
		for (AdmissionType val : values()) {
			if (val.getDbCode().equals(code)) {
				return val;
			}
		}
		return null;
	}	

	/**
	 * Matches on code like getAdmissionTypeByCode, but returns null for an unknown code instead of
	 * throwing; null input also returns null, because equals(null) is false.
	 */
	public static AdmissionType valueOfCode(String code) {
		for (AdmissionType status : AdmissionType.values()) {
			if (status.getCode().equals(code)) {
					return status;
			}
		}
		return null;
	}	
	
	@Override
	public AdmissionType getActualValue() {
		return this;
	}
	
	public String getDisplayValue() {
		return getDisplayName();
	}	
}
