/*
 * Holds two values and gives the pair value semantics through Commons Lang builders, so it can
 * serve as a map key or set member. Either value may be null: the builders handle null, and
 * toString prints it as "null".
 */
package net.ralrovik.baseutil.util;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Two values held together; equal when both values are equal.
 */
public class Pair<A, B> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final A firstValue;
	private final B secondValue;

	public Pair(A firstValue, B secondValue) {
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	public A getFirstValue() {
		return firstValue;
	}

	public B getSecondValue() {
		return secondValue;
	}

	@Override
	public boolean equals(Object obj) {
		// The exact runtime class must match, so a subclass instance never equals a plain Pair,
		// even when both values are equal.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		Pair<?, ?> other = (Pair<?, ?>) obj;
		return new EqualsBuilder().append(firstValue, other.firstValue).append(secondValue, other.secondValue).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields in the same order as equals, so equal pairs get equal hash
		// codes.
		return new HashCodeBuilder().append(firstValue).append(secondValue).toHashCode();
	}

	@Override
	public String toString() {
		// A pair of 1 and "b" gives "(1, b)".
		return "(" + firstValue + ", " + secondValue + ")";
	}
}
