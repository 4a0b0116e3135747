/*
 * An allergy event is a codified event with allergy-specific HIE details, an active flag and a
 * problem status.
 */
package net.ralrovik.careengine.domain.event.allergy;

import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.clinical.HieAllergyInfo;

public interface AllergyEvent extends CodifiedEvent {
    
    /**
     * Covariant override narrows the inherited HIE info type.
     */
    @Override
    HieAllergyInfo getHieInfo();

    boolean isActive();

    HieProblemStatus getHieProblemStatus();
}
