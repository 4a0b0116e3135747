/*
 * Gives each problem status a code, a database code and display text, with fromCode and fromDbCode
 * scanning all constants for an exact match. Because code and database code are identical for each
 * constant, either lookup accepts "CANCELLED", "COMPLETED" or "OPEN", and OPEN shows as "Active".
 */
package net.ralrovik.careengine.careplan.bom.enums;

/**
 * Problem Status
 * 
 */
public enum CPProblemStatusEnum {

	CANCELLED("CANCELLED", "CANCELLED", "Cancelled"),
	COMPLETED("COMPLETED", "COMPLETED", "Completed"),
	OPEN("OPEN", "OPEN", "Active");

	private String code;
	private String dbCode;
	private String displayText;

	private CPProblemStatusEnum(String code, String dbCode, String displayText) {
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

	public static CPProblemStatusEnum fromCode(String code) {
		CPProblemStatusEnum[] status = CPProblemStatusEnum.values();
		for (CPProblemStatusEnum problemStatus : status) {
			if (problemStatus.getCode().equals(code)) {
				return problemStatus;
			}
		}
		throw new RuntimeException(code + " is not valid code");
	}

	public static CPProblemStatusEnum fromDbCode(String code) {
		CPProblemStatusEnum[] status = CPProblemStatusEnum.values();
		for (CPProblemStatusEnum problemStatus : status) {
			// A null or unmatched code falls through the loop and throws RuntimeException with the
			// code in its message.
			if (problemStatus.getDbCode().equals(code)) {
				return problemStatus;
			}
		}
		throw new RuntimeException(code + " is not valid db code");
	}

}
