/*
 * Groups member health records under one node identifier. The list is created once and never
 * replaced, so callers fill it through getMemberList.
 */
package net.ralrovik.careengine.bom;

import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.bom.member.MemberHealthRecordIF;

public class MHRBatchDVO {
	private String nodeIdentifier = null;
	
	private final List<MemberHealthRecordIF> memberList = new ArrayList<MemberHealthRecordIF>();

	public List<MemberHealthRecordIF> getMemberList() {
		return memberList;
	}

	public String getNodeIdentifier() {
		return nodeIdentifier;
	}

	public void setNodeIdentifier(String nodeIdentifier) {
		this.nodeIdentifier = nodeIdentifier;
	}
}
