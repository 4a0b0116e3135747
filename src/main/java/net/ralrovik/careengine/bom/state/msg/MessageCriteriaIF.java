/*
 * Criteria tying a message to an intended target, a gender and an age range, with the message and
 * its key.
 */
package net.ralrovik.careengine.bom.state.msg;

import java.io.Serializable;

import net.ralrovik.careengine.analytics.bom.member.Gender;

public interface MessageCriteriaIF extends Serializable {
	
	public MsgTargetEnum getIntendedTarget();

	public Gender getGender();

	public int getMinAge();

	public int getMaxAge();

	public MessageIF getMessage();
	
	public Object getCriteriaSkey();
}
