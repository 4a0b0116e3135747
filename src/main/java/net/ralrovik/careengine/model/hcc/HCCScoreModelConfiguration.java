/*
 * Holds the three settings of an HCC score model run: the risk adjustment factor type, the score
 * model mode and the target type. Every field starts null, and the setters accept any value, null
 * included, without checks. Mode and target type are the same enums the member report uses to pick
 * which HCC set to return.
 */
package net.ralrovik.careengine.model.hcc;

import net.ralrovik.careengine.command.CommandConfigurationIF;

public class HCCScoreModelConfiguration implements CommandConfigurationIF {
	
	private static final long serialVersionUID = 7090145749039532479L;
	
	private RiskAdjustmentFactorType riskAdjustmentFactorType;
	private HCCScoreModelType scoreModelType;
	private HCCTargetType hccScoreModelTargetType;

	public HCCScoreModelConfiguration() {
		super();
	}

	public RiskAdjustmentFactorType getRiskAdjustmentFactorType() {
		return riskAdjustmentFactorType;
	}

	public void setRiskAdjustmentFactorType(
			RiskAdjustmentFactorType modelType) {
		this.riskAdjustmentFactorType = modelType;
	}

	public HCCScoreModelType getScoreModelType() {
		return scoreModelType;
	}

	public void setScoreModelType(HCCScoreModelType scoreModelType) {
		this.scoreModelType = scoreModelType;
	}

	public HCCTargetType getHccScoreModelTargetType() {
		return hccScoreModelTargetType;
	}

	public void setHccScoreModelTargetType(
			HCCTargetType hccScoreModelTargetType) {
		this.hccScoreModelTargetType = hccScoreModelTargetType;
	}

}
