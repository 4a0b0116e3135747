/*
 * Checks that getDependentMemberTypeByDesc maps each type's own description back to that type, and
 * gives OTHER for a description no type has.
 */
package net.ralrovik.careengine.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DetailedDependentMemberTypeTest {

	@Test
	void descriptionLookupFindsTheTypeWithThatDescription() {
		for (DetailedDependentMemberType type : DetailedDependentMemberType.values()) {
			assertEquals(type, DetailedDependentMemberType.getDependentMemberTypeByDesc(type.getDesc()));
		}
		assertEquals(DetailedDependentMemberType.OTHER, DetailedDependentMemberType.getDependentMemberTypeByDesc("Grandparent"));
	}
}
