package net.ralrovik.careengine.domain.member;

public enum DependentMemberType {

	/**
     * In fmem, an indicator of whether subscriber or dependent is the person who has the claim
     * for that date and that supplier id.
     */
    DEPENDENT("D", "Dependent"),
    SPOUSE("S", "Spouse"),
    UNKNOWN("U", "Unknown - Dependent Member Not Found");
    
	private String code;
	private String displayName;
	
	private DependentMemberType(String code, String displayName){
		this.code = code;
		this.displayName = displayName;
	}

	public String getCode(){
		return code;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	/**
	 * The match is exact and case-sensitive. Null or unknown codes throw rather than fall back to
	 * UNKNOWN, which is only returned for the code "U".
	 */
	public static DependentMemberType fromCode(String code){
		for (DependentMemberType type : values()) {
			if (type.code.equals(code)) {
				return type;
			}
		}
		throw new IllegalArgumentException("Invalid Dependent Type Code - " + code);
	}
}
