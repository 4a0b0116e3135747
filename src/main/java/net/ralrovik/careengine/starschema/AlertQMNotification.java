/*
 * Collects one batch's results: batch identity and status fixed by the constructor, plus three
 * lists filled through add methods for provider-level alerts, patient-level alerts and quality
 * measures. Provider alerts can be added either as built Alert objects or from raw fields, which
 * the overload wraps in a new Alert. Quality measures can be added only from raw fields. Getters
 * return the live lists, and the nested types are serializable so they serialize with the
 * notification.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *
 * Provide abstraction of notification related
 * to a run of Alert/Quality Measure 
 */

public class AlertQMNotification implements Serializable{
    private static final long serialVersionUID = 1L;
    
    /**
     * batchRunId and suppRunBatchId are boxed Longs taken straight from the constructor, so either
     * can be null.
     */
    private Long batchRunId;
    private String transactionMode;
    private String batchStatus;
    private Long suppRunBatchId;
    private List<Alert> providerLevelAlerts;
    private List<Alert> patientLevelAlerts;
    private List<QualityMeasure> qualityMeasures;
    /**
     * batchId and totalBatches are Integers, but the constructor takes ints, so both are always
     * non-null here.
     */
    private Integer batchId;
    private Integer totalBatches;

    /**
     * Parameter order is batchRunId, transactionMode, batchStatus, batchId, totalBatches,
     * suppRunBatchId. The two Strings are adjacent, so swapping them still compiles.
     */
    public AlertQMNotification(final Long batchRunId,
                               final String transactionMode,
                               final String batchStatus,
                               final int batchId,
                               final int totalBatches,
                               final Long suppRunBatchId ){
        this.batchRunId = batchRunId;
        this.transactionMode = transactionMode;
        this.batchStatus = batchStatus;
        this.batchId = batchId;
        this.totalBatches = totalBatches;
        this.suppRunBatchId = suppRunBatchId;
        // All three lists are created empty here and never reassigned, so the add methods and
        // getters never meet a null list.
        providerLevelAlerts = new ArrayList<Alert>();
        patientLevelAlerts = new ArrayList<Alert>();
        qualityMeasures = new ArrayList<QualityMeasure>();
    }
    /**
     * Stores the given Alert as is. Which list an alert lands in depends only on the method
     * called, not on anything inside the Alert.
     */
    public void addProviderLevelAlert(final Alert providerLevelAlert) {
        providerLevelAlerts.add(providerLevelAlert);
    }
    public void addPatientLevelAlert(final Alert patientLevelAlert) {
        patientLevelAlerts.add(patientLevelAlert);
    }
    
    /**
     * Wraps the raw values in a new Alert and puts it in the provider-level list. Only
     * provider-level alerts have this form; patient-level alerts must be built first and passed to
     * addPatientLevelAlert.
     */
    public void addProviderLevelAlert(final Long accountId,
                                      final Long memberPlanId,
                                      final Long mhsSkey, final Long alertId,
                                      final Long episodeId, final String alertTitle,
                                      final Integer severity,
                                      final Integer providerPriority,
                                      final String sensitiveFlag,
                                      final String status,
                                      final Calendar statusChangeDate,
                                      final Long assignedProviderId,
                                      final String alertCompletionStatus,
                                      final String alertMsgText,
                                      final int supplierId) {
        
        // Arguments must follow the Alert constructor's order exactly. Many neighbours share a
        // type, Long or String, so a swap would compile and store values in the wrong fields.
        Alert alert = new Alert(accountId, memberPlanId, mhsSkey, alertId, episodeId, alertTitle, 
                                severity, providerPriority, sensitiveFlag, status, statusChangeDate, 
                                assignedProviderId, alertCompletionStatus, alertMsgText,supplierId);
        
        providerLevelAlerts.add(alert);
    }
    
    /**
     * Builds a QualityMeasure and appends it to qualityMeasures; no method accepts a ready-made
     * one. The isCompliant argument ends up in the measure's isComplaint field and is read back
     * with getIsComplaint.
     */
    public void addQualityMeasures(final Long accountId, 
                                    final Long memberPlanId, 
                                    final Long measureTrackingID, 
                                    final Long measureID, 
                                    final Long episodeID, 
                                    final String measureTitle, 
                                    final Long ConditionClassificationID, 
                                    final String ConditionClassificationTitle, 
                                    final String isCompliant, 
                                    final Long assignedProviderID,
                                    final String sourceSystem,
                                    final int supplierId ){
        // Argument order matches the QualityMeasure constructor, with supplierId last in both.
        QualityMeasure qm = new QualityMeasure(accountId, memberPlanId,  measureTrackingID,  measureID, 
                                               episodeID,  measureTitle,  ConditionClassificationID, 
                                               ConditionClassificationTitle,  isCompliant, 
                                               assignedProviderID, sourceSystem,supplierId );
        
        qualityMeasures.add(qm);
        
    }
    
    
    public Long getBatchRunId() {
        return batchRunId;
    }
    
    public Long getSuppRunBatchId() {
        return suppRunBatchId;
    }
    
    public String getTransactionMode() {
        return transactionMode;
    }

    public String getBatchStatus() {
        return batchStatus;
    }


    public Integer getBatchId() {
        return batchId;
    }

    public Integer getTotalBatches() {
        return totalBatches;
    }

    /**
     * Returns the live list, so callers can add to or clear this notification's provider-level
     * alerts directly; the two getters below behave the same way.
     */
    public List<Alert> getProviderLevelAlerts() {
        return providerLevelAlerts;
    }

