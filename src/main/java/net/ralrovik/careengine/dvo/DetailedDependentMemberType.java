package net.ralrovik.careengine.dvo;

import java.util.Locale;

public enum DetailedDependentMemberType {
	EMPLOYEE("E", "Employee"), SPOUSE("S", "Spouse"), PARTNER("P", "Partner"), CHILD(
			"C", "Child"), OTHER("O", "Other");

	private String code;
	private String desc;

	DetailedDependentMemberType(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Each constant's name is its description in upper case, so "Child" (or "CHILD") gives CHILD;
	 * an unknown description falls back to OTHER. A null argument throws NullPointerException,
	 * which is not caught.
	 */
	public static DetailedDependentMemberType getDependentMemberTypeByDesc(
			String desc) {
		DetailedDependentMemberType depType;
		try {
			depType = DetailedDependentMemberType.valueOf(desc.toUpperCase(Locale.ROOT));
		} catch (IllegalArgumentException e) {
			// unknown name falls back to OTHER
			depType = null;
		}
		if (depType != null) {
			return depType;
		} else {
			return DetailedDependentMemberType.OTHER;
		}
	}

	/**
	 * An unknown or null code returns OTHER instead of failing.
	 */
	public static DetailedDependentMemberType getDependentMemberTypeByCode(
			String code) {
		for (DetailedDependentMemberType type : DetailedDependentMemberType.values()) {
			if (type.code.equals(code)) {
				return type;
			}
		}
		return DetailedDependentMemberType.OTHER;
	}
}
