/*
 * Extends lab info with a textual result value and a vital-sign flag, both stored as given. The
 * flag defaults to false and the text to null, so an unset result reads as not a vital sign and as
 * having no value.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.clinical.HieLabResultInfo;

public class DefaultHieLabResultInfo extends DefaultHieLabInfo implements HieLabResultInfo, Serializable {
	private static final long serialVersionUID = 1L;

	protected String nonNumericResultValue;
	protected boolean vitalSign;


	public String getNonNumericResultValue() {
		return nonNumericResultValue;
	}

	public boolean isVitalSign() {
		return vitalSign;
	}


	public void setNonNumericResultValue(String nonNumericResultValue) {
		this.nonNumericResultValue = nonNumericResultValue;
	}

	public void setVitalSign(boolean vitalSign) {
		this.vitalSign = vitalSign;
	}


}
