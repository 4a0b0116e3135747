package net.ralrovik.careengine.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.function.Predicate;

public class CECollectionsUtil {
	
	private CECollectionsUtil() {}
	
	public static <E> Set<E> getNullSafeSet(final Set<E> initialSet) {
		// Null becomes an immutable empty set, so callers must not add to the result.
		return initialSet != null ? initialSet : Collections.<E>emptySet();
	}
	
	public static <E> List<E> getNullSafeList(final List<E> initialList) {
		return initialList != null ? initialList : Collections.<E>emptyList();
	}
	
	public static <E> Collection<E> getNullSafeCollection(final Collection<E> initialCollection) {
		// The empty fallback here is a Set even though the parameter type is Collection.
		return initialCollection != null ? initialCollection : Collections.<E>emptySet();
	}
	
	/**
	 * Always returns a new mutable ArrayList. A null element is stored as given.
	 */
	public static <E> List<E> newList(final E singleElement) {
		final List<E> list = new ArrayList<E>();
		list.add(singleElement);
		return list;
	}
	
	public static <E> List<E> newList(final E e1, final E e2) {
		List<E> list = newList(e1);
		list.add(e2);
		return list;
	}
	
	@SafeVarargs
	public static <E> List<E> newList(final E e1, final E e2, final E... elements) {
		List<E> list = newList(e1, e2);
		// An explicit null varargs array is skipped, which leaves just e1 and e2.
		if (elements != null) {
			for (E singleElement : elements) {
				list.add(singleElement);
			}
		}
		return list;
	}
	
	public static <E> Set<E> newSet(final E singleElement) {
		final Set<E> set = new HashSet<E>();
		set.add(singleElement);
		return set;
	}
	
	/**
	 * Duplicates collapse, so newSet(a, a) has size 1.
	 */
	public static <E> Set<E> newSet(final E e1, final E e2) {
		Set<E> set = newSet(e1);
		set.add(e2);
		return set;
	}
	
	@SafeVarargs
	public static <E> Set<E> newSet(final E e1, final E e2, final E... elements) {
		Set<E> set = newSet(e1, e2);
		if (elements != null) {
			for (E singleElement : elements) {
				set.add(singleElement);
			}
		}
		return set;
	}
	
	@SafeVarargs
	public static <E> List<E> unmodifiableList(final E... elements) {
		// Elements are copied, so later writes to the array do not show in the result.
		List<E> initialList = new ArrayList<E>(elements.length);
		for (E singleElement : elements) {
			initialList.add(singleElement);
		}
		return Collections.unmodifiableList(initialList);
	}
	
	/**
	 * This is intended to be a convenience method and is not performance optimized.  Please take that into consideration
	 * when deciding whether or not to use it in production code.
	 * 
	 * @param inputs used to form the unmodifiableSet
	 * @return a set
	 */
	@SafeVarargs
	public static <T> Set<T> unmodifiableSet(final T... inputs) {
		// Null or no inputs return the shared empty set. Duplicate inputs are kept once.
		if ((inputs == null) || (inputs.length == 0)) {
			return Collections.emptySet();
		}
		final Set<T> initialSet = new HashSet<T>(inputs.length);
		for (T item : inputs) {
			initialSet.add(item);
		}
		return Collections.unmodifiableSet(initialSet);
	}
	
	/**
	 * This is intended to be a convenience method and is not performance optimized.  Please take that into consideration
	 * when deciding whether or not to use it in production code.
	 * 
	 * @param seedCollection the initial set of objects used to seed the new collection
	 * @param additionalInputs optional additional mappings to add to the seedCollection
	 * @return a set
	 */
	@SafeVarargs
	public static <T> Set<T> unmodifiableSetFromSeedCollection(final Collection<T> seedCollection, final T... additionalInputs) {
		// seedCollection must be non-null, because HashSet's copy constructor throws on null. The
		// seed is copied, so later changes to it are not reflected.
		final Set<T> results = new HashSet<T>(seedCollection);
		if (additionalInputs != null && additionalInputs.length > 0) {
			Collections.addAll(results, additionalInputs);
		}
		return Collections.unmodifiableSet(results);
	}
	
	/**
	 *
	 * Given <K, V>, map the value V into a key-based List in the map.
	 *
	 * Think of a map where a key could map to one or more Objects.
	 * This can be a convenience method to take a map that already exists, and slowly transition it to allow keys to map
	 * to more than one value.  The method will automatically handle initializing the value in the map as well.
	 *
	 * @param key
	 * @param value
	 * @param map
	 */
	public static <K, V> void addToMapOfLists(final K key, final V value, final Map<K, List<V>> map) {
		// A key mapped to null is treated as absent and gets a fresh list. The map must accept
		// put.
		List<V> list = map.get(key);
		if (list == null) {
			list = new ArrayList<V>();
			map.put(key, list);
		}
		list.add(value);
	}

