package net.ralrovik.careengine.domain.mhs;

import java.util.Date;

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
	public Double getPDCScore();
	public Date getScorePriorHemDate();

}
