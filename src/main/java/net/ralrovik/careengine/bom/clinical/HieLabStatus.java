/*
 * Names the lab statuses and offers three reverse lookups, by code, by dbCode and by description,
 * each a linear scan over values(). Only the code lookup throws on a miss; the other two return
 * null.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

/**
 * 
 * All possible status for Lab should be defined here.
 */
public enum HieLabStatus implements Displayable<HieLabStatus>{

	/**
	 * Each constant's code and dbCode are the same string, so the code and dbCode finders accept
	 * the same input and differ only in what happens on a miss.
	 */
	ABORTED("ABRT","ABRT","Aborted"),
	ACTIVE("ACT","ACT","Active"),
	COMPLETED("COMP","COMP","Completed");

	private final String code;
	private final String dbCode;
	private final String description;

	HieLabStatus(String code,String dbCode, String description){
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

	public static HieLabStatus getLabStatusByCode(String code){
		for (HieLabStatus status : HieLabStatus.values()) {
			if(status.getCode().equals(code)){
				return status;
			}
		}
		// A null or unmatched code reaches this exception, because equals never matches null.
		throw new RuntimeException(code+" is not valid code");
	}
	
	public static HieLabStatus getLabStatusByDbCode(String code){
		for (HieLabStatus status : HieLabStatus.values()) {
			if(status.getDbCode().equals(code)){
				return status;
			}
		}
		return null;
	}
	
	/**
	 * Matching is exact and case-sensitive: "Completed" finds COMPLETED, but "completed" returns
	 * null.
	 */
	public static HieLabStatus getLabStatusByDescription(String description){
		for (HieLabStatus status : HieLabStatus.values()) {
			if(status.getDescription().equals(description)){
				return status;
			}
		}
		return null;
	}

	public String getDisplayValue() {
		return getDescription();
	}

	@Override
	public HieLabStatus getActualValue() {
		return this;
	}
}
