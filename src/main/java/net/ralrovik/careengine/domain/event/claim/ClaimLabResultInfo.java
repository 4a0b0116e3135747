package net.ralrovik.careengine.domain.event.claim;

/**
 * Lab claim info that also carries high and low reference range values.
 */
public interface ClaimLabResultInfo extends ClaimLabInfo {

	public double getRefHigh();
	public double getRefLow();
	

}
