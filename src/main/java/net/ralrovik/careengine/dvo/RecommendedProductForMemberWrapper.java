/*
 * Serializable holder for one product recommendation row: member, plan and account ids, a product
 * code, overall and impactibility scores, a referral intensity code, an output date, a recommend
 * flag and an episode number. Every value arrives through the single ten-argument constructor,
 * which assigns it through the public setters, and any value can be read or replaced later. No
 * equals or hashCode is defined, so two wrappers compare by identity, and toString prints every
 * field.
 */
package net.ralrovik.careengine.dvo;

import java.io.Serializable;
import java.util.Date;

public class RecommendedProductForMemberWrapper implements Serializable{

    private static final long serialVersionUID = 1L;

    private Long memberId;
    private Long primaryMemberPlanId;
    private String productMnemonicCode;
    private Double overallScoreNumber;
    private String programReferralIntensityCode;
    private Date outputDate;
    private String recommendFlag;
    private Long accountId;
    /**
     * The only primitive field; every other numeric value is boxed and may be null.
     */
    private int programIdentificationEpisode;
    private Integer impactibilityScore;
    
    /**
     * Passing a null Integer for programIdentificationEpisode fails with NullPointerException
     * during unboxing at the call, before this body runs.
     */
    public RecommendedProductForMemberWrapper(Long memberId, Long primaryMemberPlanId,
			String productMnemonicCode, Double overallScoreNumber,
			String programReferralIntensityCode, Date outputDate,
			String recommendFlag, Long accountId,
			int programIdentificationEpisode, Integer impactibilityScore) {
		super();
		// Values go through the setters rather than direct field writes, so a subclass overriding
		// a setter is called during construction, before the subclass's own fields are
		// initialised.
		setMemberId(memberId);
		setPrimaryMemberPlanId(primaryMemberPlanId);
		setProductMnemonicCode(productMnemonicCode);
		setOverallScoreNumber(overallScoreNumber);
		setProgramReferralIntensityCode(programReferralIntensityCode);
		setOutputDate(outputDate);
		setRecommendFlag(recommendFlag);
		setAccountId(accountId);
		setProgramIdentificationEpisode(programIdentificationEpisode);
		setImpactibilityScore(impactibilityScore);
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getPrimaryMemberPlanId() {
		return primaryMemberPlanId;
	}

	public void setPrimaryMemberPlanId(Long primaryMemberPlanId) {
		this.primaryMemberPlanId = primaryMemberPlanId;
	}

	public String getProductMnemonicCode() {
		return productMnemonicCode;
	}

	public void setProductMnemonicCode(String productMnemonicCode) {
		this.productMnemonicCode = productMnemonicCode;
	}

	public Double getOverallScoreNumber() {
		return overallScoreNumber;
	}

	public void setOverallScoreNumber(Double overallScoreNumber) {
		this.overallScoreNumber = overallScoreNumber;
	}

	public String getProgramReferralIntensityCode() {
		return programReferralIntensityCode;
	}

	public void setProgramReferralIntensityCode(String programReferralIntensityCode) {
		this.programReferralIntensityCode = programReferralIntensityCode;
	}

	public Date getOutputDate() {
		return outputDate;
	}

	public void setOutputDate(Date outputDate) {
		this.outputDate = outputDate;
	}

	public String getRecommendFlag() {
		return recommendFlag;
	}

	public void setRecommendFlag(String recommendFlag) {
		this.recommendFlag = recommendFlag;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public int getProgramIdentificationEpisode() {
		return programIdentificationEpisode;
	}

	public void setProgramIdentificationEpisode(int programIdentificationEpisode) {
		this.programIdentificationEpisode = programIdentificationEpisode;
	}

	public Integer getImpactibilityScore() {
		return impactibilityScore;
	}

	public void setImpactibilityScore(Integer impactibilityScore) {
		this.impactibilityScore = impactibilityScore;
	}

	
	@Override
	public String toString() {
		// Null fields print as the text null, and outputDate uses Date.toString, which formats in
		// the JVM's default time zone.
		return "RecommendedProductForMemberWrapper [memberId=" + memberId
				+ ", primaryMemberPlanId=" + primaryMemberPlanId
				+ ", productMnemonicCode=" + productMnemonicCode
				+ ", overallScoreNumber=" + overallScoreNumber
				+ ", programReferralIntensityCode=" + programReferralIntensityCode
				+ ", outputDate=" + outputDate + ", recommendFlag="
				+ recommendFlag + ", accountId=" + accountId
				+ ", programIdentificationEpisode=" + programIdentificationEpisode
				+ ", impactibilityScore=" + impactibilityScore + "]";
	}

}
