/*
 * Catalogs event kinds, each with a code, a descriptive label and an event interface name. getDesc
 * and getDisplayName return the same text. getTypeByName maps an interface name back to its
 * constant by a linear scan over all values.
 */
package net.ralrovik.careengine.domain.event;

public enum EventType {
    DIAG("DIAG", "DiagnosisEvent", "DiagnosticEventIF"),
    DRUG("DRUG", "DrugEvent", "DrugEventIF"),
    LAB("LAB", "LabEvent", "LabEventIF"),
    LABORG("LABORG", "LabOrganizerEvent", "LabOrganizerEventIF"),
    PROC("PROC", "ProcedureEvent", "ProcedureEventIF"),
    ALLERGY("ALLERGY", "AllergyEvent", "AllergyEventIF"),
    UTIL("UTIL", "UtilizationEvent", "UtilizationEventIF"),
    CLAIMHDR("CLAIMHDR", "ClaimHeader", "ClaimHeaderIF"),
    HIEENCOUNTER("HIEENCOUNTER", "HieEncounter", "HieEncounterIF"),
    PREAUTH("PREAUTH", "PreAuthorizationCaseEvent", "PreAuthorizationCaseEventIF"),
    /**
     * For these three the code carries an EVENT suffix and the description repeats the interface
     * name, so desc is not always a readable label.
     */
    ADMISSIONDISCHARGETRANSFER("ADMISSIONDISCHARGETRANSFEREVENT", "AdmissionDischargeTransferEventIF", "AdmissionDischargeTransferEventIF"),
    CHOLESTEROL("CHOLESTEROLEVENT", "CholesterolEventIF", "CholesterolEventIF"),
    BLOODPRESSURE("BLOODPRESSUREEVENT", "BloodPressureEventIF", "BloodPressureEventIF"),
    SMOKING("SMOKINGEVENT", "SmokingEvent", "SmokingEventIF"),
    SeverityRiskEventIF("SeverityRiskEventIF", "Severity Risk", "SeverityRiskEventIF"),
    RefillEventIF("RefillEventIF", "Refill", "RefillEventIF"),
    /**
     * For these measurement constants the code, desc and eventName are the same string.
     */
    SBP("SBP", "SBP", "SBP"),
    DBP("DBP", "DBP", "DBP"),
    LDL("LDL", "LDL", "LDL"),
    HDL("HDL", "HDL", "HDL"),
    PatientDerivedEvent("PatientDerivedEvent", "Patient Derived Event", "PatientDerivedEventIF"),
    DM("DM", "DM", "DM"),
    FraminghamPointEvent("FraminghamPointEvent", "Framingham Point Event", "FraminghamPointEventIF"),
    PatientCaseStatus("PatientCaseStatus", "Case Status History", "PatientCaseStatusIF"),
    PatientCaseEvent("PatientCaseEvent", "Patient Case Event", "PatientCaseEventIF"),
    PatientVisitEvent("PatientVisitEvent", "Patient Visit Event", "PatientVisitEventIF"),
    FeedBackEventIF("FeedBackEventIF", "MHSfeedback", "FeedBackEventIF"),
    DRUG_DISPENSING("DRUG_DISPENSING", "DrugDispensingEvent", "DrugDispensingEventIF"),
    MedicalClaimEvent("MedicalClaimEvent", "MedicalClaim Event", "MedicalClaimEventIF"),
    PrescriptionClaimEvent("PrescriptionClaimEvent", "Prescription Claim Event", "PrescriptionClaimEventIF"),
    MedicalCase("MedicalCase","MedicalCase","MedicalCaseIF"),
    MedicalCaseAffiliation("MedicalCaseAffiliation","MedicalCaseAffiliation","MedicalCaseAffiliationIF"),
    MedicalCaseClaim("MedicalCaseClaim","MedicalCaseClaim","MedicalCaseClaimIF"),
    MedicalCaseClaimDiagnosis("MedicalCaseClaimDiagnosis","MedicalCaseClaimDiagnosis","MedicalCaseClaimDiagnosisIF");

    private final String code;
    private final String desc;
    private final String eventName;

    EventType(String code, String desc, String eventName) {
        this.code = code;
        this.desc = desc;
        this.eventName = eventName;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDisplayName() {
        return desc;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Matches eventName exactly and case-sensitively, not code or name(): "DrugEventIF" yields
     * DRUG, while "DRUG" yields null. A null argument also returns null, because equals is called
     * on the stored name and returns false.
     */
    public static EventType getTypeByName(String name) {
        for (EventType type : EventType.values()) {
            if (type.getEventName().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
