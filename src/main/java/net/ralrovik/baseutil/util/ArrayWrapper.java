package net.ralrovik.baseutil.util;

import java.util.Arrays;

/**
 * Wraps an array so that it can be a map key: equal and hashed by its content.
 */
public class ArrayWrapper {

	private final Object[] array;

	public ArrayWrapper(Object[] array) {
		this.array = array;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ArrayWrapper && Arrays.deepEquals(array, ((ArrayWrapper) obj).array);
	}

	@Override
	public int hashCode() {
		return Arrays.deepHashCode(array);
	}

	@Override
	public String toString() {
		return Arrays.deepToString(array);
	}
}
