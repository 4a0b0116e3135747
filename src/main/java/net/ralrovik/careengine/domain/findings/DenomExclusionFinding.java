package net.ralrovik.careengine.domain.findings;

/**
 * Marker interface for DenomExclusion Finding
 * 
 * 
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
public interface DenomExclusionFinding extends MeasureFinding {
  // marker interface
}
