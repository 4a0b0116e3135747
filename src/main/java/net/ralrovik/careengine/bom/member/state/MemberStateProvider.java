/*
 * Holds one care provider's claim-derived metrics for a member state and turns some of them into
 * an integer score. updateScore adds three banded contributions onto whatever score already holds:
 * one from claimFrequencyRank, one from lastServiceDateDaysBack, and one from claimCount and
 * percentageOfClaims. Those fields must be set before the call. Repeated calls keep adding.
 * Through the interface, getProbabilityScore exposes overallProbableScore. clone copies every
 * field but clears the two identifiers.
 */
package net.ralrovik.careengine.bom.member.state;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.domain.mhs.MemberStateProviderIF;

import org.apache.log4j.Logger;

public class MemberStateProvider implements Serializable, Cloneable, MemberStateProviderIF {
    private final static long serialVersionUID = 1L;

    public enum ProviderLogicReason {
        CLAIM, GENERIC, PCP
    }

    private static Logger log = Logger.getLogger(MemberStateProvider.class);

    private long id;
    private long memberStateId;
    private long careProviderId;
    private String sourceCareProviderId;
    private int rank;
    private int claimFrequency;
    private int claimFrequencyRank;
    private double probableElementScore;
    private double overallProbableScore;
    private Date lastServiceDate;
    private int lastServiceDateDaysBack;
    private double percentageOfClaims;
    private int score;
    private ProviderLogicReason providerLogicReason;
    private Date evaluationDate;
    private int voidFlag;
    private int claimCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMemberStateId() {
        return memberStateId;
    }

    public void setMemberStateId(long memberStateId) {
        this.memberStateId = memberStateId;
    }

    public long getCareProviderId() {
        return careProviderId;
    }

    public void setCareProviderId(long careProviderId) {
        this.careProviderId = careProviderId;
    }

    public String getSourceCareProviderId() {
        return sourceCareProviderId;
    }

