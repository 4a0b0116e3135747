package net.ralrovik.careengine.dvo;

import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;

/**
 * Marker interface for a derived fact generated from rule evaluation.
 */
public interface RuleDerivedFactIF extends DerivedFactIF {

	
	
}
