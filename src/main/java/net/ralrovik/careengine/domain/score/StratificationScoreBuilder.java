/*
 * Serializable factory that builds a stratification score from a rule type, subtype, filter value
 * and derived fact id.
 */
package net.ralrovik.careengine.domain.score;

import java.io.Serializable;

public interface StratificationScoreBuilder extends Serializable {

	StratificationScore createStratificationScore(final int ruleTypeId,
		final String ruleSubtype, final String filterValue, final int derivedFactId);
}
