/*
 * Holds a batch of member profiles for serialization. The backing list is final, so every list
 * reference handed out by getMemberList stays live across addMember and setMembers.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.domain.impl.car.DefaultMHSMemberProfile;
import net.ralrovik.careengine.domain.member.MhsMemberProfile;

public class MRecBatchDVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private final List<MhsMemberProfile> memberList = new ArrayList<MhsMemberProfile>();
	
	public List<MhsMemberProfile> getMemberList() {
		return memberList;
	}
	
	public void addMember(MhsMemberProfile member) {
		memberList.add(member);
	}
	
	/**
	 * A DefaultMHSMemberProfile argument selects this more specific overload, but it adds to the
	 * same list as the interface overload.
	 */
	public void addMember(DefaultMHSMemberProfile member) {
		memberList.add(member);
	}
	
	public void setMembers(List<MhsMemberProfile> memberList) {
		// Clears the list, then copies the given entries into it, so the batch's own list object
		// is kept rather than replaced.
		this.memberList.clear();
		this.memberList.addAll(memberList);
	}
}
