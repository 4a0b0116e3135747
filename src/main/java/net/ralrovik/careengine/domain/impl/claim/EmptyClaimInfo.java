package net.ralrovik.careengine.domain.impl.claim;

import java.util.Date;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;

public enum EmptyClaimInfo implements ClaimBaseInfo {
	INSTANCE;

	/**
	 * This method always returns -1
	 */
	@Override
	public long getClaimHeaderSkey() {
		return -1;
	}

	/**
	 * Always null, so callers must check it before use.
	 */
	public Date getPaidDate() {
		return null;
	}

	/**
	 * This method always returns an empty string
	 */
	@Override
	public String getPlaceOfService() {
		return "";
	}

	@Override
	public ClaimSourceType getClaimSourceType() {
		// Always ADMIN, even though no claim is present.
		return ClaimSourceType.ADMIN;
	}

	/**
	 * This method always returns an empty string
	 */
	public String getSourceClaimId() {
		return "";
	}

	/**
	 * This method always returns an empty string
	 */
	public String getSourceClaimLineId() {
		return "";
	}

	/**
	 * This method always returns zero
	 */
	public long getCaseKey() {
		return 0;
	};

    /**
     * This method always returns null
     */
	public Date getEffectiveChangeDate() {
	    return null;
	}

    /**
     * Always false: this instance is never the primary claim.
     */
    public boolean isPrimaryFlag() {
        return false;
    }


}
