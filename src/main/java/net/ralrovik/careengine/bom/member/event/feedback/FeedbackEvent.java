package net.ralrovik.careengine.bom.member.event.feedback;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class FeedbackEvent extends AbstractFeedbackEvent {
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 3L;
	
	private String reason;
	private String subReason;
	private String subSubReason;
	private String recommendationId;
	private Date lastActionTime;
	private String methodId;
	private String successId;
	private String outcomeId;
	private int exclusion;
	private int timeFrame;
	private int numberOfOccurence; 
	/**
	 * Separate from the base class's private feedbackProviderId. The overriding accessors below
	 * use only this one, so the base field stays 0 for this type.
	 */
	private long feedbackProviderId;
	private String ccStatus;
	/**
	 * caseRecommendId and memberOpportunityPoints start at 0; the other numeric fields also
	 * default to 0 and the strings to null.
	 */
	private long caseRecommendId = 0;
	private int memberOpportunityPoints = 0;
	
	public FeedbackEvent() {
	}

	/**
	 * The skey is the fact id held by AbstractFact; setSkey and setFactId write the same value.
	 */
	public long getSkey() {
		return this.getFactId();
	}
	
	public void setSkey(long skey) {
		this.setFactId(skey);
	}

	/**
	 * Simple class name; getFactNamespace returns the fully qualified one.
	 */
	public String getEventName() {
		return "FeedbackEvent";
	}
	
	/**
	 * @return Returns the reason.
	 */
	public String getReason() {
		return reason;
	}
	
	/**
	 * @param reason The reason to set.
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * @return Returns the subReason.
	 */
	public String getSubReason() {
		return subReason;
	}

	/**
	 * @param subReason The subReason to set.
	 */
	public void setSubReason(String subReason) {
		this.subReason = subReason;
	}

	/**
	 * @return Returns the subSubReason.
	 */
	public String getSubSubReason() {
		return subSubReason;
	}

	/**
	 * @param subSubReason The subSubReason to set.
	 */
	public void setSubSubReason(String subSubReason) {
		this.subSubReason = subSubReason;
	}

	
	/**
	 * @return Returns the ccStatus.
	 */
	public String getCcStatus() {
		return ccStatus;
	}

	
	/**
	 * @param ccStatus The ccStatus to set.
	 */
	public void setCcStatus(String ccStatus) {
		this.ccStatus = ccStatus;
	}

	/**
	 * @return Returns the exclusion.
	 */
	public int getExclusion() {
		return exclusion;
	}
	
	/**
	 * @param exclusion The exclusion to set.
	 */
	public void setExclusion(int exclusion) {
		this.exclusion = exclusion;
	}
	
	/**
	 * @return Returns the lastActionTime.
	 */
	public Date getLastActionTime() {
		return lastActionTime;
	}
	
	/**
	 * @param lastActionTime The lastActionTime to set.
	 */
	public void setLastActionTime(Date lastActionTime) {
		this.lastActionTime = lastActionTime;
	}
	
	/**
	 * @return Returns the methodId.
	 */
	public String getMethodId() {
		return methodId;
	}
	
	/**
	 * @param methodId The methodId to set.
	 */
	public void setMethodId(String methodId) {
		this.methodId = methodId;
	}
	
	/**
	 * @return Returns the numberOfOccurence.
	 */
	public int getNumberOfOccurence() {
		return numberOfOccurence;
	}
	
	/**
	 * @param numberOfOccurence The numberOfOccurence to set.
	 */
	public void setNumberOfOccurence(int numberOfOccurence) {
		this.numberOfOccurence = numberOfOccurence;
	}
	
	/**
	 * @return Returns the outcomeId.
	 */
	public String getOutcomeId() {
		return outcomeId;
	}
	
	/**
	 * @param outcomeId The outcomeId to set.
	 */
	public void setOutcomeId(String outcomeId) {
		this.outcomeId = outcomeId;
	}
	
	/**
	 * @return Returns the recommendationId.
	 */
	public String getRecommendationId() {
		return recommendationId;
	}
	
	/**
	 * @param recommendationId The recommendationId to set.
	 */
	public void setRecommendationId(String recommendationId) {
		this.recommendationId = recommendationId;
	}
	
	/**
	 * @return Returns the successId.
	 */
	public String getSuccessId() {
		return successId;
	}
	
	/**
	 * @param successId The successId to set.
	 */
	public void setSuccessId(String successId) {
		this.successId = successId;
	}
	
	/**
	 * @return Returns the timeFrame.
	 */
	public int getTimeFrame() {
		return timeFrame;
	}
	
	/**
	 * @param timeFrame The timeFrame to set.
	 */
	public void setTimeFrame(int timeFrame) {
		this.timeFrame = timeFrame;
	}
	
	/**
	 * @return Returns the feedbackProviderId.
	 */
	@Override
	public long getFeedbackProviderId() {
		// Reads this class's own field, not the inherited one.
		return feedbackProviderId;
	}
	/**
	 * @param providerId The feedbackProviderId to set.
	 */
	@Override
	public void setFeedbackProviderId(long providerId) {
		// Writes only this class's field; the base class's copy is left untouched.
		feedbackProviderId = providerId;
	}

	/**
	 * @return the caseRecommendId
	 */
	public long getCaseRecommendId() {
		return caseRecommendId;
	}

	
	/**
	 * @param caseRecommendId the caseRecommendId to set
	 */
	public void setCaseRecommendId(long caseRecommendId) {
		this.caseRecommendId = caseRecommendId;
	}

	
	/**
	 * @return the memberOpportunityPoints
	 */
	public int getMemberOpportunityPoints() {
		return memberOpportunityPoints;
	}


	
	/**
	 * @param memberOpportunityPoints the memberOpportunityPoints to set
	 */
	public void setMemberOpportunityPoints(int memberOpportunityPoints) {
		this.memberOpportunityPoints = memberOpportunityPoints;
	}


	/**
	 * Short prefix style prints e.g. FeedbackEvent[method=...,success=...]. Only these seven
	 * values appear, so ids, dates and counts are left out.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("method", this.methodId).append("success", this.successId)
			.append("outcome", this.outcomeId).append("reason", this.reason)
			.append("subReason", this.subReason).append("subSubReason", this.subSubReason)
			.append("sourceType", this.getSourceType()).toString();
	}
	
	public String getFactNamespace() {
		return FeedbackEvent.class.getName();
	}
	
}
