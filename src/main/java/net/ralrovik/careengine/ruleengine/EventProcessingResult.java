/*
 * Carries a scoring outcome as a list of percentage risks plus a total points score, on top of
 * what it inherits from CareEngineBaseResult.
 */
package net.ralrovik.careengine.ruleengine;

import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.command.CareEngineBaseResult;
import net.ralrovik.careengine.eventprocessing.model.PercentageRisk;

/**
 * The result object of the Health Scoring in the Care Engine
 * 
 */
public class EventProcessingResult extends CareEngineBaseResult{

	private static final long serialVersionUID = -3233899497762933170L;
	/**
	 * Created empty and never reassigned, so getPercentageRisks hands out this same live list, and
	 * additions through it or through addPercentageRisk land in one place.
	 */
	private List<PercentageRisk> percentageRisks = new ArrayList<PercentageRisk>();
	/**
	 * Stays 0 until setTotalFraminghamPoints is called.
	 */
	private int totalFraminghamPoints;
	
	public List<PercentageRisk> getPercentageRisks() {
		return percentageRisks;
	}
	
	public void addPercentageRisk(PercentageRisk riskResult) {
		percentageRisks.add(riskResult);
	}
	
	/**
	 * Copies the entries into the existing list rather than keeping the argument, so later edits
	 * to the argument don't reach this result. Passing this result's own list clears it and then
	 * adds nothing, leaving it empty. A null argument throws from addAll after the list is already
	 * cleared.
	 */
	public void setPercentageRisks(List<PercentageRisk> percentageRisks) {
		this.percentageRisks.clear();
		this.percentageRisks.addAll(percentageRisks);
	}
	
	public void setTotalFraminghamPoints(final int totalFraminghamPoints) {
		this.totalFraminghamPoints = totalFraminghamPoints;
	}
	
	public int getTotalFraminghamPoints() {
		return totalFraminghamPoints;
	}

}
