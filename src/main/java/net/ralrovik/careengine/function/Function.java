package net.ralrovik.careengine.function;

/**
 * Take an input, mutate it or use it to generate an output and then outputs
 * a result.
 *
 * @param <T> type of input
 * @param <R> type of output
 */
public interface Function<T, R> {
    
	/**
	 * Pass an input to the function so it can return an output.
	 * 
	 * @param t input.
	 * @return output.
	 */
    R apply(T t);

}
