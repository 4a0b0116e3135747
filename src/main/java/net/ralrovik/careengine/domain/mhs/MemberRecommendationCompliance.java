/*
 * Declares one member's compliance record for a recommendation. It links the member, supplier,
 * account, member state and state component by id, with compliance, denominator, persistence and
 * exclusion flags each paired with a date. It also carries savings amounts, severity, a PDC score
 * and contributing highlight events. Contributing events can only be added one at a time, since
 * there is no setter for the list.
 */
package net.ralrovik.careengine.domain.mhs;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.impl.car.MemberRecHighLight;

public interface MemberRecommendationCompliance {

	public long getMemberRecComplianceSKey();
	public Date getLastEvalDate();
	public long getMemberStateId();
	/**
	 * This is a boxed Long, unlike the other ids, so it can be null.
	 */
	public Long getMemberStateProviderId();
	public long getMemberId();
	public long getSupplierId();
	public long getAccountId();
	public Date getComplianceDate();
	public boolean isCompliant();
	public Date getDenominatorDate();
	public boolean isDenominator();
	public boolean isPersistent();
	public Date getPersistenceDt();
	public long getStateComponentId();
	public double getHemMedicalDisabilitySavingsAmt();
	public double getHemMedicalSavingsAmt();
	public Date getExclusionDt();
	public String getExclusionCd();
	public boolean isExcluded();
	/**
	 * The void flag is a String here, not the VoidFlagCode enum used by the communication
	 * interfaces.
	 */
	public String getVoidFlag();
	public int getSeverityLevel();
	/**
	 * This is a boxed Double, as is the setter's parameter, so null is allowed, and auto-unboxing
	 * a null throws NullPointerException.
	 */
	public Double getPDCScore();
	public Date getScorePriorHemDate();
	public void setMemberStateId(long memberStateId);
	public void setMemberId(long memberId);
	public void setSupplierId(long supplierId);
	public void setAccountId(long accountId);
	public void setComplianceDate(Date complianceDate);
	/**
	 * By JavaBeans naming this setter defines a complianceFlag property, not the compliant
	 * property read by isCompliant. The denominator flag, persistence date, exclusion flag and
	 * void flag setters are split from their getters the same way, so bean-based tools won't pair
	 * them.
	 */
	public void setComplianceFlag(boolean compliantFlag);
	public void setDenominatorDate(Date denominatorDate);
	public void setDenominatorFlag(boolean denominatorFlag);
	public void setStateComponentId(long stateComponentId);
	public void setMemberRecComplianceSKey(long memberRecComplianceSKey);
	public void setLastEvalDate(Date lastEvalDate);
	public void setPersistent(boolean persistentFlg);
	public void setPersistentDate(Date persistentDt);
	public void setHemMedicalDisabilitySavingsAmt(double hemMedicalDisabilitySavingsAmt);
	public void setHemMedicalSavingsAmt(double hemMedicalSavingsAmt);
	public void setExclusionDt(Date exclusionDt);
	public void setExclusionCd(String exclusionCd);
	public void setExclusionFlg(boolean exclusionFlg);
	public void setVoidFlg(String voidFlg);
	public void setMemberStateProviderId(Long providerId);
	public List<MemberRecHighLight> getContributingEvents();
	public void addContributingEvents(MemberRecHighLight contributingEvent);
	public boolean hasTooSoonToReportStopDrug();
	public void setHasTooSoonToReportStopDrug(boolean hasTooSoonToReportStopDrug);
	public void setSeverityLevel(int severityLevel);
	public void setPDCScore(Double dPDCScore);
	public void setScorePriorHemDate(Date priorScoreHemDate);

}
