/*
 * Serializable holder that pairs an integer class type with a calendar version date through plain
 * getters and setters.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.io.Serializable;
import java.util.GregorianCalendar;

public final class ElementRequest implements Serializable {
	
	/**
	 * Stays -1 until setClassType is called; versionDate likewise stays null until it is set.
	 */
	private int classType = -1;
	private GregorianCalendar versionDate = null;
	private static final long serialVersionUID = 1L;
	
	public int getClassType() {
		return classType;
	}
	
	public void setClassType(int classType) {
		this.classType = classType;
	}
	
	public GregorianCalendar getVersionDate() {
		return versionDate;
	}
	
	public void setVersionDate(GregorianCalendar versionDate) {
		this.versionDate = versionDate;
	}

}
