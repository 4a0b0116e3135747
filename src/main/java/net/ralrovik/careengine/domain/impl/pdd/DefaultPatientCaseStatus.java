/*
 * Represents a change in a patient case's status as a codified event: a case key, the new
 * CaseStatus and the date it takes effect. It always reports EventType.PatientCaseStatus. The
 * constructor creates empty claim and HIE info holders, and no setter replaces them, so their
 * getters return those instances.
 */
package net.ralrovik.careengine.domain.impl.pdd;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.dvo.CaseStatus;

public class DefaultPatientCaseStatus extends AbstractCodifiedEvent implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both info fields start as null but the constructor always replaces them; no setter exists,
	 * so neither getter returns null after construction.
	 */
	private DefaultClaimBaseInfo claimInfo = null;
	private DefaultHieBaseInfo hieInfo = null;
	/**
	 * A primitive, so an unset case key reads as 0 rather than null.
	 */
	private long caseKey;
	private Date effectiveChangeDate;
	private CaseStatus status;
	
	public DefaultPatientCaseStatus(){
		super();
		this.claimInfo = new DefaultClaimBaseInfo();
		this.hieInfo = new DefaultHieBaseInfo();
	}

	@Override
	public EventType getEventType() {
		return EventType.PatientCaseStatus;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return  this.hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return this.claimInfo;
	}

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
