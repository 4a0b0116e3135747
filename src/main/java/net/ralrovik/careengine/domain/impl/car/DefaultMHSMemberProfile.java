/*
 * Member profile that adds four lists: member health states, retracted health states,
 * recommendation compliance records and PDC score history. Getters hand out the live lists, the
 * add methods append, and the set methods replace contents in place, so each list object stays the
 * same for the life of the profile.
 */
package net.ralrovik.careengine.domain.impl.car;

import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.domain.impl.member.DefaultMemberProfile;
import net.ralrovik.careengine.domain.member.MhsMemberProfile;
import net.ralrovik.careengine.domain.mhs.MemberHealthStateIF;
import net.ralrovik.careengine.domain.mhs.MemberRecommendationCompliance;
import net.ralrovik.careengine.domain.score.MemberPDCScoreHist;

public class DefaultMHSMemberProfile extends DefaultMemberProfile implements
		MhsMemberProfile {

	private static final long serialVersionUID = 1L;

	/**
	 * Lists are created at construction and never reassigned here, so the getters never return
	 * null.
	 */
	private List<MemberHealthStateIF> mhsList = new ArrayList<MemberHealthStateIF>();

	private List<MemberHealthStateIF> mhsRetrList = new ArrayList<MemberHealthStateIF>();

	private List<MemberRecommendationCompliance> mrcList = new ArrayList<MemberRecommendationCompliance>();

	private List<MemberPDCScoreHist> lstPDCScores = new ArrayList<MemberPDCScoreHist>();

	@Override
	public List<MemberHealthStateIF> getMemberHealthState() {
		return mhsList;
	}

	@Override
	public List<MemberRecommendationCompliance> getMemberReccCompliance() {
		return mrcList;
	}

	@Override
	public List<MemberHealthStateIF> getRetractedMember() {
		return mhsRetrList;
	}

	@Override
	public List<MemberPDCScoreHist> getPDCScoreHistory() {
		return lstPDCScores;
	}

	@Override
	public void addMemberHealthState(MemberHealthStateIF mhs) {
		mhsList.add(mhs);

	}
	
	public void setMemberHealthStates(List<MemberHealthStateIF> mhsList) {
		// Clear then addAll: a null argument empties the list and then throws
		// NullPointerException; duplicates in the argument are kept.
		this.mhsList.clear();
		this.mhsList.addAll(mhsList);
	}

	@Override
	public void addRetractedMember(MemberHealthStateIF mhs) {
		mhsRetrList.add(mhs);

	}
	
	public void setRetractedMembers(List<MemberHealthStateIF> mhsRetrList) {
		this.mhsRetrList.clear();
		this.mhsRetrList.addAll(mhsRetrList);
	}

	@Override
	public void addMemberRecCompliance(MemberRecommendationCompliance mrc) {
		mrcList.add(mrc);

	}
	
	public void setMRCList(List<MemberRecommendationCompliance> mrcList){
		this.mrcList.clear();
		this.mrcList.addAll(mrcList);
	}

	@Override
	public void addPDCScore(MemberPDCScoreHist pdcScore) {
		// Score history has no bulk setter; entries only accumulate through this method or through
		// the returned list.
		lstPDCScores.add(pdcScore);

	}

	@Override
	public String toString() {
		// Each list prints through its elements' own toString.
		return "DefaultMHSMemberProfile [mhsList=" + mhsList + ", mhsRetrList="
				+ mhsRetrList + ", mrcList=" + mrcList + ", lstPDCScores="
				+ lstPDCScores + "]";
	}

}
