/*
 * Classifies problem entries such as findings, symptoms and diagnoses, each with a label, a code
 * and an equal dbCode. The label serves as the Displayable display value. Lookup by code throws on
 * a miss, while lookup by dbCode returns null.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

public enum HieProblemType implements Displayable<HieProblemType>{

	FINDING("Finding","FIND","FIND"),
	SYMPTOM("Symptom","SYMP","SYMP"),
	PROBLEM("Problem","PROB","PROB"),
	COMPLAINT("Complaint","COMP","COMP"),
	CONDITION("Condition","COND","COND"),
	DIAGNOSIS("Diagnosis","DIAG","DIAG"),
	FUNCTIONAL_LIMITATION("Functional limitation","FUNCLIM","FUNCLIM");

	private final String description;
	private final String code;
	private final String dbCode;


	/**
	 * Unlike the other enums in this package, description comes first in the constructor, then
	 * code, then dbCode.
	 */
	HieProblemType(String description, String code, String dbCode) {
		this.description = description;
		this.code = code;
		this.dbCode = dbCode;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	public String getDbCode() {
		return dbCode;
	}

	/**
	 * Codes compare case-sensitively: "DIAG" returns DIAGNOSIS, while "Diag" or null throws.
	 */
	public static HieProblemType getProblemTypeByCode(String code) {
		for (HieProblemType problemType : HieProblemType.values()) {
			if (problemType.getCode().equals(code)) {
				return problemType;
			}
		}
		throw new RuntimeException(code + " is not a valid Enum ProblemType");
	}

	/**
	 * Because each dbCode equals its code, this finds the same constant for the same input but
	 * returns null instead of throwing on a miss.
	 */
	public static HieProblemType getProblemTypeByDbCode(String code) {
		for (HieProblemType problemType : HieProblemType.values()) {
			if (problemType.getDbCode().equals(code)) {
				return problemType;
			}
		}
		return null;
	}

	@Override
	public HieProblemType getActualValue() {
		return this;
	}

	public String getDisplayValue() {
		return getDescription();
	}
}
