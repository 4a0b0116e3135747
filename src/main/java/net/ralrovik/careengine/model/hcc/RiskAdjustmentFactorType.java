/*
 * Lists the risk adjustment factor types, each with a short code such as C for Community and a
 * description; unlike HCCScoreModelVariable, it offers no lookup from a code.
 */
package net.ralrovik.careengine.model.hcc;

public enum RiskAdjustmentFactorType {
	CD_C("C", "Community"),
	CD_I("I", "Institutional"),
	CD_E("E", "New Enrollee"),
	CD_SE("SE", "New Enrollee Chronic Care SNP");
	
	private String code;
	private String description;

	public String getCode() {
		return code;
	}
	
	public String getDescription() {
		return description;
	}
	
	private RiskAdjustmentFactorType(String code, String description) {
		this.code = code;
		this.description = description;
	}
}
