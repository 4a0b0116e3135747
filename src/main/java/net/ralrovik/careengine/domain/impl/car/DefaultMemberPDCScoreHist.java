/*
 * Serializable data holder for one PDC score history entry: a key, member, state component,
 * episode and member health state ids, the score and its last evaluation date, with plain getters,
 * setters and a toString.
 */
package net.ralrovik.careengine.domain.impl.car;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.domain.score.MemberPDCScoreHist;

public class DefaultMemberPDCScoreHist implements Serializable, MemberPDCScoreHist {

	private static final long serialVersionUID = 1L;
	/**
	 * Ids are primitive longs, so an id never set reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private long lMemberPDCScoreHistSKey;
	private long lMemberId;
	private long lStateComponentId;
	private long lEpisodeId;
	/**
	 * Boxed Double, so the score is null until setPDCScore is called and can be set back to null.
	 */
	private Double dPDCScore;
	/**
	 * The setter stores the caller's Date object itself, so later changes to that object show up
	 * here.
	 */
	private Date dtLastEvaluationDate;
	private long lMemberHealthStateSKey;

	@Override
	public long getMemberPDCScoreHistSKey() {
		return lMemberPDCScoreHistSKey;
	}

	@Override
	public void setMemberPDCScoreHistSKey(long lMemberPDCScoreHistSKey) {
		this.lMemberPDCScoreHistSKey = lMemberPDCScoreHistSKey;
	}

	@Override
	public long getMemberId() {
		return lMemberId;
	}

	@Override
	public void setMemberId(long lMemberId) {
		this.lMemberId = lMemberId;
	}

	@Override
	public long getStateComponentId() {
		return lStateComponentId;
	}

	@Override
	public void setStateComponentId(long lStateComponentId) {
		this.lStateComponentId = lStateComponentId;
	}

	@Override
	public long getEpisodeId() {
		return lEpisodeId;
	}

	@Override
	public void setEpisodeId(long lEpisodeId) {
		this.lEpisodeId = lEpisodeId;
	}

	@Override
	public Double getPDCScore() {
		return dPDCScore;
	}

	@Override
	public void setPDCScore(Double dPDCScore) {
		this.dPDCScore = dPDCScore;
	}

	@Override
	public Date getLastEvaluationDate() {
		return dtLastEvaluationDate;
	}

	@Override
	public void setLastEvaluationDate(Date dtLastEvaluationDate) {
		this.dtLastEvaluationDate = dtLastEvaluationDate;
	}

	@Override
	public long getMemberHealthStateSKey() {
		return lMemberHealthStateSKey;
	}

	@Override
	public void setMemberHealthStateSKey(long lMemberHealthStateSKey) {
		this.lMemberHealthStateSKey = lMemberHealthStateSKey;
	}

	@Override
	public String toString() {
		// Labels drop the type prefixes of the field names, e.g. lMemberId prints as MemberId.
		return "DefaultMemberPDCScoreHist [MemberPDCScoreHistSKey="
				+ lMemberPDCScoreHistSKey + ", MemberId=" + lMemberId
				+ ", StateComponentId=" + lStateComponentId + ", EpisodeId="
				+ lEpisodeId + ", PDCScore=" + dPDCScore
				+ ", LastEvaluationDate=" + dtLastEvaluationDate
				+ ", MemberHealthStateSKey=" + lMemberHealthStateSKey + "]";
	}

}
