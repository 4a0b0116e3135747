/*
 * Adapts a clinical allergy or diagnostic record to the DiagnosticEvent type by wrapping exactly
 * one of them and forwarding reads to it. The isAllergy flag, fixed in the constructor, picks
 * which of the two fields is live while the other stays null, and each branching method tests the
 * flag to choose its target. Several properties return constants and their setters are empty, so
 * the wrapped record is the only source for dates, codes, elements and identity. equals, hashCode
 * and toString forward too, so a wrapper compares through the record it holds.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.bom.clinical.HieProblemType;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.domain.event.EventCode;

public class PACDiagnosticEvent extends DiagnosticEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Set once by the constructor and never changed; true means allergy holds the record and
	 * diagnostic is null, false the reverse.
	 */
	private boolean isAllergy;

	private HieAllergyEvent allergy;
	private HieDiagnosticEvent diagnostic;

	/**
	 * Copies elements and care provider from the allergy and refreshes its relative dates against
	 * the current time. The setDateOfEvent call runs this class's empty override, so it stores
	 * nothing; the date is read back from the allergy instead.
	 */
	public PACDiagnosticEvent(HieAllergyEvent e) {
		this.allergy = e;
		this.isAllergy = true;
		setElements(e.getElements());
		setDateOfEvent(e.getEventDates().getStartDate());
		deriveRelativeDates(new Date());
		setCareProvider(this.allergy.getCareProvider());
	}

	/**
	 * Copies only the care provider; elements and dates are not copied here and are read from the
	 * diagnostic record on demand.
	 */
	public PACDiagnosticEvent(HieDiagnosticEvent e) {
		this.diagnostic = e;
		this.isAllergy = false;
		setCareProvider(this.diagnostic.getCareProvider());
	}

	public HieAllergyEvent getAllergyEvent() {
		return (this.isAllergy ? this.allergy : null);
	}

	public HieDiagnosticEvent getDiagnosticEvent() {
		return (this.isAllergy ? null : this.diagnostic);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Clones the wrapped record and wraps the copy through a fresh constructor call, so an
		// allergy clone also re-derives relative dates against the time of cloning.
		if (this.isAllergy) {
			HieAllergyEvent e = (HieAllergyEvent) this.allergy.clone();
			return new PACDiagnosticEvent(e);
		}

		HieDiagnosticEvent e = (HieDiagnosticEvent) this.diagnostic.clone();
		return new PACDiagnosticEvent(e);
	}

	@Override
	public long deriveRelativeDates(Date ceRunDate) {
		if (this.isAllergy)
			return this.allergy.deriveRelativeDates(ceRunDate);

		return this.diagnostic.deriveRelativeDates(ceRunDate);
	}

	@Override
	public boolean equals(Object obj) {
		// Unwraps another wrapper to its record, then lets this wrapper's record decide; any other
		// object, such as a bare HieAllergyEvent, is passed straight through. Example: two
		// wrappers holding equal allergy records are equal, and hashCode forwards to the same
		// record to stay consistent.
		if (obj instanceof PACDiagnosticEvent) {
			PACDiagnosticEvent other = (PACDiagnosticEvent) obj;
			obj = other.isAllergy ? other.allergy : other.diagnostic;
		}
		if (this.isAllergy)
			return this.allergy.equals(obj);

		return this.diagnostic.equals(obj);
	}

	@Override
	public HieSource getAuthorType() {
		if (this.isAllergy)
			return this.allergy.getAuthorType();

		return this.diagnostic.getAuthorType();
	}

	/**
	 * Case key and claim header key are constant -1, the claim source type is null, and code,
	 * justification, key, name, place of service and provider key are empty strings, whatever the
	 * record holds.
	 */
	public long getCaseKey() {
		return -1L;
	}

	public long getClaimHeaderSkey() {
		return -1L;
	}

	public ClaimSourceType getClaimSourceType() {
		return null;
	}

	public HieSectionType getClinicalDocumentSection() {
		if (this.isAllergy)
			return this.allergy.getHieInfo().getClinicalDocumentSection();

		return this.diagnostic.getHieInfo().getClinicalDocumentSection();
	}

	@Override
	public String getCode() {
		return "";
	}

	@Override
	public Date getDateOfEvent() {
		if (this.isAllergy)
			return this.allergy.getEventDates().getStartDate();

		return this.diagnostic.getEventDates().getStartDate();
	}

	@Override
	public int getDaysBack() {
		if (this.isAllergy)
			return this.allergy.getEventDates().getStartDaysBack();

		return this.diagnostic.getEventDates().getStartDaysBack();
	}

	public String getDescription() {
		if (this.isAllergy)
			return this.allergy.getDescription();

		return this.diagnostic.getDescription();
	}

	/**
	 * Returns the same start date as getDateOfEvent.
	 */
	public Date getEffectiveChangeDate() {
		if (this.isAllergy)
			return this.allergy.getEventDates().getStartDate();

		return this.diagnostic.getEventDates().getStartDate();
	}

	public Date getEffectiveEndDate() {
		if (this.isAllergy)
			return this.allergy.getEffectiveEndDate();

		return this.diagnostic.getEffectiveEndDate();
	}

	public Date getEffectiveStartDate() {
		if (this.isAllergy)
			return this.allergy.getEffectiveStartDate();

		return this.diagnostic.getEffectiveStartDate();
	}

	@Override
	public EventCode getEventCode() {
		if (this.isAllergy)
			return this.allergy.getEventCode();

		return this.diagnostic.getEventCode();
	}

	@Override
	public Set<Integer> getElements() {
		if (this.isAllergy)
			return this.allergy.getElements();

		return this.diagnostic.getElements();
	}

	@Override
	public HieMedicalEncounter getEncounter() {
		if (this.isAllergy)
			return this.allergy.getEncounter();

		return this.diagnostic.getEncounter();
	}

	public long getEncountersKey() {
		if (this.isAllergy)
			return this.allergy.getHieInfo().getEncountersKey();

		return this.diagnostic.getHieInfo().getEncountersKey();
	}

	@Override
	public EventDateIF getEventDates() {
		if (this.isAllergy)
			return this.allergy.getEventDates();

		return this.diagnostic.getEventDates();
	}

	@Override
	public String getEventName() {
		if (this.isAllergy)
			return this.allergy.getEventName();

		return this.diagnostic.getEventName();
	}

	/**
	 * The instance id is the record's fact id; setInstanceId ignores its argument, so the id
	 * cannot be changed through the wrapper.
	 */
	public long getInstanceId() {
		if (this.isAllergy)
			return this.allergy.getFactId();

		return this.diagnostic.getFactId();
	}

	@Override
	public String getJustification() {
		return "";
	}

	public String getKey() {
		return "";
	}

	@Override
	public HieMood getMood() {
		if (this.isAllergy)
			return this.allergy.getMood();

		return this.diagnostic.getMood();
	}

	public String getName() {
		return "";
	}

	/**
	 * Reads the allergy field without checking the flag, so call it only on an allergy wrapper; on
	 * a diagnostic wrapper the field is null and the call throws NullPointerException.
	 * getPatientMedicalProblemId has the reverse rule.
	 */
	public int getPatientAllergyId() {
		return this.allergy.getPatientAllergyId();
	}

	public int getPatientMedicalProblemId() {
		return this.diagnostic.getPatientMedicalProblemId();
	}

	public String getPlaceOfService() {
		return "";
	}

	@Override
	public HieProblemStatus getProblemStatus() {
		if (this.isAllergy)
			return this.allergy.getProblemStatus();

		return this.diagnostic.getProblemStatus();
	}

	/**
	 * Only the diagnostic variant has a problem type; an allergy wrapper returns null.
	 */
	@Override
	public HieProblemType getProblemType() {
		if (this.isAllergy)
			return null;

		return this.diagnostic.getProblemType();
	}

	public String getProviderKey() {
		return "";
	}

	@Override
	public Date getReportedDate() {
		if (this.isAllergy)
			return this.allergy.getReportedDate();

		return this.diagnostic.getReportedDate();
	}

	/**
	 * Like getPatientAllergyId, this needs an allergy wrapper; getSourceProblemIdentifier needs a
	 * diagnostic one.
	 */
	public String getSourceAllergenIdentifier() {
		return this.allergy.getSourceAllergenIdentifier();
	}

	public String getSourceProblemIdentifier() {
		return this.diagnostic.getSourceProblemIdentifier();
	}

	@Override
	public int hashCode() {
		if (this.isAllergy)
			return this.allergy.hashCode();

		return this.diagnostic.hashCode();
	}

	public boolean isNegationFlag() {
		if (this.isAllergy)
			return this.allergy.isNegated();

		return this.diagnostic.isNegated();
	}

	public boolean isPrimaryFlag() {
		return false;
	}

	/**
	 * These setters are empty, so values passed to them are dropped and the getters keep returning
	 * their constants or record values.
	 */
	public void setCaseKey(long key) {
	}

	public void setClaimHeaderSkey(long key) {
	}

	public void setClaimSourceType(ClaimSourceType cst) {
	}

	public void setCode(String code) {
	}

	@Override
	public void setDateOfEvent(Date d) {
	}

	public void setDescription(String desc) {
	}

	public void setEffectiveChangeDate(Date d) {
	}

	/**
	 * Copies the list into a new HashSet on the live record, so duplicates collapse and order is
	 * lost: [5, 5, 7] becomes {5, 7}. A null list throws NullPointerException.
	 */
	public void setElementIdList(List<Integer> list) {
		if (this.isAllergy) {
			this.allergy.setElements(new HashSet<Integer>(list));
		} else {
			this.diagnostic.setElements(new HashSet<Integer>(list));
		}
	}

	@Override
	public void setEncounter(HieMedicalEncounter e) {
		if (this.isAllergy) {
			this.allergy.setEncounter(e);
		} else {
			this.diagnostic.setEncounter(e);
		}
	}

	public void setInstanceId(long id) {
	}

	public void setPlaceOfService(String pos) {
	}

	public void setPrimaryFlag(boolean b) {
	}

	public void setProviderKey(String key) {
	}

	@Override
	public String toString() {
		return (this.isAllergy) ? this.allergy.toString() : this.diagnostic.toString();
	}
}
