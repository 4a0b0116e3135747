/*
 * Member-level output of the score model: HCCs are routed by target type into an embedded member
 * report, while other variables go into a set of their own, and has() checks both places.
 */
package net.ralrovik.careengine.model.hcc;

import java.util.Collection;
import java.util.HashSet;

public class HCCScoreModelMemberLeavelResult extends HCCScoreModelResult {

	private static final long serialVersionUID = 1L;
	
	private HCCMemberLevelReportDVO memberLevelReportDVO = new HCCMemberLevelReportDVO();
	private Collection<HCCScoreModelVariable> otherVariables = new HashSet<HCCScoreModelVariable>();

	public HCCScoreModelMemberLeavelResult() {
		super();
	}

	@Override
	public boolean has(HCCScoreModelVariable variable) {
		// A variable counts as present if a fulfilled HCC carries it or it was added with
		// addOtherVariable; missing (GID) HCCs are not consulted here.
		return memberLevelReportDVO.hasVariable(variable, HCCTargetType.HCC) || otherVariables.contains(variable);
	}
	
	/**
	 * Example: after addOtherVariable(CD_F65), has(CD_F65, HCC) is true, but has(CD_F65, GID) is
	 * false unless a missing HCC carries it; a null type returns false.
	 */
	public boolean has(HCCScoreModelVariable variable, HCCTargetType type) {
		if(type == HCCTargetType.HCC) {
			return this.has(variable);
		} else if(type == HCCTargetType.GID) {
			return memberLevelReportDVO.hasVariable(variable, HCCTargetType.GID);
		} else {
			return false;
		}	
	}
		
	public void addHCC(HCC hcc, HCCTargetType targetType) {
		memberLevelReportDVO.addHCC(hcc, targetType);
	}
	
	public void addOtherVariable(HCCScoreModelVariable variable) {
		otherVariables.add(variable);
	}
	
	public Collection<HCCScoreModelVariable> getOtherVariables() {
		return otherVariables;
	}
		
	public Collection<HCC> getFullfilledHCCs() {
		return memberLevelReportDVO.getFullfilledHCCs();
	}
	
	public Collection<HCC> getMissingHCCs() {
		return memberLevelReportDVO.getMissingHCCs();
	}
	
	public double getAggregatedScore() {
		return 0.0D;
	}
}
