/*
 * Two patient classes, each with a code and a display name. Lookup by code returns null for null
 * input, the matching constant for an exact match, and otherwise throws.
 */
package net.ralrovik.careengine.event.adt.model;

/**
 * PatientClass codes. <br>
 * value list size : 2
 */
public enum PatientClass {

	INPATIENT("INPATIENT", "Inpatient"), 
	OUTPATIENT("OUTPATIENT", "Outpatient"); 
	
	private final String code;
	private final String displayName;

	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

	private PatientClass(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}

	/**
	 * Matching is case-sensitive, so "Inpatient" throws while "INPATIENT" returns INPATIENT; the
	 * error message names ADTPatientClass rather than PatientClass.
	 */
	public static PatientClass getADTPatientClassByCode(String code) {
		if (code == null) {
			return null;
		}
		for (PatientClass val : values()) {
			if (val.getCode().equals(code)) {
				return val;
			}
		}
		throw new RuntimeException(code + " is not a valid Enum ADTPatientClass");
	}
}
