/*
 * Inverts another predicate, so each test returns the opposite of what the wrapped predicate
 * returns for that input.
 */
package net.ralrovik.careengine.function.impl;

import net.ralrovik.careengine.function.Predicate;

public class NotPredicate<T> implements Predicate<T> {

	private final Predicate<T> wrappedPredicate;
	
	public NotPredicate(Predicate<T> wrappedPredicate) {
		// Rejecting null here means test never needs its own null check.
		if (wrappedPredicate == null) {
			throw new NullPointerException("Can't create a NotPredicate with a null");
		}
		
		this.wrappedPredicate = wrappedPredicate;
	}
	
	@Override
	public boolean test(T t) {
		return !this.wrappedPredicate.test(t);
	}

}
