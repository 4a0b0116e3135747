/*
 * Carries one care plan run request together with its run settings: lock data, run date, and flags
 * for generation, the MHSE and CPE runs and persistence. setRequest also extracts the member from
 * the request. The member-id, member-plan and supplier getters read that member, so setRequest
 * must be called before them. All other fields are independent values filled by setters.
 */
package net.ralrovik.careengine.careplan.message;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.member.MemberLockData;
import net.ralrovik.careengine.schema.messages.careplan.BaseCarePlanRequest;
import net.ralrovik.careengine.schema.types.common.CareEngineMember;

/**
 * Implementation of the {@link ICarePlanMessage} interface. This is the object that is passed into
 * the Rule Engine. 
 * 
 */
public class CarePlanMessage implements ICarePlanMessage, Serializable {
	private static final long serialVersionUID = 1L;
	private BaseCarePlanRequest request;
	private MemberLockData memberLockData;
	private Date runDate;
	private boolean generateCarePlan;
	private boolean runMHSE;
	private boolean runCPE;
	private boolean persist;
	/**
	 * Derived in setRequest and null until then, so getMemberId and the other member getters throw
	 * NullPointerException on an instance whose request was never set.
	 */
	private CareEngineMember member;
	
	public CarePlanMessage() {
	}

	@Override
	public BaseCarePlanRequest getRequest() {
		return request;
	}

	public void setRequest(BaseCarePlanRequest request) {
		// A null request fails on the next line with NullPointerException, after this field has
		// already been assigned.
		this.request = request;
		// getMember declares Member. At run time the value must be a CareEngineMember, or a
		// ClassCastException is thrown.
		this.member = (CareEngineMember) request.getMember();
	}

	@Override
	public MemberLockData getMemberLockData() {
		return memberLockData;
	}

	public void setMemberLockData(MemberLockData memberLockData) {
		this.memberLockData = memberLockData;
	}

	@Override
	public Date getRunDate() {
		return runDate;
	}

	public void setRunDate(Date runDate) {
		this.runDate = runDate;
	}

	public boolean isGenerateCarePlan() {
		return generateCarePlan;
	}

	public void setGenerateCarePlan(boolean generateCarePlan) {
		this.generateCarePlan = generateCarePlan;
	}

	@Override
	public boolean isRunMHSE() {
		return runMHSE;
	}

	public void setRunMHSE(boolean runMHSE) {
		this.runMHSE = runMHSE;
	}

	@Override
	public boolean isRunCPE() {
		return runCPE;
	}

	public void setRunCPE(boolean runCPE) {
		this.runCPE = runCPE;
	}

	public boolean isPersist() {
		return persist;
	}

	public void setPersist(boolean persist) {
		this.persist = persist;
	}

	public long getMemberId() {
		return member.getMemberId();
	}

	public long getMemberPlanId() {
		return member.getMemberPlanId();
	}

	public long getSupplierId() {
		return member.getSupplierId();
	}
	
	public Long getEncounterId() {
		// Read from the request on each call, not from the member.
		return request.getEncounterId();
	}
}
