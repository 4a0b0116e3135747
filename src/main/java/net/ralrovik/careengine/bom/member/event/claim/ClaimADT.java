/*
 * Adapts a ClaimHeaderEvent to the AdmitDischargeTransferIF contract so that claim data can be
 * handled as an admission episode. Nearly every method forwards to the wrapped header. The
 * adapter's only state is that header and a discharge disposition resolved once in the
 * constructor. Attributes set here are stored on the header and are visible to anyone else holding
 * it. The admission type, source, service and status getters return null, both the enum and the
 * code forms. The diagnosis and procedure lists are rebuilt on each call, and the diagnosis list
 * merges the principal and admitting diagnoses into the header's related ones.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.adt.AdmitService;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.bom.member.event.AdmitDischargeTransferIF;
import net.ralrovik.careengine.bom.member.event.DiagnosticEventIF;
import net.ralrovik.careengine.bom.member.event.ProcedureEventIF;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventSourceType;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.provider.CareProvider;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.event.adt.model.AdmissionSource;
import net.ralrovik.careengine.event.adt.model.AdmissionType;
import net.ralrovik.careengine.event.adt.model.AdmitStatus;
import net.ralrovik.careengine.event.adt.model.DischargeDispositionStatus;
import net.ralrovik.careengine.event.adt.model.PatientClass;

public class ClaimADT implements AdmitDischargeTransferIF {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Every forwarding method dereferences this field, so it has to be non-null.
     */
    private ClaimHeaderEvent claimHeader;
    /**
     * Resolved once from the header's code. If the header's code changes later,
     * getDischargeDispositionCode shows the new code but this value does not follow it.
     */
    private DischargeDispositionStatus dischargeDisposition;
 
    /**
     * A null header fails here with a NullPointerException, because the constructor reads the
     * disposition code straight away.
     */
    public ClaimADT(ClaimHeaderEvent claimHeader) {
        this.claimHeader = claimHeader;
        this.dischargeDisposition = DischargeDispositionStatus.getDischargeDispositionStatusByDbCode(claimHeader.getDischargeDispositionCode());
    }

    public ClaimHeaderEvent getClaimHeader() {
        return claimHeader;
    }

    @Override
    public long getFactId() {
        return claimHeader.getFactId();
    }
    
    public Date getDateOfEvent() {
        return claimHeader.getDateOfEvent();
    }

    @Override
    public EventDateIF getEventDates() {
        return claimHeader.getEventDates();
    }

    /**
     * Returns the header's raw service start date, while getEffectiveStartDate reads the start of
     * the header's EventDateIF, so the two can differ.
     */
    @Override
    public Date getStartDate() {
        return claimHeader.getServiceStartDate();
    }

    @Override
    public Date getEndDate() {
        return claimHeader.getServiceEndDate();
    }

    @Override
    public Date getEffectiveStartDate() {
        return claimHeader.getEventDates().getStartDate();
    }
    
    @Override
    public Date getEffectiveEndDate() {
        return claimHeader.getEventDates().getEndDate();
    }
    
    /**
     * On a claim, the reported date is the date the claim was received.
     */
    @Override
    public Date getReportedDate() {
        return claimHeader.getReceivedDate();
    }

    @Override
    public long getServicingLocationId() {
        return claimHeader.getServicingOrgId();
    }

    @Override
    public long getCareProviderId() {
        return claimHeader.getCareProviderId();
    }

    @Override
    public DiagnosticEventIF getPrincipalDiagnosticEvent() {
        return claimHeader.getPrincipalDiagnosticEvent();
    }
    
    @Override
    public String getPrincipalDiagnosisCode() {
        return claimHeader.getPrincipalDiagnosisCode();
    }

    /**
     * Returns null when there is no principal diagnosis, whereas getAdmittingDiagnosticElements
     * returns an empty set, so callers must null-check only this one.
     */
    @Override
    public Set<Integer> getPrincipalDiagnosticElements() {
        DiagnosticEvent prinDiag = claimHeader.getPrincipalDiagnosticEvent();
        if (prinDiag != null)
            return prinDiag.getElements();
        else
            return null;
    }

    @Override
    public PatientClass getPatientClass() {
        // The patient class comes from the claim type's own mapping, so a header with no claim
        // type fails here.
        return claimHeader.getClaimType().getADTPatientClass();
    }

    public ClaimType getClaimType() {
        return claimHeader.getClaimType();
    }
    
    @Override
    public DischargeDispositionStatus getDischargeDisposition() {
        return this.dischargeDisposition;
    }

    @Override
    public String getDischargeDispositionCode() {
        return claimHeader.getDischargeDispositionCode();
    }

    /**
     * A claim header has no admission fields, so this getter and the admission and admit getters
     * after it return null.
     */
    @Override
    public AdmissionType getAdmissionType() {
        return null;
    }

    @Override
    public String getAdmissionTypeCode() {
        return null;
    }

    @Override
    public AdmissionSource getAdmissionSource() {
        return null;
    }

    @Override
    public String getAdmissionSourceCode() {
        return null;
    }

    @Override
    public AdmitService getAdmitService() {
        return null;
    }

    @Override
    public String getAdmitServiceCode() {
        return null;
    }

    @Override
    public AdmitStatus getAdmitStatus() {
        return null;
    }

    @Override
    public String getAdmitStatusCode() {
        return null;
    }

    @Override
    public List<DiagnosticEventIF> getAdmittingDiagnosticEvents() {
        // Always returns a new list with at most one entry, and never null. The list is empty when
        // the header has no admitting diagnosis.
        List<DiagnosticEventIF> admittingDiagnosis = new ArrayList<DiagnosticEventIF>();
        if (claimHeader.getAdmitDiagnosticEvent() != null) {
            admittingDiagnosis.add(claimHeader.getAdmitDiagnosticEvent());
        }
        return admittingDiagnosis;
    }

    @Override
    public Set<Integer> getAdmittingDiagnosticElements() {
        // Copies the elements into a new HashSet, so callers may change the result without
        // touching the diagnosis. It is empty when there is no admitting diagnosis or it has no
        // elements.
        Set<Integer> admittingDiagnosisElements = new HashSet<Integer>();
        DiagnosticEvent admitDiag = claimHeader.getAdmitDiagnosticEvent();
        if (admitDiag != null && admitDiag.getElements() != null) {
            admittingDiagnosisElements.addAll(admitDiag.getElements());
        }
        return admittingDiagnosisElements;
    }

    @Override
    public List<ProcedureEventIF> getRelatedProcedureEvents() {
        // A copy widened to ProcedureEventIF, so adding to or removing from the result leaves the
        // header's list unchanged.
        return new ArrayList<ProcedureEventIF>(claimHeader.getRelatedOldProcedureEvents());
    }

    @Override
    public List<DiagnosticEventIF> getRelatedDiagnosisEvents() {
        // Builds the episode's full diagnosis list in this order: principal, then admitting, then
        // the related diagnoses. The principal or admitting diagnosis is left out when a related
        // diagnosis has the same event code. The capacity leaves room for those two extra entries.
        // Example: with related codes A and B, principal A and admitting C, the result is C, A, B.
        List<DiagnosticEventIF> diagnosisEvents = new ArrayList<DiagnosticEventIF>(claimHeader.getRelatedDiagnosticEvents().size() + 2);
        
        // Principal and admitting diagnoses are added only if not already among the related ones
        DiagnosticEventIF prinDiag = getPrincipalDiagnosticEvent();
        // Diagnoses are matched by event code alone, and the scan stops at the first match.
        if (prinDiag != null) {
            for (DiagnosticEventIF relDiag : claimHeader.getRelatedOldDiagnosticEvents()) {
                if (prinDiag.getEventCode().equals(relDiag.getEventCode())) {
                    prinDiag = null;
                    break;
                }
            }
        }
        DiagnosticEventIF admDiag = claimHeader.getAdmitDiagnosticEvent();
        // The principal and admitting diagnoses are not compared with each other, so if they share
        // a code that is missing from the related list, both are added.
        if (admDiag != null) {
            for (DiagnosticEventIF relDiag : claimHeader.getRelatedOldDiagnosticEvents()) {
                if (admDiag.getEventCode().equals(relDiag.getEventCode())) {
                    admDiag = null;
                    break;
                }
            }
        }
        if (prinDiag != null) {
            diagnosisEvents.add(prinDiag);
        }
        if (admDiag != null) {
            diagnosisEvents.add(admDiag);
        }
        
        // The related diagnoses are always added in full and in the header's order, after the
        // principal and admitting entries.
        diagnosisEvents.addAll(claimHeader.getRelatedOldDiagnosticEvents());
        
        return diagnosisEvents;
    }

    @Override
    public HieBaseInfo getHieInfo() {
        return claimHeader.getHieInfo();
    }

    @Override
    public ClaimBaseInfo getClaimInfo() {
        return claimHeader.getClaimInfo();
    }

    public EventType getEventType() {
        return claimHeader.getEventType();
    }

    public long deriveRelativeDates(Date ceRunDate) {
        // Returns whatever the header computes for this run date. Any relative dates it derives
        // are stored on the header, not in this adapter.
        return claimHeader.deriveRelativeDates(ceRunDate);
    }

    public boolean isFromSourceType(EventSourceType evtSrcTyp) {
        return claimHeader.isFromSourceType(evtSrcTyp);
    }

    @Override
    public Set<EventSourceType> getEventSourceTypes() {
        return claimHeader.getEventSourceTypes();
    }

    @Override
    public boolean isHIE() {
        return claimHeader.isHIE();
    }

    @Override
    public boolean isClaim() {
        return claimHeader.isClaim();
    }

    public HieSource getAuthorType() {
        return claimHeader.getAuthorType();
    }

    public HieMood getMood() {
        return claimHeader.getMood();
    }

    public boolean isNegated() {
        return claimHeader.isNegated();
    }
    
    public Date getRawStartDate() {
        return claimHeader.getRawStartDate();
    }

    public Date getRawEndDate() {
        return claimHeader.getRawEndDate();
    }
    
    /**
     * This deprecated pair of methods still forwards to the header, like the raw date getters
     * above.
     */
    @Deprecated
    public Date getCalculatedStartDate() {
        return claimHeader.getCalculatedStartDate();
    }

    @Deprecated
    public Date getCalculatedEndDate() {
        return claimHeader.getCalculatedEndDate();
    }

    @Override
    public Date getCareEngineReportedDate() {
        return claimHeader.getCareEngineReportedDate();
    }

    @Override
    public CareProvider getCareProvider() {
        return claimHeader.getCareProvider();
    }

    public String getCareProviderSpecialtyGroupCode() {
        return claimHeader.getCareProviderSpecialtyGroupCode();
    }
    
    public String getCustomCareProviderSpecialtyGroupCode() {
        return claimHeader.getCustomCareProviderSpecialtyGroupCode();
    }

    public ContiguousDays<Label> getContiguousDays() {
        return claimHeader.getContiguousDays();
    }

    public BaseTemporalImpl<Label> getBaseTemporalImpl() {
        return claimHeader.getBaseTemporalImpl();
    }

    public String getClaimLineNo() {
        return claimHeader.getClaimLineNo();
    }

    @Override
    public String getFactNamespace() {
        return claimHeader.getFactNamespace();
    }

    public String getSourceSystemFactId() {
        return claimHeader.getSourceSystemFactId();
    }

    public String getDataSource() {
        return claimHeader.getDataSource();
    }

    /**
     * Attributes live on the header, so a value set through this adapter is visible to every other
     * holder of the same header.
     */
    public <T> void setAttribute(String attrName, T value) {
        claimHeader.setAttribute(attrName, value);
    }

    public <T> T getAttribute(String attrName) {
        return claimHeader.getAttribute(attrName);
    }

    public Set<String> getAllAttributeKeys() {
        return claimHeader.getAllAttributeKeys();
    }

    public boolean isPDD() {
        return claimHeader.isPDD();
    }

    @Override
    public Event getOldObj() {
        return claimHeader.getOldObj();
    }
}
