/*
 * Evaluates a condition over two inputs and returns the outcome as a boolean.
 */
package net.ralrovik.careengine.function;

public interface BiPredicate<T, U> {

	boolean test(T t, U u);
	
}
