/*
 * Adapts the default diagnostic event to the BOM diagnostic interface. Every instance reports a
 * primary problem level and the fixed name DiagnosticEvent, whatever code it carries.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.member.event.DiagnosticEventIF;
import net.ralrovik.careengine.domain.impl.diag.DefaultDiagnosticEvent;

/**
 * 
 * BOM implementation of DiagnosticEventIF 
 * 
 *
 */
public class DiagnosticEvent extends DefaultDiagnosticEvent implements DiagnosticEventIF {

	/**
	 * default serial id
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public HieProblemLevel getProblemLevel() {
		return HieProblemLevel.PRIMARY;
	}

	public String getEventName() {
		return "DiagnosticEvent";
	}
	
}
