/*
 * Holds one member's health-state details for a marker as a mutable bean implementing MemberEvent.
 * Setters fill the fields, and getters hand them back unchanged, with no checks, copies or derived
 * values. All fields start null. No toString, equals or hashCode is declared, so logging prints
 * Object's class name and hash, and two instances compare by identity.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.util.Date;

import net.ralrovik.careengine.bom.mhs.Severity;

public class MKHealthStateEvent implements MemberEvent {

	
	private Integer supplierId;
	private Long memberPlanId;
	private Long memberId;
	/**
	 * AccountId, PersonId, MHSId and MHSStatusCd begin with a capital letter, so their setters
	 * assign without this., because the lower-case parameter name differs only in case. Outside
	 * code binds to the getter and setter names, not to the field names.
	 */
	private Long	AccountId;
	private Long PersonId;
	private Long MHSId	;
	private Integer markerId;
	private String markerTitle;
	private String markerTypeMnemonic;
	private String markerCategoryType;
	/**
	 * The Boolean wrappers can be null, and unboxing a null one throws NullPointerException.
	 */
	private Boolean impactableFlag	;
	private String impactableReasonText;
	private Boolean chronicConditionFlag;
	private String clinicalConditionAbbrev;
	/**
	 * The severity uses the Severity type, while the MHS status below is a plain String whose
	 * value is never checked.
	 */
	private Severity severityLevel;
	private String MHSStatusCd	;
	private Date markerEventDt;
	private Date clinicalReviewStatusDt;
	/**
	 * healthStatusChangeDt and healthStateChangeDt are two independent dates with their own
	 * accessors; setting one never updates the other.
	 */
	private Date  healthStatusChangeDt;
	private Date  healthStateChangeDt;
	
	public Long getMemberPlanId() {
		return memberPlanId;
	}

	public Integer getSupplierId() {
		return supplierId;
	}

	public Long getMemberId() {
		return memberId;
	}

		
	public Long getAccountId() {
		return AccountId;
	}

	public void setAccountId(Long accountId) {
		AccountId = accountId;
	}

	public Long getPersonId() {
		return PersonId;
	}

	public void setPersonId(Long personId) {
		PersonId = personId;
	}

	public Long getMHSId() {
		return MHSId;
	}

	public void setMHSId(Long mHSId) {
		MHSId = mHSId;
	}

	public Integer getMarkerId() {
		return markerId;
	}

	public void setMarkerId(Integer markerId) {
		this.markerId = markerId;
	}

	public String getMarkerTitle() {
		return markerTitle;
	}

	public void setMarkerTitle(String markerTitle) {
		this.markerTitle = markerTitle;
	}

	public String getMarkerTypeMnemonic() {
		return markerTypeMnemonic;
	}

	public void setMarkerTypeMnemonic(String markerTypeMnemonic) {
		this.markerTypeMnemonic = markerTypeMnemonic;
	}

	public String getMarkerCategoryType() {
		return markerCategoryType;
	}

	public void setMarkerCategoryType(String markerCategoryType) {
		this.markerCategoryType = markerCategoryType;
	}

	public Boolean getImpactableFlag() {
		return impactableFlag;
	}

	public void setImpactableFlag(Boolean impactableFlag) {
		this.impactableFlag = impactableFlag;
	}

	public String getImpactableReasonText() {
		return impactableReasonText;
	}

	public void setImpactableReasonText(String impactableReasonText) {
		this.impactableReasonText = impactableReasonText;
	}

	public Boolean getChronicConditionFlag() {
		return chronicConditionFlag;
	}

	public void setChronicConditionFlag(Boolean chronicConditionFlag) {
		this.chronicConditionFlag = chronicConditionFlag;
	}

	public String getClinicalConditionAbbrev() {
		return clinicalConditionAbbrev;
	}

	public void setClinicalConditionAbbrev(String clinicalConditionAbbrev) {
		this.clinicalConditionAbbrev = clinicalConditionAbbrev;
	}

	public Severity getSeverityLevel() {
		return severityLevel;
	}

	public void setSeverityLevel(Severity severityLevel) {
		this.severityLevel = severityLevel;
	}

	public String getMHSStatusCd() {
		return MHSStatusCd;
	}

	public void setMHSStatusCd(String mHSStatusCd) {
		MHSStatusCd = mHSStatusCd;
	}

	/**
	 * The Date getters return the stored Date object itself, so mutating the result changes this
	 * event.
	 */
	public Date getMarkerEventDt() {
		return markerEventDt;
	}

	public void setMarkerEventDt(Date markerEventDt) {
		this.markerEventDt = markerEventDt;
	}

	public Date getClinicalReviewStatusDt() {
		return clinicalReviewStatusDt;
	}

	public void setClinicalReviewStatusDt(Date clinicalReviewStatusDt) {
		this.clinicalReviewStatusDt = clinicalReviewStatusDt;
	}

	public Date getHealthStatusChangeDt() {
		return healthStatusChangeDt;
	}

	public void setHealthStatusChangeDt(Date healthStatusChangeDt) {
		this.healthStatusChangeDt = healthStatusChangeDt;
	}
	
	

	public Date getHealthStateChangeDt() {
		return healthStateChangeDt;
	}

	public void setHealthStateChangeDt(Date healthStateChangeDt) {
		this.healthStateChangeDt = healthStateChangeDt;
	}

	/**
	 * The setters for the three identifiers read at the top are declared here, and each one just
	 * stores its argument.
	 */
	public void setSupplierId(Integer supplierId) {
		this.supplierId = supplierId;
	}

	public void setMemberPlanId(Long memberPlanId) {
		this.memberPlanId = memberPlanId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}


	
	
	
}
