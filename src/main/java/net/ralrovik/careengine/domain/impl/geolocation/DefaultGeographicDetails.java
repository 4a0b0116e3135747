package net.ralrovik.careengine.domain.impl.geolocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.ralrovik.careengine.domain.geolocation.GeographicDetails;

/**
 * See {@link GeographicDetails}.
 * 
 *
 */
public class DefaultGeographicDetails implements GeographicDetails, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Because of this radius, every distance returned is in miles.
     */
    private static final int RADUIS = 3959; // radius of the great circle in miles

    private double latitude;
    private double longitude;

    /**
     * Coordinates stay 0.0 until the setters are called.
     */
    public DefaultGeographicDetails() {
    }

    public DefaultGeographicDetails(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * A null destination returns 0, the same value as for an identical point.
     */
    public double getDistance(GeographicDetails destination){
        double distance = 0;
        if (destination != null){
            double lat2 = destination.getLatitude();
            double lon2 = destination.getLongitude();
    
            // Differences in radians
            double lat1 = getLatitude();
            // Both coordinates are held in degrees, so only the differences and the cosine inputs
            // are converted to radians.
            double lon1 = getLongitude();
            double dLat = Math.toRadians(lat1 - lat2 );
            double dLon = Math.toRadians(lon1 - lon2);
    
            // Haversine distance formula
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            // Worked example: one degree of latitude along the same longitude gives dLat =
            // 0.017453 and a = 7.615e-5. Then c = 0.017453, and the distance is about 3959 *
            // 0.017453 = 69.1 miles.
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            distance = RADUIS * c; // RADUIS is in miles
        }
        return distance;
    }

    /**
     * Returns one entry per destination in iteration order, with 0.0 for null entries. A null
     * collection throws NullPointerException.
     */
    public List<Double> getDistances(Collection<GeographicDetails> destinations){
        List<Double> retList = new ArrayList<Double> ();
        for (GeographicDetails destination: destinations){
            double distance = getDistance(destination);
            retList.add(distance);
        }
        
        return retList;
    }
    
    /**
     * Construct a {@link GeographicDetails} for a zip code through a simple cache look up
     * where a map of zipCodes to GeographicDetails is used.
     * 
     * @param zipCode the zip code to look up the GeographicDetails
     * @return GeographicDetails the matching latitude and longitude for a zipCode.
     */
    public GeographicDetails constructGeographicDetails(int zipCode) {
        CacheUsingGeographicDetails cacheUsingGeographicDetails = new CacheUsingGeographicDetails();
        return cacheUsingGeographicDetails.getGeographicLocationForZipCode(zipCode);

    }
}
