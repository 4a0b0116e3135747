/*
 * Lists drug statuses, each carrying a short code, a dbCode and a label that also serves as its
 * Displayable display value. The two finders differ on a miss: lookup by code throws, while lookup
 * by dbCode returns null, so callers must treat the two results differently.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

public enum HieDrugStatus implements Displayable<HieDrugStatus> {

    /**
     * Status when Active only.
     */
	ACTIVE("ACT","55561003","Active"),

	ONHOLD("OHLD","421139008","On Hold"),

    /**
     * Status when Prior History only.
     */
	PRIOR_HISTORY("PHIST","392521001","Prior History"),

	NO_LONGER_ACTIVE("NLA","73425007","No Longer Active");


	private final String code;
	private final String dbCode;
	private final String description;

	HieDrugStatus(String code,String dbCode, String description) {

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

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the dbCode
	 */
	public String getDbCode() {
		return dbCode;
	}

	public static HieDrugStatus getDrugStatusByCode(String code) {
		for (HieDrugStatus status : HieDrugStatus.values()) {
			if (status.getCode().equals(code)) {
				return status;
			}
		}
		// Codes are compared case-sensitively with equals, so "act" falls through to this
		// exception, and so does null.
		throw new RuntimeException(code + " is not valid code");
	}
	
	/**
	 * Unlike getDrugStatusByCode, an unknown or null dbCode yields null, so callers must
	 * null-check; for example "421139008" returns ONHOLD.
	 */
	public static HieDrugStatus getDrugStatusByDbCode(String code){
		for (HieDrugStatus status : HieDrugStatus.values()) {
			if (status.getDbCode().equals(code)) {
				return status;
			}
		}
		return null;
	}

	public String getDisplayValue() {
		return getDescription();
	}

	/**
	 * The Displayable actual value is simply the constant itself.
	 */
	@Override
	public HieDrugStatus getActualValue() {
		return this;
	}
}