	/**
	 * Given <K, V>, add the value V into the Set in the map.
	 *
	 * Think of a map where a key could map to multiple values.
	 * This can be a convenience method to take a map that exists, and convert it to allow keys to map
	 * to more than one value.  The method will automatically handle initializing the value in the map as well.
	 *
	 * @param key
	 * @param value
	 * @param map
	 * @param <K>
	 * @param <V>
	 */
	public static <K, V> void addToMapOfSets(final K key, final V value, final Map<K, Set<V>> map) {
		// Duplicate values for one key are stored once.
		Set<V> list = map.get(key);
		if (list == null) {
			list = new HashSet<V>();
			map.put(key, list);
		}
		list.add(value);
	}

	/**
	 * This will split the initialList into one or more sub lists ("Chunks").
	 * Currently this returns sub-lists rather than copies so the results are tied to the original list.
	 * The last list may have less elements in it than the others depending on size.
	 * The method will never return empty lists.

	 * @param initialList the list to chunk up
	 * @param chunkSize
	 * @return The chunked up lists.
	 */
	public static <T> List<List<T>> chunkList(final List<T> initialList, final int chunkSize) {
		// Example: with 10 elements and a chunkSize of 4, the chunks cover [0,4), [4,8) and
		// [8,10). An empty list gives an empty result, and a null list throws on size().
		if (chunkSize < 1) {
			throw new IllegalArgumentException("The chunkSize should be greater than 0 and not " + chunkSize);
		}
		final int size = initialList.size();
		// Capacity is an upper bound on the chunk count. With 10 elements and a chunkSize of 4, it
		// reserves 3 slots.
		final List<List<T>> resultList = new ArrayList<List<T>>((size / chunkSize) + 1);
		int nextInc;
		for (int i = 0; i < size; i += nextInc) {
			// Only the last chunk can come out shorter, as size - i.
			nextInc = Math.min(size - i, chunkSize);
			final List<T> tempList = initialList.subList(i, i + nextInc);
			resultList.add(tempList);
		}
		return resultList;
	}
	
	/*
	 * Returns the varargs array as passed in.
	 */
	@Deprecated
	public static <T> T[] toArray(T... array) {
		return array;
	}
	
	/**
	 * Create a new collection containing the contents of each of the input collections.
	 * 
	 * @param collections the collections that you want to combine 
	 * @return a new Collection
	 */
	@SafeVarargs
	public static <T> Collection<T> addCollectionsTogether(final Collection<T>... collections) {
		// A null or empty array returns an immutable empty Set. Otherwise the result is a mutable
		// ArrayList that keeps order and duplicates and skips null collections.
		if (collections == null || collections.length == 0) {
			return Collections.emptySet();
		}
		final Collection<T> results = new ArrayList<T>();
		for (Collection<T> inputCollection : collections) {
			if (inputCollection == null || inputCollection.isEmpty()) {
				continue;
			}
			results.addAll(inputCollection);
		}
		return results;
		
	}
	
	/**
	 * Keeps input order and duplicates. A null iterable gives an empty list. The predicate is
	 * called only when there are items.
	 */
	public static <T> List<T> filter(final Iterable<? extends T> initialValues, final Predicate<? super T> predicate) {
		final List<T> results = new ArrayList<T>();
		innerFilter(initialValues, predicate, results);
		return results;
	}
	
	/**
	 * Equal items are kept once, and the iteration order of the input is not preserved.
	 */
	public static <T> Set<T> filterWithoutDuplicates(final Iterable<? extends T> initialValues, final Predicate<? super T> predicate) {
		final Set<T> results = new HashSet<T>();
		innerFilter(initialValues, predicate, results);
		return results;
	}

	private static <T> void innerFilter(final Iterable<? extends T> initialValues, final Predicate<? super T> predicate,
			Collection<T> results) {
		if (initialValues != null) {
			for (T item : initialValues) {
				if (predicate.test(item)) {
					results.add(item);
				}
			}
		}
	}
	
	/**
	 * Elements must be non-null, because unboxing a null Character throws a NullPointerException.
	 * The array follows the collection's iteration order.
	 */
	public static char[] toCharArray(final Collection<Character> intialCharacters) {
		if (intialCharacters == null || intialCharacters.isEmpty()) {
			return new char[0];
		}
		char[] results = new char[intialCharacters.size()];
		int i = 0;
		for (Character c : intialCharacters) {
			results[i] = c.charValue();
			i++;
		}
		return results;
	}
	
	/**
	 * Given a list of List<T> items, flatten them such that the result is only one large List.
	 * 
	 * @param sourceList
	 * @return list containing all the elements from each of the sublists.
	 */
	public static <T> List<T> flatten(final List<List<T>> sourceList) {
		// A null outer list and null sublists are skipped. The result is always a new mutable
		// list.
		final List<T> results = new ArrayList<T>();
		if (sourceList != null) {
			for (List<T> subList : sourceList) {
				if (subList != null) {
					results.addAll(subList);
				}
			}
		}
		return results;
	}

}
