/*
 * Names the two parties a communication can go to, each matched by either its full code or its
 * one-letter alias.
 */
package net.ralrovik.careengine.bom;

public enum CommunicationTarget {
MEM("MEM", "M"), PROV("PROV", "P");

private String[] code;

CommunicationTarget(String... code) {
	this.code = code;
}

public String getCode() {
	return code[0];
}

public static CommunicationTarget getTargetByCode(String code) {
	for (CommunicationTarget target : CommunicationTarget.values()) {
		for (int x = 0; x < target.code.length; x++) {
			if (target.code[x].equals(code)) {
				return target;
			}
		}
	}
	// Unknown codes, null included, end here with an exception.
	throw new CEException("Invalid CommunicationTarget code - " + code);
}

}
