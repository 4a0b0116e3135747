/*
 * Patient-case event that collects a case's diagnostic and procedure events, a history of status
 * changes, and its own claim and HIE info. Status entries are appended through
 * addPatientCaseHistory and read back only through an unmodifiable view. The latest effective
 * change date is derived from those entries and cached until the next append. Element sets are
 * rebuilt on every call from the event lists, optionally keeping only events whose claim info
 * primary flag matches.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.member.event.claim.PatientCase;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.claim.PatientCaseEvent;
import net.ralrovik.careengine.domain.event.claim.PatientCaseStatus;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractEvent;
import net.ralrovik.careengine.dvo.InsuranceCaseType;
import net.ralrovik.careengine.util.CEDateUtil;

public class DefaultPatientCaseEvent extends AbstractEvent implements PatientCaseEvent {
    private static final long serialVersionUID = 1L;
    
    /**
     * Cache for getLatestChangeDate; null means recompute, which also happens after
     * deserialization because the field is transient.
     */
    private transient Date latestChangeDate;
    
    private InsuranceCaseType caseType; 

    private final List<DiagnosticEvent> diagnosticEvents = new ArrayList<>();
    private final List<ProcedureEvent> procedureEvents = new ArrayList<>();
    private final List<PatientCaseStatus> caseStatusHistory = new ArrayList<>();
    /**
     * Read-only view over caseStatusHistory that reflects later additions. The history can grow
     * only through addPatientCaseHistory, which keeps the cached date in step.
     */
    private final List<PatientCaseStatus> immutableCaseStatusHistory = Collections.unmodifiableList(caseStatusHistory);
    
	private ClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	private HieBaseInfo hieInfo = new DefaultHieBaseInfo();
    
    public DefaultPatientCaseEvent() {
        // The namespace is set once here through the inherited setter rather than returned by an
        // override.
        setFactNamespace(Namespaces.PatientCaseEvent.name());
    }

	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}

	public ClaimBaseInfo getClaimInfo() {
        return claimInfo;
    }

    public List<PatientCaseStatus> getCaseStatusHistory() {
        return immutableCaseStatusHistory;
    }
    
    public void addPatientCaseHistory(PatientCaseStatus patientCaseStatus) {
        // Clears the cached date before appending, so the next getLatestChangeDate includes the
        // new status.
        resetLatestChangeDate();
        caseStatusHistory.add(patientCaseStatus);
    }
    
    private void resetLatestChangeDate() {
        this.latestChangeDate = null;
    }
    
    public List<DiagnosticEvent> getDiagnosticEvents() {
        // Returns the live list, so callers can add events directly; no cache in this class
        // depends on it.
        return diagnosticEvents;
    }

    public void addDiagnosticEvent(DiagnosticEvent diagnosticEvent) {
        diagnosticEvents.add(diagnosticEvent);
    }

    public List<ProcedureEvent> getProcedureEvents() {
        return procedureEvents;
    }

    public void addProcedureEvent(ProcedureEvent procedureEvent) {
        procedureEvents.add(procedureEvent);
    }

    public Date getLatestChangeDate() {
        // Folds each status's effective change date through CEDateUtil.getNullSafeLarger, starting
        // from null. With an empty history the result is null, and since null also marks "not
        // cached", it is recomputed on every call. Changes to a status object's date after caching
        // are not seen.
        if (this.latestChangeDate == null) {
            Date tempDate = null;
            for (PatientCaseStatus status : this.caseStatusHistory) {
                tempDate  = CEDateUtil.getNullSafeLarger(tempDate, status.getEffectiveChangeDate());
            }
            latestChangeDate = tempDate;
        }
        return latestChangeDate;
    }

    public InsuranceCaseType getCaseType() {
        return caseType;
    }

    public void setCaseType(InsuranceCaseType caseType) {
        this.caseType = caseType;
    }

    public EventType getEventType() {
        return EventType.PatientCaseEvent;
    }

	public void setClaimInfo(ClaimBaseInfo claimInfo) {
		// Unlike the header's, claim and HIE info here can be replaced; the element filters read
		// each event's own claim info, not this one.
		this.claimInfo = claimInfo;
	}

    public void setHieInfo(HieBaseInfo hieInfo) {
        this.hieInfo = hieInfo;
    }

	public Set<Integer> getDiagosticElements() {
		// Unions the elements of every diagnostic event, ignoring primary flags.
		return getDiagosticElements(false, true);
	}
	
	public Set<Integer> getProcedureElements() {
		return getProcedureElements(false, true);
	}
	
	public Set<Integer> getDiagosticElementsWithPrimaryClaim() {
		return getDiagosticElements(true, true);
	}
	
	public Set<Integer> getProcedureElementsWithPrimaryClaim() {
		return getProcedureElements(true, true);
	}
	
	public Set<Integer> getDiagosticElementsWithSecondaryClaim() {
		return getDiagosticElements(true, false);
	}
	
	public Set<Integer> getProcedureElementsWithSecondaryClaim() {
		return getProcedureElements(true, false);
	}
	
	private Set<Integer> getDiagosticElements(boolean checkClaimFlag, boolean isPrimary) {
		// With checkClaimFlag false, every event counts; with it true, only events whose claim
		// info primary flag equals isPrimary. For example, A primary with {1,2} and B secondary
		// with {2,3} give {1,2,3} for all, {1,2} for primary and {2,3} for secondary. A fresh set
		// is built on each call.
		Set<Integer> res = new HashSet<Integer>();
		for (DiagnosticEvent d : diagnosticEvents) {
			if (checkClaimFlag && isPrimary != d.getClaimInfo().isPrimaryFlag()) continue;
			res.addAll(d.getElements());
		}
		return res;
	}
	
	private Set<Integer> getProcedureElements(boolean checkClaimFlag, boolean isPrimary) {
		// Same filtering as getDiagosticElements, applied to procedure events.
		Set<Integer> res = new HashSet<Integer>();
		for (ProcedureEvent p : procedureEvents) {
			if (checkClaimFlag && isPrimary != p.getClaimInfo().isPrimaryFlag()) continue;
			res.addAll(p.getElements());
		}
		return res;
	}
	
    @Deprecated
    public void setOldObj(PatientCase item) {
        // Writes the inherited oldObj field.
        this.oldObj = item;
    }


}
