/*
 * Details every HIE info type shares: the encounter key and linked HieEncounter, document section,
 * author type, mood, and a negation flag.
 */
package net.ralrovik.careengine.domain.event.clinical;

import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.clinical.HieSource;

public interface HieBaseInfo {

    long getEncountersKey();

	HieSectionType getClinicalDocumentSection();

    HieSource getAuthorType();
    
    HieMood getMood();

    boolean isNegated();

    HieEncounter getHieEncounter();

}
