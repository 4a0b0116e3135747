/*
 * Defines the read-only contract for an admission, discharge or transfer episode, seen as a
 * serializable Event. Many attributes come in pairs: a typed enum value and the raw code string it
 * was read from. Diagnoses are exposed both as event objects and as sets of integer element ids.
 * ClaimADT implements this contract by reading from a claim header and returns null for the
 * admission fields a claim lacks.
 */
package net.ralrovik.careengine.bom.member.event;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.adt.AdmitService;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.event.adt.model.AdmissionSource;
import net.ralrovik.careengine.event.adt.model.AdmissionType;
import net.ralrovik.careengine.event.adt.model.AdmitStatus;
import net.ralrovik.careengine.event.adt.model.DischargeDispositionStatus;
import net.ralrovik.careengine.event.adt.model.PatientClass;

public interface AdmitDischargeTransferIF extends Event, Serializable {
    
    /**
     * The effective dates are kept separate from the Event start and end dates, so implementations
     * may return different values for them.
     */
    public Date getEffectiveStartDate();
    
    public Date getEffectiveEndDate();
    
    public long getServicingLocationId();
    
    public long getCareProviderId();
    
    public DiagnosticEventIF getPrincipalDiagnosticEvent();
    
    public String getPrincipalDiagnosisCode();
    
    public Set<Integer> getPrincipalDiagnosticElements();
    
    /**
     * This is a list because an episode may carry more than one admitting diagnosis, while there
     * is a single principal diagnosis.
     */
    public List<DiagnosticEventIF> getAdmittingDiagnosticEvents();
    
    public Set<Integer> getAdmittingDiagnosticElements();
    
    public List<ProcedureEventIF> getRelatedProcedureEvents();
    
    public List<DiagnosticEventIF> getRelatedDiagnosisEvents();
    
    public PatientClass getPatientClass();
    
    public DischargeDispositionStatus getDischargeDisposition();
    
    public String getDischargeDispositionCode();
    
    public AdmissionType getAdmissionType();
    
    public String getAdmissionTypeCode();
    
    public AdmissionSource getAdmissionSource();
    
    public String getAdmissionSourceCode();
    
    public AdmitService getAdmitService();
    
    public String getAdmitServiceCode();
    
    public AdmitStatus getAdmitStatus();
    
    public String getAdmitStatusCode();
}
