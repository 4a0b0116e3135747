package net.ralrovik.careengine.domain.score;

import java.io.Serializable;

/**
 * Stratification info about fired rule
 */
public class StratificationInfo implements Serializable {

    /**
     * Immutable record of one fired scoring rule. equals and hashCode are not overridden, so
     * instances compare by identity. comorbidityDfId is only read when fromComorbidity is true.
     */
    private final int score;
    private final boolean fromComorbidity;
    private final int comorbidityDfId;
    private final boolean impactible;

    public StratificationInfo(int score, boolean fromComorbidity, int comorbidityDfId, boolean impactible) {
        this.score = score;
        this.fromComorbidity = fromComorbidity;
        this.comorbidityDfId = comorbidityDfId;
        this.impactible = impactible;
    }

    /**
     * @return the score
     */
    public int getScore() {
        return this.score;
    }

    /**
     * @return whether the rule came from a comorbidity
     */
    public boolean isFromComorbidity() {
        return this.fromComorbidity;
    }

    /**
     * @return the comorbidityDfId
     */
    public int getComorbidityDfId() {
        return this.comorbidityDfId;
    }

    /**
     * @return the impactible
     */
    public boolean isImpactible() {
        return this.impactible;
    }
    
}
