/*
 * Adds low and high reference bounds to the inherited lab claim data, stored as given with no
 * check that low is below high.
 */
package net.ralrovik.careengine.domain.impl.claim;

import net.ralrovik.careengine.domain.event.claim.ClaimLabResultInfo;

/**
 * Lab claim info with the reference range of the result.
 */
public class DefaultClaimLabResultInfo extends DefaultClaimLabInfo implements ClaimLabResultInfo {

	private static final long serialVersionUID = 1L;
	/**
	 * Unset bounds read as 0.0, not null.
	 */
	private double refHigh;
	private double refLow;

	@Override
	public double getRefHigh() {
		return refHigh;
	}

	public void setRefHigh(double refHigh) {
		this.refHigh = refHigh;
	}

	@Override
	public double getRefLow() {
		return refLow;
	}

	public void setRefLow(double refLow) {
		this.refLow = refLow;
	}
}
