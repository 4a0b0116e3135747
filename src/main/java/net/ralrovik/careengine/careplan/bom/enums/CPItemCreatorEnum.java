/*
 * Item creator values stored by constant name; unknown or null codes make valueOf throw.
 */
package net.ralrovik.careengine.careplan.bom.enums;

public enum CPItemCreatorEnum {
	CE, USER, DEFAULT;

	public String getDbCode() {
		return this.name();
	}
	
	public static CPItemCreatorEnum fromDbCode(String dbCode) {
		return CPItemCreatorEnum.valueOf(dbCode);
	}
}
