/*
 * HIE procedure details, adding a procedure status to the shared base.
 */
package net.ralrovik.careengine.domain.event.clinical;

import net.ralrovik.careengine.bom.clinical.ProcedureStatus;

public interface HieProcedureInfo extends HieBaseInfo {

    ProcedureStatus getStatus();

}
