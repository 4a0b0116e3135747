/*
 * Holds fourteen int counters and point totals for one stratification result, each with a plain
 * getter and setter. The fields come in three groups: unprefixed totals, "cc"-prefixed values and
 * "raw"-prefixed values. No method reads or changes any field other than its own, so nothing here
 * keeps the groups consistent with each other. Whoever fills the object must set every value it
 * needs. Each field stays 0 until it is set.
 */
package net.ralrovik.careengine.dvo.output;

public class StratificationOutput {

    /**
     * Unprefixed points and counts; an int field left unset reads as 0, so a caller cannot tell
     * "not computed" from a real zero.
     */
    private int expressionPoints;
    private int expressionImpactibilityCount;
    private int stratPoints;
    private int stratImpactibleCount;
    private int expressionCount;
    private int trueExpressionCount;
    /**
     * The cc and raw fields stand beside the unprefixed totals but are stored on their own;
     * setting one pair never updates the unprefixed value.
     */
    private int ccOutputStratImpactableCount;
    private int rawStratImpactableCount;
    private int ccOutputStratPoints;
    private int rawStratPoints;
    private int ccExpressionCount;
    private int rawStratExpressionCount;

    /**
     * True-expression counts for the cc and raw groups, kept apart from trueExpressionCount in the
     * same way.
     */
    private int ccTrueExpressionCount;
    private int rawTrueStratExpressionCount;

	public int getExpressionPoints() {
		return expressionPoints;
	}
	public void setExpressionPoints(int expressionPoints) {
		this.expressionPoints = expressionPoints;
	}
	public int getExpressionImpactibilityCount() {
		return expressionImpactibilityCount;
	}
	public void setExpressionImpactibilityCount(int expressionImpactibilityCount) {
		this.expressionImpactibilityCount = expressionImpactibilityCount;
	}
	public int getStratPoints() {
		return stratPoints;
	}
	public void setStratPoints(int stratPoints) {
		this.stratPoints = stratPoints;
	}
	/**
	 * Accessor names follow each field's exact spelling, "Impactible" here and "Impactable" in the
	 * cc and raw accessors, so callers must match the spelling of the field they mean.
	 */
	public int getStratImpactibleCount() {
		return stratImpactibleCount;
	}
	public void setStratImpactibleCount(int stratImpactibleCount) {
		this.stratImpactibleCount = stratImpactibleCount;
	}
	public int getExpressionCount() {
		return expressionCount;
	}
	public void setExpressionCount(int expressionCount) {
		this.expressionCount = expressionCount;
	}
	public int getTrueExpressionCount() {
		return trueExpressionCount;
	}
	public void setTrueExpressionCount(int trueExpressionCount) {
		this.trueExpressionCount = trueExpressionCount;
	}
	public int getCcOutputStratImpactableCount() {
		return ccOutputStratImpactableCount;
	}
	public void setCcOutputStratImpactableCount(int ccOutputStratImpactableCount) {
		this.ccOutputStratImpactableCount = ccOutputStratImpactableCount;
	}
	public int getRawStratImpactableCount() {
		return rawStratImpactableCount;
	}
	public void setRawStratImpactableCount(int rawStratImpactableCount) {
		this.rawStratImpactableCount = rawStratImpactableCount;
	}
	public int getCcOutputStratPoints() {
		return ccOutputStratPoints;
	}
	public void setCcOutputStratPoints(int ccOutputStratPoints) {
		this.ccOutputStratPoints = ccOutputStratPoints;
	}
	public int getRawStratPoints() {
		return rawStratPoints;
	}
	public void setRawStratPoints(int rawStratPoints) {
		this.rawStratPoints = rawStratPoints;
	}
	public int getCcExpressionCount() {
		return ccExpressionCount;
	}
	public void setCcExpressionCount(int ccExpressionCount) {
		this.ccExpressionCount = ccExpressionCount;
	}
	public int getRawStratExpressionCount() {
		return rawStratExpressionCount;
	}
	public void setRawStratExpressionCount(int rawStratExpressionCount) {
		this.rawStratExpressionCount = rawStratExpressionCount;
	}
	public int getCcTrueExpressionCount() {
		return ccTrueExpressionCount;
	}
	public void setCcTrueExpressionCount(int ccTrueExpressionCount) {
		this.ccTrueExpressionCount = ccTrueExpressionCount;
	}
	public int getRawTrueStratExpressionCount() {
		return rawTrueStratExpressionCount;
	}
	public void setRawTrueStratExpressionCount(int rawTrueStratExpressionCount) {
		this.rawTrueStratExpressionCount = rawTrueStratExpressionCount;
	}



}
