package net.ralrovik.careengine.function;

/**
 * Consumes inputs.
 *
 * @param <T> type of input
 */
public interface Consumer<T> {

	/**
	 * Accept an input to consume it.
	 * 
	 * @param t input.
	 */
	void accept(T t);

}
