/*
 * Lab result event adding a value with its unit, result-specific claim and HIE info, and HIE
 * section and encounter types.
 */
package net.ralrovik.careengine.domain.event.lab;

import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.domain.event.claim.ClaimLabResultInfo;
import net.ralrovik.careengine.domain.event.clinical.HieLabResultInfo;

/**
 * Interface for the Lab Result leaf
 */
public interface LabResultEvent extends LabEvent {

	double getResultValue();

	String getResultUOM();

	/**
	 * Overrides LabEvent's getter again, so the return type must be ClaimLabInfo or a subtype of
	 * it.
	 */
	@Override
	ClaimLabResultInfo getClaimInfo();

	@Override
	HieLabResultInfo getHieInfo();

	HieSectionType getHieSectionType();

	HieMedicalEncounterType getEncounterType();

	boolean isClaimOrHIE();

	double getResultAsNumber();
}
