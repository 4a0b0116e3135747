/*
 * Mutable, serializable CareProvider that holds a provider's numeric id, source id, filtered flag,
 * two specialty group codes, first and last name and facility name, each read and written through
 * plain accessors. A shared NULL_PROVIDER instance stands for a provider that carries only default
 * values.
 */
package net.ralrovik.careengine.domain.impl.provider;

import java.io.Serializable;

import net.ralrovik.careengine.domain.provider.CareProvider;

public class DefaultCareProvider 
	implements CareProvider, Serializable {

	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Built by the no-arg constructor, so it holds careProviderId 0, filtered false, both
	 * specialty codes as "", and null for the source id, the names and the facility name.
	 */
	public static final DefaultCareProvider NULL_PROVIDER = new DefaultCareProvider();

    protected long careProviderId;
    protected String sourceProviderId;
	protected boolean filtered = false;
    /**
     * Starts as "" rather than null, as customSpecialtyGroupCode does, so reading either code from
     * a fresh instance gives an empty string.
     */
    protected String specialtyGroupCode = "";
	protected String customSpecialtyGroupCode = "";
    private String firstName;
	private String lastName;
	private String facilityName;

	@Override
	public long getCareProviderId() {
		return careProviderId;
	}

	public void setCareProviderId(long providerId) {
		this.careProviderId = providerId;
	}

	public String getSourceProviderId() {
		return sourceProviderId;
	}

	public void setSourceProviderId(String sourceProviderId) {
		this.sourceProviderId = sourceProviderId;
	}

	public boolean isFiltered() {
		return filtered;
	}

	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}

	@Override
	public String toString() {
		// Prints only careProviderId, filtered and specialtyGroupCode; for example, id 42,
		// unfiltered, with code "" gives "careProviderId=42, filtered=false, specialtyGroupCode=".
		StringBuilder sb = new StringBuilder();
		sb.append("careProviderId=").append(careProviderId);
		sb.append(", filtered=").append(filtered);
		sb.append(", specialtyGroupCode=").append(specialtyGroupCode);
		return sb.toString();
	}

	@Deprecated
	@Override
	public String getSpecialtyGroupCode() {
		return specialtyGroupCode;
	}

	@Deprecated
	public void setSpecialtyGroupCode(String specialtyGroupCode) {
		this.specialtyGroupCode = specialtyGroupCode;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	@Override
	public String getCustomSpecialtyGroupCode() {
		return customSpecialtyGroupCode;
	}

	public void setCustomSpecialtyGroupCode(String customSpecialtyGroupCode) {
		this.customSpecialtyGroupCode = customSpecialtyGroupCode;
	}

}