    public List<Alert> getPatientLevelAlerts() {
        return patientLevelAlerts;
    }

    public List<QualityMeasure> getQualityMeasures() {
        return qualityMeasures;
    }

    /**
     * Represents one alert row. Its fields are not final, but there are no setters, so after
     * construction only the Calendar passed in can still change.
     */
    public static class Alert implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        private Long accountId;
        /**
         * A primitive int, so unlike the boxed ids it can't be null; every Alert gets a supplier
         * value.
         */
        private int supplierId;
        private Long memberPlanId;
        private Long mhsSkey;
        private Long alertId;
        private Long episodeId;
        private String alertTitle;
        private Integer severity;
        private Integer providerPriority;
        private String sensitiveFlag;
        private String status;
        /**
         * Holds the caller's Calendar object itself, so changes the caller makes to it afterwards
         * show up here.
         */
        private Calendar statusChangeDate;
        private Long assignedProviderId;
        private String alertCompletionStatus;
        private String alertMsgText;

	/**
	 * supplierId is the last parameter although it is the second field. Every boxed or String
	 * argument may be null and is stored as given.
	 */
	public Alert(final Long accountId, final Long memberPlanId, 
            final Long mhsSkey, final Long alertId, final Long episodeId, 
            final String alertTitle, final Integer severity, 
            final Integer providerPriority, final String sensitiveFlag, 
            final String status, final Calendar statusChangeDate,
            final Long assignedProviderId,
	    final String alertCompletionStatus,
	    final String alertMsgText, int supplierId) {
		
		this.accountId = accountId;
		this.supplierId = supplierId;
		this.memberPlanId = memberPlanId;
		this.mhsSkey = mhsSkey;
		this.alertId = alertId;
		this.episodeId = episodeId;
		this.alertTitle = alertTitle;
		this.severity = severity;
		this.providerPriority = providerPriority;
		this.sensitiveFlag = sensitiveFlag;
		this.status = status;
		this.statusChangeDate = statusChangeDate;
		this.assignedProviderId = assignedProviderId;
		this.alertCompletionStatus = alertCompletionStatus;
		this.alertMsgText = alertMsgText;
	}

        public Long getAccountId() {
            return accountId;
        }
        
        public int getSupplierId() {
            return supplierId;
        }
        
        public Long getMemberPlanId() {
            return memberPlanId;
        }

        public Long getMhsSkey() {
            return mhsSkey;
        }

        public Long getAlertId() {
            return alertId;
        }

        public Long getEpisodeId() {
            return episodeId;
        }

        public String getAlertTitle() {
            return alertTitle;
        }

        public Integer getSeverity() {
            return severity;
        }

        public Integer getProviderPriority() {
            return providerPriority;
        }

        public String getSensitiveFlag() {
            return sensitiveFlag;
        }

        public String getStatus() {
            return status;
        }

	public String getAlertCompletionStatus() {
		return alertCompletionStatus;
	}

	public String getAlertMsgText() {
		return alertMsgText;
	}

        public Calendar getStatusChangeDate() {
            return statusChangeDate;
        }

        public Long getAssignedProviderId() {
            return assignedProviderId;
        }
    }

/**
 * Package-private, so code outside this package can call getQualityMeasures but can't name the
 * element type. As with Alert, fields are set only by the constructor and read through getters.
 */
static class QualityMeasure implements Serializable{
    private static final long serialVersionUID = 1L;        

    private Long accountId;
    private int supplierId;
    private Long memberPlanId;
    private Long measureTrackingID;
    private Long measureID;
    private Long episodeID;
    private String measureTitle;
    private Long conditionClassificationID;
    private String conditionClassificationTitle;
    private String isComplaint;
    private Long assignedProviderID;
    private String sourceSystem;
    
    /**
     * Stores each argument unchanged, and the boxed ids may be null. supplierId is a primitive
     * int, so every measure carries a supplier value.
     */
    public QualityMeasure(final Long accountId, 
                          final Long memberPlanId, 
                          final Long measureTrackingID, 
                          final Long measureID, 
						   final Long episodeID, 
						   final String measureTitle, 
						   final Long conditionClassificationID, 
						   final String conditionClassificationTitle, 
                          final String isComplaint, 
                          final Long assignedProviderID,
                          final String sourceSystem,
                          final int supplierId ){
        this.accountId = accountId;
        this.supplierId=supplierId;
        this.memberPlanId = memberPlanId;
        this.measureTrackingID = measureTrackingID;
        this.measureID = measureID;
        this.episodeID = episodeID;
        this.measureTitle = measureTitle;
        this.conditionClassificationID = conditionClassificationID;
        this.conditionClassificationTitle = conditionClassificationTitle;
        this.isComplaint = isComplaint;
        this.assignedProviderID = assignedProviderID;
        this.sourceSystem = sourceSystem;
    }      
    
        public Long getAccountId() {
        return accountId;
    }

        public int getSupplierId() {
                return supplierId;
        }
        
    public Long getMemberPlanId() {
        return memberPlanId;
    }

    public Long getMeasureTrackingID() {
        return measureTrackingID;
    }

    public Long getMeasureID() {
        return measureID;
    }

    public Long getEpisodeID() {
        return episodeID;
    }

    public String getMeasureTitle() {
        return measureTitle;
    }

    public Long getConditionClassificationID() {
        return conditionClassificationID;
    }

    public String getConditionClassificationTitle() {
        return conditionClassificationTitle;
    }

    public String getIsComplaint() {
        return isComplaint;
    }

    public Long getAssignedProviderID() {
        return assignedProviderID;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }
    }
}
