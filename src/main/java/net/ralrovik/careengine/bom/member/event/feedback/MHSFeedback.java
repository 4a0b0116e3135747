/*
 * Feedback event that points at one member health profile item by id and type. It also carries a
 * status code, a status reason code and a data source name, all as plain properties with no
 * checks.
 */
package net.ralrovik.careengine.bom.member.event.feedback;

import net.ralrovik.careengine.bom.state.MemberHealthProfileType;

/**
 * Feedback on a member health state item (a monitored event or a marker).
 */
public class MHSFeedback extends AbstractFeedbackEvent {
	private static final long serialVersionUID = 1L;
	/**
	 * A primitive int, so an unset reference reads 0. The kind of item referred to is held
	 * separately in referenceType.
	 */
	private int referenceId;
	private MemberHealthProfileType referenceType;
	private String statusCode;
	private String statusReasonCode;
	private String dataSourceName;

	/**
	 * Returns this class's fully qualified name for every instance, whatever its field values.
	 */
	public String getFactNamespace() {
		return MHSFeedback.class.getName();
	}

	public int getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(int referenceId) {
		this.referenceId = referenceId;
	}

	public MemberHealthProfileType getReferenceType() {
		return referenceType;
	}

	public void setReferenceType(MemberHealthProfileType referenceType) {
		this.referenceType = referenceType;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusReasonCode() {
		return statusReasonCode;
	}

	public void setStatusReasonCode(String statusReasonCode) {
		this.statusReasonCode = statusReasonCode;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}
}
