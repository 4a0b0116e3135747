/*
 * Pairs each care plan item status with a code, a database code and display text, and turns
 * strings back into statuses by scanning all constants. Code and database code are equal for every
 * constant, so fromCode and fromDbCode return the same status for the same string; OPEN displays
 * as "Active".
 */
package net.ralrovik.careengine.careplan.bom.enums;

/**
 * Item Status
 * 
 */
public enum CPItemStatusEnum {

	CANCELLED("CANCELLED", "CANCELLED", "Cancelled"),
	COMPLETED("COMPLETED", "COMPLETED", "Completed"),
	OPEN("OPEN", "OPEN", "Active");

	private String code;
	private String dbCode;
	private String displayText;

	private CPItemStatusEnum(String code, String dbCode, String displayText) {
		this.code = code;
		this.dbCode = dbCode;
		this.displayText = displayText;
	}

	public String getCode() {
		return code;
	}

	public String getDbCode() {
		return dbCode;
	}

	public String getDisplayText() {
		return displayText;
	}

	public static CPItemStatusEnum fromCode(String code) {
		CPItemStatusEnum[] status = CPItemStatusEnum.values();
		for (CPItemStatusEnum itemStatus : status) {
			// Matching is exact: "OPEN" finds OPEN, while "open" or null throws.
			if (itemStatus.getCode().equals(code)) {
				return itemStatus;
			}
		}
		throw new RuntimeException(code + " is not valid code");
	}

	public static CPItemStatusEnum fromDbCode(String code) {
		CPItemStatusEnum[] status = CPItemStatusEnum.values();
		for (CPItemStatusEnum itemStatus : status) {
			if (itemStatus.getDbCode().equals(code)) {
				return itemStatus;
			}
		}
		throw new RuntimeException(code + " is not valid db code");
	}

}
