/*
 * Adds an allergy problem status to the shared HIE fields. The status is held in a protected
 * field, so subclasses may set it directly as well as through the setter.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.domain.event.clinical.HieAllergyInfo;

public class DefaultHieAllergyInfo extends DefaultHieBaseInfo implements HieAllergyInfo, Serializable {
	private static final long serialVersionUID = 1L;

	protected HieProblemStatus problemStatus;

	@Override
	public HieProblemStatus getProblemStatus() {
		return problemStatus;
	}

	public void setProblemStatus(HieProblemStatus problemStatus) {
		this.problemStatus = problemStatus;
	}
}
