/*
 * Lists message source systems with short codes. getSystemSourceByCode matches codes exactly and
 * case-sensitively and returns null for no match or null; ACT's code is "CT", so "ACT" finds
 * nothing.
 */
package net.ralrovik.careengine.message;

/**
 * Enum for source systems.
 */

public enum SourceSystem {

	AA("AA"), PHR("PHR"), ACT("CT"), HIE("HIE"), CE("CE"), CEUI("CEUI"), ATV("ATV");

	private String code;

	SourceSystem(String code) {
		this.code = code;
	}

	public static SourceSystem getSystemSourceByCode(String code) {
		for (SourceSystem value : SourceSystem.values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return null;
	}
	
	public String getCode(){
		return code;
	}

}
