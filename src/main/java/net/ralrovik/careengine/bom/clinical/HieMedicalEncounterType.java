/*
 * Models encounter types as a tree: each constant holds a type letter, a parent constant, a code,
 * a dbCode, a label and, for two constants, an ADT PatientClass. ACT_ENCOUNTER_CODE is the only
 * root with a null parent, and ACT_MEDICAL_SERVICE_CODE and INPATIENT_ENCOUNTER are the
 * intermediate nodes. Parents must be declared before their children, because an enum constant
 * cannot name a later constant in its arguments without an illegal forward reference. Lookup by
 * code throws on a miss, while lookup by dbCode returns null.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;
import net.ralrovik.careengine.event.adt.model.PatientClass;

public enum HieMedicalEncounterType implements Displayable<HieMedicalEncounterType> {

    // Activity
    ACT_ENCOUNTER_CODE("A", null, "_ActEncounterCode", "20869", "ActEncounterCode"),
    /**
     * This node sits under ACT_ENCOUNTER_CODE yet has type "A" like the root. The specialty leaves
     * below name it as their parent, and no constant typed "L" is used as a parent.
     */
    ACT_MEDICAL_SERVICE_CODE("A", ACT_ENCOUNTER_CODE, "_ActMedicalServiceCode", "20896", "ActMedicalServiceCode"),

    // Leaf level codes under ACT_MEDICAL_SERVICE_CODE
    ALTERNATIVE_LEVEL_OF_CARE("L",ACT_MEDICAL_SERVICE_CODE,"ALC","ALC","Alternative Level of Care"),
    CARDIOLOGY("L",ACT_MEDICAL_SERVICE_CODE,"CARD","CARD","Cardiology"),
    CHRONIC("L",ACT_MEDICAL_SERVICE_CODE,"CHR","CHR","Chronic"),
    DENTAL("L",ACT_MEDICAL_SERVICE_CODE,"DNTL","DNTL","Dental"),
    DRUG_REHAB("L",ACT_MEDICAL_SERVICE_CODE,"DRGRHB","DRGRHB","Drug Rehab"),
    GENERAL("L",ACT_MEDICAL_SERVICE_CODE,"GENRL","GENRL","General"),
    MEDICAL("L",ACT_MEDICAL_SERVICE_CODE,"MED","MED","Medical"),
    OBSTETRICS("L",ACT_MEDICAL_SERVICE_CODE,"OBS","OBS","Obstetrics"),
    ONCOLOGY("L",ACT_MEDICAL_SERVICE_CODE,"ONC","ONC","Oncology"),
    PALLIATIVE("L",ACT_MEDICAL_SERVICE_CODE,"PALL","PALL","Palliative"),
    PEDIATRICS("L",ACT_MEDICAL_SERVICE_CODE,"PED","PED","Pediatrics"),
    PHARMACEUTICAL("L",ACT_MEDICAL_SERVICE_CODE,"PHAR","PHAR","Pharmaceutical"),
    PHYSICAL_REHAB("L",ACT_MEDICAL_SERVICE_CODE,"PHYRHB","PHYRHB","Physical Rehab"),
    PSYCHIATRIC("L",ACT_MEDICAL_SERVICE_CODE,"PSYCH","PSYCH","Psychiatric"),
    SURGICAL("L",ACT_MEDICAL_SERVICE_CODE,"SURG","SURG","Surgical"),

    // Codes under ACT_ENCOUNTER_CODE
    AMBULATORY("L",ACT_ENCOUNTER_CODE,"AMB","AMB","Ambulatory"),
    /**
     * EMERGENCY and the entries that follow hang directly off the root, except INPATIENT_ACUTE,
     * INPATIENT_NON_ACUTE and INPATIENT, whose parent is INPATIENT_ENCOUNTER.
     */
    EMERGENCY("L",ACT_ENCOUNTER_CODE,"EMER","EMER","Emergency"),
    FIELD("L",ACT_ENCOUNTER_CODE,"FLD","FLD","Field"),
    HOME_HEALTH("L",ACT_ENCOUNTER_CODE,"HH","HH","Home Health"),
    INPATIENT_ENCOUNTER("S",ACT_ENCOUNTER_CODE,"IMP","IMP","Inpatient Encounter"),
    /**
     * Following getParent from INPATIENT_ACUTE gives INPATIENT_ENCOUNTER, then ACT_ENCOUNTER_CODE,
     * then null.
     */
    INPATIENT_ACUTE("L",INPATIENT_ENCOUNTER,"ACUTE","ACUTE","Inpatient Acute"),
    INPATIENT_NON_ACUTE("L",INPATIENT_ENCOUNTER,"NONAC","NONAC","Inpatient Non-Acute"),
    SHORT_STAY("L",ACT_ENCOUNTER_CODE,"SS","SS","Short Stay"),
    VIRTUAL("L",ACT_ENCOUNTER_CODE,"VR","VR","Virtual"),

    // Other
    INPATIENT("L", INPATIENT_ENCOUNTER, "INPATIENT", "INPATIENT", "Inpatient", PatientClass.INPATIENT),
    /**
     * OUTPATIENT and INPATIENT above are the only constants built with the six-argument
     * constructor, so they are the only ones carrying a PatientClass.
     */
    OUTPATIENT("L", ACT_ENCOUNTER_CODE,"OUTPATIENT","OUTPATIENT","Outpatient Encounter", PatientClass.OUTPATIENT);

    private String type;
    private HieMedicalEncounterType parent;
    private String code;
    private String dbCode;
    private String description;
    private PatientClass patientClass;

    /**
     * The five-argument form leaves patientClass at its default of null.
     */
    HieMedicalEncounterType(String type, HieMedicalEncounterType parent, String code, String dbCode, String description) {
        this.type = type;
        this.parent = parent;
        this.code = code;
        this.dbCode = dbCode;
        this.description = description;
    }

    HieMedicalEncounterType(String type, HieMedicalEncounterType parent, String code, String dbCode, String description, PatientClass patientClass) {
        this.type = type;
        this.parent = parent;
        this.code = code;
        this.dbCode = dbCode;
        this.description = description;
        this.patientClass = patientClass;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }
    
    /**
     * @return the parent
     */
    public HieMedicalEncounterType getParent() {
        return parent;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the dbCode
     */
    public String getDbCode() {
        return dbCode;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns null for every constant except INPATIENT and OUTPATIENT, so code that maps
     * encounters to ADT patient classes must handle null.
     */
    public PatientClass getADTPatientClass() {
        return patientClass;
    }

    /**
     * Codes must match exactly, including the leading underscore of the two upper nodes such as
     * "_ActEncounterCode"; an unknown or null code throws.
     */
    public static HieMedicalEncounterType getTypeByCode(String code) {
        for (HieMedicalEncounterType type : HieMedicalEncounterType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }

        throw new RuntimeException(code + " is not valid code");
    }

    /**
     * The two top nodes have digit-string dbCodes that differ from their codes, such as "20869"
     * for ACT_ENCOUNTER_CODE, while every other dbCode equals its code. A miss returns null.
     */
    public static HieMedicalEncounterType getTypeByDbCode(String code) {
        for (HieMedicalEncounterType type : HieMedicalEncounterType.values()) {
            if (type.getDbCode().equals(code)) {
                return type;
            }
        }

        return null;
    }

    public String getDisplayValue() {
        return getDescription();
    }

    @Override
    public HieMedicalEncounterType getActualValue() {
        return this;
    }
}
