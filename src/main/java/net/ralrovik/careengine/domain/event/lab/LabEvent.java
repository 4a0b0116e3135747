/*
 * Base lab event on CodifiedEvent that narrows the claim and HIE info getters to lab types and
 * adds the claim source; LabOrgEvent and LabResultEvent extend it.
 */
package net.ralrovik.careengine.domain.event.lab;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.claim.ClaimLabInfo;
import net.ralrovik.careengine.domain.event.clinical.HieLabInfo;

/**
 * Interface for all labs events.
 */
public interface LabEvent extends CodifiedEvent {

	@Override
	ClaimLabInfo getClaimInfo();

	@Override
	HieLabInfo getHieInfo();

	ClaimSourceType getClaimSourceType();

}
