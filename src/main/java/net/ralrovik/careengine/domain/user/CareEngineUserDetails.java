/*
 * User account with a name, a password, an active flag and a role collection that addRole extends.
 */
package net.ralrovik.careengine.domain.user;

import java.util.Collection;

public interface CareEngineUserDetails {

	String getUsername();

	String getPassword();

	boolean isActive();

	Collection<String> getRoles();

	void addRole(String roleName);
}
