/*
 * Assignment of a care provider, flagged as primary care and as current, with display names.
 */
package net.ralrovik.careengine.domain.provider;

public interface ProviderAssignation {

	CareProvider getCareProvider();

	boolean isPcp();

	boolean isCurrent();

	String getFirstName();

	String getLastName();

	String getFullName();

	String getProviderAssignationCode();
}
