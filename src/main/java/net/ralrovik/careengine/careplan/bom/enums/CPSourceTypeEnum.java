/*
 * Identifies where a care plan item comes from; each constant has a short code and a distinct
 * database code, and either can be looked up.
 */
package net.ralrovik.careengine.careplan.bom.enums;

/**
 * CarePlan Source Type
 * 
 */
public enum CPSourceTypeEnum {

	ME("ME", "CPI_ME"), RULE("RBE", "CPI_RBE"), PROBLEM("PROB", "CPI_PROBTYPE"), CUST("CUST", "CPI_CUST");

	private String code;
	private String dBCode;

	private CPSourceTypeEnum(String code, String dbCode) {
		this.code = code;
		dBCode = dbCode;
	}

	public String getCode() {
		return code;
	}

	public String getDbCode() {
		return dBCode;
	}

	public static CPSourceTypeEnum fromDbCode(String dbCode) {
		CPSourceTypeEnum[] vals = values();
		for (CPSourceTypeEnum val : vals) {
			if (val.getDbCode().equals(dbCode)) {
				return val;
			}
		}
		throw new RuntimeException("Cannot find CPSourceTypeEnum for dbCode=" + dbCode);
	}

	public static CPSourceTypeEnum fromCode(String code) {
		CPSourceTypeEnum[] vals = values();
		for (CPSourceTypeEnum val : vals) {
			// fromCode compares the short code, not the constant name, so "RBE" returns RULE while
			// "RULE" throws; fromDbCode expects "CPI_RBE" instead.
			if (val.getCode().equals(code)) {
				return val;
			}
		}
		throw new RuntimeException("Cannot find CPSourceTypeEnum for code=" + code);
	}
}
