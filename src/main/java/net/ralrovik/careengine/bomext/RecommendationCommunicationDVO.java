/*
 * Serializable data holder for one communication setup of a recommendation: its identifiers, the
 * party addressed, its time frames and its attempt limits. Every property is a plain get/set pair
 * without validation, and the int fields stay 0 until set. RecommendationPartyEnum.calculateType
 * reads partyTypeId from a list of these to choose member, provider or both.
 */
package net.ralrovik.careengine.bomext;

import java.io.Serializable;

public class RecommendationCommunicationDVO implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * A String here, while RecommendationDVO holds its recommendationId as an int, so matching the
     * two needs a conversion.
     */
    private String recommendationId;    
    private int recomendcommsetupskey;
    /**
     * RecommendationPartyEnum.calculateType accepts only 1 and 2; the default 0 or any other value
     * makes it throw CEException.
     */
    private int partyTypeId;
    /**
     * The three time frames and the provider decline timeframe carry no unit in this class, and
     * nothing is converted on get or set.
     */
    private int repeatTimeFrame;
    private int resetTimeFrame;
    private int declineTimeFrame;
    private int maxNumberOfCommunications;
    private int providerCCDeclineTimeframe;
    private int maxFirstCallAttempts;
    private int maxRecallAttemps;
    /**
     * These two fields start with a capital letter, so their setters can assign them without this.
     * even though the parameter has the same name in lowercase.
     */
    private int RecommendationGroupId;
    private int RecommendationSubGroupId;

    public int getRecomendcommsetupskey() {
        return recomendcommsetupskey;
    }

    public void setRecomendcommsetupskey(int recomendcommsetupskey) {
        this.recomendcommsetupskey = recomendcommsetupskey;
    }

    public int getDeclineTimeFrame() {
        return declineTimeFrame;
    }

    public void setDeclineTimeFrame(int declineTimeFrame) {
        this.declineTimeFrame = declineTimeFrame;
    }

    public int getMaxFirstCallAttempts() {
        return maxFirstCallAttempts;
    }

    public void setMaxFirstCallAttempts(int maxFirstCallAttempts) {
        this.maxFirstCallAttempts = maxFirstCallAttempts;
    }

    public int getMaxRecallAttemps() {
        return maxRecallAttemps;
    }

    public void setMaxRecallAttemps(int maxRecallAttemps) {
        this.maxRecallAttemps = maxRecallAttemps;
    }

    public int getPartyTypeId() {
        return partyTypeId;
    }

    public void setPartyTypeId(int partyTypeId) {
        // Stored without a range check; a bad id only surfaces later, when calculateType walks the
        // list.
        this.partyTypeId = partyTypeId;
    }

    public int getRecommendationGroupId() {
        return RecommendationGroupId;
    }

    public void setRecommendationGroupId(int recommendationGroupId) {
        RecommendationGroupId = recommendationGroupId;
    }

    public String getRecommendationId() {
        return recommendationId;
    }

    public void setRecommendationId(String recommendationId) {
        this.recommendationId = recommendationId;
    }

    public int getRecommendationSubGroupId() {
        return RecommendationSubGroupId;
    }

    public void setRecommendationSubGroupId(int recommendationSubGroupId) {
        RecommendationSubGroupId = recommendationSubGroupId;
    }

    public int getRepeatTimeFrame() {
        return repeatTimeFrame;
    }

    public void setRepeatTimeFrame(int repeatTimeFrame) {
        this.repeatTimeFrame = repeatTimeFrame;
    }

    public int getResetTimeFrame() {
        return resetTimeFrame;
    }

    public void setResetTimeFrame(int resetTimeFrame) {
        this.resetTimeFrame = resetTimeFrame;
    }

    public int getMaxNumberOfCommunications() {
        return maxNumberOfCommunications;
    }

    public void setMaxNumberOfCommunications(int maxNumberOfCommunications) {
        this.maxNumberOfCommunications = maxNumberOfCommunications;
    }

    public int getProviderCCDeclineTimeframe() {
        return providerCCDeclineTimeframe;
    }

    public void setProviderCCDeclineTimeframe(int providerCCDeclineTimeframe) {
        this.providerCCDeclineTimeframe = providerCCDeclineTimeframe;
    }
    
}
