/*
 * Extends the ADT event contract with a claim source and claim type.
 */
package net.ralrovik.careengine.event.adt.model;

public interface ClaimAdmissionDischargeTransferIF extends AdmissionDischargeTransferEventIF {
	public ClaimSourceType getClaimSourceType();

	public ClaimType getClaimType();
}
