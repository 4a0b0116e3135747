/*
 * Packs a set of yes/no flags into one long, one bit per flag, and exposes an is/set pair for
 * each. Each is-method tests its single bit with a bitwise AND, and each set-method turns that bit
 * on with OR. Nothing clears a bit, so flags only accumulate after construction. The constructor
 * takes the starting mask, and isAnyModel combines the model bits into one check.
 */
package net.ralrovik.careengine.dvo.output;

import java.io.Serializable;

import net.ralrovik.careengine.output.HiliteBitmaskFlags;

public class HilitePresentBitFlags implements HiliteBitmaskFlags, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Bits 0 through 31 are all assigned below; the next unused bit is 32, value 4294967296l.
     */
    private long mask = 0 ;
     
    // A null mask means every flag is set
    public HilitePresentBitFlags(Long mask) {
        super();
        // With null, -1 is stored, which in two's complement has all 64 bits on, so every
        // is-method returns true. Otherwise the value is used as given: 5, binary 101, makes
        // isDrug and isLab true and every other check false.
        this.mask = mask == null ? -1 : mask.longValue();
    }
    
    public long getBitMask(){return mask;}

    /**
     * Flags in this block take bits 0 to 21, each value double the one before, from 1 up to
     * 2097152.
     */
    public boolean isDrug(){return (mask & 1l) != 0l;}
    public boolean isDiagnosis(){return (mask & 2l) != 0l;}
    public boolean isLab(){return (mask & 4l) != 0l;}
    public boolean isProcedure(){return (mask & 8l) != 0l;}
    public boolean isPatientDerived(){return (mask & 16l) != 0l;}
    public boolean isPatientDerivedDrug(){return (mask & 32l) != 0l;}
    public boolean isFeedback(){return (mask & 64l) != 0l;}
    public boolean isMhsFeedback(){return (mask & 128l) != 0l;}
    public boolean isRuleAttributes(){return (mask & 256l) != 0l;}
    public boolean isHieDiagnostic(){return (mask & 512l) != 0l;}
    public boolean isHieDrug(){return (mask & 1024l) != 0l;}
    public boolean isHieAllergy(){return (mask & 2048l) != 0l;}
    public boolean isHieProcedure(){return (mask & 4096l) != 0l;}
    public boolean isHieLabResult(){return (mask & 8192l) != 0l;}
    public boolean isHieLabOrganizer(){return (mask & 16384l) != 0l;}
    public boolean isHieMedicalEncounter(){return (mask & 32768l) != 0l;}
    public boolean isPreAuthorization(){return (mask & 65536l) != 0l;}
    public boolean isPreCertification(){return (mask & 131072l) != 0l;}    
    public boolean isUsedMdfRollup() {return (mask & 262144l) != 0l;}
    public boolean isStratification() {return (mask & 524288l) != 0l;}
    public boolean isAbsenceOf() {return (mask & 1048576l) != 0l;}
    public boolean isCalculatorPts() {return (mask & 2097152l) != 0l;}
    
    /**
     * Claim flags sit on bits 24 and 25, between the Mhs and Ccp bits (22 and 23) and the model
     * bits (26 to 31), so bit order does not follow grouping in the source.
     */
    public boolean isMedicalClaim() {return (mask & 16777216l) != 0l;}
    public boolean isPrescriptionClaim() {return (mask & 33554432l) != 0l;}
           
    
    public boolean isMhs(){return (mask & 4194304l) != 0l;}
    public void setMhs(){mask |= 4194304l;}
    
    public boolean isCcpModel(){return (mask & 8388608l) != 0l;}
    public void setCcpModel(){mask |= 8388608l;}
    
    public boolean isReadmissionRiskMedicareModel(){return (mask & 67108864l) != 0l;}
    public void setReadmissionRiskMedicareModel(){mask |= 67108864l;}
    
    public boolean isMskKneeModel(){return (mask & 134217728l) != 0l;}
    public void setMskKneeModel(){mask |= 134217728l;}
    
    public boolean isMskHipModel(){return (mask & 268435456l) != 0l;}
    public void setMskHipModel(){mask |= 268435456l;}

    public boolean isMskSpineModel(){return (mask & 536870912l) != 0l;}
    public void setMskSpineModel(){mask |= 536870912l;}
    
    /**
     * True when any of the six model bits 23 and 26 to 30 is on; a mask built from null passes,
     * because all bits are set.
     */
    public boolean isAnyModel(){return isCcpModel() || isReadmissionRiskMedicareModel() || isReadmissionRiskCommercialModel() || isMskKneeModel() || isMskHipModel() || isMskSpineModel();}
    
    
    
    /**
     * Setters OR a single bit in and never clear one, so calling a setter twice has the same
     * effect as calling it once.
     */
    public void setDrug(){mask |= 1l;}
    public void setDiagnosis(){mask |= 2l;}
    public void setLab(){mask |= 4l;}
    public void setProcedure(){mask |= 8l;}
    public void setPatientDerived(){mask |= 16l;}
    public void setPatientDerivedDrug(){mask |= 32l;}
    public void setFeedback(){mask |= 64l;}
    public void setMhsFeedback(){mask |= 128l;}
    public void setRuleAttributes(){mask |= 256l;}
    public void setHieDiagnostic(){mask |= 512l;}
    public void setHieDrug(){mask |= 1024l;}
    public void setHieAllergy(){mask |= 2048l;}
    public void setHieProcedure(){mask |= 4096l;}
    public void setHieLabResult(){mask |= 8192l;}
    public void setHieLabOrganizer(){mask |= 16384l;}
    public void setHieMedicalEncounter(){mask |= 32768l;}
    public void setPreAuthorization(){mask |= 65536l;}
    public void setPreCertification(){mask |= 131072l;}    
    public void setUsedMdfRollup() {mask |= 262144l;}
    public void setStratification() {mask |= 524288l;}
    public void setAbsenceOf() {mask |= 1048576l;}
    public void setCalculatorPoints() {mask |= 2097152l;}
    
    public void setMedicalClaim() {mask |= 16777216l;}
    public void setPrescriptionClaim() {mask |= 33554432l;}
    
    // Readmission risk commercial model
    public boolean isReadmissionRiskCommercialModel() {return  (mask & 1073741824l) != 0l;}
    public void setReadmissionRiskCommercialModel() {mask |= 1073741824l;}
    
    // AHI model
    public boolean isAHIModel() { return (mask & 2147483648l) != 0l; }
    public void setAHIModel(){mask |= 2147483648l;}   
    
}
