/*
 * Mutable bean for one message's targeting criteria. Each getter returns what its setter last
 * stored, with no checks, defaults or copying, so a minimum above the maximum or a null message
 * passes through unchanged.
 */
package net.ralrovik.careengine.bom.state.msg;

import net.ralrovik.careengine.analytics.bom.member.Gender;

/**
 * Who a message is meant for: target, gender and age range (-1 when open), with the message
 * itself.
 */
public class MessageCriteria implements MessageCriteriaIF {
	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long, unlike the primitive criteriaId, so it stays null until a key is set, while
	 * criteriaId reads as 0.
	 */
	private Long criteriaSkey;
	private long criteriaId;
	private MsgTargetEnum intendedTarget;
	private Gender gender;
	private int minAge;
	private int maxAge;
	/**
	 * Held by reference, so changes to the message are seen by every holder of it.
	 */
	private MessageIF message;

	public Long getCriteriaSkey() {
		return criteriaSkey;
	}

	public void setCriteriaSkey(Long criteriaSkey) {
		this.criteriaSkey = criteriaSkey;
	}

	public long getCriteriaId() {
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId) {
		this.criteriaId = criteriaId;
	}

	public MsgTargetEnum getIntendedTarget() {
		return intendedTarget;
	}

	public void setIntendedTarget(MsgTargetEnum intendedTarget) {
		this.intendedTarget = intendedTarget;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public int getMinAge() {
		return minAge;
	}

	public void setMinAge(int minAge) {
		this.minAge = minAge;
	}

	public int getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}

	public MessageIF getMessage() {
		return message;
	}

	public void setMessage(MessageIF message) {
		this.message = message;
	}
}
