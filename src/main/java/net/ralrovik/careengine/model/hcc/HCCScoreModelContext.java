/*
 * Carries the inputs of one score model run: a member's info plus a set of health states, filled
 * one at a time through addMemeberHealthState.
 */
package net.ralrovik.careengine.model.hcc;

import java.util.Collection;
import java.util.HashSet;

import net.ralrovik.careengine.command.CommandContextIF;
import net.ralrovik.careengine.domain.mhs.MemberHealthStateIF;
import net.ralrovik.careengine.model.MemberInfo;

/*
 * Member info and health state as input to HCC score model
 */
public class HCCScoreModelContext implements CommandContextIF {

	private MemberInfo memberInfo;
	/**
	 * A HashSet, so an equal state added twice is kept once by the state's equals and hashCode;
	 * the getter returns this live set.
	 */
	private Collection<MemberHealthStateIF> memberHealthStates = new HashSet<MemberHealthStateIF>();
	
	private static final long serialVersionUID = 3379642866919567855L;

	public HCCScoreModelContext() {
		super();
	}
	
	public MemberInfo getMemberInfo() {
		return memberInfo;
	}

	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}

	public Collection<MemberHealthStateIF> getMemberHealthStates() {
		return memberHealthStates;
	}
	
	public void addMemeberHealthState(MemberHealthStateIF state) {
		memberHealthStates.add(state);
	}
}
