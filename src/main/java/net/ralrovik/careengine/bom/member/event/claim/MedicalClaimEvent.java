/*
 * Carries one medical claim line as a value object. It holds codes for service, bill, admission,
 * discharge, diagnosis, procedure and revenue, element lists for diagnoses and procedures, and
 * five dates. Nearly every member is a plain getter or setter over one field. The list setters and
 * getters pass the reference itself, so the caller's list and this object's list are the same. On
 * read, the service date falls back to the last and then the first service date. Claim and HIE
 * info are default objects created with each instance and have no setters.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;

/**
 * Value Object contains Medical Claim consumer related medical information
 * 
 */
public class MedicalClaimEvent extends AbstractFinancialClaimEvent {

	/**
	 * Set to 2, unlike the 1 used by the other claim event classes here. Changing it makes
	 * previously serialized instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Defaults to 0 until set.
	 */
	private long medicalClaimSSKey;
	private String serviceType;
	private String serviceDescription;
	private String medicalCaseID;
	private String reAdmissionStatus;
	private String billType;
	private String networkIndCd;
	private String admissionType;
	private String dischargeStatus;
	private String reversalCd;
	private String icdCdVerIndicatior;
	/**
	 * List fields start as null, unlike the lists in ClaimHeaderEvent, so each list getter returns
	 * null until its setter has run.
	 */
	private List<String> icdProcedureCds;
	private String principalDiagnosisCd;
	private String diagnosisCodeDescription;
	private List<Integer> diagEleList;
	private String admittingDiagnosisCd;
	private String diagnosisRelGroupingCd;
	private List<String> otherDiagCds;
	private String procedureCd;
	private String procCdSystem;
	private String procedureCodeDescription;
	private List<String> procModifiers;
	private List<Integer> procEleList;
	private String revenueCd;
	private String revenueCdSystem;
	private Date serviceDate;
	private Date admissionDate;
	private Date dischargeDate;
	/**
	 * The first and last service dates also feed getServiceDate when no service date is set.
	 */
	private Date firstServiceDate;
	private Date lastServiceDate;

	
	public void utility() {
	}
	
	
	/**
	 * Leaves every field at its default; all values arrive through the setters.
	 */
	public MedicalClaimEvent() {
	}
	public long getMedicalClaimSSKey() {
		return medicalClaimSSKey;
	}
	public void setMedicalClaimSSKey(long medicalClaimSSKey) {
		this.medicalClaimSSKey = medicalClaimSSKey;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public String getServiceDescription() {
		return serviceDescription;
	}
	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}
	public String getMedicalCaseID() {
		return medicalCaseID;
	}
	public void setMedicalCaseID(String medicalCaseID) {
		this.medicalCaseID = medicalCaseID;
	}
	public String getReAdmissionStatus() {
		return reAdmissionStatus;
	}
	public void setReAdmissionStatus(String reAdmissionStatus) {
		this.reAdmissionStatus = reAdmissionStatus;
	}
	public String getBillType() {
		return billType;
	}
	public void setBillType(String billType) {
		this.billType = billType;
	}
	public String getNetworkIndCd() {
		return networkIndCd;
	}
	public void setNetworkIndCd(String networkIndCd) {
		this.networkIndCd = networkIndCd;
	}
	public String getAdmissionType() {
		return admissionType;
	}
	public void setAdmissionType(String admissionType) {
		this.admissionType = admissionType;
	}
	public String getDischargeStatus() {
		return dischargeStatus;
	}
	public void setDischargeStatus(String dischargeStatus) {
		this.dischargeStatus = dischargeStatus;
	}
	public String getReversalCd() {
		return reversalCd;
	}
	public void setReversalCd(String reversalCd) {
		this.reversalCd = reversalCd;
	}
	public String getIcdCdVerIndicatior() {
		return icdCdVerIndicatior;
	}
	public void setIcdCdVerIndicatior(String icdCdVerIndicatior) {
		this.icdCdVerIndicatior = icdCdVerIndicatior;
	}
	public List<String> getIcdProcedureCds() {
		return icdProcedureCds;
	}
	/**
	 * Stores the given list itself, null included, so later changes the caller makes to that list
	 * are seen here.
	 */
	public void setIcdProcedureCds(List<String> icdProcedureCds) {
		this.icdProcedureCds = icdProcedureCds;
	}
	public String getPrincipalDiagnosisCd() {
		return principalDiagnosisCd;
	}
	public void setPrincipalDiagnosisCd(String principalDiagnosisCd) {
		this.principalDiagnosisCd = principalDiagnosisCd;
	}
	public String getDiagnosisCodeDescription() {
		return diagnosisCodeDescription;
	}
	public void setDiagnosisCodeDescription(String diagnosisCodeDescription) {
		this.diagnosisCodeDescription = diagnosisCodeDescription;
	}
	
	
	public List<Integer> getDiagEleList() {
		return diagEleList;
	}
	/**
	 * Returns the same list as getDiagEleList under a second name; both return the stored
	 * reference.
	 */
	public List<Integer> getDiagElemList() {
		return diagEleList;
	}
	public void setDiagEleList(List<Integer> diagEleList) {
		this.diagEleList = diagEleList;
	}
	public String getAdmittingDiagnosisCd() {
		return admittingDiagnosisCd;
	}
	public void setAdmittingDiagnosisCd(String admittingDiagnosisCd) {
		this.admittingDiagnosisCd = admittingDiagnosisCd;
	}
	public String getDiagnosisRelGroupingCd() {
		return diagnosisRelGroupingCd;
	}
	public void setDiagnosisRelGroupingCd(String diagnosisRelGroupingCd) {
		this.diagnosisRelGroupingCd = diagnosisRelGroupingCd;
	}
	public List<String> getOtherDiagCds() {
		return otherDiagCds;
	}
	public void setOtherDiagCds(List<String> otherDiagCds) {
		this.otherDiagCds = otherDiagCds;
	}
	public String getProcedureCd() {
		return procedureCd;
	}
	public void setProcedureCd(String procedureCd) {
		this.procedureCd = procedureCd;
	}
	public String getProcCdSystem() {
		return procCdSystem;
	}
	public void setProcCdSystem(String procCdSystem) {
		this.procCdSystem = procCdSystem;
	}
	public String getProcedureCodeDescription() {
		return procedureCodeDescription;
	}
	public void setProcedureCodeDescription(String procedureCodeDescription) {
		this.procedureCodeDescription = procedureCodeDescription;
	}
	
