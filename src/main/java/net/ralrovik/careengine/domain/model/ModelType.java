/*
 * Fixed set of predictive models and risk calculators, each carrying a model name used as its
 * external key and a readable description.
 */
package net.ralrovik.careengine.domain.model;

public enum ModelType {
    AHI("AHI", "Active Health Model"),
    RAR("RAR", "Re-Admission Risk Model"),
    CCP_MEDICARE("CCP_MEDICARE", "CCP Predictive Model - Medicare"),
    RAR_MEDICARE("RAR_MEDICARE", "Readmission Risk Predictive Model - Medicare"),
    WIM("WIM", "Wellbeing Index Model"),
    DM_CRS("DM_CRS", "DM Clinical Risk Score"),
    CCM_CRS("CCM_CRS", "CCM Clinical Risk Score"),
    MM_CRS("MM_CRS", "MM Clinical Risk Score"),
    AHLC_CRS("AHLC_CRS", "AHLC Clinical Risk Score"),
    PCMH_CRS("PCMH_CRS", "PCMH Clinical Risk Score"),
    ASCVD_CRC("ASCVD_CRC", "ASCVD 10 yr Risk Calculator"),
    CHAD2("CHAD2", "Chads2 Stroke Risk calculator"),
    /**
     * Lookup uses modelName, not the constant name, so this constant is found with "HIP_PRE".
     */
    HIP_SPM("HIP_PRE", "Hip surgery predictive model"),
    KNEE_SPM("KNEE_SPM", "Knee surgery predictive model"),
    SPINE_SPM("SPINE_SPM", "Spine surgery predictive model");

	ModelType(String modelName, String description) {
        this.modelName = modelName;
        this.description = description;
    }

    /**
     * Scans all constants and compares each modelName. An unknown or null name throws a
     * RuntimeException instead of returning null.
     */
    public static ModelType getModelType(final String modelName){
        for (ModelType modelType: values()){
            if (modelType.modelName.equals(modelName)){
                return modelType;
            }
        }
        throw new RuntimeException("Invalid ModelName  :: " + modelName);
     }

    public String getModelName() {
        return modelName;
    }

    public String getDescription() {
        return description;
    }

    private final String modelName;

    private final String description;
}
