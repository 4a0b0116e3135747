/*
 * Adapts a clinical drug record to the DrugEvent type by holding it and forwarding nearly every
 * getter, including drug attributes, GCN values, dosage and medication dates, to it. Setters for
 * drug attributes, GCN values and elements write through to the record, while setDateOfEvent and
 * setProviderKey ignore their arguments. equals, hashCode and toString also forward, so identity
 * belongs to the wrapped record.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.clinical.HieDrugStatus;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.domain.event.EventCode;
import net.ralrovik.careengine.domain.event.drug.DrugAttributes;
import net.ralrovik.careengine.ref.drug.DrugAttrs;

public class PACDrugEvent extends DrugEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Set only by the constructor; every forwarding method dereferences it, so a null record makes
	 * those methods throw NullPointerException.
	 */
	private HieDrugEvent event;

	public PACDrugEvent(HieDrugEvent e) {
		this.event = e;
		setCareProvider(this.event.getCareProvider());
	}

	public HieDrugEvent getEvent() {
		return this.event;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Clones the record and wraps the copy, so the constructor copies the care provider again
		// from the cloned record.
		HieDrugEvent e = (HieDrugEvent) this.event.clone();
		return new PACDrugEvent(e);
	}

	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		return this.event.deriveRelativeDates(ceRunDate);
	}

	@Override
	public boolean equals(Object obj) {
		// Unwraps another PACDrugEvent to its record before comparing; any other object goes to
		// the record's equals as is. hashCode forwards to the same record, keeping the two in
		// step.
		Object other = (obj instanceof PACDrugEvent) ? ((PACDrugEvent) obj).event : obj;
		return this.event.equals(other);
	}

	@Override
	public HieSource getAuthorType() {
		return this.event.getAuthorType();
	}

	public HieSectionType getClinicalDocumentSection() {
		return this.event.getHieInfo().getClinicalDocumentSection();
	}

	@Override
	public String getCode() {
		// Code, justification and provider key are constant empty strings here, not read from the
		// record.
		return "";
	}

	@Override
	public Date getDateOfEvent() {
		// The date of event is the record's start date; setDateOfEvent is empty, so the date
		// cannot be changed through the wrapper.
		return this.event.getEventDates().getStartDate();
	}

	@Override
	public int getDaysBack() {
		return this.event.getEventDates().getStartDaysBack();
	}

	@Override
	public int getDaysSupply() {
		return this.event.getDaysSupply();
	}

	@Override
	public int getDosageQuantity() {
		return this.event.getDosageQuantity();
	}

	public String getDosageQuantityUnitOfMeasureCode() {
		return this.event.getDosageQuantityUnitOfMeasureCode();
	}

	@Override
	public DrugAttrs getDrugAttrs_2() {
		return this.event.getDrugAttrs_2();
	}

	public String getDrugFormCode() {
		return this.event.getDrugFormCode();
	}

	public String getDrugName() {
		return this.event.getDrugName();
	}

	@Override
	public EventCode getEventCode() {
		return this.event.getEventCode();
	}

	@Override
	public Set<Integer> getElements() {
		return this.event.getElements();
	}

	@Override
	public HieMedicalEncounter getEncounter() {
		return this.event.getEncounter();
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

	@Override
	public String getGcnCode() {
		return this.event.getGcnCode();
	}

	@Override
	public long getGcnSequenceNumber() {
		return this.event.getGcnSequenceNumber();
	}

	public int getInterval() {
		return this.event.getInterval();
	}

	public String getIntervalUnitOfMeaureCode() {
		return this.event.getIntervalUnitOfMeaureCode();
	}

	@Override
	public String getJustification() {
		return "";
	}

	public Date getMedicationEndDate() {
		return this.event.getMedicationEndDate();
	}

	public Date getMedicationStartDate() {
		return this.event.getMedicationStartDate();
	}

	@Override
	public HieMood getMood() {
		return this.event.getMood();
	}

	public int getPatientSubstanceId() {
		return this.event.getPatientSubstanceId();
	}

	public String getProviderKey() {
		return "";
	}

	@Override
	public Date getReportedDate() {
		return this.event.getReportedDate();
	}

	public HieDrugStatus getStatus() {
		return this.event.getStatus();
	}

	@Override
	public int getUnmodifiedDaysSupply() {
		// A constant -1, whatever days supply the record holds.
		return -1;
	}

	@Override
	public int hashCode() {
		return this.event.hashCode();
	}

	public boolean isNegationFlag() {
		return this.event.isNegated();
	}

	@Override
	public void setDateOfEvent(Date d) {
	}

	@Override
	public void setDrugAttrs(DrugAttrs da) {
		this.event.setDrugAttrs(da);
	}

	public void setElementIdList(List<Integer> list) {
		// Builds a new HashSet from the list, dropping duplicates and order; a null list throws
		// NullPointerException.
		this.event.setElements(new HashSet<Integer>(list));
	}

	@Override
	public void setGcnCode(String x) {
		this.event.setGcnCode(x);
	}

	@Override
	public void setGcnSequenceNumber(long n) {
		this.event.setGcnSequenceNumber(n);
	}

	public void setProviderKey(String pk) {
	}

	public static Set<HieMood> getApplicableMoods() {
		// Static, so it is not overridden per instance and simply returns what HieDrugEvent
		// supplies.
		return HieDrugEvent.getApplicableMoods();
	}

	@Override
	public String toString() {
		return this.event.toString();
	}

	@Override
	public DrugAttributes getDrugAttrs() {
		// Answers through getDrugAttrs_2, so both accessors read the record's drug attributes.
		return getDrugAttrs_2();
	}
}
