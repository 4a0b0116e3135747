/*
 * Resolves a taxonomy group to a set of provider ids through two cached maps read once at
 * construction. The group maps to a Set<Long>, and that whole set is then the key into the second
 * map.
 */
package net.ralrovik.careengine.domain.impl.proc;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.domain.event.proc.SpecialtyDataConfiguration;
import net.ralrovik.careengine.util.ICacheManager;

public class DefaultSpecialtyDataConfiguration implements SpecialtyDataConfiguration  {

	private static final long serialVersionUID = 1L;
	
	private final Map<String,Set<Long>> specialtyToProvidersMap;
	private final Map<Set<Long>,Set<Long>> providersToSpecialtyMap;

	/**
	 * Lookup providerIdSet via the first entry of the taxonomyGroup 
	 */
	public Set<Long> getProviderIdSet(List<String> taxonomyGroup) {
		// Only the first element of the list is used; an empty list throws
		// IndexOutOfBoundsException.
		return this.lookUpProviderIdSet(taxonomyGroup.get(0));
	}

	/**
	 * Lookup providerIdSet via the taxonomyGroup 
	 */
	private Set<Long> lookUpProviderIdSet(String taxonomyGroup) {
		
		//Lookup specialtyCodesSet via the taxonomyGroup 
		Set<Long> specialtyCodeSet = this.specialtyToProvidersMap.get(taxonomyGroup);
		// The key is a whole Set<Long>, so the match depends on set equality and hash, not on
		// identity.
		return this.providersToSpecialtyMap.get(specialtyCodeSet);
	}

	public DefaultSpecialtyDataConfiguration(ICacheManager cacheManager) {
		// Both casts are unchecked: a non-Map value fails here, but wrong element types only
		// surface at lookup.
		this.specialtyToProvidersMap = (Map<String,Set<Long>>) cacheManager.getObject("ALL_SPECIALTY_GROUPS");
		this.providersToSpecialtyMap = (Map<Set<Long>,Set<Long>>) cacheManager.getObject("ALL_PROVIDERS_SPECIALTY");
	}
}
