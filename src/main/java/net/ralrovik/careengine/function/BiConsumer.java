package net.ralrovik.careengine.function;

/**
 * Consumes two inputs.
 *
 * @param <T> type of first input
 * @param <U> type of second input
 */
public interface BiConsumer<T, U> {

	/**
	 * Accept the two inputs to consume them.
	 * 
	 * @param t input one
	 * @param u input two.
	 */
	void accept(T t, U u);
	
}
