package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;

import net.ralrovik.careengine.bom.mhs.Severity;
import net.ralrovik.careengine.dvo.Code;

/**
 * Medical Finding interface.
 */
public interface MedicalFindingIF extends Serializable,DerivedFactIF {

	//-------------------------------------------------------------------------------
	// Accessors
	//-------------------------------------------------------------------------------
	
	/**
	 * Returns the unique identifier for this Medical Finding.
	 */
	int getMedicalFindingId();
	
	/**
	 * Returns the type of this Medical Finding.
	 */
	Code<String> getMedicalFindingType();
	
	/**
	 * Returns the severity level of this Medical Finding.
	 */
	Severity getSeverityLevel();
	
	/**
	 * Returns the Condition code.
	 */
	Code<Integer> getCondition();
}
