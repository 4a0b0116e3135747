/*
 * Communication event that adds a run id, product code, health state key and status, severity
 * level, impactable flag, plan and episode ids and a last evaluated date to the base fields from
 * CommunicationEvent. equals, hashCode and toString use only six of these fields. Events that
 * differ only in the other fields, or only in base fields, therefore count as the same.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.util.Date;
import java.util.Objects;
import java.util.StringJoiner;

import net.ralrovik.careengine.bom.mhs.HealthStatus;
import net.ralrovik.careengine.dvo.ProductType;

public class ActiveAdviceCommunicationEvent extends CommunicationEvent {
    private Long runId;
    private ProductType productCd;
    private Long memberHealthStateSkey;
    private HealthStatus memberHealthStateStatus;
    private Integer meSeverityLevel;
    /**
     * Primitive, so it defaults to false and is never null.
     */
    private boolean meImpactableFlag;

    private Long aggMemberPlanID;
    private Long episodeId;

    private Date lastEvaluatedDate;

    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public ProductType getProductCd() {
        return productCd;
    }

    public void setProductCd(ProductType productCd) {
        this.productCd = productCd;
    }

    public Long getMemberHealthStateSkey() {
        return memberHealthStateSkey;
    }

    public void setMemberHealthStateSkey(Long memberHealthStateSkey) {
        this.memberHealthStateSkey = memberHealthStateSkey;
    }

    public HealthStatus getMemberHealthStateStatus() {
        return memberHealthStateStatus;
    }

    public void setMemberHealthStateStatus(HealthStatus memberHealthStateStatus) {
        this.memberHealthStateStatus = memberHealthStateStatus;
    }

    public Integer getMeSeverityLevel() {
        return meSeverityLevel;
    }

    public void setMeSeverityLevel(Integer meSeverityLevel) {
        this.meSeverityLevel = meSeverityLevel;
    }

    public boolean isMeImpactableFlag() {
        return meImpactableFlag;
    }

    public void setMeImpactableFlag(boolean meImpactableFlag) {
        this.meImpactableFlag = meImpactableFlag;
    }

    public Long getAggMemberPlanID() {
        return aggMemberPlanID;
    }

    /**
     * Writes aggMemberPlanID; despite the parameter name, CommunicationEvent's own memberPlanId is
     * left untouched.
     */
    public void setAggMemberPlanID(Long memberPlanId) {
        this.aggMemberPlanID = memberPlanId;
    }

    public Long getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(Long episodeId) {
        this.episodeId = episodeId;
    }

    public Date getLastEvaluatedDate() {
        return lastEvaluatedDate;
    }

    public void setLastEvaluatedDate(Date lastEvaluatedDate) {
        this.lastEvaluatedDate = lastEvaluatedDate;
    }

    @Override
    public String toString() {
        // Lists the same six fields that equals compares; aggMemberPlanID, episodeId,
        // lastEvaluatedDate and the base fields are not printed.
        return new StringJoiner(", ", ActiveAdviceCommunicationEvent.class.getSimpleName() + "[", "]")
            .add("runId=" + runId)
            .add("productCd=" + productCd)
            .add("memberHealthStateSkey=" + memberHealthStateSkey)
            .add("memberHealthStateStatus=" + memberHealthStateStatus)
            .add("meSeverityLevel=" + meSeverityLevel)
            .add("meImpactableFlag=" + meImpactableFlag)
            .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so an instance of a subclass can equal an instance of this class when
        // their six fields match.
        if (!(o instanceof ActiveAdviceCommunicationEvent)) return false;
        ActiveAdviceCommunicationEvent that = (ActiveAdviceCommunicationEvent) o;
        // productCd and memberHealthStateStatus are compared with ==, by reference; the boxed
        // fields go through Objects.equals, so two nulls match.
        return isMeImpactableFlag() == that.isMeImpactableFlag() &&
            Objects.equals(getRunId(), that.getRunId()) &&
            getProductCd() == that.getProductCd() &&
            Objects.equals(getMemberHealthStateSkey(), that.getMemberHealthStateSkey()) &&
            getMemberHealthStateStatus() == that.getMemberHealthStateStatus() &&
            Objects.equals(getMeSeverityLevel(), that.getMeSeverityLevel());
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal events get equal hashes;
        // Objects.hash accepts null fields.
        return Objects.hash(getRunId(), getProductCd(), getMemberHealthStateSkey(), getMemberHealthStateStatus(), getMeSeverityLevel(), isMeImpactableFlag());
    }
}
