/*
 * Adds read-only insurance, patient-status, provider, plan and supplier accessors to the member
 * record contract. Three of them, getIneligibleProducts, getPrimaryCareProviderId and
 * getSupplierId, redeclare methods already in MemberHealthRecordIF. getInsuranceEligibilityDate is
 * a separate method from that interface's getInsuranceEligiblityDate.
 */
package net.ralrovik.careengine.ruleengine;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.dvo.ProductType;

public interface CareEngineMemberHealthRecordIF extends MemberHealthRecordIF {
	public Date getInsuranceEligibilityDate();
	
	public String getPatientStatus();
	
	public Date getPatientStatusDate();
	
	public String getDependentMemberType();
	
	public List<ProductType> getIneligibleProducts();
	
	public String getInsuranceMemberType();
	
	public String getPrimaryCarePhysicianId();
	
	public long getPrimaryCareProviderId();
	
	public long getPrimaryMemberPlanId();
	
	public int getSupplierId();
	
	public boolean isUseRepeatEliminator();
}
