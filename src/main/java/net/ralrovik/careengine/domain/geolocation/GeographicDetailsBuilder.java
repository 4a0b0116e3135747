/*
 * Resolves one zip code to geographic details, or several varargs zip codes to a collection.
 */
package net.ralrovik.careengine.domain.geolocation;

import java.util.Collection;

public interface GeographicDetailsBuilder {

	public GeographicDetails getGeographicLocationForZipCode(int zipCode);
	public Collection<GeographicDetails> getGeographicLocationForZipCodeCollection(int ... zipCodes);

}
