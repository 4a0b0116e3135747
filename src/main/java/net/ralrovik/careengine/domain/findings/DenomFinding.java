package net.ralrovik.careengine.domain.findings;

/**
 * Marker interface for Denominator now,Denominator Finding
 * 
 * 
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public interface DenomFinding extends MeasureFinding {
  // marker interface
}
