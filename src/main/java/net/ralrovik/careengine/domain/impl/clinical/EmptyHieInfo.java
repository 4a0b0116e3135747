/*
 * Provides one shared HieBaseInfo whose getters carry no data: -1 for the encounter key, null for
 * every object-valued accessor and false for negation, so callers can hold a non-null info object
 * when there is nothing to report.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieEncounter;

public enum EmptyHieInfo implements HieBaseInfo {

	INSTANCE;

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.domain.event.clinical.HieBaseInfo#getEncountersKey()
	 */
	@Override
	public long getEncountersKey() {
		// The same -1 on every call, since a primitive long return cannot be null.
		return -1;
	}

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.domain.event.clinical.HieBaseInfo#getClinicalDocumentSection()
	 */
	@Override
	public HieSectionType getClinicalDocumentSection() {
		return null;
	}

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.domain.event.clinical.HieBaseInfo#getAuthorType()
	 */
	@Override
	public HieSource getAuthorType() {
		return null;
	}

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.domain.event.clinical.HieBaseInfo#getMood()
	 */
	@Override
	public HieMood getMood() {
		return null;
	}

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.domain.event.clinical.HieBaseInfo#isNegated()
	 */
	@Override
	public boolean isNegated() {
		// Reports the info as not negated, so empty info never reads as a negated finding.
		return false;
	}

	public HieEncounter getHieEncounter() {
		return null;
	}

}
