/*
 * Holds one row of feedback settings: reason, sub-reason, sub-sub-reason, method, success and
 * outcome ids plus a source type, all fixed at construction with no setters. Identity rests on the
 * int id alone, which drives equals and hashCode, while toString prints every other field but not
 * the id.
 */
package net.ralrovik.careengine.bom.feedback;

import java.io.Serializable;

import net.ralrovik.careengine.bom.member.event.feedback.AbstractFeedbackEvent;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Care Opportunity Closure (COC)- Member Type specific Feedback Properties 
 * 
 */
public class COCFeedbackProperties implements Serializable {

	/**
	 * The only field that equals and hashCode read; it has no getter.
	 */
	private int id;
	private String reasonId;
	private String subReasonId;
	private String subSubReasonId;
	private String methodId;
	private String successId;
	private String outcomeId;
	private AbstractFeedbackEvent.FeedbackSourceType sourceTypeId;
	private static final long serialVersionUID = 1L;

	public COCFeedbackProperties(int id, String reasonId, String subReasonId, String subSubReasonId, String methodId,
			String successId, String outcomeId, AbstractFeedbackEvent.FeedbackSourceType sourceTypeId) {

		this.id = id;
		this.reasonId = reasonId;
		this.subReasonId = subReasonId;
		this.subSubReasonId = subSubReasonId;
		this.methodId = methodId;
		this.successId = successId;
		this.outcomeId = outcomeId;
		this.sourceTypeId = sourceTypeId;
	}

	
	public String getReasonId() {
		return reasonId;
	}

	public String getSubReasonId() {
		return subReasonId;
	}

	public String getSubSubReasonId() {
		return subSubReasonId;
	}

	public String getMethodId() {
		return methodId;
	}

	public String getSuccessId() {
		return successId;
	}

	public String getOutcomeId() {
		return outcomeId;
	}

	public AbstractFeedbackEvent.FeedbackSourceType getSourceTypeId() {
		return sourceTypeId;
	}

	/**
	 * Objects with the same id are equal even if every other field differs, and objects with
	 * identical fields but different ids are unequal.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean returnVal = false;
		if (null == obj) {
			returnVal = false;
		} else if (this == obj) {
			returnVal = true;
		} else if (obj instanceof COCFeedbackProperties) {
			COCFeedbackProperties temp = (COCFeedbackProperties) obj;
			returnVal = this.id == temp.id;
		}
		return returnVal;
	}

	@Override
	public int hashCode() {
		// Returning the id keeps hashCode consistent with equals, so two objects with id 7 hash
		// alike in sets and maps.
		return id;
	}

	@Override
	public String toString() {

		// Since the id is left out, two unequal objects can print the same text.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("method", methodId)
				.append("success", successId).append("outcome", outcomeId).append("reason", reasonId)
				.append("subReason", subReasonId).append("subSubReason", subSubReasonId)
				.append("sourceType", sourceTypeId).toString();
	}
}
