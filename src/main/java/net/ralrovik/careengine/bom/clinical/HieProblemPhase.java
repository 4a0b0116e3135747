/*
 * Lists diagnosis phases, each with matching code and dbCode letters and a display name. It offers
 * three lookups that differ only in how they treat null or unknown input.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

public enum HieProblemPhase implements Displayable<HieProblemPhase> {

	CD_A("A", "Admitting diagnosis", "A"),
	CD_F("F", "Discharge diagnosis", "F"),
	CD_W("W", "Other diagnosis", "W");

	private final String code;
	private final String dbCode;
	private final String displayName;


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
	 * The arguments run code, name, dbCode, so CD_A("A", "Admitting diagnosis", "A") stores the
	 * label second; swapping them would put the label into dbCode.
	 */
	HieProblemPhase(String code, String name, String dbCode) {
		this.code = code;
		this.displayName = name;
		this.dbCode = dbCode;
	}

	public static HieProblemPhase getHieProblemPhaseByCode(String code) {

		// Null returns null, while a non-null unknown code reaches the exception below.
		if(code == null) {
			return null;
		}

		for (HieProblemPhase val : HieProblemPhase.values()) {
			if (val.getCode().equals(code)) {
				return val;
			}
		}

		throw new RuntimeException(code + " is not a valid Enum HieProblemPhase");
	}
	
	public static HieProblemPhase getHieProblemPhaseByDbCode(String code) {

		for (HieProblemPhase val : HieProblemPhase.values()) {
			if (val.getDbCode().equals(code)) {
				return val;
			}
		}

		return null;
	}
	
	/**
	 * Performs the same scan as getHieProblemPhaseByCode but returns null on any miss, including
	 * null, instead of throwing.
	 */
	public static HieProblemPhase valueOfCode(String code) {

		HieProblemPhase[] statuses = HieProblemPhase.values();

		for (HieProblemPhase status : statuses) {
			if (status.getCode().equals(code)) {
				return status;
			}
		}

		return null;
	}
	
	public String getDisplayValue() {
		return getDisplayName();
	}

	@Override
	public HieProblemPhase getActualValue() {
		return this;
	}
}
