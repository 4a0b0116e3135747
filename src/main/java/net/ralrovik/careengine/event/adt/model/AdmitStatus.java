/*
 * Three admit-status codes, each with the same structure and lookups as the other ADT code enums.
 * The code lookup throws on an unknown non-null value. The database-code lookup and valueOfCode
 * return null when nothing matches.
 */
package net.ralrovik.careengine.event.adt.model;

import net.ralrovik.baseutil.util.Displayable;

/**
 * AdmitStatus codes. <br>
 * value list size : 3
 */
public enum AdmitStatus implements Displayable<AdmitStatus> {

	CD_HISTORY("HISTORY", "History", "HISTORY"), 
	CD_HOLD("HOLD", "Hold", "HOLD"), 
	CD_INACTIVE("INACTIVE", "Inactive", "INACTIVE"); 
	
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
	 * The third argument is stored as the database code; in every constant it equals the code.
	 */
	private AdmitStatus(String code, String displayName, String dbCode) {
		this.code = code;
		this.displayName = displayName;
		this.dbCode = dbCode;
	}

	/**
	 * Exact match only, so "hold" throws a RuntimeException while "HOLD" returns CD_HOLD.
	 */
	public static AdmitStatus getAdmitStatusByCode(String code) {
		if (code == null) {
			return null;
		}
		for (AdmitStatus val : values()) {
			if (val.getCode().equals(code)) {
				return val;
			}
		}
		throw new RuntimeException(code + " is not a valid Enum AdmitStatus");
	}
	
	public static AdmitStatus getAdmitStatusByDbCode(String code) {
		for (AdmitStatus val : values()) {
			if (val.getDbCode().equals(code)) {
				return val;
			}
		}
		return null;
	}	

	/**
	 * Same match as getAdmitStatusByCode, but an unknown or null code yields null.
	 */
	public static AdmitStatus valueOfCode(String code) {
		for (AdmitStatus status : AdmitStatus.values()) {
			if (status.getCode().equals(code)) {
					return status;
			}
		}
		return null;
	}		
	
	@Override
	public AdmitStatus getActualValue() {
		return this;
	}
	
	public String getDisplayValue() {
		return getDisplayName();
	}	
}
