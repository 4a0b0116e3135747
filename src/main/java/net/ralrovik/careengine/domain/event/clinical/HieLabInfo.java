/*
 * HIE lab details, adding a lab status to the shared base.
 */
package net.ralrovik.careengine.domain.event.clinical;

import net.ralrovik.careengine.bom.clinical.HieLabStatus;

public interface HieLabInfo extends HieBaseInfo {

    HieLabStatus getStatus();
}
