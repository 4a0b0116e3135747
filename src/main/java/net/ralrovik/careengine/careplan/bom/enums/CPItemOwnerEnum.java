/*
 * Item owner values stored by constant name; unknown or null codes make valueOf throw.
 */
package net.ralrovik.careengine.careplan.bom.enums;

public enum CPItemOwnerEnum {	
	CE, USER;

	public String getDbCode() {
		return this.name();
	}
	public static CPItemOwnerEnum fromDbCode(String dbCode) {
		return CPItemOwnerEnum.valueOf(dbCode);
	}
}
