/*
 * Holds one condition tracking id together with the ids of its related alert trackings and the
 * owning member and member plan. All four values are set once through the constructor and read
 * back through getters, since the class has no setters. Java serialization of an instance succeeds
 * only if the list passed in is itself a serializable implementation.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.List;

public class StarSchemaAlertsForConditionData implements Serializable {
	private static final long serialVersionUID = -5809345608419634370L;

	private Long mhsConditionTrackingId;
	private Long memberId;
	private Long memberPlanId;
	private List<Long> relatedMhsAlertTrackingIds;

	/**
	 * The argument order is condition id, alert id list, member id, plan id, which differs from
	 * the field order, so callers must match it. The list reference is stored as given, so later
	 * changes the caller makes to that list show through getRelatedMhsAlertTrackingIds.
	 */
	public StarSchemaAlertsForConditionData(Long mhsConditionTrackingId,
			List<Long> relatedMhsAlertTrackingIds, Long memberId, Long memberPlanId) {
		this.mhsConditionTrackingId = mhsConditionTrackingId;
		this.relatedMhsAlertTrackingIds = relatedMhsAlertTrackingIds;
		this.memberId = memberId;
		this.memberPlanId = memberPlanId;
	}

	public Long getMhsConditionTrackingId() {
		return mhsConditionTrackingId;
	}

	public List<Long> getRelatedMhsAlertTrackingIds() {
		return relatedMhsAlertTrackingIds;
	}

	public Long getMemberId() {
		return memberId;
	}

	public Long getMemberPlanId() {
		return memberPlanId;
	}

	@Override
	public String toString() {
		return "StarSchemaAlertsForConditionData [mhsConditionTrackingId="
				+ mhsConditionTrackingId + ", memberId=" + memberId
				+ ", memberPlanId=" + memberPlanId
				+ ", relatedMhsAlertTrackingIds=" + relatedMhsAlertTrackingIds
				+ "]";
	}
}
