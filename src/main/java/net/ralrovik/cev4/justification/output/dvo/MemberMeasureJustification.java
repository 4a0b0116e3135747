/*
 * Read-only view of one member's rule justifications for one measure and run detail setting, in
 * the form the persistence interface accepts.
 */
package net.ralrovik.cev4.justification.output.dvo;

import java.util.Collection;

import net.ralrovik.careengine.domain.justification.RuleJustification;

public interface MemberMeasureJustification {

	public Long getMemberId();

	public Long getRunDetailSettingId();

	public Long getMeasureId();
	
	public Collection<RuleJustification> getJustifications();
}
