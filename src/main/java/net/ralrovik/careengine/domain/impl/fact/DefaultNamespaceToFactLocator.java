/*
 * Maps a namespace name to a fact class through the Namespaces enum, where each constant overrides
 * getFactClass.
 */
package net.ralrovik.careengine.domain.impl.fact;

import net.ralrovik.careengine.domain.fact.NamespaceToFactLocator;
import net.ralrovik.careengine.domain.member.MemberInfo;

public class DefaultNamespaceToFactLocator implements NamespaceToFactLocator {

	public Class<?> getFactClass(String factNameSpace) {
		try {
			Namespaces namespace = Namespaces.valueOf(Namespaces.class, factNameSpace);
			return namespace.getFactClass();
		} catch (IllegalArgumentException exception) {
			return null;
		}
	}
	
	private enum Namespaces {
		
		Member {
			@Override
			public Class<MemberInfo> getFactClass() {
				return MemberInfo.class;
			}			
		};

		public abstract Class<?> getFactClass();
	}
}
