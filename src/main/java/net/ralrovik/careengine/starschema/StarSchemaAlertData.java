package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.Date;

/**
 * Alert row for the star schema. memberPlanId, memberId, mhsSkey, voidFlagCode,
 * healthStatusChangeDate and episodeId are inherited from StarSchemaData. They are assigned here
 * but declared in the superclass.
 */
public final class StarSchemaAlertData extends StarSchemaData implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1790763286687108500L;

    /**
     * The variable for assignedCareProviderId.
     */
    private Long assignedCareProviderId;
    
    /**
     * The variable for monitoredEventId.
     */
    private Integer monitoredEventId;
    
    /**
     * The variable for isCompliantFlag.
     */
    private String isCompliantFlag;
    
    /**
     * The variable for healthStateStatusCode.
     */
    private String healthStateStatusCode;
    
    /**
     * The variable for lastEvaluationDate.
     */
    private Date lastEvaluationDate;
    
    /**
     * The variable for memberHealthStateCommDtlSkey.
     */
    private Long memberHealthStateCommDtlSkey;
    
    /**
     * The variable for memberHealthStateCommSkey.
     */
    private Long memberHealthStateCommSkey;
    
    /**
     * The variable for version.
     */
    private Long version;
    
    /**
     * The variable for healthStateChangeDate.
     */
    private Date healthStateChangeDate;
    
    /**
     * The variable for clinicalReviewStatusCode.
     */
    private String clinicalReviewStatusCode;
    
    /**
     * The variable for memberSTATDerivedFactId.
     */
    private Long memberSTATDerivedFactId;
    
    /**
     * The variable for memberCOMPDerivedFactId.
     */
    private Long memberCOMPDerivedFactId;
    
    /**
     * The variable for messageId.
     */
    private Long messageId;
    
    /**
     * The variable for personId.
     */
    private Long personId;
    
    /**
     * The variable for feedbackFlag.
     */
    private String feedbackFlag;
    
    /**
     * The variable for productCode.
     */
    private String productCode;

     /**
     * Constructor.
     * 
     * @param memberPlanId
     *            memberPlanId.
     * @param memberId
     *            memberId.
     */
    public StarSchemaAlertData(Long memberPlanId, Long memberId) {

        // The short constructor sets only the two ids. Every other field, inherited ones included,
        // stays null.
        this.memberPlanId = memberPlanId;
        this.memberId = memberId;
        
    }

    /**
     * Full constructor.
     * 
     * @param mhsAlertTrackingId
     *            mhsAlertTrackingId.
     * @param memberPlanId
     *            The memberPlanId.
     * @param memberId
     *            The memberId.
     * @param assignedCareProviderId
     *            The assignedCareProviderId.
     * @param monitoredEventId
     *            The monitoredEventId.
     * @param isCompliantFlag
     *            The isCompliantFlag.
     * @param healthStateStatusChangeDate
     *            The healthStateStatusChangeDate.
     * @param healthStateStatusCode
     *            The healthStateStatusCode.
     * @param episodeId
     *            The episodeId.
     * @param lastEvaluationDate
     *            The lastEvaluationDate.
     * @param memberHealthStateCommDtlSkey
     *            The memberHealthStateCommDtlSkey.
     * @param memberHealthStateCommSkey
     *            The memberHealthStateCommSkey.
     * @param version
     *            The version.
     * @param healthStateChangeDate
     *            The healthStateChangeDate.
     * @param clinicalReviewStatusCode
     *            The clinicalReviewStatusCode.
     * @param memberSTATDerivedFactId
     *            The memberSTATDerivedFactId.
     * @param memberCOMPDerivedFactId
     *            The memberCOMPDerivedFactId.
     * @param voidFlag
     *            The voidFlag.
     * @param messageId
     *            The messageId.
     * @param personId
     *            The personId.
     * @param feedbackFlag
     *            The feedbackFlag.
     */
    public StarSchemaAlertData(Long mhsAlertTrackingId, Long memberPlanId, Long memberId,
            Long assignedCareProviderId, Integer monitoredEventId, String isCompliantFlag,
            Date healthStateStatusChangeDate, String healthStateStatusCode, Integer episodeId,
            Date lastEvaluationDate, Long memberHealthStateCommDtlSkey, Long memberHealthStateCommSkey,
            Long version, Date healthStateChangeDate, String clinicalReviewStatusCode,
            Long memberSTATDerivedFactId, Long memberCOMPDerivedFactId, String voidFlag,
            Long messageId, Long personId, String feedbackFlag) {
        // productCode is not a parameter here. After either constructor it stays null until
        // setProductCode is called.
        super();

        // The tracking id is stored in the inherited mhsSkey field. No separate tracking-id field
        // exists.
        this.mhsSkey = mhsAlertTrackingId;
        this.memberPlanId = memberPlanId;
        this.memberId = memberId;
        this.assignedCareProviderId = assignedCareProviderId;
        this.monitoredEventId = monitoredEventId;
        this.isCompliantFlag = isCompliantFlag;
        // healthStateStatusChangeDate goes into the inherited healthStatusChangeDate field. It is
        // a different field from healthStateChangeDate, set below, so swapping the two
        // arguments mixes up the dates without any error.
        this.healthStatusChangeDate = healthStateStatusChangeDate;
        this.healthStateStatusCode = healthStateStatusCode;
        // episodeId is an inherited field. This class declares no field of that name.
        this.episodeId = episodeId;
        this.lastEvaluationDate = lastEvaluationDate;
        this.memberHealthStateCommDtlSkey = memberHealthStateCommDtlSkey;
        this.memberHealthStateCommSkey = memberHealthStateCommSkey;
        this.version = version;
        this.healthStateChangeDate = healthStateChangeDate;
        this.clinicalReviewStatusCode = clinicalReviewStatusCode;
        this.memberSTATDerivedFactId = memberSTATDerivedFactId;
        this.memberCOMPDerivedFactId = memberCOMPDerivedFactId;
        // The voidFlag argument is stored in the inherited voidFlagCode field.
        this.voidFlagCode = voidFlag;
        this.messageId = messageId;
        this.personId = personId;
        this.feedbackFlag = feedbackFlag;
    }

    /**
     * Returns the assignedCareProviderId.
     * 
     * @return assignedCareProviderId
     */
    public Long getAssignedCareProviderId() {
        return assignedCareProviderId;
    }

    /**
     * Returns the monitoredEventId.
     * 
     * @return monitoredEventId
     */
    public Integer getMonitoredEventId() {
        return monitoredEventId;
    }

    /**
     * Returns the isCompliantFlag.
     * 
     * @return isCompliantFlag
     */
    public String getIsCompliantFlag() {
        return isCompliantFlag;
    }

    /**
     * Returns the healthStateStatusCode.
     * 
     * @return healthStateStatusCode
     */
    public String getHealthStateStatusCode() {
        return healthStateStatusCode;
    }

    /**
     * Returns the lastEvaluationDate.
     * 
     * @return lastEvaluationDate
     */
    public Date getLastEvaluationDate() {
        return lastEvaluationDate;
    }

    /**
     * Returns the memberHealthStateCommDtlSkey.
     * 
     * @return memberHealthStateCommDtlSkey
     */
    public Long getMemberHealthStateCommDtlSkey() {
        return memberHealthStateCommDtlSkey;
    }

    /**
     * Returns the memberHealthStateCommSkey.
     * 
     * @return memberHealthStateCommSkey
     */
    public Long getMemberHealthStateCommSkey() {
        return memberHealthStateCommSkey;
    }

    /**
     * Returns the version.
     * 
     * @return version
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Returns the healthStateChangeDate.
     * 
     * @return healthStateChangeDate
     */
    public Date getHealthStateChangeDate() {
        return healthStateChangeDate;
    }

    /**
     * Returns the clinicalReviewStatusCode.
     * 
     * @return clinicalReviewStatusCode
     */
    public String getClinicalReviewStatusCode() {
        return clinicalReviewStatusCode;
    }

    /**
     * Returns the memberSTATDerivedFactId.
     * 
     * @return memberSTATDerivedFactId
     */
    public Long getMemberSTATDerivedFactId() {
        return memberSTATDerivedFactId;
    }

    /**
     * Returns the memberCOMPDerivedFactId.
     * 
     * @return memberCOMPDerivedFactId
     */
    public Long getMemberCOMPDerivedFactId() {
        return memberCOMPDerivedFactId;
    }

    /**
     * Returns the messageId.
     * 
     * @return messageId
     */
    public Long getMessageId() {
        return messageId;
    }

    /**
     * Returns the personId.
     * 
     * @return personId
     */
    public Long getPersonId() {
        return personId;
    }

    /**
     * Returns the feedbackFlag.
     * 
     * @return feedbackFlag
     */
    public String getFeedbackFlag() {
        return feedbackFlag;
    }
    
    /**
     * Getter for the product code.
     * @return the product code
     */
    public String getProductCode() {
		return productCode;
	}

    /**
     * Setter for the product code.
     * @param productCode
     *            input product code
     */
	public void setProductCode(final String productCode) {
		this.productCode = productCode;
	}
	
    /**
     * Prints this class's own fields first, then the inherited ones, then productCode.
     */
    @Override
    public String toString() {
        return "StarSchemaAlertData [assignedCareProviderId=" + assignedCareProviderId
                + ", monitoredEventId=" + monitoredEventId + ", isCompliantFlag=" 
                + isCompliantFlag + ", healthStateStatusCode=" + healthStateStatusCode
                + ", lastEvaluationDate=" + lastEvaluationDate + ", memberHealthStateCommDtlSkey=" 
                + memberHealthStateCommDtlSkey + ", memberHealthStateCommSkey=" + memberHealthStateCommSkey 
                + ", version=" + version + ", healthStateChangeDate=" + healthStateChangeDate
                + ", clinicalReviewStatusCode=" + clinicalReviewStatusCode + ", memberSTATDerivedFactId=" 
                + memberSTATDerivedFactId + ", memberCOMPDerivedFactId=" + memberCOMPDerivedFactId 
                + ", messageId=" + messageId + ", personId=" + personId + ", feedbackFlag=" + feedbackFlag
                + ", memberPlanId=" + memberPlanId
                + ", memberId=" + memberId + ", mhsSkey=" + mhsSkey + ", voidFlagCode=" + voidFlagCode
                + ", healthStatusChangeDate=" + healthStatusChangeDate + ", episodeId=" + episodeId
                + ", productCode=" + productCode + "]";
    }    
}
