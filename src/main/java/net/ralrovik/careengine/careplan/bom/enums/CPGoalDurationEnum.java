/*
 * Maps goal duration values to their database codes and back; fromDbCode scans every constant and
 * throws RuntimeException when none matches, null included.
 */
package net.ralrovik.careengine.careplan.bom.enums;

/**
 * Goal Duration
 * 
 */
public enum CPGoalDurationEnum {

	LONGTERM("LONGTERM", "GOALDUR_LONG"), SHORTTERM("SHORTTERM", "GOALDUR_SHORT");

	private String code;
	private String dBCode;

	private CPGoalDurationEnum(String code, String dbCode) {
		this.code = code;
		dBCode = dbCode;
	}

	public String getCode() {
		return code;
	}

	public String getDbCode() {
		return dBCode;
	}

	public static CPGoalDurationEnum fromDbCode(String dbCode) {
		CPGoalDurationEnum[] vals = values();
		for (CPGoalDurationEnum val : vals) {
			// Example: "GOALDUR_SHORT" returns SHORTTERM; matching is exact and case-sensitive.
			if (val.getDbCode().equals(dbCode)) {
				return val;
			}
		}
		throw new RuntimeException("Cannot find CPGoalDurationEnum for dbCode=" + dbCode);
	}
}
