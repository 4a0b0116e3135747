package net.ralrovik.careengine.function;

/**
 * The strategy interface for unary operators where both the input and output
 * types are the same.
 *
 * @param <T> the type of the input and output of the operation.
 */
public interface UnaryOperator<T> extends Function<T, T> {
    
}
