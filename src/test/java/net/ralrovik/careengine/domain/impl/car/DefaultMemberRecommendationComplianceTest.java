/*
 * Checks that a compliance holding one contributing highlight survives a Java serialization round
 * trip through SerializationUtils.clone with the highlight's type kept; the clone throws if any
 * object in that graph is not serializable.
 */
package net.ralrovik.careengine.domain.impl.car;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.jupiter.api.Test;

class DefaultMemberRecommendationComplianceTest {

	@Test
	void complianceWithAContributingEventSerializes() {
		DefaultMemberRecommendationCompliance compliance = new DefaultMemberRecommendationCompliance();
		MemberRecHighLight highLight = new MemberRecHighLight();
		highLight.setHighLightType(MemberRecHighLight.HighLightType.PAYER_DRUG);
		compliance.addContributingEvents(highLight);

		DefaultMemberRecommendationCompliance copy = SerializationUtils.clone(compliance);
		assertEquals(MemberRecHighLight.HighLightType.PAYER_DRUG, copy.getContributingEvents().get(0).getHighLightType());
	}
}