	public List<String> getProcModifiers() {
		return procModifiers;
	}
	public void setProcModifiers(List<String> procModifiers) {
		this.procModifiers = procModifiers;
	}
	public List<Integer> getProcEleList() {
		return procEleList;
	}
	/**
	 * Returns the same list as getProcEleList under a second name.
	 */
	public List<Integer> getProcElemList() {
		return procEleList;
	}
	public void setProcEleList(List<Integer> procEleList) {
		this.procEleList = procEleList;
	}
	
	public String getRevenueCd() {
		return revenueCd;
	}
	public void setRevenueCd(String revenueCd) {
		this.revenueCd = revenueCd;
	}
	public String getRevenueCdSystem() {
		return revenueCdSystem;
	}
	public void setRevenueCdSystem(String revenueCdSystem) {
		this.revenueCdSystem = revenueCdSystem;
	}
	public Date getServiceDate() {
		// When no service date is set, the last service date is used, and failing that the first.
		// The fallback is written into the field, so it sticks. For example, if only the first
		// date D1 is set, the first read returns D1 and stores it, and a later
		// setLastServiceDate(D2) no longer changes the result. If all three dates are null, this
		// returns null and a later read tries the fallback again.
		if(this.serviceDate == null){
			serviceDate = getLastServiceDate();
		}
		if(this.serviceDate == null){
			serviceDate = getFirstServiceDate();
		}
		return serviceDate;
	}
	public void setServiceDate(Date serviceDate) {
		this.serviceDate = serviceDate;
	}
	public Date getAdmissionDate() {
		return admissionDate;
	}
	public void setAdmissionDate(Date admissionDate) {
		this.admissionDate = admissionDate;
	}
	public Date getDischargeDate() {
		return dischargeDate;
	}
	public void setDischargeDate(Date dischargeDate) {
		this.dischargeDate = dischargeDate;
	}
	public Date getFirstServiceDate() {
		return firstServiceDate;
	}
	public void setFirstServiceDate(Date firstServiceDate) {
		this.firstServiceDate = firstServiceDate;
	}
	public Date getLastServiceDate() {
		return lastServiceDate;
	}
	public void setLastServiceDate(Date lastServiceDate) {
		this.lastServiceDate = lastServiceDate;
	}
	@Override
	public EventType getEventType() {
		// Returns a fixed type regardless of the claim's contents.
		return EventType.MedicalClaimEvent;
	}
	
	/**
	 * Created with each instance and never reassigned in this class, so getClaimInfo returns the
	 * same object for the life of the event.
	 */
	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}
	
	/**
	 * Like the claim info, this is created once per instance and never reassigned, so getHieInfo
	 * always returns the same object.
	 */
	private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();
	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}

	

}
