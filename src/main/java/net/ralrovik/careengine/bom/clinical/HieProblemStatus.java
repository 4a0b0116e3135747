/*
 * Lists problem statuses, each with a code, a dbCode, a label and an active flag. Only CHRONIC,
 * INTERMITTENT and RECURRENT are flagged active. Lookups by code and by description throw on a
 * miss, while lookup by dbCode returns null.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

public enum HieProblemStatus implements Displayable<HieProblemStatus> {

	/**
	 * INACTIVE shares its dbCode with HieDrugStatus.NO_LONGER_ACTIVE. Each finder searches only
	 * its own enum, so the two never collide.
	 */
	INACTIVE("IACT","73425007","Inactive", false),
	CHRONIC("CRNC","90734009","Chronic", true),
	INTERMITTENT("INTR","7087005","Intermittent", true),
	RECURRENT("RECR","255227004","Recurrent", true),
	RULE_OUT("ROT","415684004","Rule Out", false),
	RULED_OUT("RDOT", "410516002", "Ruled Out", false),
	RESOLVED("RSLV","413322009","Resolved", false),
	/**
	 * UNKNOWN uses "UNKNOWN" as both codes, so it is found by code, dbCode or description like any
	 * other constant.
	 */
	UNKNOWN("UNKNOWN","UNKNOWN","Unknown", false);

	private final String code;
	private final String dbCode;
	private final String description;
	private final boolean activeFlg;

	HieProblemStatus(String code, String dbCode, String description, boolean activeFlg) {
		this.code = code;
		this.dbCode = dbCode;
		this.description = description;
		this.activeFlg = activeFlg;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the dbCode
	 */
	public String getDbCode() {
		return dbCode;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the activeFlg
	 */
	public boolean isActive() {
		return activeFlg;
	}

	public static HieProblemStatus getProblemStatusByCode(String code) {
		for(HieProblemStatus status: HieProblemStatus.values()) {
			if(status.getCode().equals(code)) {
				return status;
			}
		}
		throw new RuntimeException(code + " is not valid code");
	}
	
	/**
	 * Matches the label exactly, so "Ruled Out" gives RULED_OUT, while "ruled out" or null throws.
	 */
	public static HieProblemStatus getProblemStatusByDescription(String description) {
		for(HieProblemStatus status: HieProblemStatus.values()) {
			if(status.getDescription().equals(description)) {
				return status;
			}
		}
		throw new RuntimeException(description + " is not valid code");
	}

	
	
	/**
	 * Returns null on a miss, unlike the code and description finders.
	 */
	public static HieProblemStatus getProblemStatusByDbCode(String code) {
		for(HieProblemStatus status: HieProblemStatus.values()) {
			if(status.getDbCode().equals(code)) {
				return status;
			}
		}
		return null;
	}

	public String getDisplayValue() {
		return getDescription();
	}

	@Override
	public HieProblemStatus getActualValue() {
		return this;
	}
	
}
