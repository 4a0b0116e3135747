/*
 * Enumerates program-level findings, each with a code equal to its constant name and a display
 * name. HealthProfileApplicabilityType wraps PRGDEN and uses PRGCOMP, PRGRETR and PRGHIST as its
 * product-side counterparts.
 */
package net.ralrovik.careengine.bom.mhs;

public enum ProductFindingType {

    PRGINT("PRGINT", "Program Intensity"), PRGTRK("PRGTRK", "Program Tracking"), PRODREC("PRODREC", "Product Recommendation"),
    PRGDEN("PRGDEN", "Program Denominator"), PRGCOMP("PRGCOMP", "Program Completion"), PRGHIST("PRGHIST", "Program Historic"),
    PRGRETR("PRGRETR", "Program Retraction"), PRGMOD("PRGMOD", "Program Modality");

    private String code;
    private String displayName;

    ProductFindingType(String code, String name) {
        this.code = code;
        this.displayName = name;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * An unknown code throws RuntimeException, and so does a null one, because equals against null
     * is false for every constant.
     */
    public static ProductFindingType getProductFindingTypeByCode(String code) {
        for (ProductFindingType type : ProductFindingType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        throw new RuntimeException("Invalid ProductFindingType Code - " + code);
    }

    public static String getClassName() {
        return ProductFindingType.class.getName();
    }
}
