package net.ralrovik.careengine.domain.event.claim;

/**
 * Claim info for drugs; adds nothing to ClaimBaseInfo.
 */
public interface ClaimDrugInfo extends ClaimBaseInfo {

	
}
