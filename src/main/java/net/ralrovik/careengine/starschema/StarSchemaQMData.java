/*
 * Extends StarSchemaData with the fields for a quality-measure style record: state component, care
 * provider, completion flag, last evaluation date, health status code and measure category. The
 * full constructor turns the VoidFlagCode and HealthStatus enums into plain strings before storing
 * them. The two-id constructor builds a placeholder in which numeric ids are zero and everything
 * else is null. The class is final and offers getters only.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.mhs.HealthStatus;
import net.ralrovik.careengine.domain.mhs.VoidFlagCode;

public final class StarSchemaQMData extends StarSchemaData implements
		Serializable {

	private static final long serialVersionUID = 1622247090778572544L;
	
	private Long stateComponentId;
	private Long careProviderId;
	private String completionFlag;
	private Date lastEvaluationDate;
	private String healthStatusCode;
	private Integer measureCategoryId;

	public StarSchemaQMData(Long memberId, Long memberPlanId, Long mhsSkey, Long stateComponentId, Long careProviderId, 
			String completionFlag, VoidFlagCode voidFlagCd, Date lastEvaluationDate, Date healthStateStatusChangeDate, 
			int episodeId, HealthStatus healthStatusCode, Integer measureCategoryId) {
		
		this.memberId = memberId;
		this.memberPlanId = memberPlanId;
		this.mhsSkey = mhsSkey;
		this.stateComponentId = stateComponentId;
		this.careProviderId = careProviderId;
		this.completionFlag = completionFlag;
		// A null enum stays null. Otherwise the enum constant's name() string is stored in the
		// inherited field.
		this.voidFlagCode = voidFlagCd == null ? null : voidFlagCd.name();
		this.lastEvaluationDate = lastEvaluationDate;
		this.healthStatusChangeDate = healthStateStatusChangeDate;
		// episodeId is a primitive int boxed into the inherited Integer, so passing a null Integer
		// argument here throws NullPointerException during unboxing.
		this.episodeId = episodeId;
		// Stores the string returned by HealthStatus.getCode rather than the enum itself. A null
		// enum yields a null code.
		this.healthStatusCode = healthStatusCode == null ? null : healthStatusCode.getCode();
		this.measureCategoryId = measureCategoryId;
	}

	/**
	 * Takes the member id first and the plan id second, the reverse of StarSchemaConditionData's
	 * short constructor. For example, new StarSchemaQMData(5L, 7L) gives memberId 5, memberPlanId
	 * 7, mhsSkey, stateComponentId, careProviderId, episodeId and measureCategoryId 0, and null
	 * for the flags, dates and codes.
	 */
	public StarSchemaQMData(Long memberId, Long memberPlanId) {
		
		this.memberId = memberId;
		this.memberPlanId = memberPlanId;
		this.mhsSkey = 0L;
		this.stateComponentId = 0L;
		this.careProviderId = 0L;
		this.completionFlag = null;
		this.voidFlagCode = null;
		this.lastEvaluationDate = null;
		this.healthStatusChangeDate = null;
		this.episodeId = 0;
		this.healthStatusCode = null;
		this.measureCategoryId = 0;
	}

	public Long getStateComponentId() {
		return stateComponentId;
	}

	public Long getCareProviderId() {
		return careProviderId;
	}

	public String getCompletionFlag() {
		return completionFlag;
	}

	public Date getLastEvaluationDate() {
		return lastEvaluationDate;
	}

	public String getHealthStatusCode() {
		return healthStatusCode;
	}

	public Integer getMeasureCategoryId() {
		return measureCategoryId;
	}

	/**
	 * Prints this class's fields followed by the inherited ones, replacing the base toString.
	 */
	@Override
	public String toString() {
		return "StarSchemaQMData [stateComponentId=" + stateComponentId
				+ ", careProviderId=" + careProviderId + ", completionFlag="
				+ completionFlag + ", lastEvaluationDate=" + lastEvaluationDate
				+ ", healthStatusChangeDate=" + healthStatusChangeDate
				+ ", episodeId=" + episodeId + ", healthStatusCode="
				+ healthStatusCode + ", measureCategoryId=" + measureCategoryId
				+ ", memberPlanId=" + memberPlanId + ", memberId=" + memberId
				+ ", mhsSkey=" + mhsSkey + ", voidFlagCode=" + voidFlagCode
				+ "]";
	}

}
