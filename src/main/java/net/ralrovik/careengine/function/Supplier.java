package net.ralrovik.careengine.function;

/**
 * Is able to supply a value.
 *
 * @param <T> type of supplied value
 */
public interface Supplier<T> {

	/**
	 * Supply the supplied value.
	 * 
	 * @return value.
	 */
	T get();

}
