/*
 * Derived fact for a medical finding, adding a finding type code, a severity level, a condition
 * code and a stored impactable flag. The constructor fixes the tracking type to MedicalFinding.
 * The medical finding id is not a separate field but an alias for the inherited tracking id.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.careengine.bom.mhs.Severity;
import net.ralrovik.careengine.domain.derivedfact.MedicalFindingIF;

/**
 * Represents a Medical Finding
 *
 */
public class MedicalFinding extends DerivedFact implements MedicalFindingIF {

    private static final long serialVersionUID = 1L;
    
    private Code<String> medicalFindingType;
    private Severity severityLevel;
    private boolean impactable;
    private Code<Integer> condition;

    public MedicalFinding() {
        super(DerivedFactType.MedicalFinding);
    }

    /**
     * @return the medicalFindingId
     */
    public int getMedicalFindingId() {
    	// Reads the inherited tracking id, so setTrackingId and setMedicalFindingId overwrite each
    	// other.
    	return this.getTrackingId();
    }

    /**
     * @param medicalFindingId the medicalFindingId to set
     */
    public void setMedicalFindingId(int medicalFindingId) {
    	this.setTrackingId(medicalFindingId);
    }

    /**
     * @return the medicalFindingType
     */
    public Code<String> getMedicalFindingType() {
        return medicalFindingType;
    }

    /**
     * @param medicalFindingType the medicalFindingType to set
     */
    public void setMedicalFindingType(Code<String> medicalFindingType) {
        this.medicalFindingType = medicalFindingType;
    }

    /**
     * @return the severityLevel
     */
    public Severity getSeverityLevel() {
        return severityLevel;
    }

    /**
     * @param severityLevel the severityLevel to set
     */
    public void setSeverityLevel(Severity severityLevel) {
        this.severityLevel = severityLevel;
    }

    /**
     * Unlike Action, impactability here is a plain flag set through setImpactable, and it is false
     * until set.
     */
    @Override
    public boolean isImpactable() {
        return this.impactable;
    }

    public void setImpactable(boolean impactable) {
        this.impactable = impactable;
    }

    public Code<Integer> getCondition() {
        return this.condition;
    }

    public void setCondition(Code<Integer> condition) {
        this.condition = condition;
    }
}
