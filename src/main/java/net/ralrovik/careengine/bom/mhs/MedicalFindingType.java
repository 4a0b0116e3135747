/*
 * Enumerates the kinds of medical findings, each with a stored code and a display name, and
 * resolves a code back to its constant. Most codes equal the constant name, but RETRACTED,
 * HISTORIC, COMPLETION and SAFETYINFO use RETR, HIST, COMP and SFALRT. Because of this, code
 * lookup and valueOf accept different strings for those four.
 */
package net.ralrovik.careengine.bom.mhs;

public enum MedicalFindingType {

    ATRISKSEV("ATRISKSEV", "At Risk Severity"),
    ATRISKVAL("ATRISKVAL", "At Risk Validation"),
    COMORB("COMORB", "Co-Morbidity"),
    NUMRTR("NUMRTR", "Numerator"),
    CONDSEV("CONDSEV", "Condition Severity"),
    CONDVAL("CONDVAL", "Condition Validation"),
    DENOM("DENOM", "Denominator"),
    MEDMGMT("MEDMGMT", "Medication Management"),
    PREV("PREV", "Prevalence"),
    GIC("GIC", "Gap In Care"),
    NUMRTRPRM("NUMRTRPRM", "Numerator Prime"),
    BENFDESG("BENFDESG", "Benefit Design"),
    RETRACTED("RETR", "Retracted"),
    HISTORIC("HIST", "Historic"),
    COMPLETION("COMP", "Completion"),
    SAFETYINFO("SFALRT", "Safety Alert");

    private String code;
    private String displayName;

    private MedicalFindingType(String code, String displayName) {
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
     * A null code matches nothing, since equals on a stored code returns false, so it ends in the
     * RuntimeException.
     */
    public static MedicalFindingType getMedicalFindingTypeByCode(String code) {
        for (MedicalFindingType type : MedicalFindingType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        throw new RuntimeException("Invalid MedicalFindingType Code - " + code);
    }

    /**
     * Returns the fully qualified class name as a string.
     */
    public static String getClassName() {
        return MedicalFindingType.class.getName();
    }
}
