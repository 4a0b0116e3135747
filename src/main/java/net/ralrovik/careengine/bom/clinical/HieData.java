/*
 * Enumerates the kinds of clinical data, each with a stable string value and a display label.
 * getHieDataByValue maps a stored value back to its constant by scanning values() in declaration
 * order.
 */
package net.ralrovik.careengine.bom.clinical;

public enum HieData {
	DIAGNOSIS("DIAGNOSIS", "Diagnosis"),
	DRUG("DRUG", "Drug"),
	LAB("LAB", "Lab"),
	ENCOUNTER("ENCOUNTER", "Encounter"),
	ALLERGY("ALLERGY", "Allergy"),
	PROCEDURE("PROCEDURE", "Procedure");

	private final String value;
	private final String description;

	HieData(String value, String description) {
		this.value = value;
		this.description = description;
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

	public static HieData getHieDataByValue(String val) {
		for (HieData hieData : values()) {
			if (hieData.getValue().equals(val)) {
				return hieData;
			}
		}
		// An unknown or null value ends here with a RuntimeException rather than a null result, so
		// callers must pass one of the six value strings exactly, case included.
		throw new RuntimeException(val + " is not a valid Enum HieData");
	}
}
