/*
 * Drug-claim variant of the claim info that adds nothing; everything is inherited from
 * DefaultClaimBaseInfo.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.claim.ClaimDrugInfo;

public class DefaultClaimDrugInfo extends DefaultClaimBaseInfo implements ClaimDrugInfo, Serializable {

	private static final long serialVersionUID = 1L;
	public DefaultClaimDrugInfo() {
  }

}
