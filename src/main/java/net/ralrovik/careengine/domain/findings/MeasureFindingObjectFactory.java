/*
 * Deprecated factory that builds each of the four finding marker types, every one from nothing but
 * a measure id.
 */
package net.ralrovik.careengine.domain.findings;

@Deprecated
public interface MeasureFindingObjectFactory {

	public DenomFinding createDenomFinding(long measureId);

	public DenomExclusionFinding createDenomExclusionFinding(long measureId);

	public NumeratorCompletionFinding createNumeratorCompletionFinding(long measureId);

	public NumeratorComplianceFinding createNumeratorComplianceFinding(long measureId);
}
