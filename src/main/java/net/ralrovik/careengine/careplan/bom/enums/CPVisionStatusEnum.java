/*
 * Vision status values stored by constant name; fromDbCode throws for unknown or null names.
 */
package net.ralrovik.careengine.careplan.bom.enums;

public enum CPVisionStatusEnum {
	
	NEW, OPEN, COMPLETED, CANCELLED;
	
	public String getDbCode() {
		return this.name();
	}	
	
	public static CPVisionStatusEnum fromDbCode(String dbCode) {
		return CPVisionStatusEnum.valueOf(dbCode);
	}
}
