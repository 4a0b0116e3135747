/*
 * Converts any object to its string form and passes null through as null; one shared instance is
 * handed out.
 */
package net.ralrovik.careengine.function.impl;

import net.ralrovik.careengine.function.Function;

public class NullSafeToStringFunction implements Function<Object, String> {

	private static final NullSafeToStringFunction INSTANCE = new NullSafeToStringFunction();
	
	public static NullSafeToStringFunction getInstacne() {
		return INSTANCE;
	}
	
	/**
	 * Protected rather than private, so subclasses can still be created alongside the shared
	 * instance.
	 */
	protected NullSafeToStringFunction() {
		
	}
	
	@Override
	public String apply(Object obj) {
		return obj == null ? null : obj.toString();
	}

}
