/*
 * Holds the HIE attributes that every clinical record shares, as plain mutable state with no input
 * checks. The allergy, diagnosis, drug and lab classes extend it with their own fields. Event
 * classes such as the encounter and the pre-authorization event each own one instance and delegate
 * to it.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieEncounter;

public class DefaultHieBaseInfo implements HieBaseInfo, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Zero until set; DefaultHieEncounter treats a zero key as matching no other event.
	 */
	protected long encountersKey;
	protected HieSectionType clinicalDocumentSection;
	protected HieSource authorType;
	protected HieMood mood;
	protected boolean negated;

	/**
	 * Optional link to an encounter; nothing here sets it, so it stays null until setHieEncounter
	 * is called.
	 */
	protected HieEncounter hieEncounter;


	@Override
	public long getEncountersKey() {
		return encountersKey;
	}

	public void setEncountersKey(long encounterKey) {
		this.encountersKey = encounterKey;
	}

	@Override
	public HieSectionType getClinicalDocumentSection() {
		return clinicalDocumentSection;
	}

	public void setClinicalDocumentSection(HieSectionType clinicalDocumentSection) {
		this.clinicalDocumentSection = clinicalDocumentSection;
	}

	@Override
	public HieSource getAuthorType() {
		return authorType;
	}

	public void setAuthorType(HieSource authorType) {
		this.authorType = authorType;
	}

	@Override
	public HieMood getMood() {
		return mood;
	}

	public void setMood(HieMood mood) {
		this.mood = mood;
	}

	@Override
	public boolean isNegated() {
		return negated;
	}

	public void setNegated(boolean negated) {
		this.negated = negated;
	}

	public HieEncounter getHieEncounter() {
		return hieEncounter;
	}

	public void setHieEncounter(HieEncounter hieEncounter) {
		this.hieEncounter = hieEncounter;
	}
}
