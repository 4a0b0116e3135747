/*
 * Models a lab organizer event dated at a single point by its create date, which the parent turns
 * into a lab date strategy. The fact id doubles as the organizer id. Mood is limited to EVENT,
 * GOAL and the intent moods, which a static block adds to the shared set when the class loads.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.PointInTimeEventDate;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimLabInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieLabInfo;

public class HieLabOrganizerEvent extends HieLabEvent implements Serializable{

	private static final long serialVersionUID = 5L;
	private static final String eventName = "HieLabOrganizerEvent";
	
	/**
	 * Mutable set shared by all instances; the static block below adds to it once at class load.
	 */
	private static final Set<HieMood> applicableMoods = EnumSet
			.of(HieMood.EVENT, HieMood.GOAL);
	
	private Date createDate;
	private HieMood mood;

	private DefaultClaimLabInfo claimInfo = new DefaultClaimLabInfo();
	private DefaultHieLabInfo hieInfo = new DefaultHieLabInfo();
	
	static {
		applicableMoods.addAll(HieMood.getIntentMoods());
	}

	public HieLabOrganizerEvent(Date createDate, Date reportedDate) {
		super(new PointInTimeEventDate(createDate), reportedDate);
		this.createDate = createDate;
	}

	public int getPatientOrganizerId() {
		// Narrowing cast, so an id past int range wraps instead of failing. For example,
		// 2147483648 becomes -2147483648.
		return (int) getFactId();
	}

	public void setPatientOrganizerId(long patientOrganizerId) {
		setFactId(patientOrganizerId);
	}

	/**
	 * getEventName
	 * 
	 * @return String
	 */
	public String getEventName() {
		return eventName;
	}

	public String getDescription() {
		// For example, organizer id 42 gives "HieLabOrganizerEvent - 42".
		return getEventName() + " - " + getPatientOrganizerId();
	}

	/**
	 * getCreateDate
	 * 
	 * @return Date
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * getMood
	 * 
	 * @return mood
	 */
	@Override
	public HieMood getMood() {
		return mood;
	}

	/**
	 * setMood
	 * 
	 * @param mood
	 */
	public void setMood(final HieMood mood) {
		// EnumSet.contains is false for null, so a null mood reaches the else branch and fails
		// with NullPointerException while the message is built. Any other mood outside the set
		// throws CEException.
		if (applicableMoods.contains(mood)) {
			this.mood = mood;
		} else {
			throw new CEException("Unexpected Organizer Mood - "
					+ mood.getDescription());
		}

		this.mood = mood;
	}

	@Override
	public EventType getEventType() {
		return EventType.LABORG;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}

	public void setClaimInfo(DefaultClaimLabInfo claimInfo) {
		this.claimInfo = claimInfo;
	}

	public void setHieInfo(DefaultHieLabInfo hieInfo) {
		this.hieInfo = hieInfo;
	}

}
