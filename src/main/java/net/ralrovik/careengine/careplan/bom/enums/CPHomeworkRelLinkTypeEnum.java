/*
 * Maps homework link types to database codes and back by a linear scan. Example: "LINKTYPE_NEW"
 * resolves to NEWS, while an unmatched or null code throws RuntimeException naming it.
 */
package net.ralrovik.careengine.careplan.bom.enums;

public enum CPHomeworkRelLinkTypeEnum {

	MED("LINKTYPE_MED"), EDU("LINKTYPE_EDU"), NEWS("LINKTYPE_NEW");

	private String dbCode;

	private CPHomeworkRelLinkTypeEnum(String dbCode) {
		this.dbCode = dbCode;
	}

	public String getDbCode() {
		return dbCode;
	}

	public static CPHomeworkRelLinkTypeEnum fromDbCode(String code) {
		CPHomeworkRelLinkTypeEnum[] relLinks = values();
		for (CPHomeworkRelLinkTypeEnum relLinkType : relLinks) {
			if (relLinkType.getDbCode().equals(code)) {
				return relLinkType;
			}
		}
		throw new RuntimeException(code + " is not valid db code");
	}
}
