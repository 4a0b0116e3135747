/*
 * Lists two calculator kinds, each with a numeric id, a display name and a flag; toString yields
 * the id, and fromDisplayName maps a name back.
 */
package net.ralrovik.careengine.calculators;

public enum CalculatorType {
	Chads2Calculator(1, "Chads2 Calculator", true),

	PDCCalculator(2, "PDC Calculator", true);

	private final int id;
	private final String displayName;
	private final boolean rmaModel;

	CalculatorType(int id, String typeNm, boolean rmaModel) {
		this.id = id;
		this.displayName = typeNm;
		this.rmaModel = rmaModel;
	}

	public int getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean isRmaModel() {
		return rmaModel;
	}

	/**
	 * Returns the id, not the name, so Chads2Calculator prints as "1".
	 */
	public String toString() {
		return String.valueOf(id);
	}

	/**
	 * Matches exactly and case-sensitively; null or unknown names throw.
	 */
	public static CalculatorType fromDisplayName(String v) {
		for (CalculatorType c : CalculatorType.values()) {
			if (c.getDisplayName().equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