    public void setSourceCareProviderId(String sourceCareProviderId) {
        this.sourceCareProviderId = sourceCareProviderId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getClaimFrequency() {
        return claimFrequency;
    }

    public void setClaimFrequency(int claimFrequency) {
        this.claimFrequency = claimFrequency;
    }

    public int getClaimFrequencyRank() {
        return claimFrequencyRank;
    }

    public void setClaimFrequencyRank(int claimFrequencyRank) {
        this.claimFrequencyRank = claimFrequencyRank;
    }

    public double getProbableElementScore() {
        return probableElementScore;
    }

    public void setProbableElementScore(double score) {
        this.probableElementScore = score;
    }

    public double getOverallProbableScore() {
        return overallProbableScore;
    }

    public void setOverallProbableScore(double score) {
        this.overallProbableScore = score;
    }

    /**
     * Returns overallProbableScore, the same value as getOverallProbableScore;
     * probableElementScore plays no part here.
     */
    @Override
    public double getProbabilityScore() {
        return overallProbableScore;
    }

    public Date getLastServiceDate() {
        return lastServiceDate;
    }

    public void setLastServiceDate(Date lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public double getPercentageOfClaims() {
        return percentageOfClaims;
    }

    public void setPercentageOfClaims(double percentageOfClaims) {
        this.percentageOfClaims = percentageOfClaims;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public ProviderLogicReason getProviderLogicReason() {
        return providerLogicReason;
    }

    public void setProviderLogicReason(ProviderLogicReason providerLogicReason) {
        this.providerLogicReason = providerLogicReason;
    }

    public Date getEvaluationDate() {
        return evaluationDate;
    }

    public void setEvaluationDate(Date evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public int getVoidFlag() {
        return voidFlag;
    }

    public void setVoidFlag(int voidFlag) {
        this.voidFlag = voidFlag;
    }

    public int getClaimCount() {
        return claimCount;
    }

    public void setClaimCount(int claimCount) {
        this.claimCount = claimCount;
    }

    public int getLastServiceDateDaysBack() {
        return lastServiceDateDaysBack;
    }

    public void setLastServiceDateDaysBack(int lastServiceDateDaysBack) {
        this.lastServiceDateDaysBack = lastServiceDateDaysBack;
    }

    /**
     * Adds to the current score rather than replacing it, so a fresh object starts from 0 and a
     * second call doubles the contribution. Example: rank 2, 100 days back, 10 claims at 60
     * percent adds 40 + 40 + 20 = 100.
     */
    public void updateScore() {
        score += getScoreForClaimFrequencyRank();
        score += getScoreForLastServiceDateDaysBack();
        score += getScoreForPercentageOfClaims();
        
        log.debug(" Provider score for " + this.getCareProviderId() + " is " + this.getScore());
    }

    /**
     * Assigns score to the provider based on the rank of provider
     */
    private int getScoreForClaimFrequencyRank() {
        // Ranks 1 to 4 earn 50, 40, 30 and 20. Rank 5, zero, negative ranks and anything above 5
        // all earn 0. For example, rank 3 adds 30.
        switch (this.getClaimFrequencyRank()) {
            case 1: {
                return 50;
            }
            case 2: {
                return 40;
            }
            case 3: {
                return 30;
            }
            case 4: {
                return 20;
            }
            case 5: {
                return 0;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Assigns score to the provider based on the days back for last service date
     */
    private int getScoreForLastServiceDateDaysBack() {
        // The bands are up to 90 days giving 60, 91 to 150 giving 40, 151 to 240 giving 10, and
        // above 240 giving -10. A negative or zero day count falls in the first band, so 0 days
        // earns 60.
        if (this.getLastServiceDateDaysBack() <= 90) {
            return 60;
        } else if ((this.getLastServiceDateDaysBack() > 90) && (this.getLastServiceDateDaysBack() <= 150)) {
            return 40;
        } else if ((this.getLastServiceDateDaysBack() > 150) && (this.getLastServiceDateDaysBack() <= 240)) {
            return 10;
        } else if (this.getLastServiceDateDaysBack() > 240) {
            return -10;
        }
        return -10;
    }

    // minimum claims required
    private static int MIN_CLAIMS_REQURIED = 3;

    /**
     * Assigns score to the provider based on the percentage of claims he holds
     */
    private int getScoreForPercentageOfClaims() {
        // This local shadows the score field, which this method never touches; the caller adds the
        // result.
        int score = 0;
        // The check is strictly greater than the minimum of 3, so a provider with exactly 3 claims
        // always gets 0 here whatever its percentage.
        if (this.getClaimCount() > MIN_CLAIMS_REQURIED) { // only scored with more than MIN_CLAIMS_REQURIED claims
            // The thresholds read the value on a 0 to 100 scale, so a fraction such as 0.6 lands
            // in the at-most-5 band and scores -50. The 30 to 70 range gives 20 in both of its
            // bands. A NaN value fails every comparison and leaves 0.
            if (this.getPercentageOfClaims() > 70) {
                score = 50;
            } else if ((this.getPercentageOfClaims() > 50) && (this.getPercentageOfClaims() <= 70)) {
                score = 20;
            } else if ((this.getPercentageOfClaims() > 30) && (this.getPercentageOfClaims() <= 50)) {
                score = 20;
            } else if ((this.getPercentageOfClaims() > 5) && (this.getPercentageOfClaims() <= 30)) {
                score = 0;
            } else if (this.getPercentageOfClaims() <= 5) {
                score = -50;
            }
        }
        return score;
    }

    @Override
    public MemberStateProvider clone() {
        try {
            // Object.clone makes a shallow copy. The clone shares the same lastServiceDate and
            // evaluationDate Date objects with the original, so mutating one Date changes both.
            MemberStateProvider clone = (MemberStateProvider) super.clone();
            // The id and memberStateId are cleared to 0 so the copy carries none of the original's
            // identifiers. Score and all the other metrics are kept.
            clone.setId(0);
            clone.setMemberStateId(0);
            return clone;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached in practice; the
            // checked exception is wrapped in CEException.
            throw new CEException("CloneNotSupportedException thrown, wtf", e);
        }
    }
}
