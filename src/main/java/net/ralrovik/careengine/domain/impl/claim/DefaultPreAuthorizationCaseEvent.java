/*
 * Holds the data of a pre-authorization case as an event whose type is PREAUTH and whose facts go
 * to the PREAUTH namespace. Admission and discharge dates are kept in the inherited start and end
 * dates. The case may link one procedure event and one diagnostic event, and their element sets
 * are exposed with an empty-set fallback. Claim and HIE details live in info objects the event
 * creates itself, so their getters never return null.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.claim.PreAuthorizationCaseEvent;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.adt.AbstractPreAuthOrAdtEvent;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;

public class DefaultPreAuthorizationCaseEvent extends AbstractPreAuthOrAdtEvent implements
        PreAuthorizationCaseEvent {

    private static final long serialVersionUID = 2L;

    private boolean inpatient;

    private int approvedLengthOfStay;

    private Date recordsSentDate;

    private ProcedureEvent procedureEvent;

    private DiagnosticEvent diagnosticEvent;

    private long mostRecentHistoryFactId;

    /**
     * Created with the event and never replaced here, so each call to getClaimInfo returns the
     * same mutable object.
     */
    private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();

    /**
     * Follows the same rule as the claim info: one instance per event, returned by getHieInfo.
     */
    private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();

    private String facilityphoneNo;
    private String providerphoneNo;

    @Override
    public EventType getEventType() {
        return EventType.PREAUTH;
    }

    @Override
    public String getFactNamespace() {
        return Namespaces.PREAUTH.name();
    }

    @Override
	public HieBaseInfo getHieInfo() {
        return hieInfo;
    }

    @Override
	public ClaimBaseInfo getClaimInfo() {
        return claimInfo;
    }

    /**
     * Admission is stored as the inherited start date, so reading the start date afterwards
     * returns this value.
     */
    public void setAdmissionDate(Date admissionDate) {
        setStartDate(admissionDate);
    }

    /**
     * Discharge is stored as the inherited end date.
     */
    public void setDischargeDate(Date dischargeDate) {
        setEndDate(dischargeDate);
    }

    public Date getRecordSentDate() {
        return recordsSentDate;
    }

    public void setRecordsSentDate(Date recordsSentDate) {
        this.recordsSentDate = recordsSentDate;
    }

    public boolean isInpatient() {
        return inpatient;
    }

    public void setInpatient(boolean inpatient) {
        this.inpatient = inpatient;
    }

    public int getApprovedLengthOfStay() {
        return approvedLengthOfStay;
    }

    public void setApprovedLengthOfStay(int approvedLengthOfStay) {
        this.approvedLengthOfStay = approvedLengthOfStay;
    }

    public ProcedureEvent getProcedureEvent() {
        return procedureEvent;
    }

    public void setProcedureEvent(ProcedureEvent procedureEvent) {
        this.procedureEvent = procedureEvent;
    }

    public DiagnosticEvent getDiagnosticEvent() {
        return diagnosticEvent;
    }

    public void setDiagnosticEvent(DiagnosticEvent diagnosticEvent) {
        this.diagnosticEvent = diagnosticEvent;
    }

    public long getMostRecentHistoryFactId() {
        return mostRecentHistoryFactId;
    }

    public void setMostRecentHistoryFactId(long mostRecentHistoryFactId) {
        this.mostRecentHistoryFactId = mostRecentHistoryFactId;
    }

    public String getFacilityphoneNo() {
        return facilityphoneNo;
    }

    public void setFacilityphoneNo(String facilityphoneNo) {
        this.facilityphoneNo = facilityphoneNo;
    }

    public String getProviderphoneNo() {
        return providerphoneNo;
    }

    public void setProviderphoneNo(String providerphoneNo) {
        this.providerphoneNo = providerphoneNo;
    }

    /**
     * Simply the negation of the inpatient flag, so a new event, whose flag defaults to false,
     * reports outpatient.
     */
    public boolean isOutpatient() {
        return !isInpatient();
    }

    /**
     * Returns whatever the linked diagnostic event's getElements gives; with no diagnostic event
     * linked, it returns an empty immutable set instead of null.
     */
    public Set<Integer> getRelatedDiagnosticEventElements() {
        return diagnosticEvent != null ? diagnosticEvent.getElements() : Collections
                .<Integer> emptySet();
    }

    /**
     * The procedure event has the same fallback: with no link, the result is an empty set.
     */
    public Set<Integer> getRelatedProcedureEventElements() {
        return procedureEvent != null ? procedureEvent.getElements() : Collections
                .<Integer> emptySet();
    }

}
