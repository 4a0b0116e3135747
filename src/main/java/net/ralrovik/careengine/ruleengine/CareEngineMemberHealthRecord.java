/*
 * Extends the base member record with the read-only accessors that CareEngineMemberHealthRecordIF
 * adds. The constructor only hands the date of birth to the base class. Each accessor here returns
 * a fixed null, 0 or false value.
 */
package net.ralrovik.careengine.ruleengine;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.dvo.ProductType;

public class CareEngineMemberHealthRecord extends MemberHealthRecord implements CareEngineMemberHealthRecordIF {
	private static final long serialVersionUID = 1L;
	
	public CareEngineMemberHealthRecord(Date dateOfBirth) {
		super(dateOfBirth);
	}
	
	public Date getInsuranceEligibilityDate() {
		return null;
	}
	public String getPatientStatus() {
		return null;
	}
	
	public Date getPatientStatusDate() {
		return null;
	}
	
	public String getDependentMemberType() {
		return null;
	}
	/**
	 * This replaces the base-class getter, so a caller holding this type gets null and not the
	 * list stored by setIneligibleProducts. getPrimaryCareProviderId and getSupplierId below
	 * behave the same way for their fields.
	 */
	public List<ProductType> getIneligibleProducts() {
		return null;
	}
	public String getInsuranceMemberType() {
		return null;
	}
	public String getPrimaryCarePhysicianId() {
		return null;
	}
	public long getPrimaryCareProviderId() {
		return 0;
	}
	public long getPrimaryMemberPlanId() {
		return 0;
	}
	
	public int getSupplierId() {
		return 0;
	}
	public boolean isUseRepeatEliminator() {
		return false;
	}
}
