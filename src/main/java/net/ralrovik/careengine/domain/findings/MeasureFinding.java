/*
 * Deprecated finding that also carries the id of its measure.
 */
package net.ralrovik.careengine.domain.findings;

@Deprecated
public interface MeasureFinding extends Finding {

	public long getMeasureId();
}
