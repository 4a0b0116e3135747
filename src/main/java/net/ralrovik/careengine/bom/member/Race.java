package net.ralrovik.careengine.bom.member;

import net.ralrovik.careengine.analytics.bom.ref.IModelEnumElement;

/**
 * Enum representing the possible race values along with their codes.
 *
 * 
 */
public enum Race implements IModelEnumElement {

	/**
	 * Ids run from 1 to 7 in declaration order. Because both lookups below take the last prefix
	 * match, reordering these constants changes what they return.
	 */
	AFRICAN_AMERICAN(1L, "AA", "BLACK OR AFRICAN AMERICAN"), WHITE(2L, "WH", "WHITE"), ASIAN(3L, "AS", "ASIAN"), NATIVE_HAWAIIAN(4L,
			"NH", "NATIVE HAWAIIAN OR OTHER PACIFIC ISLANDER"), AMERICAN_INDIAN(5L, "AI", "AMERICAN INDIAN OR ALASKA NATIVE"), OTHER(6L,
			"OT", "OTHER RACE"), UNKNOWN(7L, "UN", "UNKNOWN");

	private String code;
	private String displayName;
	private long id;

	private Race(long id, String code, String displayName) {
		this.id = id;
		this.code = code;
		this.displayName = displayName;
	}

    @Override
	public String getCode() {
		return code;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Returns Race enum member per the specified race code. Returns UNKNOWN
	 * if code matches none.
	 *
	 * @param code
	 * @return
	 */
	public static Race getRaceByCode(String code) {
		// Default to being Unknown
		Race returnValue = UNKNOWN;

		// This is a case-sensitive prefix match with no break, so the last match in declaration
		// order wins. For example, "A" matches AA, AS and AI and returns AMERICAN_INDIAN. A null
		// or unmatched code returns UNKNOWN.
		for (Race race : values()) {
			if (code != null && race.code.startsWith(code)) {
				returnValue = race;
			}
		}

		return returnValue;
	}

	/**
	 * Returns Race enum member per the specified race display name. Returns
	 * Unknown if display name matches none.
	 *
	 * @param displayName
	 * @return
	 */
	public static Race getRaceByDisplayName(String displayName) {
		// Default to being Unknown
		Race returnValue = UNKNOWN;

		// Works the same way on display names. "A" matches ASIAN and AMERICAN INDIAN OR ALASKA
		// NATIVE and returns AMERICAN_INDIAN, while "WH" returns WHITE.
		for (Race race : values()) {
			if (displayName != null && race.displayName.startsWith(displayName)) {
				returnValue = race;
			}
		}

		return returnValue;
	}

    /**
     * The primitive id is boxed here to satisfy the Long return type of IModelEnumElement.
     */
    @Override
	public Long getId() {
		return id;
	}

	public String getDesc() {
		return getDisplayName();
	}

}
