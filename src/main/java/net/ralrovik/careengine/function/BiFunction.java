/*
 * Maps two inputs to a single result; the two-argument form of Function.
 */
package net.ralrovik.careengine.function;

public interface BiFunction<T, U, R> {
	
	R apply(T t, U u);

}
