/*
 * Declares a variadic function that can be computed directly or served from a cache.
 */
package net.ralrovik.careengine.domain.function;

public interface CachedPureFunction {

   boolean isCahced(Object... args);

   Object get(Object... args);

   Object calculate(Object... args);

   Object getFromCache(Object... args);

}
