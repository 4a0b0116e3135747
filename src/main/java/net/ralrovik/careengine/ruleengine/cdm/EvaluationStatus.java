/*
 * Marks the result of an evaluation as either INCLUDED or EXCLUDED.
 */
package net.ralrovik.careengine.ruleengine.cdm;

public enum EvaluationStatus {
    INCLUDED, EXCLUDED
}
