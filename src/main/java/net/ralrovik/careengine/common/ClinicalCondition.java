/*
 * Serializable holder pairing an integer condition code with its name; the accessors read and
 * write the two fields directly and toString renders both.
 */
package net.ralrovik.careengine.common;

import java.io.Serializable;

public class ClinicalCondition implements Serializable{

	private static final long serialVersionUID = 1L;
	private int iConditionCode;
	private String sConditionName;
	public int getsConditionCode() {
		return iConditionCode;
	}
	public void setsConditionCode(int iConditionCode) {
		this.iConditionCode = iConditionCode;
	}
	public String getsConditionName() {
		return sConditionName;
	}
	public void setsConditionName(String sConditionName) {
		this.sConditionName = sConditionName;
	}
	@Override
	public String toString() {
		// A null name prints as the text null rather than failing.
		return "ClinicalCondition [ConditionCode="
				+ iConditionCode + ", ConditionName=" + sConditionName + "]";
	}
}
