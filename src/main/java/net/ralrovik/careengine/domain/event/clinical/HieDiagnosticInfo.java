package net.ralrovik.careengine.domain.event.clinical;

import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.bom.clinical.HieProblemType;

/**
 * HIE details for a diagnosis: problem type, status, phase and level, using the same level and
 * phase types as a principal diagnosis.
 */
public interface HieDiagnosticInfo extends HieBaseInfo {
    HieProblemType getProblemType();

    HieProblemStatus getProblemStatus();

    HieProblemPhase getProblemPhase();

    HieProblemLevel getProblemLevel();
}
