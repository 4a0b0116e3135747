/*
 * Single-instance CareProvider whose id is -1 and whose every string getter returns "".
 * DefaultCareProvider.NULL_PROVIDER differs: its id is 0 and its source and name fields are null.
 */
package net.ralrovik.careengine.domain.impl.provider;

import net.ralrovik.careengine.domain.provider.CareProvider;

public enum EmptyCareProvider implements CareProvider {

	INSTANCE;

	@Override
	public long getCareProviderId() {
		return -1;
	}

	public String getSourceProviderId() {
		return "";
	}

	public boolean isFiltered() {
		return false;
	}

	@Override
	public String getSpecialtyGroupCode() {
		return "";
	}

	public String getFirstName() {
		return "";
	}

	public String getLastName() {
		return "";
	}

	public String getFacilityName() {
		return "";
	}

	@Override
	public String getCustomSpecialtyGroupCode() {
		return "";
	}

}
