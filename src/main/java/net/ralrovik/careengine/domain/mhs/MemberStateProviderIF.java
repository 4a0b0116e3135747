/*
 * Provider reference for a member state: a provider id and a probability score.
 */
package net.ralrovik.careengine.domain.mhs;

public interface MemberStateProviderIF {
	public long getId();
	public double getProbabilityScore();

}
