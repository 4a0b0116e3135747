/*
 * Models one admission, discharge or transfer as a codified event whose start and end dates serve
 * as the admission and discharge dates. Procedure and diagnostic events are attached through add
 * methods, and two cached lists flatten their integer elements. Each cache is rebuilt on read when
 * it is empty or when a dirty flag is set, and the add and set methods raise that flag only when
 * the cache already holds values. The principal and admit diagnostic element getters instead build
 * a fresh copy on every call.
 */
package net.ralrovik.careengine.event.adt.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventSourceType;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimDiagnosticInfo;
import net.ralrovik.careengine.domain.event.clinical.HieDiagnosticInfo;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimDiagnosticInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieDiagnosticInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class AdmissionDischargeTransferEvent extends AbstractCodifiedEvent implements AdmissionDischargeTransferEventIF {
	private static final long serialVersionUID = -6013764694247490558L;
	/**
	 * Default Hospital Diagnostic Info, which represents an Event's association with the diagnostic information gained from a Hospital
	 * InPatient setting.
	 */
	protected HieDiagnosticInfo hieInfo = new DefaultHieDiagnosticInfo();

	/**
	 * Default Claim Diagnostic info, which represents an Event's association with the diagnostics from a Medical Claim.
	 */
	protected ClaimDiagnosticInfo claimInfo = new DefaultClaimDiagnosticInfo();
	/**
	 * The AdmissionSource identifies where the Patient who underwent an AdmissionDischargeTransfer was admitted.
	 */

	private AdmissionSource admissionSource;
	private AdmissionType admissionStatus;
	private DischargeDispositionStatus dispositionStatus;
	private DiagnosticEvent principalDiagnosticEvent;
	private DiagnosticEvent admitDiagnosticEvent;

	@Override
	public EventType getEventType() {
		return EventType.ADMISSIONDISCHARGETRANSFER;
	}

	public ClaimDiagnosticInfo getClaimInfo() {
		return this.claimInfo;
	}

	public HieDiagnosticInfo getHieInfo() {
		return this.hieInfo;
	}

	/**
	 * @return the admissionSource
	 */
	public AdmissionSource getAdmissionSource() {
		return this.admissionSource;
	}

	/**
	 * Sets the AdmissionSource that was the origin of this Event.
	 */
	protected void setAdmissionSource(AdmissionSource admissionSource) {
		// Protected setter: only subclasses and same-package code can change the source, and the
		// interface exposes only the getter.
		this.admissionSource = admissionSource;
	}

	/**
	 * Utility method to get out the discharge date.
	 * 
	 * The discharge date of this record is essentially the same as the end date.
	 * 
	 * @return the dischargeDate
	 */
	public Date getDischargeDate() {
		// Reads the superclass end date; there is no separate discharge field.
		return this.getEndDate();
	}

	/**
	 * Utility method to get out the admission date.
	 * 
	 * The admissionDate is the same thing as the event start date.
	 * 
	 * @return the admissionDate
	 */
	public Date getAdmissionDate() {
		// Reads the superclass start date; there is no separate admission field.
		return this.getStartDate();
	}

	/**
	 * The ProcedureEvents that are related to this AdmissionDischargeTransfer.
	 */
	private final List<ProcedureEvent> procedureEvents = new ArrayList<ProcedureEvent>();

	/**
	 * The DiagnosticEvents that are related to this AdmissionDischargeTransfer.
	 */
	private final List<DiagnosticEvent> diagnosticEvents = new ArrayList<DiagnosticEvent>();

	private List<PatientVisitEventIF> patientVisits = new ArrayList<PatientVisitEventIF>();

	private String masterFacilityId;
	private String facilityNpi;
	private boolean inPatient = false;
	// cached elements of the procedure and diagnostic events
	private List<Integer> procedureEventsElements = new ArrayList<Integer>();
	private final List<Integer> diagnosticEventsElements = new ArrayList<Integer>();
	/**
	 * Dirty flags set by the add and set methods; an empty cache is rebuilt on every read anyway,
	 * so the flags only matter once a cache has values.
	 */
	private boolean refreshProcedureEventsElements = false;
	private boolean refreshDiagnosticEventsElements = false;
	/**
	 * Fully qualified because this package declares its own ClaimType enum with the same simple
	 * name.
	 */
	private net.ralrovik.careengine.bom.member.event.claim.ClaimType odsClaimType;

	/**
	 * Constructor setting the dates, source and elements of this AdmissionDischargeTransfer.
	 */
	public AdmissionDischargeTransferEvent(long finEventID, EventType finEventType, EventSourceType sourceTypeCode, Date admitDate,
			Date dischargeDate, String name, String description, List<Integer> elements) {
		// The no-argument superclass constructor runs first; the dates, source type and element
		// list then go through the superclass setters.
		super();
		this.setRawStartDate(admitDate);
		this.setRawEndDate(dischargeDate);
		this.addEventSourceType(sourceTypeCode);
		this.addAllElements(elements);
	}

	public AdmissionDischargeTransferEvent() {
		super();
	}

	@Override
	public AdmissionType getAdmissionStatus() {
		return admissionStatus;
	}

	public void setAdmissionStatus(AdmissionType admissionStatus) {
		this.admissionStatus = admissionStatus;
	}

	@Override
	public DischargeDispositionStatus getDischargeDispositionStatus() {
		return dispositionStatus;
	}

	@Override
	public String getMasterFacilityId() {
		return masterFacilityId;
	}

	@Override
	public DiagnosticEvent getPrincipalDiagnosticEvent() {
		return principalDiagnosticEvent;
	}

	@Override
	public List<ProcedureEvent> getProcedureEvents() {
		// Returns the live list; add through addProcedureEvent so the cached elements get flagged
		// for rebuild.
		return procedureEvents;
	}

	@Override
	public List<PatientVisitEventIF> getPatientVisits() {
		return patientVisits;
	}

	@Override
	public void setPrincipalDiagnosticEvent(DiagnosticEvent principalDiagnosticEvent) {
		this.principalDiagnosticEvent = principalDiagnosticEvent;
		// Only a non-empty cache needs the flag, since an empty one is rebuilt on the next read.
		// Setting the principal to null this way drops its elements at the next rebuild.
		if (this.diagnosticEventsElements.isEmpty() == false) {
			this.refreshDiagnosticEventsElements = true;
		}
	}

	@Override
	public void addProcedureEvent(ProcedureEvent procedureEvent) {
		// Appends, so adding the same event twice puts its elements into the cached list twice.
		this.procedureEvents.add(procedureEvent);
		if (this.procedureEventsElements.size() > 0) {
			this.refreshProcedureEventsElements = true;
		}
	}

	@Override
	public void setDischargeDispositionStatus(DischargeDispositionStatus dispositionStatus) {
		this.dispositionStatus = dispositionStatus;
	}

	@Override
	public void setDischargeDispositionStatus(String dischargeDispositionCode) {
		// Converts the code through DischargeDispositionStatus.valueOfCode and replaces any
		// earlier status with the result.
		this.dispositionStatus = DischargeDispositionStatus.valueOfCode(dischargeDispositionCode);
	}

	@Override
	public void setMasterFacilityId(String facilityId) {
		this.masterFacilityId = facilityId;
	}

	@Override
	public boolean isInPatient() {
		return inPatient;
	}

	@Override
	public void setInPatient(boolean inPatient) {
		this.inPatient = inPatient;
	}

	@Override
	public List<DiagnosticEvent> getDiagnosticEvents() {
		// Returns the live list; adding to it directly skips the dirty flag, so add through
		// addDiagnosticEvent to keep the cached elements current.
		return diagnosticEvents;
	}

	@Override
	public void addDiagnosticEvent(DiagnosticEvent diagnosticEvent) {
		this.diagnosticEvents.add(diagnosticEvent);
		if (this.diagnosticEventsElements.isEmpty() == false) {
			this.refreshDiagnosticEventsElements = true;
		}
	}

	@Override
	public List<Integer> getDiagnosticEventsElements() {
		// Rebuild when the cache is empty or flagged. Example: events with elements [1, 2] and [3]
		// plus a principal with [4] give [1, 2, 3, 4], and duplicates stay. If a rebuild yields
		// nothing, the cache stays empty and every call rebuilds.
		if (this.diagnosticEventsElements.size() == 0 || this.refreshDiagnosticEventsElements == true) {
			this.diagnosticEventsElements.clear();
			for (DiagnosticEvent event : this.diagnosticEvents) {
				this.diagnosticEventsElements.addAll(event.getElements());
			}
			// The principal event's elements come last and are counted even if that same event is
			// also in the diagnostic list.
			if (null != this.principalDiagnosticEvent) {
				this.diagnosticEventsElements.addAll(this.principalDiagnosticEvent.getElements());
			}
			this.refreshDiagnosticEventsElements = false;
		}

		return this.diagnosticEventsElements;
	}

	@Override
	public Integer[] getDiagnosticEventsElementsAsArray() {
		// Array copy of the cached list, taken after any pending rebuild.
		return getDiagnosticEventsElements().toArray(new Integer[] {});
	}

	@Override
	public List<Integer> getProcedureEventsElements() {
		// Same rebuild rule as the diagnostic cache but with no principal event: procedures with
		// [5] and [6, 7] give [5, 6, 7].
		if (this.procedureEventsElements.size() == 0 || this.refreshProcedureEventsElements == true) {
			this.procedureEventsElements.clear();
			for (ProcedureEvent event : this.procedureEvents) {
				this.procedureEventsElements.addAll(event.getElements());
			}
			this.refreshProcedureEventsElements = false;
		}
		return this.procedureEventsElements;
	}

	@Override
	public Integer[] getProcedureEventsElementsAsArray() {
		return getProcedureEventsElements().toArray(new Integer[] {});
	}

	@Override
	public List<Integer> getPrincipalDiagnosticEventElements() {
		if (null != this.principalDiagnosticEvent) {
			// A new list on each call, so edits by the caller never reach the event's own
			// elements; a null principal gives an empty list.
			return new ArrayList<Integer>(this.principalDiagnosticEvent.getElements());
		} else {
			return new ArrayList<Integer>();
		}
	}

	@Override
	public Integer[] getPrincipalDiagnosticEventElementsAsArray() {
		return this.getPrincipalDiagnosticEventElements().toArray(new Integer[] {});
	}

	@Override
	public String getFacilityNpi() {
		return facilityNpi;
	}

	@Override
	public void setFacilityNpi(String facilityNpi) {
		this.facilityNpi = facilityNpi;
	}

	@Override
	public DiagnosticEvent getAdmitDiagnosticEvent() {
		return admitDiagnosticEvent;
	}

	@Override
	public void setAdmitDiagnosticEvent(DiagnosticEvent admitDiagnosticEvent) {
		this.admitDiagnosticEvent = admitDiagnosticEvent;
	}

	@Override
	public List<Integer> getAdmitDiagnosticEventElements() {
		if (null != this.admitDiagnosticEvent) {
			// Same copy-or-empty rule as the principal getter, applied to the admit diagnosis.
			return new ArrayList<Integer>(this.admitDiagnosticEvent.getElements());
		} else {
			return new ArrayList<Integer>();
		}
	}

	@Override
	public Integer[] getAdmitDiagnosticEventElementsAsArray() {
		return this.getAdmitDiagnosticEventElements().toArray(new Integer[] {});
	}

	public net.ralrovik.careengine.bom.member.event.claim.ClaimType getOdsClaimType() {
		return this.odsClaimType;
	}

	public void setOdsClaimType(net.ralrovik.careengine.bom.member.event.claim.ClaimType odsClaimType) {
		this.odsClaimType = odsClaimType;
	}
}
