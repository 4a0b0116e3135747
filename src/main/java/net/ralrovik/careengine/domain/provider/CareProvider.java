/*
 * Care provider with internal and source ids, name and facility fields, a filter flag and
 * specialty codes.
 */
package net.ralrovik.careengine.domain.provider;

public interface CareProvider {

	long getCareProviderId();

	String getSourceProviderId();

	boolean isFiltered();

	@Deprecated
	String getSpecialtyGroupCode();

	String getFirstName();

	String getLastName();

	String getFacilityName();

	String getCustomSpecialtyGroupCode();
}
