/*
 * Holds one member's opportunity-score entry: the product it applies to, a score id, an unweighted
 * score and a weighted score, plus the derived facts, health state items and feedback events that
 * back it. It is a plain Serializable bean with no logic. Each setter stores the reference it is
 * given, so lists are shared with the caller rather than copied.
 */
package net.ralrovik.careengine.dvo.output;

import java.io.Serializable;
import java.util.List;

import net.ralrovik.careengine.bom.member.event.feedback.FeedbackEvent;
import net.ralrovik.careengine.bom.member.state.MemberHealthState;
import net.ralrovik.careengine.bom.state.MemberHealthProfile;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * An opportunity category for the opportunity score.
 *
 */
public class MemberOppCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	private ProductType product;

	private String opportunityScoreId;

	//Used to store the un-weighted score.
	private double score;

	//Used to store the weighted score.
	private double weightedScore;

	private List<MemberDerivedFact> relatedFacts;

	private List<MemberHealthState<? extends MemberHealthProfile>> relatedStateItems;

	private List<FeedbackEvent> ccHistory;

	/**
	 * Nothing is initialised here, so every list getter returns null and both scores read 0.0
	 * until the matching setter has been called.
	 */
	public MemberOppCategory() {
	}

	public String getOpportunityScoreId() {
		return opportunityScoreId;
	}

	public void setOpportunityScoreId(String opportunityScoreId) {
		this.opportunityScoreId = opportunityScoreId;
	}

	public ProductType getProduct() {
		return product;
	}

	public void setProduct(ProductType product) {
		this.product = product;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public double getWeightedScore() {
		return weightedScore;
	}

	/**
	 * No link between score and weightedScore is kept in this class; code that applies a weighting
	 * must set both values itself.
	 */
	public void setWeightedScore(double weightedScore) {
		this.weightedScore = weightedScore;
	}

	public List<MemberDerivedFact> getRelatedFacts() {
		return relatedFacts;
	}

	public void setRelatedFacts(List<MemberDerivedFact> relatedFacts) {
		this.relatedFacts = relatedFacts;
	}

	public List<MemberHealthState<? extends MemberHealthProfile>> getRelatedStateItems() {
		return relatedStateItems;
	}

	public void setRelatedStateItems(List<MemberHealthState<? extends MemberHealthProfile>> relatedStateItems) {
		this.relatedStateItems = relatedStateItems;
	}

	public List<FeedbackEvent> getCcHistory() {
		return ccHistory;
	}

	public void setCcHistory(List<FeedbackEvent> ccHistory) {
		this.ccHistory = ccHistory;
	}
}
