package net.ralrovik.careengine.domain.feedback;

import java.io.Serializable;
import java.util.Set;

/**
 * Every lookup is keyed by target type, filter type and family id, and returns a set of long ids.
 * getRecommendationIds is overloaded: the three-argument form finds recommendations eligible for
 * the feedback, and the int form finds those suppressed by one recommendation. The interface is
 * Serializable, so an implementation and everything it holds must serialize as well.
 */
public interface FeedbackReferenceDataConfigurations extends Serializable {
	
	/**
	 * 
	 * Finds the MEs targeted by a Feedback Family
	 * 
	 * Based on the passed in targetType, will return MEs targeted by either a Condition or an Intervention Family
	 * Based on the feedbackTargetFilterType and associated familyId, Feedback will return either all the MEs targeted for the family
	 * or only those that are associated with the specified ME Template (CC) targeted by the family.
	 * 
	 * @param type The targetType of Feedback
	 * @param feedbackTargetFilterType The filter type, MHP (ME/Marker) or CC
	 * @param familyId The family id, either condition or intervention, depending on the targetType
	 */
	Set<Long> getTargetedMEs(FeedbackTargetType type, FeedbackTargetFilterType feedbackTargetFilterType, int familyId);

	/**
	 * Finds the MKs targeted by a Feedback Family
	 * 
	 * @param type The targetType of Feedback
	 * @param feedbackTargetFilterType The filter type, MHP (ME/Marker) or CC
	 * @param familyId The family id, either condition or intervention,  depending on the targetType
	 */
	Set<Long> getTargetedMKs(FeedbackTargetType type, FeedbackTargetFilterType feedbackTargetFilterType, int familyId);
	
	/**
	 * Finds all the MEs and MKs targeted by a Feedback Family
	 * 
	 * Based on the passed in targetType, will find MEs and MKs targeted by either a Condition or an Intervention Family
	 * Based on the feedbackTargetFilterType and associated familyId, Feedback will return either all the MEs and MKs targeted for the family
	 * or only those that are associated with the specified ME Template (CC) targeted by the family.
	 * 
	 * @param type The targetType of Feedback
	 * @param feedbackTargetFilterType The filter type, MHP (ME/Marker) or CC
	 * @param familyId The family id, either condition or intervention, depending on the targetType
	 */
	Set<Long> getTargetedMeMks(FeedbackTargetType type, FeedbackTargetFilterType feedbackTargetFilterType, int familyId);

	/**
	 * Finds the recommendations eligible for the Feedback
	 * 
	 * @param type The targetType of Feedback
	 * @param feedbackTargetFilterType The filter type, MHP (ME/Marker) or CC
	 * @param familyId The family id, either condition or intervention,  depending on the targetType
	 */
	Set<Long> getRecommendationIds(FeedbackTargetType type, FeedbackTargetFilterType feedbackTargetFilterType, int familyId);

	/**
	 * Finds the recommendations suppressed by a recommendation
	 */
	Set<Long> getRecommendationIds(int recommendationId);
	
}
