package net.ralrovik.careengine.domain.findings;

/**
 * Marker interface
 */
@Deprecated
public interface NumeratorCompletionFinding extends MeasureFinding {

}
