/*
 * Extends StarSchemaData with the fields that describe one tracked condition: severity, clinical
 * review status and date, health state status, evaluation and change dates, version, marker id and
 * person id. Because the base class exposes its fields as protected and has no setters, both
 * constructors here write the inherited fields directly. The inherited mhsSkey doubles as the
 * condition tracking id through a getter and setter pair. The two-id constructor builds a minimal
 * record, while the long constructor fills every field at once.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.Date;

public class StarSchemaConditionData extends StarSchemaData implements
		Serializable {

	private static final long serialVersionUID = -6413074113393213208L;

	/**
	 * Every field of this class starts as null, and the two-id constructor leaves them that way
	 * until the setters are called.
	 */
	private String severityLevel = null;
	private Date clinicalReviewStatusDate = null;
	private String healthStateStatusCode = null;
	private Date lastEvaluationDate = null;
	private Integer versionNumber = null;
	private Integer healthProfileMarkerId = null;
	private Date healthStateChangeDate = null;
	private String clinicalReviewStatusCode = null;
	private Long personId = null;

	/**
	 * Takes the member plan id first and the member id second, which is the reverse of
	 * StarSchemaQMData's two-id constructor. All other fields, including the inherited mhsSkey,
	 * voidFlagCode and episodeId, stay null.
	 */
	public StarSchemaConditionData(Long lMemberPlanId, Long lMemberId) {
		this.memberPlanId = lMemberPlanId;
		this.memberId = lMemberId;
	}

	/**
	 * The order is tracking id, plan id, member id, then the remaining fields.
	 * healthStateStatusChangeDate is stored in the inherited healthStatusChangeDate, which is
	 * separate from this class's own healthStateChangeDate. voidFlag is kept as the raw string,
	 * with no conversion.
	 */
	public StarSchemaConditionData(Long mhsConditionTrackingId,
			Long memberPlanId, Long memberId, Integer iMarkerId,
			Date healthStateStatusChangeDate, String healthStateStatusCode,
			Integer episodeId, Date lastEvaluationDate, Integer version,
			Date healthStateChangeDate, String clinicalReviewStatusCode,
			Date dtClinicalReviewStatusDate, String voidFlag, Long personId,
			String sSeverityLevel) {

		this.mhsSkey = mhsConditionTrackingId;
		this.memberPlanId = memberPlanId;
		this.memberId = memberId;
		this.healthProfileMarkerId = iMarkerId;
		this.healthStatusChangeDate = healthStateStatusChangeDate;
		this.healthStateStatusCode = healthStateStatusCode;
		this.episodeId = episodeId;
		this.lastEvaluationDate = lastEvaluationDate;
		this.versionNumber = version;
		this.healthStateChangeDate = healthStateChangeDate;
		this.clinicalReviewStatusCode = clinicalReviewStatusCode;
		this.clinicalReviewStatusDate = dtClinicalReviewStatusDate;
		this.voidFlagCode = voidFlag;
		this.personId = personId;
		this.severityLevel = sSeverityLevel;

	}

	/**
	 * Reads and writes the inherited mhsSkey, so this always returns the same value as getMhsSkey.
	 */
	public Long getMhsConditionTrackingId() {
		return mhsSkey;
	}

	/**
	 * This is the only way to change an inherited field after construction, since the other
	 * inherited fields have getters only.
	 */
	public void setMhsConditionTrackingId(Long mhsConditionTrackingId) {
		this.mhsSkey = mhsConditionTrackingId;
	}

	public String getSeverityLevel() {
		return severityLevel;
	}

	public void setSeverityLevel(String severityLevel) {
		this.severityLevel = severityLevel;
	}

	public Date getClinicalReviewStatusDate() {
		return clinicalReviewStatusDate;
	}

	public void setClinicalReviewStatusDate(Date clinicalReviewStatusDate) {
		this.clinicalReviewStatusDate = clinicalReviewStatusDate;
	}

	public String getHealthStateStatusCode() {
		return healthStateStatusCode;
	}

	public void setHealthStateStatusCode(String healthStateStatusCode) {
		this.healthStateStatusCode = healthStateStatusCode;
	}

	public Date getLastEvaluationDate() {
		return lastEvaluationDate;
	}

	public void setLastEvaluationDate(Date lastEvaluationDate) {
		this.lastEvaluationDate = lastEvaluationDate;
	}

	public Integer getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(Integer versionNumber) {
		this.versionNumber = versionNumber;
	}

	public Integer getHealthProfileMarkerId() {
		return healthProfileMarkerId;
	}

	public void setHealthProfileMarkerId(Integer healthProfileMarkerId) {
		this.healthProfileMarkerId = healthProfileMarkerId;
	}

	public Date getHealthStateChangeDate() {
		return healthStateChangeDate;
	}

	public void setHealthStateChangeDate(Date healthStateChangeDate) {
		this.healthStateChangeDate = healthStateChangeDate;
	}

	public String getClinicalReviewStatusCode() {
		return clinicalReviewStatusCode;
	}

	public void setClinicalReviewStatusCode(String clinicalReviewStatusCode) {
		this.clinicalReviewStatusCode = clinicalReviewStatusCode;
	}

	public Long getPersonId() {
		return personId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	/**
	 * Replaces the base toString and prints both this class's fields and the inherited ones. The
	 * inherited change date appears under two labels.
	 */
	@Override
	public String toString() {
		return "StarSchemaConditionData [mhsSkey=" + mhsSkey
				+ ", severityLevel=" + severityLevel
				+ ", clinicalReviewStatusDate=" + clinicalReviewStatusDate
				+ ", healthStateStatusCode=" + healthStateStatusCode
				+ ", lastEvaluationDate=" + lastEvaluationDate
				+ ", versionNumber=" + versionNumber
				+ ", healthProfileMarkerId=" + healthProfileMarkerId
				+ ", healthStateStatusChangeDate=" + healthStatusChangeDate
				+ ", healthStateChangeDate=" + healthStateChangeDate
				+ ", clinicalReviewStatusCode=" + clinicalReviewStatusCode
				+ ", personId=" + personId + ", memberPlanId=" + memberPlanId
				+ ", memberId=" + memberId + ", mhsSkey=" + mhsSkey
				+ ", voidFlagCode=" + voidFlagCode
				+ ", healthStatusChangeDate=" + healthStatusChangeDate
				+ ", episodeId=" + episodeId + "]";
	}
}
