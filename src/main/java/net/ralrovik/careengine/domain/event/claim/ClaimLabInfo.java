/*
 * Claim info for labs; ClaimLabResultInfo extends it.
 */
package net.ralrovik.careengine.domain.event.claim;

public interface ClaimLabInfo extends ClaimBaseInfo {

	
}
