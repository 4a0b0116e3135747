/*
 * Distinguishes primary from secondary diagnoses, with code and dbCode both "P" or "S". The label
 * is exposed through getDisplayName and, via Displayable, through getDisplayValue.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

public enum HieProblemLevel implements Displayable<HieProblemLevel>{

	PRIMARY("P","P","Primary Diagnosis"),
	SECONDARY("S","S","Secondary Diagnosis");

	private final String code;
	private final String dbCode;

	private final String description;

	HieProblemLevel(String code, String dbCode, String description) {
		this.code = code;
		this.dbCode = dbCode;
		this.description = description;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	public String getDbCode() {
		return dbCode;
	}

	public String getDisplayName() {
		return description;
	}

	public static HieProblemLevel getProblemLevelByCode(String code) {
		// A null code returns null straight away, whereas a non-null unknown code throws; for
		// example "S" gives SECONDARY and "X" throws.
		if (code == null) {
			return null;
		}
		for (HieProblemLevel problemLevel : HieProblemLevel.values()) {
			if (problemLevel.getCode().equals(code)) {
				return problemLevel;
			}
		}
		throw new RuntimeException(code + " is not a valid Enum ProblemLevel");
	}
	
	/**
	 * No null guard is needed here: null compares unequal to every dbCode, so it returns null like
	 * any other miss.
	 */
	public static HieProblemLevel getProblemLevelByDbCode(String code) {
		for (HieProblemLevel problemLevel : HieProblemLevel.values()) {
			if (problemLevel.getDbCode().equals(code)) {
				return problemLevel;
			}
		}
		return null;
	}
	
	public String getDisplayValue() {
		return getDisplayName();
	}

	@Override
	public HieProblemLevel getActualValue() {
		return this;
	}
}
