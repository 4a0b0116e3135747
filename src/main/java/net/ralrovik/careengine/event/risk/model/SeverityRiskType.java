/*
 * Lists the conditions a severity risk can be classified under. Each pairs a code equal to its
 * constant name with a display name, and CHF uses the same text for both.
 */
package net.ralrovik.careengine.event.risk.model;

public enum SeverityRiskType {

	ALLERGIC_RHINITIS("ALLERGIC_RHINITIS","Allergic Rhinitis"),
	CHF("CHF","CHF"),
	CHRONIC_KIDNEY_DISEASE("CHRONIC_KIDNEY_DISEASE","Chronic Kidney Disease"),
	DEFAULT("DEFAULT","Default");
	
	private String code;
	private String displayName;
	
	
	
	public String getCode() {
		return this.code;
	}
	public String getDisplayName() {
		return this.displayName;
	}
	
	SeverityRiskType(String code, String displayName){
		this.code= code;
		this.displayName=displayName;
	}

}
