/*
 * Homework due-on values stored by constant name; fromDbCode uses valueOf, which throws on unknown
 * or null names.
 */
package net.ralrovik.careengine.careplan.bom.enums;

public enum CPHomeworkDueOnEnum {
	NEXTENCOUNTER, NEXTMONTH, NEXTWEEK, NEXTYEAR;

	public String getDbCode() {
		return name();
	}

	public static CPHomeworkDueOnEnum fromDbCode(String dbCode) {
		return CPHomeworkDueOnEnum.valueOf(dbCode);
	}
}
