package net.ralrovik.careengine.domain.event.drug;

/**
 * Generic Name Indicator
 * GNI
 * <p>
 * GNI    GNI_DESC
 * 0    Non-drug item, such as medical supplies and bulk chemicals
 * 1    Generically named
 * 2    Brand named
 */
public enum DrugGNICode {

    /**
     * Codes are strings, so lookups must pass "0", not the number 0.
     */
    GNI_0("0", "Non-drug item, such as medical supplies and bulk chemicals"),
    GNI_1("1", "Generically named"),
    GNI_2("2", "Brand named");

    private final String code;
    private final String displayName;

    DrugGNICode(String code, String displayName) {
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
     * Exact string match only. Null, padded or unlisted input such as " 1" or "3" returns null
     * instead of throwing.
     */
    public static DrugGNICode fromCode(String code) {
        for (DrugGNICode gni : DrugGNICode.values()) {
            if (gni.getCode().equals(code)) {
                return gni;
            }
        }
        return null; // unknown codes yield null
    }
}
