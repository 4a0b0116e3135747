/*
 * Adds the classification of a diagnosis to the shared HIE fields, each stored as given and null
 * until set. DefaultHieEncounter reads the problem level from a diagnostic event's HIE info when
 * it picks the principal diagnosis among related events.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.bom.clinical.HieProblemType;
import net.ralrovik.careengine.domain.event.clinical.HieDiagnosticInfo;

public class DefaultHieDiagnosticInfo extends DefaultHieBaseInfo implements HieDiagnosticInfo, Serializable {
	private static final long serialVersionUID = 1L;

	protected HieProblemType problemType;
	/**
	 * Uses the same status type as the allergy info.
	 */
	protected HieProblemStatus problemStatus;
	protected HieProblemPhase problemPhase;
	/**
	 * Only PRIMARY satisfies the encounter's principal-diagnosis predicate; a null or any other
	 * level never does.
	 */
	protected HieProblemLevel problemLevel;

	@Override
	public HieProblemType getProblemType() {
		return problemType;
	}

	public void setProblemType(HieProblemType problemType) {
		this.problemType = problemType;
	}

	@Override
	public HieProblemStatus getProblemStatus() {
		return problemStatus;
	}

	public void setProblemStatus(HieProblemStatus problemStatus) {
		this.problemStatus = problemStatus;
	}

	@Override
	public HieProblemPhase getProblemPhase() {
		return problemPhase;
	}

	public void setProblemPhase(HieProblemPhase problemPhase) {
		this.problemPhase = problemPhase;
	}

	@Override
	public HieProblemLevel getProblemLevel() {
		return problemLevel;
	}

	public void setProblemLevel(HieProblemLevel problemLevel) {
		this.problemLevel = problemLevel;
	}

}
