/*
 * Point with latitude and longitude that builds another point from a zip code and measures
 * distances to one or many points.
 */
package net.ralrovik.careengine.domain.geolocation;

import java.util.Collection;
import java.util.List;

public interface GeographicDetails {
	public GeographicDetails constructGeographicDetails(int zipCode);
	public double getDistance(GeographicDetails toGeo);
	public List<Double> getDistances(Collection<GeographicDetails> toGeos);
	public double getLatitude();
	public double getLongitude();
}
