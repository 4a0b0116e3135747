/*
 * Maps each care plan item type to its database code and a display description; fromDbCode scans
 * the constants for an exact match.
 */
package net.ralrovik.careengine.careplan.bom.enums;

/**
 * CarePlan Item Type
 * 
 */
public enum CPItemTypeEnum {

	PROBLEM("CPITYPE_PROBTYPE", "Problem"),
	GOAL("CPITYPE_GOAL", "Goal"),
	ACTION("CPITYPE_ACTION", "Action"),
	VISION("CPITYPE_VISION", "Vision"),
	HOMEWORK("CPITYPE_HOMEWORK", "Homework");

	private String dBCode;
	private String desc;

	private CPItemTypeEnum(String dbCode, String desc) {
		dBCode = dbCode;
		this.desc = desc;
	}

	public String getDbCode() {
		return dBCode;
	}

	public String getDescription() {
		return desc;
	}

	public static CPItemTypeEnum fromDbCode(String dbCode) {
		CPItemTypeEnum[] vals = values();
		for (CPItemTypeEnum val : vals) {
			// Example: "CPITYPE_GOAL" returns GOAL; an unknown or null code throws
			// RuntimeException naming it.
			if (val.getDbCode().equals(dbCode)) {
				return val;
			}
		}
		throw new RuntimeException("Cannot find CPItemTypeEnum for dbCode=" + dbCode);
	}

}
