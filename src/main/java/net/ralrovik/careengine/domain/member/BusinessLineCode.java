/*
 * Business line codes whose display code and database code are both the constant name.
 */
package net.ralrovik.careengine.domain.member;

public enum BusinessLineCode {

	ME, CP;

	public String getCode() {
		return name();
	}

	public String getDbCode() {
		return name();
	}

	public String key() {
	    return BusinessLineCode.class.getName() + "." + name();
	}
	
	/**
	 * Returns null instead of throwing when dbCode is null or matches no constant.
	 */
	public static BusinessLineCode fromDbCode(String dbCode) {
	    try {
            return valueOf(dbCode);
        } catch (Exception ex) {
            return null;
        }
	}
}
