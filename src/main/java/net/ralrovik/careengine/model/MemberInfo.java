package net.ralrovik.careengine.model;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.model.hcc.RiskAdjustmentFactorType;

/**
 * An instance of this class holds demographic data for a given member
 * 
 */
public class MemberInfo implements Serializable {
	/**
	 * Fixed serialVersionUID keeps already-serialized instances readable after compatible edits.
	 * Every non-transient field type must stay Serializable, or writing an instance fails.
	 */
	private static final long serialVersionUID = -66239522573417291L;
	private Date dateOrBirth;
	private Gender gender;
	/**
	 * Stays null until set. It also ends up null whenever MedicareAdvantagePlanORECode.getValue is
	 * given an unrecognised code.
	 */
	private MedicareAdvantagePlanORECode medicareAdvantagePlanORECode;
	/**
	 * Both flags default to false, so "not set" cannot be told apart from an explicit false.
	 */
	private boolean medicaidEligible;
	private boolean disabled;
	private RiskAdjustmentFactorType riskAdjustmentFactorType;
	/**
	 * accountId is primitive and reads 0 until set. memberId is boxed and reads null until set, so
	 * unboxing it without a check can throw.
	 */
	private long accountId;
	private Long memberId;

	/**
	 * @return the dateOrBirth
	 */
	public Date getDateOrBirth() {
		return dateOrBirth;
	}

	/**
	 * @param dateOrBirth
	 *            the dateOrBirth to set
	 */
	public void setDateOrBirth(Date dateOrBirth) {
		this.dateOrBirth = dateOrBirth;
	}

	/**
	 * @return the gender
	 */
	public Gender getGender() {
		return gender;
	}

	/**
	 * @param gender
	 *            the gender to set
	 */
	public void setGender(Gender gender) {
		this.gender = gender;
	}

	/**
	 * @return the oreCode
	 */
	public MedicareAdvantagePlanORECode getOreCode() {
		return medicareAdvantagePlanORECode;
	}

	/**
	 * @param oreCode
	 *            the oreCode to set
	 */
	public void setOreCode(MedicareAdvantagePlanORECode oreCode) {
		this.medicareAdvantagePlanORECode = oreCode;
	}

	/**
	 * @return the medicaidEligible
	 */
	public boolean isMedicaidEligible() {
		return medicaidEligible;
	}

	/**
	 * @param medicaidEligible
	 *            the medicaidEligible to set
	 */
	public void setMedicaidEligible(boolean medicaidEligible) {
		this.medicaidEligible = medicaidEligible;
	}

	/**
	 * @return the disabled
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * @param disabled
	 *            the disabled to set
	 */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * @return the riskAdjustmentFactorType
	 */
	public RiskAdjustmentFactorType getRiskAdjustmentFactorType() {
		return riskAdjustmentFactorType;
	}

	/**
	 * @param riskAdjustmentFactorType
	 *            the riskAdjustmentFactorType to set
	 */
	public void setRiskAdjustmentFactorType(RiskAdjustmentFactorType riskAdjustmentFactorType) {
		this.riskAdjustmentFactorType = riskAdjustmentFactorType;
	}

	/**
	 * @return the accountId
	 */
	public long getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId
	 *            the accountId to set
	 */
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return the memberId
	 */
	public Long getMemberId() {
		return memberId;
	}

	/**
	 * @param memberId
	 *            the memberId to set
	 */
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

}
