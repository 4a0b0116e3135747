/*
 * Resolves a namespace to its fact class, preferring the superclass mapping, falling back to the
 * Namespaces enum, and returning null when neither knows the name.
 */
package net.ralrovik.careengine.domain.fact;

import net.ralrovik.careengine.domain.impl.fact.DefaultNamespaceToFactLocator;

public class ActiveMeasuresNamespaceToFactLocator extends DefaultNamespaceToFactLocator {

	@Override
	public Class<?> getFactClass(String factNameSpace) {
		Class<?> result = super.getFactClass(factNameSpace);
		
		if (result != null)
			return result;
		
		Namespaces namespace = Namespaces.getKey(factNameSpace);
		
		if (namespace != null)
			return namespace.getFactClass();
		
		return null;
	}

}
