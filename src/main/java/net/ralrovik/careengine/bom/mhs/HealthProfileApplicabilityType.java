/*
 * Wraps a chosen subset of medical and product finding types as one selectable type. Each constant
 * copies the wrapped constant's code and display name at construction and keeps the constant
 * itself in value. The getters for the completion, retraction, historic and gap-in-care
 * counterparts check value's declaring class. They answer with the matching constant from
 * ProductFindingType or MedicalFindingType. PRGDEN is the only product-backed constant.
 */
package net.ralrovik.careengine.bom.mhs;

import net.ralrovik.baseutil.util.Displayable;

public enum HealthProfileApplicabilityType implements Displayable<HealthProfileApplicabilityType> {

    ATRISKVAL(MedicalFindingType.ATRISKVAL),
    COMORB(MedicalFindingType.COMORB),
    CONDVAL(MedicalFindingType.CONDVAL),
    DENOM(MedicalFindingType.DENOM),
    GIC(MedicalFindingType.GIC),
    BENFDESG(MedicalFindingType.BENFDESG),
    SAFETYINFO(MedicalFindingType.SAFETYINFO),
    PRGDEN(ProductFindingType.PRGDEN);

    private String code;
    private String displayName;
    /**
     * Only the two constructors assign this field, so each constant's family stays fixed for the
     * class checks below.
     */
    private Enum<?> value; // underlying MedicalFindingType or ProductFindingType

    private HealthProfileApplicabilityType(MedicalFindingType mdMedicalFindingType) {
        this.code = mdMedicalFindingType.getCode();
        this.displayName = mdMedicalFindingType.getDisplayName();
        this.value = mdMedicalFindingType;
    }

    private HealthProfileApplicabilityType(ProductFindingType mdProductFindingType) {
        this.code = mdProductFindingType.getCode();
        this.displayName = mdProductFindingType.getDisplayName();
        this.value = mdProductFindingType;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Enum<?> getValue() {
        return value;
    }

    /**
     * Matches against the copied code, not the constant name, so SAFETYINFO is found by SFALRT.
     * Unknown or null codes throw RuntimeException.
     */
    public static HealthProfileApplicabilityType getHealthProfileAppTypeByCode(String code) {
        for (HealthProfileApplicabilityType type : HealthProfileApplicabilityType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        throw new RuntimeException("Invalid HealthProfileApplicabilityType Code - " + code);
    }

    /**
     * An identity check against the wrapped constant works because enum constants are singletons.
     * Despite the name, it returns a boolean rather than an ordering.
     */
    public boolean compareTo(MedicalFindingType value) {
        return this.value == value;
    }

    public boolean compareTo(ProductFindingType value) {
        return this.value == value;
    }

    /**
     * PRGDEN yields PRGCOMP, and every medical-backed constant yields COMPLETION.
     */
    public Enum<?> getCompletedEnumValue() {
        return value.getDeclaringClass() == ProductFindingType.class ? ProductFindingType.PRGCOMP
                : MedicalFindingType.COMPLETION;
    }

    public Enum<?> getRetractionEnumValue() {

        return value.getDeclaringClass() == ProductFindingType.class ? ProductFindingType.PRGRETR
                : MedicalFindingType.RETRACTED;

    }

    public Enum<?> getHistoricEnumValue() {
        return value.getDeclaringClass() == ProductFindingType.class ? ProductFindingType.PRGHIST
                : MedicalFindingType.HISTORIC;
    }

    /**
     * Product-backed constants have no gap-in-care counterpart, so callers get null for PRGDEN.
     */
    public Enum<?> getGICEnumValue() {
        return value.getDeclaringClass() == ProductFindingType.class ? null : MedicalFindingType.GIC;
    }

    @Override
    public HealthProfileApplicabilityType getActualValue() {
        return this;
    }

    public String getDisplayValue() {
        return getDisplayName();
    }

}
