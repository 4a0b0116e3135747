/*
 * One entry in a patient case's status history: a case status and the date it takes effect, kept
 * as a fact. DefaultPatientCaseEvent reads each entry's effective change date to find the latest
 * change.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.util.Date;

import net.ralrovik.careengine.domain.event.claim.PatientCaseStatus;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.dvo.CaseStatus;

public class DefaultPatientCaseStatus extends AbstractFact implements PatientCaseStatus {

    private static final long serialVersionUID = 1L;
    private Date effectiveChangeDate;
    private CaseStatus status;

    public Date getEffectiveChangeDate() {
        return effectiveChangeDate;
    }
    public void setEffectiveChangeDate(Date effectiveChangeDate) {
        this.effectiveChangeDate = effectiveChangeDate;
    }
    public void setStatus(CaseStatus status) {
        this.status = status;
    }
    public CaseStatus getStatus() {
        return status;
    }
    
    public String getFactNamespace() {
        // The namespace comes from a constant, not from stored state.
        return Namespaces.PatientCaseStatus.name();
    }

    
}
