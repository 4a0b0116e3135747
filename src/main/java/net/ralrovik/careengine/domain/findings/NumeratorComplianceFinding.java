package net.ralrovik.careengine.domain.findings;

/**
 * Marker interface
 * 
 * 
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public interface NumeratorComplianceFinding extends MeasureFinding {
  // marker interface
}
