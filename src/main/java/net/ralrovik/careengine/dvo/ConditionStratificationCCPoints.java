/*
 * Immutable record linking a condition stratification derived fact and a recommendation derived
 * fact to a care recommendation id, together with the opportunity score points. All four values
 * are set once in the constructor and can only be read afterwards.
 */
package net.ralrovik.careengine.dvo;

public class ConditionStratificationCCPoints {

	private int opportunityScorePoints;
	private int conditionStratDerivedFactId;
	private int recommendationDerivedFactId;
	private int careRecommendationId;

	/**
	 * The arguments are stored as given, in the order points, stratification fact id,
	 * recommendation fact id, care recommendation id. Because all four are int, swapped arguments
	 * still compile.
	 */
	public ConditionStratificationCCPoints(int opportunityScorePoints, int conditionStratDerivedFactId, int recommendationDerivedFactId, int careRecommendationId) {
		this.opportunityScorePoints = opportunityScorePoints;
		this.conditionStratDerivedFactId = conditionStratDerivedFactId;
		this.recommendationDerivedFactId = recommendationDerivedFactId;
		this.careRecommendationId = careRecommendationId;
	}

	/**
	 * @return the opportunityScorePoints
	 */
	public int getOpportunityScorePoints() {
		return opportunityScorePoints;
	}

	/**
	 * @return the conditionStratDerivedFactId
	 */
	public int getConditionStratDerivedFactId() {
		return conditionStratDerivedFactId;
	}

	/**
	 * @return the recommendationDerivedFactId
	 */
	public int getRecommendationDerivedFactId() {
		return recommendationDerivedFactId;
	}

	/**
	 * @return the careRecommendationId
	 */
	public int getCareRecommendationId() {
		return careRecommendationId;
	}
}
