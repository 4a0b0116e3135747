package net.ralrovik.careengine.domain.comparator;

/** De-dupe Event - consolidate multiple events from different sources
 *
 * @param <T> type of the items compared for duplication
 */
public interface Deduper<T> {

	/**
	 * Returns true when the two items count as the same item.
	 */
	boolean duplicate(T t1, T t2);
}
