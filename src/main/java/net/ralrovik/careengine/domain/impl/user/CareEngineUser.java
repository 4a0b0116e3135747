/*
 * User record with a username, password, active flag and list of role names, filled once by the
 * constructor and extended later through addRole.
 */
package net.ralrovik.careengine.domain.impl.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import net.ralrovik.careengine.domain.user.CareEngineUserDetails;

import org.apache.commons.lang3.StringUtils;

public class CareEngineUser implements CareEngineUserDetails, Serializable {
	private static final long serialVersionUID = 1L;
	private String username;
	private String password;
	private boolean active = false;
	private Collection<String> roles = new ArrayList<>();
	
    public CareEngineUser(String userName, String password, String activeFlag, String role) {
        this.username = userName;
        this.password = password;
        // Only "Y", in any letter case, sets active; null, blank or any other text, such as "yes",
        // leaves it false.
        if (StringUtils.isNotBlank(activeFlag) && activeFlag.equalsIgnoreCase("Y")) {
        	 this.active = true;
        }
        if (StringUtils.isNotBlank(role)){
        	this.roles.add(role);
        }
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

	public boolean isActive() {
		return active;
	}

	public Collection<String> getRoles() {
		return roles;
	}

	/**
	 * Adds without any check, so duplicate or blank roles can enter the same list that getRoles
	 * returns directly.
	 */
	public void addRole(String newRole) {
		roles.add(newRole);
	}
}
