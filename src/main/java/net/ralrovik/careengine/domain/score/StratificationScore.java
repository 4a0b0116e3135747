/*
 * Contract for a property-reactive, serializable fact whose score and fired-rule records change
 * only through two mutators, each of which declares via @Modifies the properties it touches. The
 * rule engine then re-evaluates only the rules constrained on those properties. The getters expose
 * the score, the fired rule names and derived fact ids, comorbidity counts and the impactible-rule
 * tallies.
 */
package net.ralrovik.careengine.domain.score;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.domain.fact.Fact;

import org.kie.api.definition.type.Modifies;
import org.kie.api.definition.type.PropertyReactive;

@PropertyReactive
public interface StratificationScore extends Serializable, Fact {

    /**
     * Lists every property this call changes; a property left out here will not wake the rules
     * that constrain it.
     */
    @Modifies({ "firedScoringRules", "score", "comorbidities", "firedDerivedFactIds" })
    void addScore(final int score, final String rule, final boolean changeComorbidity, final int derivedFactIdUsed, final boolean isImpactible);

    /**
     * Declares only the fired id set, so rules that constrain score or comorbidities are not woken
     * by this call.
     */
    @Modifies("firedDerivedFactIds")
    void addDerivedFactIdFired(final int derivedFactIdUsed);

    int getScore();

    int getRuleTypeId();

    String getRuleSubType();

    String getFilterValue();

    int getDerivedFactId();

    Set<Integer> getFiredDerivedFactIds();

    List<String> getFiredScoringRules();

    int getScoringRuleCount();

    int getComorbidityImpactibleRuleCount();

    int getTotalImpactibleRuleCount();

    int getNonComorbidityImpactibleRuleCount();

    Map<Integer, Integer> getComorbidities();

    int getExpressionPoints();

    Map<String, StratificationInfo> getFiredRules();
}
