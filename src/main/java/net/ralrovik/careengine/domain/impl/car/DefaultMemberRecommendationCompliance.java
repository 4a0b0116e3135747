/*
 * Serializable data holder for one member recommendation compliance record: member, state,
 * supplier, account and provider ids; compliance, denominator, persistence and exclusion flags
 * with their dates; savings amounts, severity, PDC score and a list of contributing events. Every
 * accessor reads or writes one field with no checks. Each flag and its date are set independently,
 * so changing one never changes the other. Several accessor names differ from their fields, as
 * noted at those fields.
 */
package net.ralrovik.careengine.domain.impl.car;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.mhs.MemberRecommendationCompliance;

public class DefaultMemberRecommendationCompliance implements MemberRecommendationCompliance, Serializable {

	private static final long serialVersionUID = 1L;
	private long memberStateId;
    private long memberId;
    /**
     * This is the only id kept as a boxed Long, so the provider may be null; it is read and
     * written through getMemberStateProviderId and setMemberStateProviderId.
     */
    private Long memberStateProvider;
    private long supplierId;
    private long accountId;
    private long memberRecComplianceSKey;
    /**
     * Read and written through getLastEvalDate and setLastEvalDate.
     */
    private Date lastEvaluationDt;
    private Date complianceDate;
    /**
     * Written by setComplianceFlag and read by isCompliant; false until set.
     */
    private boolean compliantFlag;
    private Date denominatorDate;
    private boolean denominatorFlag;
    private Date persistentDate;
    /**
     * Set by setPersistent and read by isPersistent; persistentDate is written by
     * setPersistentDate and read by getPersistenceDt.
     */
    private boolean peristentFlag;
    /**
     * The void flag is a String rather than a boolean, so it is null until set and its value is
     * not checked here.
     */
    private String voidFlg;
    /**
     * isExcluded reads only this flag; exclusionCd and exclusionDt are separate fields that it
     * ignores.
     */
    private boolean exclusionFlg;
    private String exclusionCd;
    private Date exclusionDt;
    /**
     * Primitive doubles default to 0.0, so a savings amount never set reads as zero.
     */
    private double hemMedicalSavingsAmt;
    private double hemMedicalDisabilitySavingsAmt;
    private long stateComponentId;
    /**
     * Created at construction with no setter; addContributingEvents appends, keeping order and
     * duplicates, and getContributingEvents returns this same list.
     */
    private List<MemberRecHighLight> contributingEvents = new ArrayList<MemberRecHighLight>();
    /**
     * Read by the method of the same name; false until set.
     */
    private boolean hasTooSoonToReportStopDrug;
    /**
     * Primitive int, so 0 when never set.
     */
    private int severityLevel;
    /**
     * Null until setPDCScore is called.
     */
    private Double dPDCScore;
    /**
     * Exposed as getScorePriorHemDate and setScorePriorHemDate, which put the words in a different
     * order from the field name.
     */
    private Date priorScoreHemDate;
    


    @Override
    public long getMemberStateId() {
        return memberStateId;
    }

    @Override
    public void setMemberStateId(long memberStateId) {
        this.memberStateId = memberStateId;
    }

    @Override
    public long getMemberId() {
        return memberId;
    }

    @Override
    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    @Override
    public long getSupplierId() {
        return supplierId;
    }

    @Override
    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public long getAccountId() {
        return accountId;
    }

    @Override
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public Date getComplianceDate() {
        return complianceDate;
    }

    @Override
    public void setComplianceDate(Date complianceDate) {
        this.complianceDate = complianceDate;
    }

    @Override
    public boolean isCompliant() {
        return compliantFlag;
    }

    @Override
    public void setComplianceFlag(boolean compliantFlag) {
        this.compliantFlag = compliantFlag;
    }

    @Override
    public Date getDenominatorDate() {
        return denominatorDate;
    }

    @Override
    public void setDenominatorDate(Date denominatorDate) {
        this.denominatorDate = denominatorDate;
    }

    @Override
    public boolean isDenominator() {
        return denominatorFlag;
    }

    @Override
    public void setDenominatorFlag(boolean denominatorFlag) {
        this.denominatorFlag = denominatorFlag;
    }

    @Override
    public long getStateComponentId() {
        return stateComponentId;
    }

    @Override
    public void setStateComponentId(long stateComponentId) {
        this.stateComponentId = stateComponentId;
    }

    @Override
    public long getMemberRecComplianceSKey() {
        return memberRecComplianceSKey;
    }

    @Override
    public void setMemberRecComplianceSKey(long memberRecComplianceSKey) {
        this.memberRecComplianceSKey = memberRecComplianceSKey;
    }

    @Override
    public Date getLastEvalDate() {
        return lastEvaluationDt;
    }

