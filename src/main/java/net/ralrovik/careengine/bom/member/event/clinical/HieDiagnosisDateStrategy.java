/*
 * Date strategy for diagnosis events; it adds nothing, so dates resolve exactly as in
 * HieDefaultDateStrategy.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

public class HieDiagnosisDateStrategy extends HieDefaultDateStrategy implements HieDateStrategyIF, Serializable {
	// ========================================================================================================
	private static final long serialVersionUID = 1L;

	public HieDiagnosisDateStrategy(final Date startDate, final Date endDate, final Date reportedDate) {
		// Passes all three dates straight to the default resolution.
		super(startDate, endDate, reportedDate);
	}

}
