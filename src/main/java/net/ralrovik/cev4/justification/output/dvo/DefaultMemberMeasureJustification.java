/*
 * Mutable, serializable holder for one member's rule justifications on one measure within a run
 * detail setting. Fields start null, are filled through the setters, and are read back through the
 * interface getters.
 */
package net.ralrovik.cev4.justification.output.dvo;

import java.io.Serializable;
import java.util.Collection;

import net.ralrovik.careengine.domain.justification.RuleJustification;

public class DefaultMemberMeasureJustification implements MemberMeasureJustification, Serializable {

	private static final long serialVersionUID = 1L;

	private Long memberId;
	private Long runDetailSettingId;
	private Long measureId;
	
	private Collection<RuleJustification> justifications;

	public Long getMemberId() {
		return memberId;
	}

	public Long getRunDetailSettingId() {
		return runDetailSettingId;
	}

	public Long getMeasureId() {
		return measureId;
	}

	public Collection<RuleJustification> getJustifications() {
		return justifications;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public void setRunDetailSettingId(Long runDetailSettingId) {
		this.runDetailSettingId = runDetailSettingId;
	}

	public void setMeasureId(Long measureId) {
		this.measureId = measureId;
	}

	/**
	 * Keeps the caller's collection reference rather than a copy, so later changes to it show
	 * through getJustifications.
	 */
	public void setJustifications(Collection<RuleJustification> justifications) {
		this.justifications = justifications;
	}

}
