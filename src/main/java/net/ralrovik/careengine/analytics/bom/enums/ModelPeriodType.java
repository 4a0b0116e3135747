/*
 * Maps model period granularities to the pattern strings stored for them, with fromDbCode as the
 * reverse lookup.
 */
package net.ralrovik.careengine.analytics.bom.enums;

public enum ModelPeriodType {
	
	YEARLY("YYYY"),MONTHLY("YYYYMM");
	
	private String dbCode;
	
	ModelPeriodType(String dbCode) { this.dbCode = dbCode; }
	
	/**
	 * Exact, case-sensitive match; unknown or null input gives null.
	 */
	public static ModelPeriodType fromDbCode(String dbCode) {
		for (ModelPeriodType item : ModelPeriodType.values()) {
			if (item.getDbCode().equals(dbCode)) {
				return item;
			}
		}
		return null;
	}
	
	public String getDbCode() { return dbCode; }
}
