/*
 * Holds one claim header as an event fact: service start, end and received dates, claim
 * identifiers, facility and admission codes, a principal and an admit diagnosis, and four lists of
 * related diagnosis, drug, lab and procedure events. The constructor sets the three dates, which
 * have no setters, and hands the same values to a default date strategy. getEventDates exposes
 * that strategy, and deriveRelativeDates delegates to it for offsets from a run date. Related
 * events are appended through one generic helper, and the list getters return the same lists the
 * add methods fill. The inpatient and outpatient checks defer to the claim type.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.CERunDateRelativeIF;
import net.ralrovik.careengine.bom.DataType;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.member.event.clinical.HieDateStrategyIF;
import net.ralrovik.careengine.bom.member.event.clinical.HieDefaultDateStrategy;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.adt.AbstractADTEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

/**
 * Claim Header Event
 * 
 * 
 */
public class ClaimHeaderEvent extends AbstractADTEvent implements CERunDateRelativeIF, Serializable {

	/**
	 * default serial id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0 until setReplacedInstanceId is called.
	 */
	protected long replacedInstanceId;
	protected String sourceClaimId;
	protected ClaimType claimType;
	protected Date serviceStartDate;
	protected Date serviceEndDate;
	protected Date receivedDate;
	protected long servicingOrgId;
	protected String facilityNpi;
	protected DiagnosticEvent principalDiagnosticEvent;
	protected DiagnosticEvent admitDiagnosticEvent;
	protected String diagnosticRelatedGroupCode;
	protected String dischargeDispositionCode;
	protected String admissionSourceCode;
	protected String facilityTypeCode;
	/**
	 * Starts at 0, so a header with no provider set reports 0 rather than a missing value.
	 */
	private long careProviderId = 0;

	/**
	 * related (secondary) events
	 */
	protected final List<DiagnosticEvent> relatedDiagnosticEvents = new ArrayList<>();
	/**
	 * These related-event lists are final, so their references never change. The getters hand out
	 * these same lists, so an element added through a getter is seen by this header as well.
	 */
	protected final List<DrugEvent> relatedDrugEvents = new ArrayList<>();
	protected final List<LabEvent> relatedLabEvents = new ArrayList<>();
	protected final List<ProcedureEvent> relatedProcedureEvents = new ArrayList<>();
	/**
	 * Unlike the lists, this set is not final: setDiagnosisRelatedGroupElements replaces it with
	 * whatever reference is passed, null included.
	 */
	protected Set<Integer> diagnosisRelatedGroupElements = new HashSet<>();

	/**
	 * Event dates
	 */
	protected HieDateStrategyIF eventDates;

	/**
	 * Default constructor
	 * 
	 * @param startDate - service start date
	 * @param endDate - service end date
	 * @param rcvdDate - claim received date
	 */
	public ClaimHeaderEvent(Date startDate, Date endDate, Date rcvdDate) {
		super();
		// The same three dates go into the strategy below, so getServiceStartDate and friends
		// agree with what deriveRelativeDates uses as long as these fields are left as set here.
		this.serviceStartDate = startDate;
		this.serviceEndDate = endDate;
		this.receivedDate = rcvdDate;
		this.eventDates = new HieDefaultDateStrategy(startDate, endDate, rcvdDate);
	}

	public void setInstanceId(long factId) {
		// The instance id is kept as the fact id, the same mapping DrugEvent uses in
		// getInstanceId.
		setFactId(factId);

	}

	public long getReplacedInstanceId() {
		return replacedInstanceId;
	}

	public void setReplacedInstanceId(long replaceInstanceId) {
		this.replacedInstanceId = replaceInstanceId;
	}

	public String getSourceClaimId() {
		return sourceClaimId;
	}

	public void setSourceClaimId(String sourceClaimId) {
		this.sourceClaimId = sourceClaimId;
	}

	public ClaimType getClaimType() {
		return claimType;
	}

	public void setClaimType(ClaimType claimType) {
		this.claimType = claimType;
	}

	public Date getServiceStartDate() {
		return serviceStartDate;
	}

