/*
 * Checks that a PACDiagnosticEvent reports the problem type of the HIE diagnosis it wraps, and
 * reports null when it wraps an allergy event, which is given no problem type here.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.ralrovik.careengine.bom.clinical.HieProblemType;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.mapper.CEv2MapperTest;

import org.junit.jupiter.api.Test;

class PACDiagnosticEventTest {

	@Test
	void problemTypeComesFromAWrappedDiagnosisAndIsAbsentForAnAllergy() {
		// CEv2MapperTest.day(-3) is local midnight three days before that helper's fixed day; it
		// is passed as the first and third constructor argument, with the second left null.
		HieDiagnosticEvent diagnosis = new HieDiagnosticEvent(CEv2MapperTest.day(-3), null, CEv2MapperTest.day(-3));
		diagnosis.setProblemType(HieProblemType.DIAGNOSIS);
		DiagnosticEvent diagnostic = new PACDiagnosticEvent(diagnosis);
		DiagnosticEvent allergy = new PACDiagnosticEvent(new HieAllergyEvent(CEv2MapperTest.day(-2), null, CEv2MapperTest.day(-2)));

		assertEquals(HieProblemType.DIAGNOSIS, diagnostic.getProblemType());
		assertNull(allergy.getProblemType());
	}
}
