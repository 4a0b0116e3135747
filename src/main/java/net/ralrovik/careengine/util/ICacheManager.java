package net.ralrovik.careengine.util;

/**
 * Reference data looked up by sub-cache name (e.g. MECONDFAMILY, LOCATION_DETAILS,
 * ALL_SPECIALTY_GROUPS). The library's caller hands an implementation in.
 */
public interface ICacheManager {

	Object getObject(String name);
}
