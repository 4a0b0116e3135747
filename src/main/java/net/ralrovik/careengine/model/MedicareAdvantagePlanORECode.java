/*
 * Maps the four one-character code strings "0" through "3" to constants that each carry a
 * description, and resolves a raw code string back to its constant.
 */
package net.ralrovik.careengine.model;

public enum MedicareAdvantagePlanORECode {
	CD_0("0", "Beneficiary insured due to age"), CD_1("1", "Beneficiary insured due to disability"), CD_2("2",
			"Beneficiary insured due to ESRD"), CD_3("3", "Beneficiary insured due to disability and current ESRD");

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	private String code;
	private String description;

	MedicareAdvantagePlanORECode(String code, String description) {
		this.code = code;
		this.description = description;
	}

	/**
	 * Compares each constant's code with equals in declaration order; an unknown or null code
	 * returns null.
	 */
	public static MedicareAdvantagePlanORECode getValue(String code) {
		for (MedicareAdvantagePlanORECode item : MedicareAdvantagePlanORECode.values()) {
			if (item.getCode().equals(code))
				return item;
		}
		return null;
	}
}
