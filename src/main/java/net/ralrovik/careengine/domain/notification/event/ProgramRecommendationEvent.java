/*
 * Carries one program recommendation for a member as a mutable bean implementing
 * CareEnginePublishableEvent. It holds ids, a product code, severity, two scores, and a
 * recommendation flag and type. Every field is a primitive or a String set through its own setter,
 * and nothing is checked or derived.
 */
package net.ralrovik.careengine.domain.notification.event;

public class ProgramRecommendationEvent  implements  CareEnginePublishableEvent{
	
	/**
	 * The ids and scores are primitives, so an unset value reads as 0 or 0.0 rather than null, and
	 * a real zero cannot be told apart from a value never set.
	 */
	private long memberPlanId;
    private long memberId;
    private long accountId;
    private String productCode;
    /**
     * severity, recommendationFlag and recommendationType are free Strings, and their values are
     * never checked.
     */
    private String severity;
    /**
     * The opportunity score is a double, but the impactability score is an int, so a caller
     * holding a double must cast it, which drops the fraction: 7.9 is stored as 7.
     */
    private double productOpportunityScore;
    private String recommendationFlag;
    private String recommendationType;
    private int impactabilityScore;
    private int episodeId;
	
    public long getMemberPlanId() {
		return memberPlanId;
	}
	public long getMemberId() {
		return memberId;
	}
	public long getAccountId() {
		return accountId;
	}
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getSeverity() {
		return severity;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	public double getProductOpportunityScore() {
		return productOpportunityScore;
	}
	public void setProductOpportunityScore(double productOpportunityScore) {
		this.productOpportunityScore = productOpportunityScore;
	}
	public String getRecommendationFlag() {
		return recommendationFlag;
	}
	public void setRecommendationFlag(String recommendationFlag) {
		this.recommendationFlag = recommendationFlag;
	}
	public String getRecommendationType() {
		return recommendationType;
	}
	public void setRecommendationType(String recommendationType) {
		this.recommendationType = recommendationType;
	}
	public int getImpactabilityScore() {
		return impactabilityScore;
	}
	public void setImpactabilityScore(int impactabilityScore) {
		this.impactabilityScore = impactabilityScore;
	}
	public int getEpisodeId() {
		return episodeId;
	}
	public void setEpisodeId(int episodeId) {
		this.episodeId = episodeId;
	}
	public void setMemberPlanId(long memberPlanId) {
		this.memberPlanId = memberPlanId;
	}
	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}

}
