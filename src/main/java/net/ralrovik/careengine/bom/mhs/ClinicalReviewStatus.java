/*
 * Maps clinical review outcomes to upper-case string codes and back. Lookup by code is an exact,
 * case-sensitive match.
 */
package net.ralrovik.careengine.bom.mhs;

public enum ClinicalReviewStatus {
    Pending("PENDING"),
    Approved("APPROVED"),
    Failed("FAILED");
    private final String code;

    ClinicalReviewStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * An unknown or null code reaches the IllegalArgumentException rather than returning null.
     */
    public static ClinicalReviewStatus getClinicalReviewStatusByCode(String code) {
        for (ClinicalReviewStatus val : ClinicalReviewStatus.values()) {
            if (val.getCode().equals(code))
                return val;
        }
        throw new IllegalArgumentException("No ClinicalReviewStatus Code Found : " + code);
    }

}
