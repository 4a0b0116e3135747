/*
 * Maps one-character drug class codes to enum constants with display names, with fromCode as the
 * lookup from a raw code.
 */
package net.ralrovik.careengine.domain.event.drug;

public enum DrugClassCode {
    DRUGCLASS_O("O", "Over-the-counter. A Prescription not required per the product labeling"),
    DRUGCLASS_1("1", "Test Over-the-counter. A Prescription not required per the product labeling"),
    DRUGCLASS_F("F", "Prescription required per the product labeling");

    private final String code;
    private final String displayName;

    DrugClassCode(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Scans values() in declaration order using String.equals, so matching is exact and
     * case-sensitive: "F" gives DRUGCLASS_F, while "f" or null gives null.
     */
    public static DrugClassCode fromCode(String code) {
        for (DrugClassCode value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null; // unknown codes yield null
    }

}
