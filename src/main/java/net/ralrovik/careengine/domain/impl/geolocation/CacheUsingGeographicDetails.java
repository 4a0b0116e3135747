package net.ralrovik.careengine.domain.impl.geolocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import net.ralrovik.careengine.domain.geolocation.GeographicDetails;
import net.ralrovik.careengine.domain.geolocation.GeographicDetailsBuilder;
import net.ralrovik.careengine.util.ICacheManager;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An implementation that looks up the latitude and longitude and associates it with a zipcode from a cache.
 * The cache must be globally referenced with the key "LOCATION_DETAILS" and must also have the Map with the zipCode
 * as the key and GeographicDetails as the value
 * 
 *
 */
public class CacheUsingGeographicDetails implements GeographicDetailsBuilder, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The zipcode is appended straight after this text, so the trailing space separates them in
     * the message.
     */
    final static String UNCACHED_ZIPCODE = "The latitude and logitude was not in the cache for provided zipCode ";
    
    @Autowired
    ICacheManager cache;
    
    public CacheUsingGeographicDetails() {
    }
    
    @Override
    public DefaultGeographicDetails getGeographicLocationForZipCode(int zipCode) {
        // The cache is injected after construction, so it is checked when a lookup needs it.
        if(cache == null) {
            throw new NullPointerException("Must have a cache");
        }
        
        // Entries are keyed by the zipcode as a decimal string. For example, 2134 is looked up as
        // "2134", so a key stored as "02134" would not match.
        @SuppressWarnings("unchecked")
        Map<String, DefaultGeographicDetails> locationGeographicDetailsMap = (Map<String, DefaultGeographicDetails>) cache
                .getObject("LOCATION_DETAILS");

        // A missing map is handled the same as a missing entry: both end in the exception below.
        if (locationGeographicDetailsMap != null) {
            DefaultGeographicDetails geographicDetails = locationGeographicDetailsMap.get(String.valueOf(zipCode));
            if (geographicDetails != null) {
                return geographicDetails;
            }
        }
        
        //this will throw a runtime exception if it can't be located.
        return getZipCodeMessage(zipCode, UNCACHED_ZIPCODE);
    }

    /**
     * Always throws; the exception message is the description followed by the zipcode.
     * @param zipCode Zipcode to use in the message
     * @param description Beginning part of the message
     * @return never returns normally
     */
    private DefaultGeographicDetails getZipCodeMessage(int zipCode, String description) {
        // An unchecked exception, so callers do not need to declare it. The zip is appended with
        // no separator of its own.
        throw new UnsupportedOperationException(description+zipCode);
    }

    /**
     * Results keep the order of the arguments, and no arguments gives an empty list. The first
     * uncached zip throws, and results gathered so far are discarded.
     */
    public Collection<GeographicDetails> getGeographicLocationForZipCodeCollection(int ... zipCodes) {
        final Collection<GeographicDetails> geographicDetailsForZipcodes = new ArrayList<GeographicDetails>();
        for (int zipCode : zipCodes){
            geographicDetailsForZipcodes.add(getGeographicLocationForZipCode(zipCode));
        }
        return geographicDetailsForZipcodes;
    }

}
