package net.ralrovik.careengine.domain.event.drug;

import net.ralrovik.careengine.domain.fact.InferredFact;

/**
 * Inferred fact carrying the percent of days covered over a treatment period.
 */
public interface PercentOfDaysCoveredFact extends InferredFact {

    int getTotalDaysCovered();
    long getTreatmentPeriod();
    /**
     * Days covered is int and the period is long; dividing them without a double cast truncates.
     */
    double getPercentOfDaysCovered();

}