	public Date getServiceEndDate() {
		return serviceEndDate;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public long getServicingOrgId() {
		return servicingOrgId;
	}

	public void setServicingOrgId(long servicingOrgId) {
		this.servicingOrgId = servicingOrgId;
	}

	public String getFacilityNpi() {
		return facilityNpi;
	}

	public void setFacilityNpi(String facilityNpi) {
		this.facilityNpi = facilityNpi;
	}

	public DiagnosticEvent getPrincipalDiagnosticEvent() {
		return principalDiagnosticEvent;
	}

	public void setPrincipalDiagnosticEvent(DiagnosticEvent principalDiagnosticEvent) {
		this.principalDiagnosticEvent = principalDiagnosticEvent;
	}

	public String getPrincipalDiagnosisCode() {
		// Returns null when no principal event is set; otherwise it returns the code of that
		// event's event code. Only the principal event itself is checked for null before its code
		// is read.
		return principalDiagnosticEvent != null ? principalDiagnosticEvent.getEventCode().getCode() : null;
	}

	public DiagnosticEvent getAdmitDiagnosticEvent() {
		return admitDiagnosticEvent;
	}

	public void setAdmitDiagnosticEvent(DiagnosticEvent admitDiagnosticEvent) {
		this.admitDiagnosticEvent = admitDiagnosticEvent;
	}

	public String getDiagnosticRelatedGroupCode() {
		return diagnosticRelatedGroupCode;
	}

	public void setDiagnosticRelatedGroupCode(String diagnosticRelatedGroupCode) {
		this.diagnosticRelatedGroupCode = diagnosticRelatedGroupCode;
	}

	public String getDischargeDispositionCode() {
		return dischargeDispositionCode;
	}

	public void setDischargeDispositionCode(String dischargeDispositionCode) {
		this.dischargeDispositionCode = dischargeDispositionCode;
	}

	public String getAdmissionSourceCode() {
		return admissionSourceCode;
	}

	public void setAdmissionSourceCode(String admissionSourceCode) {
		this.admissionSourceCode = admissionSourceCode;
	}

	public String getFacilityTypeCode() {
		return facilityTypeCode;
	}

	public void setFacilityTypeCode(String facilityTypeCode) {
		this.facilityTypeCode = facilityTypeCode;
	}

	public long getCareProviderId() {
		return careProviderId;
	}

	public void setCareProviderId(long providerId) {
		this.careProviderId = providerId;
	}

	/**
	 * Add a related diagnostic code to the fact.
	 * 
	 * @param event - related diagnostic event
	 */
	public void addRelatedDiagnosticEvent(DiagnosticEvent event) {
		addRelatedEvent(event, relatedDiagnosticEvents);
	}

	/**
	 * Add a related drug code to the fact.
	 * 
	 * @param event - related drug event
	 */
	public void addRelatedDrugEvent(DrugEvent event) {
		addRelatedEvent(event, relatedDrugEvents);
	}

	/**
	 * Add a related lab code to the fact.
	 * 
	 * @param event - related lab event
	 */
	public void addRelatedLabEvent(LabEvent event) {
		addRelatedEvent(event, relatedLabEvents);
	}

	/**
	 * Add a related procedure code to the fact.
	 * 
	 * @param event - related procedure event
	 */
	public void addRelatedProcedureEvent(ProcedureEvent event) {
		addRelatedEvent(event, relatedProcedureEvents);
	}

	/**
	 * Returns the live list, not a copy, so changes the caller makes alter this header.
	 */
	public List<DiagnosticEvent> getRelatedOldDiagnosticEvents() {
		return relatedDiagnosticEvents;
	}

	public List<DrugEvent> getRelatedDrugEvents() {
		return relatedDrugEvents;
	}

	public List<LabEvent> getRelatedLabEvents() {
		return relatedLabEvents;
	}

	public List<ProcedureEvent> getRelatedOldProcedureEvents() {
		return relatedProcedureEvents;
	}

	/**
	 * Adds a related codified event to a list of related events.
	 * 
	 * @param relatedEvent - codified event that is related to "this" event
	 * @param relatedEvents - list of related events of one type of codified event
	 */
	private <T extends AbstractCodifiedEvent> void addRelatedEvent(T relatedEvent, List<T> relatedEvents) {
		// Appends with no null or duplicate check, so the same event added twice appears twice in
		// the list.
		relatedEvents.add(relatedEvent);
	}

	/**
	 * Return the event dates
	 */
	@Override
	public EventDateIF getEventDates() {
		return eventDates;
	}

	/**
	 * get days from care engine run date
	 */
	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		// Goes through getEventDates rather than the field, so a subclass that overrides
		// getEventDates also changes the offsets computed here.
		return getEventDates().deriveRelativeDates(ceRunDate);
	}

	public Set<Integer> getDiagnosisRelatedGroupElements() {
		return diagnosisRelatedGroupElements;
	}

	public void setDiagnosisRelatedGroupElements(Set<Integer> diagnosisRelatedGroupElements) {
		this.diagnosisRelatedGroupElements = diagnosisRelatedGroupElements;
	}

	@Override
	public String getFactNamespace() {
		// Every claim header reports the CLMHDR name as its namespace, whatever its claim type.
		return DataType.CLMHDR.name();
	}

	public boolean isInpatient() {
		// Returns false when no claim type is set, and isOutpatient does the same, so a header
		// without a type is neither inpatient nor outpatient.
		return this.getClaimType() != null ? this.getClaimType().isInpatient() : false;
	}

	public boolean isOutpatient() {
		return this.getClaimType() != null ? this.getClaimType().isOutpatient() : false;
	}
	
	@Override
	protected boolean isRelatedEvent(Event e) {
		// Always false, so no event counts as related to a claim header through this check.
		// Related events are held only in the four lists.
		return false;
	}
	
	@Override
	public EventType getEventType() {
		// Returns null, as getHieInfo and getClaimInfo below also do, so code that reads these
		// from a claim header must allow for null.
		return null;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return null;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return null;
	}

}
