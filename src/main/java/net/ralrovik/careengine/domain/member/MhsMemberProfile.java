/*
 * Member profile that extends MemberProfile with four lists: health states, recommendation
 * compliance, retracted health states and PDC score history, each filled by its own add method.
 */
package net.ralrovik.careengine.domain.member;

import java.util.List;

import net.ralrovik.careengine.domain.mhs.MemberHealthStateIF;
import net.ralrovik.careengine.domain.mhs.MemberRecommendationCompliance;
import net.ralrovik.careengine.domain.score.MemberPDCScoreHist;

public interface MhsMemberProfile extends MemberProfile {

	List<MemberHealthStateIF> getMemberHealthState();

	List<MemberRecommendationCompliance> getMemberReccCompliance();

	public List<MemberHealthStateIF> getRetractedMember();

	List<MemberPDCScoreHist> getPDCScoreHistory();

	void addMemberHealthState(MemberHealthStateIF mhs);

	/**
	 * Retracted states share the MemberHealthStateIF type with current ones, so only the list an
	 * item is added to tells them apart.
	 */
	void addRetractedMember(MemberHealthStateIF mhs);

	void addMemberRecCompliance(MemberRecommendationCompliance mrc);

	void addPDCScore(MemberPDCScoreHist pdcScore);
}
