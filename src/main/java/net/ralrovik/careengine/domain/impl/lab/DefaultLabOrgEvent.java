/*
 * Represents a lab organizer event as a codified event with two detail objects, one for claim data
 * and one for HIE clinical data. Both are created empty with the instance and have no setters
 * here, so the getters return those same objects. The event type is fixed to LABORG. Equality and
 * hash code extend the inherited ones with both detail objects.
 */
package net.ralrovik.careengine.domain.impl.lab;

import java.io.Serializable;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabOrganizerEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimLabInfo;
import net.ralrovik.careengine.domain.event.clinical.HieLabOrgInfo;
import net.ralrovik.careengine.domain.event.lab.LabOrgEvent;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimLabInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieLabOrgInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

/**
 * See {@link LabOrgEvent}.
 * 
 * 
 */
public class DefaultLabOrgEvent extends AbstractCodifiedEvent implements LabOrgEvent, Serializable {

	private static final long serialVersionUID = 1L;

	private ClaimLabInfo claimInfo = new DefaultClaimLabInfo();
	private HieLabOrgInfo hieInfo = new DefaultHieLabOrgInfo();

	@Override
	public ClaimLabInfo getClaimInfo() {
		return claimInfo;
	}

	@Override
	public HieLabOrgInfo getHieInfo() {
		return hieInfo;
	}

	@Override
	public EventType getEventType() {
		return EventType.LABORG;
	}

	/**
	 * Delegates to the claim detail, so the result follows whatever that object holds when called.
	 */
	public ClaimSourceType getClaimSourceType() {
		return claimInfo.getClaimSourceType();
	}

	/**
	 * Uses the same fields as equals so that equal events hash alike; an absent detail contributes
	 * 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((claimInfo == null) ? 0 : claimInfo.hashCode());
		result = prime * result + ((hieInfo == null) ? 0 : hieInfo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Exact class comparison rather than instanceof, so a subclass instance never equals this
		// class.
		if (getClass() != obj.getClass())
			return false;
		DefaultLabOrgEvent other = (DefaultLabOrgEvent) obj;
		if (claimInfo == null) {
			if (other.claimInfo != null)
				return false;
		} else if (!claimInfo.equals(other.claimInfo))
			return false;
		if (hieInfo == null) {
			if (other.hieInfo != null)
				return false;
		} else if (!hieInfo.equals(other.hieInfo))
			return false;
		return true;
	}
	
	/**
	 * Keeps the organizer record in the inherited oldObj field.
	 */
	@Deprecated
	public void setOldObj(HieLabOrganizerEvent item) {
		oldObj = item;
	}

}
