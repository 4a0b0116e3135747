/*
 * Lab event whose HIE info getter returns the more specific HieLabOrgInfo.
 */
package net.ralrovik.careengine.domain.event.lab;

import net.ralrovik.careengine.domain.event.clinical.HieLabOrgInfo;

public interface LabOrgEvent extends LabEvent {

    @Override
    HieLabOrgInfo getHieInfo();
}
