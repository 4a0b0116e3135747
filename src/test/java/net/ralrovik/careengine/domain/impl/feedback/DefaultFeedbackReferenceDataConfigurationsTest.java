/*
 * Checks that, for an intervention with the CC filter, the configuration looks up family 20 in
 * RecommendationsByIntervention to find recommendation 5, then maps that id through
 * CCS_TO_MONITOREDEVENTS to monitored event 7, returning both as sets of Long.
 */
package net.ralrovik.careengine.domain.impl.feedback;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bomext.RecommendationDVO;
import net.ralrovik.careengine.domain.feedback.FeedbackTargetFilterType;
import net.ralrovik.careengine.domain.feedback.FeedbackTargetType;

import org.junit.jupiter.api.Test;

class DefaultFeedbackReferenceDataConfigurationsTest {

	@Test
	void ccFilterFindsTheRecommendationsAndEventsOfAnInterventionFamily() {
		RecommendationDVO recommendation = new RecommendationDVO();
		recommendation.setRecommendationId(5);
		Map<String, Object> cache = new HashMap<>();
		cache.put("RecommendationsByIntervention", Collections.singletonMap("20", Arrays.asList(recommendation)));
		cache.put("CCS_TO_MONITOREDEVENTS", Collections.singletonMap(5, new HashSet<>(Arrays.asList(7))));
		// cache::get serves as the cache lookup, so each cache name the configuration asks for is
		// answered from this map; any name not put here reads as null. The recommendation map is
		// keyed by the String "20" and the event map by the Integer 5.
		DefaultFeedbackReferenceDataConfigurations config = new DefaultFeedbackReferenceDataConfigurations(cache::get);

		FeedbackTargetType intervention = FeedbackTargetType.INTERVENTION;
		assertEquals(Set.of(5L), config.getRecommendationIds(intervention, FeedbackTargetFilterType.CC, 20));
		assertEquals(Set.of(7L), config.getTargetedMEs(intervention, FeedbackTargetFilterType.CC, 20));
	}
}
