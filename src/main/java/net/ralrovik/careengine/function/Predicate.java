package net.ralrovik.careengine.function;

/**
 * Consumes an input to evaluate it.  Returns the result of the evaluation
 * as a boolean.
 *
 * @param <T> type of input
 */
public interface Predicate<T> {

    /**
     * Evaluate the input.
     *
     * @param t input
     * @return result of evaluation.
     */
    boolean test(T t);

}
