/*
 * A codified event that carries a lab result as a numeric value with a unit string.
 */
package net.ralrovik.careengine.bom.member.event;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

public interface LabResultEventIF extends CodifiedEvent {
    public String getResultUnit();
    public double getResultValue();
}