    @Override
    public void setLastEvalDate(Date lastEvalDate) {
        this.lastEvaluationDt = lastEvalDate;
    }

    @Override
    public boolean isPersistent() {
        return peristentFlag;
    }

    @Override
    public void setPersistent(boolean persistentFlg) {
        this.peristentFlag = persistentFlg;
    }

    @Override
    public Date getPersistenceDt() {
        return persistentDate;
    }

    @Override
    public void setPersistentDate(Date persistentDt) {
        this.persistentDate = persistentDt;
    }

    @Override
    public double getHemMedicalDisabilitySavingsAmt() {
        return hemMedicalDisabilitySavingsAmt;
    }

    @Override
    public void setHemMedicalDisabilitySavingsAmt(double hemMedicalDisabilitySavingsAmt) {
        this.hemMedicalDisabilitySavingsAmt = hemMedicalDisabilitySavingsAmt;
    }

    @Override
    public double getHemMedicalSavingsAmt() {
        return hemMedicalSavingsAmt;
    }

    @Override
    public void setHemMedicalSavingsAmt(double hemMedicalSavingsAmt) {
        this.hemMedicalSavingsAmt = hemMedicalSavingsAmt;
    }

    @Override
    public Date getExclusionDt() {
        return exclusionDt;
    }

    @Override
    public void setExclusionDt(Date exclusionDt) {
        this.exclusionDt = exclusionDt;
    }

    @Override
    public String getExclusionCd() {
        return exclusionCd;
    }

    @Override
    public void setExclusionCd(String exclusionCd) {
        this.exclusionCd = exclusionCd;
    }

    @Override
    public boolean isExcluded() {
        return exclusionFlg;
    }

    @Override
    public void setExclusionFlg(boolean exclusionFlg) {
        this.exclusionFlg = exclusionFlg;
    }

    @Override
    public String getVoidFlag() {
        return voidFlg;
    }

    @Override
    public void setVoidFlg(String voidFlg) {
        this.voidFlg = voidFlg;
    }

    @Override
    public Long getMemberStateProviderId() {
        return memberStateProvider;
    }

    @Override
    public void setMemberStateProviderId(Long providerId) {
        this.memberStateProvider = providerId;
    }
    
    @Override
    public List<MemberRecHighLight> getContributingEvents() {
    	return contributingEvents;
    }
    
    @Override
    public void addContributingEvents(MemberRecHighLight contributingEvent) {
    	// Null arguments are stored like any other, since ArrayList accepts them.
    	this.contributingEvents.add(contributingEvent);
    }

	@Override
	public boolean hasTooSoonToReportStopDrug() {
		return hasTooSoonToReportStopDrug;
	}

	@Override
	public void setHasTooSoonToReportStopDrug(boolean hasTooSoonToReportStopDrug) {
		this.hasTooSoonToReportStopDrug = hasTooSoonToReportStopDrug;
	}

	@Override
	public int getSeverityLevel() {
		return severityLevel;
	}

	@Override
	public void setSeverityLevel(int severityLevel) {
		this.severityLevel = severityLevel;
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
	public Date getScorePriorHemDate() {
		return priorScoreHemDate;
	}

	@Override
	public void setScorePriorHemDate(Date priorScoreHemDate) {
		this.priorScoreHemDate = priorScoreHemDate;
	}

	@Override
	public String toString() {
		// Prints every field except contributingEvents, in an order unlike the declaration order,
		// with the persistence flag labelled peristentFlag as the field is named.
		return "DefaultMemberRecommendationCompliance [memberStateId="
				+ memberStateId + ", memberId=" + memberId + ", supplierId="
				+ supplierId + ", memberRecComplianceSKey="
				+ memberRecComplianceSKey + ", lastEvaluationDt="
				+ lastEvaluationDt + ", complianceDate=" + complianceDate
				+ ", memberStateProvider=" + memberStateProvider
				+ ", accountId=" + accountId + ", compliantFlag="
				+ compliantFlag + ", denominatorDate=" + denominatorDate
				+ ", denominatorFlag=" + denominatorFlag + ", persistentDate="
				+ persistentDate + ", peristentFlag=" + peristentFlag
				+ ", voidFlg=" + voidFlg + ", exclusionFlg=" + exclusionFlg
				+ ", exclusionCd=" + exclusionCd + ", exclusionDt="
				+ exclusionDt + ", hemMedicalSavingsAmt="
				+ hemMedicalSavingsAmt + ", hemMedicalDisabilitySavingsAmt="
				+ hemMedicalDisabilitySavingsAmt + ", stateComponentId="
				+ stateComponentId + ", hasTooSoonToReportStopDrug="
				+ hasTooSoonToReportStopDrug + " , severityLevel=" + severityLevel
				+ ", PDCScore=" + dPDCScore + ", PriorScoreHemDate="
				+ priorScoreHemDate + "]";
	}
}
