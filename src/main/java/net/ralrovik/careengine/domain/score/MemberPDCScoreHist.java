/*
 * Mutable history row for a member's PDC score, linking member, state component, episode and
 * health state keys with the last evaluation date.
 */
package net.ralrovik.careengine.domain.score;

import java.util.Date;

public interface MemberPDCScoreHist {

	long getMemberPDCScoreHistSKey();

	void setMemberPDCScoreHistSKey(long memberPDCScoreHistSKey);

	long getMemberId();

	void setMemberId(long memberId);

	long getStateComponentId();

	void setStateComponentId(long stateComponentId);

	long getEpisodeId();

	void setEpisodeId(long episodeId);

	/**
	 * The score is a boxed Double, so it can be absent while the primitive key fields always hold
	 * a value.
	 */
	Double getPDCScore();

	void setPDCScore(Double pdcScore);

	Date getLastEvaluationDate();

	void setLastEvaluationDate(Date lastEvaluationDate);

	long getMemberHealthStateSKey();

	void setMemberHealthStateSKey(long memberHealthStateSKey);
}
