/*
 * Enumerates the family kinds that key the family map in MemberHealthProfile and tag each
 * FamilyItem. Each kind carries a short master code and a human-readable display name.
 */
package net.ralrovik.careengine.bom.state;

public enum FamilyType {

    RECOMMENDATION("Recommend", "Recommendation Family"),
    PRECEDENCE("Precedence", "Precedence Family"),
    CONDITION("CondFB", "Condition Family"),
    INTERVENTION("IntvFB", "Intervention Family"),
    HEALTHSTATE("HEALTHSTATE", "HealthState Family");

    FamilyType(String masterCode, String displayName) {
        this.masterCode = masterCode;
        this.displayName = displayName;
    }
    private String masterCode = null;
    private String displayName = null;

    public String getMasterCode() {
        return masterCode;
    }

    public String getDisplayName() {
        return displayName;
    }
}
