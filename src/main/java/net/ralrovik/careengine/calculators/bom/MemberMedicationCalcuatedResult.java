/*
 * Holds one calculated medication result for a member and element, with the date it was
 * calculated, a void flag and insert and update audit fields, all set through plain accessors with
 * no checks. Identity rests on calculatorCode, elementId and memberId alone. equals and hashCode
 * ignore the ratio, dates, key and audit fields, so two results for the same member, element and
 * code count as equal in a set or map even when their ratios differ.
 */
package net.ralrovik.careengine.calculators.bom;

import java.util.Calendar;
import java.util.Date;

import net.ralrovik.careengine.domain.mhs.VoidFlagCode;

public class MemberMedicationCalcuatedResult {
	private long memberId;
	private long elementId;
	private String calculatorCode;
	private long memberMedCalculatedResultsSKey;
	/**
	 * The setter stores the caller's Calendar itself, so later changes to that object show here;
	 * MPRRulesManager passes one Calendar to every result of a run.
	 */
	private Calendar calculatedDate; 
	private long instanceId;
	private int medicationPosessionRatio;
	private VoidFlagCode voidFlag;
    private Date insertedDate;
    private String insertedBy;
    private Date updatedDate;
    private String updatedBy;
    
	/**
	 * Folds the three identity fields with multiplier 31, each long cut to an int by XORing its
	 * high and low halves; e.g. null code, elementId 2, memberId 5 gives 31, then 963, then 29858.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((calculatorCode == null) ? 0 : calculatorCode.hashCode());
		result = prime * result + (int) (elementId ^ (elementId >>> 32));
		result = prime * result + (int) (memberId ^ (memberId >>> 32));
		return result;
	}
	/**
	 * The getClass test means a subclass instance never equals an instance of this class; two null
	 * calculator codes count as a match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MemberMedicationCalcuatedResult other = (MemberMedicationCalcuatedResult) obj;
		if (calculatorCode == null) {
			if (other.calculatorCode != null)
				return false;
		} else if (!calculatorCode.equals(other.calculatorCode))
			return false;
		if (elementId != other.elementId)
			return false;
		if (memberId != other.memberId)
			return false;
		return true;
	}
	public long getMemberId() {
		return memberId;
	}
	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}
	public VoidFlagCode getVoidFlag() {
		return voidFlag;
	}
	public void setVoidFlag(VoidFlagCode voidFlag) {
		this.voidFlag = voidFlag;
	}
	public Date getInsertedDate() {
		return insertedDate;
	}
	public void setInsertedDate(Date insertedDate) {
		this.insertedDate = insertedDate;
	}
	public String getInsertedBy() {
		return insertedBy;
	}
	public void setInsertedBy(String insertedBy) {
		this.insertedBy = insertedBy;
	}
	public Date getUpdatedDate() {
		return updatedDate;
	}
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public long getMemberMedCalculatedResultsSKey() {
		return memberMedCalculatedResultsSKey;
	}
	public void setMemberMedCalculatedResultsSKey(long memberMedCalculatedResultsSKey) {
		this.memberMedCalculatedResultsSKey = memberMedCalculatedResultsSKey;
	}
	public Calendar getCalculatedDate() {
		return calculatedDate;
	}
	public void setCalculatedDate(Calendar calculatedDate) {
		this.calculatedDate = calculatedDate;
	}
	public long getInstanceId() {
		return instanceId;
	}
	public void setInstanceId(long instanceId) {
		this.instanceId = instanceId;
	}
	public int getMedicationPosessionRatio() {
		return medicationPosessionRatio;
	}
	public void setMedicationPosessionRatio(int medicationPosessionRatio) {
		this.medicationPosessionRatio = medicationPosessionRatio;
	}
	public long getElementId() {
		return elementId;
	}
	public void setElementId(long elementId) {
		this.elementId = elementId;
	}
	public String getCalculatorCode() {
		return calculatorCode;
	}
	public void setCalculatorCode(String calculatorCode) {
		this.calculatorCode = calculatorCode;
	}

}
