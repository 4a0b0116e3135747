/*
 * Serializable data holder describing one recommendation: ids and codes, type strings, feedback
 * family ids with their descriptions, grouping and ranking numbers, two flags and an effective
 * date range. Each property is a plain get/set pair with no validation and no derived values. Ints
 * start at 0, booleans at false and references at null until set. Nothing relates one field to
 * another, such as the start date to the end date.
 */
package net.ralrovik.careengine.bomext;

import java.io.Serializable;
import java.util.Date;

public class RecommendationDVO implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The ids are ints that default to 0, so an unset id cannot be told apart from a real 0.
     */
    private int derivedFactId;
    /**
     * An int here, while RecommendationCommunicationDVO holds recommendationId as a String.
     */
    private int recommendationId;
    private String recommendationCode;
    private String recommendationType;
    private String ccType;
    private String clinicalReviewType;
    /**
     * A free-form String; no set of allowed severities is checked here.
     */
    private String severity;
    /**
     * Each feedback family id and its description are set separately, and nothing keeps the pair
     * in step.
     */
    private String interventionFeedbackFamilyId;
    private String interventionFeedbackFamilyDesc;
    private String conditionFeedbackFamilyId;
    private String conditionFeedbackFamilyDesc;
    private int recommendationFamilyId;
    private int recommendPrecedenceGroupId;
    /**
     * Both rankings default to 0 until set, and this class does no sorting or comparison with
     * them.
     */
    private int communicationRanking;
    private int precedenceRanking;
    /**
     * Boolean properties use is-prefixed getters, so bean tools see them as patientDerived and
     * wellness.
     */
    private boolean patientDerived;
    private boolean wellness;

    
    /**
     * Setters keep the given Date and getters return that same object, so a caller that changes a
     * returned Date changes this recommendation too; either date may be null.
     */
    private Date effectiveStartDt;
    private Date effectiveEndDt;
    

    public int getDerivedFactId() {
        return derivedFactId;
    }

    public void setDerivedFactId(int derivedFactId) {
        this.derivedFactId = derivedFactId;
    }

    public int getRecommendationId() {
        return recommendationId;
    }

    public void setRecommendationId(int recommendationId) {
        this.recommendationId = recommendationId;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public int getCommunicationRanking() {
        return communicationRanking;
    }

    public void setCommunicationRanking(int communicationRanking) {
        this.communicationRanking = communicationRanking;
    }

    public Date getEffectiveEndDt() {
        return effectiveEndDt;
    }

    public void setEffectiveEndDt(Date effectiveEndDt) {
        this.effectiveEndDt = effectiveEndDt;
    }

    public Date getEffectiveStartDt() {
        return effectiveStartDt;
    }

    public void setEffectiveStartDt(Date effectiveStartDt) {
        this.effectiveStartDt = effectiveStartDt;
    }

    public int getPrecedenceRanking() {
        return precedenceRanking;
    }

    public void setPrecedenceRanking(int precedenceRanking) {
        this.precedenceRanking = precedenceRanking;
    }

    public int getRecommendPrecedenceGroupId() {
        return recommendPrecedenceGroupId;
    }

    /**
     * The parameter is spelled differently from the field, and this. qualifies the field either
     * way.
     */
    public void setRecommendPrecedenceGroupId(int recomendPrecedenceGroupId) {
        this.recommendPrecedenceGroupId = recomendPrecedenceGroupId;
    }

    public String getRecommendationCode() {
        return recommendationCode;
    }

    public void setRecommendationCode(String recommendationCode) {
        this.recommendationCode = recommendationCode;
    }

    public int getRecommendationFamilyId() {
        return recommendationFamilyId;
    }

    public void setRecommendationFamilyId(int recommendationFamilyId) {
        this.recommendationFamilyId = recommendationFamilyId;
    }

    public String getRecommendationType() {
        return recommendationType;
    }

    public void setRecommendationType(String recommendationType) {
        this.recommendationType = recommendationType;
    }

    public String getClinicalReviewType() {
        return clinicalReviewType;
    }

    public void setClinicalReviewType(String clinicalReviewType) {
        this.clinicalReviewType = clinicalReviewType;
    }

    public String getConditionFeedbackFamilyDesc() {
        return conditionFeedbackFamilyDesc;
    }

    public void setConditionFeedbackFamilyDesc(String conditionFeedbackFamilyDesc) {
        this.conditionFeedbackFamilyDesc = conditionFeedbackFamilyDesc;
    }

    public String getConditionFeedbackFamilyId() {
        return conditionFeedbackFamilyId;
    }

    public void setConditionFeedbackFamilyId(String conditionFeedbackFamilyId) {
        this.conditionFeedbackFamilyId = conditionFeedbackFamilyId;
    }

    public String getInterventionFeedbackFamilyDesc() {
        return interventionFeedbackFamilyDesc;
    }

    public void setInterventionFeedbackFamilyDesc(String interventionFeedbackFamilyDesc) {
        this.interventionFeedbackFamilyDesc = interventionFeedbackFamilyDesc;
    }

    public String getInterventionFeedbackFamilyId() {
        return interventionFeedbackFamilyId;
    }

    public void setInterventionFeedbackFamilyId(String interventionFeedbackFamilyId) {
        this.interventionFeedbackFamilyId = interventionFeedbackFamilyId;
    }

    public boolean isPatientDerived() {
        return patientDerived;
    }

    public void setPatientDerived(boolean patientDerived) {
        this.patientDerived = patientDerived;
    }

    /**
     * Under JavaBeans naming, getCCType yields a property named CCType, not ccType, because a name
     * that starts with two capitals keeps its case.
     */
    public String getCCType() {
        return ccType;
    }

    public void setCCType(String ccType) {
        this.ccType = ccType;
    }
    public boolean isWellness() {
        return wellness;
    }

    public void setWellness(boolean wellness) {
        this.wellness = wellness;
    }
    
    
}
