/*
 * Carries one highlight record: three numeric keys (memberRecComplianceSKey, highLightID,
 * elementID), a persistence flag string, a start date and a HighLightType. The nested enum turns a
 * stored string code back into a constant through valueOfByCode, and toString prints every field
 * for logging.
 */
package net.ralrovik.careengine.domain.impl.car;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain mutable holder with no validation; startDate is stored and returned as the same Date
 * instance that was passed in.
 */
public class MemberRecHighLight implements Serializable {
    /**
     * Changing this value makes instances serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private long memberRecComplianceSKey;
    private long highLightID;
    private long elementID;
    private String persistenceFlg;
    /**
     * Stays null until set, and nothing here ties it to persistenceFlg or elementID.
     */
    private HighLightType highLightType;
    private Date startDate;
    
    public long getMemberRecComplianceSKey() {
        return memberRecComplianceSKey;
    }
    public void setMemberRecComplianceSKey(long memberRecComplianceSKey) {
        this.memberRecComplianceSKey = memberRecComplianceSKey;
    }
    public long getHighLightID() {
        return highLightID;
    }
    public void setHighLightID(long highLightID) {
        this.highLightID = highLightID;
    }
    public long getElementID() {
        return elementID;
    }
    public void setElementID(long elementID) {
        this.elementID = elementID;
    }
    public String getPersistenceFlg() {
        return persistenceFlg;
    }
    public void setPersistenceFlg(String persistenceFlg) {
        this.persistenceFlg = persistenceFlg;
    }
    public HighLightType getHighLightType() {
        return highLightType;
    }
    public void setHighLightType(HighLightType highLightType) {
        this.highLightType = highLightType;
    }
    public Date getStartDate() {
        return startDate;
    }
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Each constant's code equals its own name. displayText is separate text and plays no part in
     * code lookup.
     */
    public static enum HighLightType{
        ABSENCE_OF("ABSENCE_OF", "Absence Of"),
        PAYER_DIAGNOSIS("PAYER_DIAGNOSIS", "PatientMedicalDiagnosis"),
        HIE_DIAGNOSIS("HIE_DIAGNOSIS", "PatientProblemInterimHIE"),
        PAYER_DRUG("PAYER_DRUG", "PatientDrugPrescription"),
        HIE_DRUG("HIE_DRUG", "PatientSubstAdminInterimHIE"),
        PAYER_LABRESULT("PAYER_LABRESULT", "PatientLabResult"),
        HIE_LABRESULT("HIE_LABRESULT", "PatientResultInterimHIE"),
        PAYER_PROCEDURE("PAYER_PROCEDURE", "PatientMedicalProcedure"),
        HIE_PROCEDURE("HIE_PROCEDURE", "PatientProcedureInterimHIE"),
        PAYER_MEMBERSURVEY("PAYER_MEMBERSURVEY", "HRAMemberSurveyResponse"),
        PDC_SCORE("PDC_SCORE", "PDCScore");

        
        private final String code;
        private final String displayText;
        public String getDisplayText() {
            return displayText;
        }
        /**
         * The code is passed separately from the constant name, so valueOfByCode("HIE_DRUG")
         * yields HIE_DRUG just as valueOf would. An unknown code such as "UNKNOWN" yields null,
         * where valueOf would throw IllegalArgumentException.
         */
        HighLightType(String code, String displayText) {
            this.code = code;
            this.displayText = displayText;
        }
        
        public String getCode() {
            return code;
        }
        
        /**
         * Scans every constant in declaration order. It returns null instead of throwing when
         * nothing matches, and a null code also gives null because equals is called on the
         * constant's code.
         */
        public static HighLightType valueOfByCode(String code) {
            // values() builds a new array on each call, so every lookup is a linear pass over the
            // eleven constants.
            for (HighLightType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
            return null;
        }
    }

    @Override
    public String toString() {
        // Unset references print as "null". highLightType prints its constant name, not
        // displayText, and startDate uses Date.toString, which formats in the JVM default time
        // zone.
        return "MemberRecHighLight [memberRecComplianceSKey=" + memberRecComplianceSKey + ", highLightID=" + highLightID
                + ", elementID=" + elementID + ", persistenceFlg=" + persistenceFlg + ", highLightType=" + highLightType
                + ", startDate=" + startDate + "]";
    }


}
