/*
 * Fact recording one health state of a member for a profile item of type T, with status, severity,
 * event id and communications; getPreviousRevision returns the same type, so revisions can be
 * walked back one by one.
 */
package net.ralrovik.careengine.domain.mhs;

import java.util.Collection;

import net.ralrovik.careengine.bom.mhs.HealthStatus;
import net.ralrovik.careengine.bom.mhs.Severity;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.messagenotification.MemberCommunicationIF;

public interface HealthStateIF<T extends MemberHealthProfileIF> extends Fact {
	public int getEventId();
	public HealthStatus getStatus();
	public HealthStateIF<T> getPreviousRevision();
	public T getProfileItem();
	public long getMemberStateId();
	public Collection<MemberCommunicationIF> getMemberCommunications();
	public Severity getSeverity();
}
