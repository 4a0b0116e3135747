/*
 * Twenty-five discharge-disposition codes, each holding a two-character code, a display name and a
 * database code. Callers map an incoming string to a constant through one of three linear scans
 * over values(). Only getDischargeDispositionStatusByCode throws, and only when a non-null code
 * matches nothing; the other two scans return null on any miss. getActualValue and getDisplayValue
 * let a constant serve as its own Displayable value, labelled with its display name.
 */
package net.ralrovik.careengine.event.adt.model;

import net.ralrovik.baseutil.util.Displayable;

/**
 * DischargeDispositionStatus codes. <br>
 * value list size : 25
 */
public enum DischargeDispositionStatus implements Displayable<DischargeDispositionStatus> {

	/**
	 * Codes keep their leading zero, and every lookup compares whole strings, so "1" matches
	 * nothing while "01" gives CD_01.
	 */
	CD_01("01", "Discharged to home or self care (routine discharge)", "01"), 
	CD_02("02", "Discharged/transferred to another short term general hospital for inpatient care", "02"), 
	CD_03("03", "Discharged/transferred to skilled nursing facility (SNF)", "03"), 
	CD_04("04", "Discharged/transferred to an intermediate care facility (ICF)", "04"), 
	CD_05("05", "Discharged/transferred to another type of institution for inpatient care or referred for outpatient services to another institution", "05"), 
	CD_06("06", "Discharged/transferred to home under care of organized home health service organization", "06"), 
	CD_07("07", "Left against medical advice or discontinued care", "07"), 
	CD_08("08", "Discharged with home IV therapy", "08"), 
	CD_09("09", "Admitted as an inpatient to this hospital", "09"), 
	CD_20("20", "Expired (i.e. Dead)", "20"), 
	CD_21("21", "Discharged/tranf to court/law enforcement", "21"), 
	CD_30("30", "Still patient or expected to return for outpatient services (i.e. Still a patient)", "30"), 
	CD_40("40", "Expired (i.e. Died) at home", "40"), 
	CD_41("41", "Expired (i.e. Died) in a medical facility; e.g., hospital, SNF, ICF, or free standing hospice", "41"), 
	CD_42("42", "Expired (i.e. Died) - place unknown", "42"), 
	CD_43("43", "Discharged/transferred to a federal hospital", "43"), 
	CD_50("50", "Discharged/transferred to a hospice routine or continuous home care", "50"), 
	CD_51("51", "Discharged/transferred to a hospice general inpatient care or inpatient respite", "51"), 
	CD_61("61", "Discharged/transferred to a hospital-based Medicare approved swing bed", "61"), 
	CD_62("62", "Discharged/transferred to an inpatient rehabilitation facility including distinct part units of a hospital", "62"), 
	CD_63("63", "Discharged/transferred to long term care hospitals", "63"), 
	CD_64("64", "Discharged/transferred to a nursing facility certified under Medicaid but not certified under Medicare", "64"), 
	CD_65("65", "Discharged/transferred to a psychiatric hospital or psychiatric distinct part unit of a hospital", "65"), 
	CD_66("66", "Discharged/transferred to a critical access hospital (CAH)", "66"), 
	CD_70("70", "Discharged/transferred to another type of health care institution not defined elsewhere in this code list", "70");	
	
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
	 * The arguments are code, displayName, dbCode in that order; every constant passes the same
	 * string as its first and third argument.
	 */
	private DischargeDispositionStatus(String code, String displayName, String dbCode) {
		this.code = code;
		this.displayName = displayName;
		this.dbCode = dbCode;
	}

	/**
	 * Null returns null, an unlisted code such as "99" throws a RuntimeException, and a listed
	 * code returns the first constant whose code is equal.
	 */
	public static DischargeDispositionStatus getDischargeDispositionStatusByCode(String code) {
		if (code == null) {
			return null;
		}
		for (DischargeDispositionStatus val : values()) {
			if (val.getCode().equals(code)) {
				return val;
			}
		}
		throw new RuntimeException(code + " is not a valid Enum DischargeDispositionStatus");
	}
	
	/**
	 * Compares against the database code; since it equals the code in every constant, this gives
	 * the same constant as the code lookup for listed values and null otherwise, including for
	 * null input.
	 */
	public static DischargeDispositionStatus getDischargeDispositionStatusByDbCode(String code) {
		for (DischargeDispositionStatus val : values()) {
			if (val.getDbCode().equals(code)) {
				return val;
			}
		}
		return null;
	}		
	
	/**
	 * Same result as getDischargeDispositionStatusByDbCode for every input, because codes and
	 * database codes are equal; a miss returns null rather than throwing.
	 */
	public static DischargeDispositionStatus valueOfCode(String code) {
		for (DischargeDispositionStatus status : DischargeDispositionStatus.values()) {
			if (status.getCode().equals(code)) {
					return status;
			}
		}
		return null;
	}		
	
	/**
	 * Returns the constant itself, so a Displayable caller gets the enum value back unchanged.
	 */
	@Override
	public DischargeDispositionStatus getActualValue() {
		return this;
	}
	
	public String getDisplayValue() {
		return getDisplayName();
	}	
}
