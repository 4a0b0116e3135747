/*
 * Lab-claim variant of the claim info that adds nothing; everything is inherited from
 * DefaultClaimBaseInfo.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.claim.ClaimLabInfo;

public class DefaultClaimLabInfo extends DefaultClaimBaseInfo implements ClaimLabInfo, Serializable {

	private static final long serialVersionUID = 1L;
	public DefaultClaimLabInfo() {
  }

}
