/*
 * Encodes whether a health record is current, retracted or historic. Each value has a short stored
 * code and a display name, and either string resolves back to a constant.
 */
package net.ralrovik.careengine.bom.mhs;

public enum HealthStatus {
    Current("CURR", "Current"), Retracted("RETR", "Retracted"), Historic("HIST", "Historic");
    private String code;
    private String displayName;

    HealthStatus(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /**
     * Returns null rather than throwing when nothing matches, so callers must check the result.
     * Both lookups compare exactly and case-sensitively.
     */
    public static HealthStatus getHealthStatusByCode(String code) {
        for (HealthStatus healthStatus : HealthStatus.values()) {
            if (healthStatus.code.equals(code))
                return healthStatus;
        }
        return null;
    }

    public static HealthStatus getHealthStatusByDisplayName(String displayName) {

        for (HealthStatus h : HealthStatus.values()) {
            if (h.displayName.equals(displayName))
                return h;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }


}
