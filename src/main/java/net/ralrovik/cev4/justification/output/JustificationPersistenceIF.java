/*
 * Declares one operation that stores a list of member measure justifications under a single run
 * detail setting id.
 */
package net.ralrovik.cev4.justification.output;

import java.util.List;

import net.ralrovik.cev4.justification.output.dvo.MemberMeasureJustification;

public interface JustificationPersistenceIF {
	public void persist(Long runDetailSettingId, List<MemberMeasureJustification> justifications);
}
