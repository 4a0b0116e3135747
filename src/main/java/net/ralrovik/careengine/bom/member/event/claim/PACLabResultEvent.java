/*
 * Adapts a clinical lab result record to the LabEvent type by holding it and forwarding reads such
 * as result value, unit, dates, status and identifiers to it. The result value and unit setters
 * write through, while reference ranges, keys, codes and the primary flag are constants whose
 * setters are empty. equals and hashCode forward to the record, so two wrappers of equal records
 * are equal.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.clinical.HieLabStatus;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabOrganizerEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;
import net.ralrovik.careengine.domain.event.EventCode;

public class PACLabResultEvent extends LabEvent {

	private static final long serialVersionUID = 1L;

	private HieLabResultEvent event;

	public PACLabResultEvent(HieLabResultEvent e) {
		this.event = e;
		// Copies the record's care provider into the inherited field; every other value stays on
		// the record and is read on demand.
		setCareProvider(this.event.getCareProvider());
	}

	public HieLabResultEvent getEvent() {
		return this.event;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Clones the record and wraps the copy, so the constructor copies the care provider again
		// from the cloned record.
		HieLabResultEvent e = (HieLabResultEvent) this.event.clone();
		return new PACLabResultEvent(e);
	}

	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		return this.event.deriveRelativeDates(ceRunDate);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PACLabResultEvent) {
			// Compares the two wrapped records when both sides are wrappers; any other object is
			// handed to the record's equals unchanged, matching the forwarded hashCode.
			return this.event.equals(((PACLabResultEvent) obj).event);
		}
		return this.event.equals(obj);
	}

	@Override
	public HieSource getAuthorType() {
		return this.event.getAuthorType();
	}

	public long getCareProviderId() {
		// Reads through the record's care provider rather than the inherited field set in the
		// constructor.
		return this.event.getCareProvider().getCareProviderId();
	}

	public long getCaseKey() {
		// Both claim keys are constant -1; setCaseKey and setClaimHeaderSkey ignore their
		// arguments.
		return -1L;
	}

	public long getClaimHeaderSkey() {
		return -1L;
	}

	public ClaimSourceType getClaimSourceType() {
		// Unlike the keys, the claim source type comes from the record's claim info, although
		// setClaimSourceType is still empty.
		return this.event.getClaimInfo().getClaimSourceType();
	}

	public HieSectionType getClinicalDocumentSection() {
		return this.event.getHieInfo().getClinicalDocumentSection();
	}

	@Override
	public String getCode() {
		return "";
	}

	@Override
	public Date getDateOfEvent() {
		return this.event.getEventDates().getStartDate();
	}

	@Override
	public int getDaysBack() {
		return this.event.getEventDates().getStartDaysBack();
	}

	public Date getDerivedMedicalResultDate() {
		return this.event.getDerivedMedicalResultDate();
	}

	public String getDescription() {
		return this.event.getDescription();
	}

	public Date getEffectiveChangeDate() {
		// Returns the same start date as getDateOfEvent.
		return this.event.getEventDates().getStartDate();
	}

	@Override
	public EventCode getEventCode() {
		return this.event.getEventCode();
	}

	@Override
	public Set<Integer> getElements() {
		return this.event.getElements();
	}

	public long getEncountersKey() {
		return this.event.getHieInfo().getEncountersKey();
	}

	@Override
	public EventDateIF getEventDates() {
		return this.event.getEventDates();
	}

	@Override
	public String getEventName() {
		return this.event.getEventName();
	}

	public HieLabOrganizerEvent getHieLabOrganizerEvent() {
		return this.event.getHieLabOrganizerEvent();
	}

	public long getInstanceId() {
		// The instance id is the record's fact id; setInstanceId ignores its argument.
		return this.event.getFactId();
	}

	@Override
	public String getJustification() {
		return "";
	}

	public String getKey() {
		return "";
	}

	public Date getMedicalResultDate() {
		return this.event.getMedicalResultDate();
	}

	@Override
	public HieMood getMood() {
		return this.event.getMood();
	}

	public String getNonNumericResultValue() {
		return this.event.getNonNumericResultValue();
	}

	public int getPatientMedicalOrgainzerId() {
		return this.event.getPatientMedicalOrganizerId();
	}

	public int getPatientMedicalResultId() {
		return this.event.getPatientMedicalResultId();
	}

	public String getPlaceOfService() {
		return "";
	}

	public String getProviderKey() {
		return "";
	}

	@Override
	public double getRefHigh() {
		// Both reference bounds are constant -1.0 and setRefHigh and setRefLow drop their values,
		// so callers read -1.0 for both bounds.
		return -1.0D;
	}

	@Override
	public double getRefLow() {
		return -1.0D;
	}

	@Override
	public Date getReportedDate() {
		return this.event.getReportedDate();
	}

	@Override
	public String getResultUnit() {
		return this.event.getResultUnit();
	}

	@Override
	public double getResultValue() {
		return this.event.getResultValue();
	}

	public HieLabStatus getStatus() {
		return this.event.getStatus();
	}

	@Override
	public int hashCode() {
		return this.event.hashCode();
	}

	public boolean isPrimaryFlag() {
		return false;
	}

	public void setCaseKey(long key) {
	}

	public void setClaimHeaderSkey(long key) {
	}

	public void setClaimSourceType(ClaimSourceType cst) {
	}

	public void setCode(String code) {
	}

	@Override
	public void setDateOfEvent(Date doe) {
	}

	public void setDescription(String d) {
	}

	public void setEffectiveChangeDate(Date d) {
	}

	public void setElementIdList(List<Integer> list) {
		// Builds a new HashSet from the list, dropping duplicates and order; a null list throws
		// NullPointerException.
		this.event.setElements(new HashSet<Integer>(list));
	}

	public void setInstanceId(long id) {
	}

	public void setPlaceOfService(String s) {
	}

	public void setPrimaryFlag(boolean b) {
	}

	public void setProviderKey(String pk) {
	}

	@Override
	public void setRefHigh(double d) {
	}

	@Override
	public void setRefLow(double d) {
	}

	@Override
	public void setResultUnit(String u) {
		// Result unit and value are the only result fields whose setters write through;
		// getResultUnit and getResultValue read from the same record.
		this.event.setResultUnit(u);
	}

	@Override
	public void setResultValue(double d) {
		this.event.setResultValue(d);
	}
}
