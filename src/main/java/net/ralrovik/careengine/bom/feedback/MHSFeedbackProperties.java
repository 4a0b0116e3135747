/*
 * Holds a status code and status reason code keyed by an id code, all fixed at construction. The
 * id code alone decides equals and hashCode, has no getter, and is left out of toString.
 */
package net.ralrovik.careengine.bom.feedback;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Marker/ME (MHS)- Member Type specific Feedback Properties.
 * 
 *
 */
public class MHSFeedbackProperties implements Serializable {

	private String idCode;
	private String statusReasonCode;
	private String statusCode;
	private static final long serialVersionUID = 1L;

	public MHSFeedbackProperties(String idCode, String statusReasonCode, String statusCode) {

		this.idCode = idCode;
		this.statusReasonCode = statusReasonCode;
		this.statusCode = statusCode;
	}

	/**
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * @return the statusReasonCode
	 */
	public String getStatusReasonCode() {
		return statusReasonCode;
	}

	@Override
	public boolean equals(Object obj) {
		boolean returnVal = false;
		if (null == obj) {
			returnVal = false;
		} else if (this == obj) {
			returnVal = true;
		} else if (obj instanceof MHSFeedbackProperties) {
			MHSFeedbackProperties temp = (MHSFeedbackProperties) obj;
			// Only idCode is compared, so two objects with different status codes but the same
			// idCode are equal; since the test is instanceof, an MHSFeedbackPropertiesEx can equal
			// a plain instance.
			returnVal = this.idCode.equals(temp.idCode);
		}
		return returnVal;
	}

	@Override
	public int hashCode() {

		// A null idCode hashes to 0.
		return idCode == null ? 0 : idCode.hashCode();
	}

	@Override
	public String toString() {

		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("statusCode", statusCode)
				.append("statusReasonCode", statusReasonCode).toString();
	}

}
