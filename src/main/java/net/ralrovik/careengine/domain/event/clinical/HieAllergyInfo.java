/*
 * HIE details for an allergy, adding a problem status to the shared base.
 */
package net.ralrovik.careengine.domain.event.clinical;

import net.ralrovik.careengine.bom.clinical.HieProblemStatus;

public interface HieAllergyInfo extends HieBaseInfo {
    HieProblemStatus getProblemStatus();
}
