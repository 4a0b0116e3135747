/*
 * Declares a member health profile entry as a Fact: id, title, applicability and clinical review
 * types, impactable flag and reason, condition name, MDC code and a settable active flag. isOfType
 * tests the entry against a MemberHealthProfileType.
 */
package net.ralrovik.careengine.domain.mhs;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import net.ralrovik.careengine.bom.mhs.HealthProfileApplicabilityType;
import net.ralrovik.careengine.bom.state.ClinicalReviewType;
import net.ralrovik.careengine.bom.state.MemberHealthProfileType;
import net.ralrovik.careengine.domain.fact.Fact;

public interface MemberHealthProfileIF extends Fact, Serializable {
	public int getId();
	public String getTitle();
	public HealthProfileApplicabilityType getApplicabilityType();
	public ClinicalReviewType getClinicalReviewType();
	/**
	 * These are boxed, unlike getActiveFlag. Unboxing a null result throws NullPointerException.
	 */
	public Boolean getImpactable();
	public String getImpactableReasonText();
	public String getClinicalConditionName();
	public Long getMdcCode();
	public boolean getActiveFlag();
	public void setActiveFlag(boolean activeFlag);
	public boolean isOfType(MemberHealthProfileType typeToCheck);
	/**
	 * Jackson skips this property, and it merges annotations from interface methods into
	 * implementing classes, so implementations inherit the exclusion.
	 */
	@JsonIgnore
	public boolean isMarker();
	@JsonIgnore
	public boolean isMonitoredEvent();
}
