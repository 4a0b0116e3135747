/*
 * Claim provenance that diagnostic, drug, lab and procedure claim info all inherit: which header
 * and source claim line a record came from, its payment, setting, case and primary status.
 */
package net.ralrovik.careengine.domain.event.claim;

import java.util.Date;

import net.ralrovik.careengine.bom.ClaimSourceType;

public interface ClaimBaseInfo {
	public long getClaimHeaderSkey();
	public Date getPaidDate();
	public String getPlaceOfService();
	public ClaimSourceType getClaimSourceType();
	public String getSourceClaimId();
	public String getSourceClaimLineId();
	public long getCaseKey();
	public Date getEffectiveChangeDate();
	public boolean isPrimaryFlag();
}
