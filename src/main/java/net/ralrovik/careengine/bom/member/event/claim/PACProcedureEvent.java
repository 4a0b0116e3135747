/*
 * Adapts a clinical procedure record to the ProcedureEvent type by holding it and forwarding reads
 * such as dates, codes, elements, code modifiers and status to it. Element and modifier setters
 * write through, while setDateOfEvent and setProviderKey are empty. equals, hashCode and toString
 * forward as well, so the wrapper takes its identity from the record.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.CodeModifiers;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.bom.clinical.ProcedureStatus;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.bom.member.event.clinical.HieProcedureEvent;
import net.ralrovik.careengine.domain.event.EventCode;

public class PACProcedureEvent extends ProcedureEvent {

	private static final long serialVersionUID = 1L;

	private HieProcedureEvent event;

	public PACProcedureEvent(HieProcedureEvent e) {
		this.event = e;
		// Copies the care provider into the inherited field; all other values stay on the record.
		setCareProvider(e.getCareProvider());
	}

	public HieProcedureEvent getEvent() {
		return this.event;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Clones the record and wraps the copy in a new wrapper.
		HieProcedureEvent e = (HieProcedureEvent) this.event.clone();
		return new PACProcedureEvent(e);
	}

	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		return this.event.deriveRelativeDates(ceRunDate);
	}

	@Override
	public boolean equals(Object obj) {
		// Unwraps another PACProcedureEvent to its record before comparing; any other object goes
		// to the record's equals, matching the forwarded hashCode.
		if (obj instanceof PACProcedureEvent) {
			return this.event.equals(((PACProcedureEvent) obj).event);
		}
		return this.event.equals(obj);
	}

	@Override
	public HieSource getAuthorType() {
		return this.event.getAuthorType();
	}

	public HieSectionType getClinicalDocumentSection() {
		return this.event.getHieInfo().getClinicalDocumentSection();
	}

	@Override
	public Date getDateOfEvent() {
		// The date of event is the record's start date; setDateOfEvent is empty, so it cannot be
		// changed here.
		return this.event.getEventDates().getStartDate();
	}

	@Override
	public int getDaysBack() {
		return this.event.getEventDates().getStartDaysBack();
	}

	public Date getEffectiveEndDate() {
		return this.event.getEffectiveEndDate();
	}

	public Date getEffectiveStartDate() {
		return this.event.getEffectiveStartDate();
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
	public Map<Integer, CodeModifiers> getElementIdModifiersMap() {
		// The element-to-modifier map is the record's own; getModifiers(elementId) answers per
		// element from the same record.
		return this.event.getElementIdModifiersMap();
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
	public String getJustification() {
		// Justification and provider key are constant empty strings.
		return "";
	}

	@Override
	public CodeModifiers getModifiers() {
		return this.event.getModifiers();
	}

	@Override
	public CodeModifiers getModifiers(Integer elementId) {
		return this.event.getModifiers(elementId);
	}

	@Override
	public HieMood getMood() {
		return this.event.getMood();
	}

	public int getPatientProcedureId() {
		return this.event.getPatientProcedureId();
	}

	public String getProviderKey() {
		return "";
	}

	@Override
	public Date getReportedDate() {
		return this.event.getReportedDate();
	}

	public String getSourceProcedureIdentifier() {
		return this.event.getSourceProcedureIdentifier();
	}

	public ProcedureStatus getStatus() {
		return this.event.getStatus();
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

	public void setElementIdList(List<Integer> list) {
		// Builds a new HashSet from the list, dropping duplicates and order; a null list throws
		// NullPointerException.
		this.event.setElements(new HashSet<Integer>(list));
	}

	@Override
	public void setElementIdModifiersMap(Map<Integer, CodeModifiers> map) {
		// Passes the map reference to the record as given, unlike setElementIdList, which builds a
		// new set from its input.
		this.event.setElementIdModifiersMap(map);
	}

	public void setProviderKey(String key) {
	}

	public static Set<HieMood> getApplicableMoods() {
		// Static, so it returns what HieProcedureEvent supplies without any instance.
		return HieProcedureEvent.getApplicableMoods();
	}

	@Override
	public String toString() {
		return this.event.toString();
	}
}
