/*
 * Lists four element categories, HF, PN, AMI and ANY, each with a code and display name identical
 * to its constant name.
 */
package net.ralrovik.careengine.event.model;

public enum EventElement {
	HF ("HF", "HF"),
	PN ("PN", "PN"),
	AMI ("AMI", "AMI"),
	ANY ("ANY", "ANY");
	
	private String code;
	private String displayName;
	
	public String getCode() {
		return code;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	EventElement(final String code, final String displayName){
		this.code = code;
		this.displayName = displayName;
	}
}
