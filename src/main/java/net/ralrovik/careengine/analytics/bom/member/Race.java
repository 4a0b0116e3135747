/*
 * Fixed list of race categories, each with a numeric id, a short code and a display name, plus
 * lookups that map a code or name prefix to a category and fall back to UNKNOWN.
 */
package net.ralrovik.careengine.analytics.bom.member;

import net.ralrovik.careengine.analytics.bom.ref.IModelEnumElement;

public enum Race implements IModelEnumElement {

    AFRICAN_AMERICAN(1L, "AA", "BLACK OR AFRICAN AMERICAN"), WHITE(2L, "WH", "WHITE"), ASIAN(3L, "AS", "ASIAN"), NATIVE_HAWAIIAN(4L, "NH",
            "NATIVE HAWAIIAN OR OTHER PACIFIC ISLANDER"), AMERICAN_INDIAN(5L, "AI", "AMERICAN INDIAN OR ALASKA NATIVE"), OTHER(6L, "OT",
            "OTHER RACE"), UNKNOWN(7L, "UN", "UNKNOWN");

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
     * Checks every entry and keeps the last whose code starts with the argument, so "A" matches
     * AA, AS and AI and returns AMERICAN_INDIAN; null or no match gives UNKNOWN.
     */
    public static Race getRaceByCode(String code) {
        Race returnValue = UNKNOWN;
        for (Race race : values()) {
            if (code != null && race.code.startsWith(code)) {
                returnValue = race;
            }
        }
        return returnValue;
    }

    /**
     * Same last-match prefix rule on display names; "WHITE" returns WHITE.
     */
    public static Race getRaceByDisplayName(String displayName) {
        Race returnValue = UNKNOWN;
        for (Race race : values()) {
            if (displayName != null && race.displayName.startsWith(displayName)) {
                returnValue = race;
            }
        }
        return returnValue;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public String getDesc() {
        return getDisplayName();
    }

}
