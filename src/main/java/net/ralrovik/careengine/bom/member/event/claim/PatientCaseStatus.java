/*
 * Records one status a case entered and the date that status took effect, joined to a case only by
 * the plain caseKey value. A PatientCase keeps a list of these as its status history.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.dvo.CaseStatus;

public class PatientCaseStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Nothing here checks this value against the case that holds the record.
	 */
	private long caseKey;
	private Date effectiveChangeDate;
	private CaseStatus status;
	public long getCaseKey() {
		return caseKey;
	}
	public void setCaseKey(long caseKey) {
		this.caseKey = caseKey;
	}
	public Date getEffectiveChangeDate() {
		return effectiveChangeDate;
	}
	public void setEffectiveChangeDate(Date effectiveChangeDate) {
		this.effectiveChangeDate = effectiveChangeDate;
	}
	public CaseStatus getStatus() {
		return status;
	}
	public void setStatus(CaseStatus status) {
		this.status = status;
	}

}
