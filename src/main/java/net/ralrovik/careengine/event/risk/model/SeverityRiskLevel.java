/*
 * Lists the severity risk levels. Each pairs a code equal to its constant name with a display
 * name, and DEFAULT is the starting level of SeverityRiskEvent.
 */
package net.ralrovik.careengine.event.risk.model;

public enum SeverityRiskLevel {

	HIGH_RISK("HIGH_RISK","High Risk"),
	MODERATE_RISK("MODERATE_RISK","Moderate Risk"),
	LOW_RISK("LOW_RISK","Low Risk"),
	DEFAULT("DEFAULT","Default");
	
	private String code;
	private String displayName;
	
	public String getCode(){
		return this.code;
	}
	
    public String getDisplayName() {
		return displayName;
	}
	
	/**
	 * Enum constructors are implicitly private, so the four constants above are the only
	 * instances.
	 */
	SeverityRiskLevel(String code, String displayName){
		this.code = code;
		this.displayName = displayName;
	}
}
