/*
 * Diagnostic-claim variant of the claim info that adds nothing: all fields and accessors come from
 * DefaultClaimBaseInfo.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.claim.ClaimDiagnosticInfo;

public class DefaultClaimDiagnosticInfo extends DefaultClaimBaseInfo implements ClaimDiagnosticInfo, Serializable {

	private static final long serialVersionUID = 1L;
	public DefaultClaimDiagnosticInfo() {
  }

}
