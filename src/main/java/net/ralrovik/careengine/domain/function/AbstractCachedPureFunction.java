/*
 * Caches the results of calculate in a per-instance HashMap keyed by an ArrayWrapper around the
 * argument array. get computes and stores the result on a miss, and reads the map on a hit.
 */
package net.ralrovik.careengine.domain.function;

import java.util.HashMap;
import java.util.Map;

import net.ralrovik.baseutil.util.ArrayWrapper;

import org.apache.log4j.Logger;

public abstract class AbstractCachedPureFunction implements CachedPureFunction {

	private static final Logger LOGGER = Logger.getLogger(AbstractCachedPureFunction.class);

	/**
	 * Entries are only ever added, so the map grows by one for each distinct argument array that
	 * get sees.
	 */
	private final Map<ArrayWrapper, Object> cache = new HashMap<ArrayWrapper, Object>();

	public boolean isCahced(Object... inputs) {
		ArrayWrapper aw = new ArrayWrapper(inputs);

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(this.getClass().getSimpleName() + " check if cache is available for [" + aw + "], which has hashcode = " + aw.hashCode());
		}

		return cache.containsKey(aw);
	}

	public Object get(Object... inputs) {
		ArrayWrapper aw = new ArrayWrapper(inputs);

		// The test uses containsKey, so a null result from calculate is stored too and later read
		// back from the map instead of being computed again.
		if (!isCahced(inputs)) {
			Object result = calculate(inputs);

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Adding to cache: [" + aw + "], which has hashcode = " + aw.hashCode());
				LOGGER.debug("Cache value is: " + result);
			}

			cache.put(aw, result);

			return result;
		}

		return getFromCache(inputs);
	}

	public Object getFromCache(Object... inputs) {

		ArrayWrapper aw = new ArrayWrapper(inputs);
		Object result = cache.get(aw);

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Retriveing from cache for : [" + aw + "], which has hashcode = " + aw.hashCode());
			LOGGER.debug("Cache value is: " + result);
		}

		return result;
	}
}
