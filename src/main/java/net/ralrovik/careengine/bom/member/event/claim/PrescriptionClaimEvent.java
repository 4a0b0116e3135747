/*
 * Holds one pharmacy claim line on top of the financial claim base class: drug names and flags,
 * therapeutic class codes, supply and dispense figures, prices and provider keys. Almost every
 * member is a getter and setter pair with no checks, so any value, null strings and zero numbers
 * included, is stored as given. The service date comes from the dispense date, and the event type
 * is fixed to PrescriptionClaimEvent. The diagnosis and procedure element lists are always empty,
 * so rules that ask this claim for such elements find none. Claim and HIE info objects are made
 * empty per instance and returned as they are.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;

public class PrescriptionClaimEvent extends AbstractFinancialClaimEvent{

	private static final long serialVersionUID = 1L;
	/**
	 * Kept apart from any inherited fact id; nothing in this class links the two.
	 */
	private long prescriptionclaimsskey;
	private String genericFlg;
	private String genericNm;
	private String brandName;
	private String drugUnits;
	/**
	 * Like every numeric field here, this reads 0 until set, so a stored 0 looks the same as a
	 * value that was never given.
	 */
	private int daysSupplied;
	private String therapeuticClassCdSpecific;
	private String therapeuticClassCdAHFS;
	private String therapeuticClassCdGeneric;
	private String TherapeuticClassCdStd;
	private String FormularyCd;
	private String refillFlg;
	private String compoundCode;
	/**
	 * The dispense date also acts as the service date through getServiceDate.
	 */
	private Date dispenseDt;
	private Date RefillDt;
	private double avgWholesalePrice;
	private double ingredientCost;
	private int dispensingAmt;
	private int prescPrvFacilityProvDtlskey;
	private int pharmaPrvFacilityProvDtlskey;
	private int maxAllowableCost;
	
	/**
	 * Created with each instance and returned directly by getClaimInfo and getHieInfo; no setter
	 * replaces either one.
	 */
	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();
	
	
	public long getPrescriptionclaimsskey() {
		return prescriptionclaimsskey;
	}

	public void setPrescriptionclaimsskey(long prescriptionclaimsskey) {
		this.prescriptionclaimsskey = prescriptionclaimsskey;
	}

	public String getGenericFlg() {
		return genericFlg;
	}

	public void setGenericFlg(String geenericFlg) {
		this.genericFlg = geenericFlg;
	}

	public String getGenericNm() {
		return genericNm;
	}

	public void setGenericNm(String genericNm) {
		this.genericNm = genericNm;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getDrugUnits() {
		return drugUnits;
	}

	public void setDrugUnits(String drugUnits) {
		this.drugUnits = drugUnits;
	}

	public int getDaysSupplied() {
		return daysSupplied;
	}

	public void setDaysSupplied(int daysSupplied) {
		this.daysSupplied = daysSupplied;
	}

	public String getTherapeuticClassCdSpecific() {
		return therapeuticClassCdSpecific;
	}

	public void setTherapeuticClassCdSpecific(String therapeuticClassCdSpecific) {
		this.therapeuticClassCdSpecific = therapeuticClassCdSpecific;
	}

	public String getTherapeuticClassCdAHFS() {
		return therapeuticClassCdAHFS;
	}

	public void setTherapeuticClassCdAHFS(String therapeuticClassCdAHFS) {
		this.therapeuticClassCdAHFS = therapeuticClassCdAHFS;
	}

	public String getTherapeuticClassCdGeneric() {
		return therapeuticClassCdGeneric;
	}

	public void setTherapeuticClassCdGeneric(String therapeuticClassCdGeneric) {
		this.therapeuticClassCdGeneric = therapeuticClassCdGeneric;
	}

	public String getTherapeuticClassCdStd() {
		return TherapeuticClassCdStd;
	}

	/**
	 * The field name starts with a capital letter, so it differs from the lowercase parameter and
	 * the assignment needs no this.
	 */
	public void setTherapeuticClassCdStd(String therapeuticClassCdStd) {
		TherapeuticClassCdStd = therapeuticClassCdStd;
	}

	public String getFormularyCd() {
		return FormularyCd;
	}

	public void setFormularyCd(String formularyCd) {
		FormularyCd = formularyCd;
	}

	public String getRefillFlg() {
		return refillFlg;
	}

	public void setRefillFlg(String refillFlg) {
		this.refillFlg = refillFlg;
	}

	public String getCompoundCode() {
		return compoundCode;
	}

	public void setCompoundCode(String compoundCode) {
		this.compoundCode = compoundCode;
	}

	public Date getDispenseDt() {
		return dispenseDt;
	}

	public void setDispenseDt(Date dispenseDt) {
		this.dispenseDt = dispenseDt;
	}

	public Date getRefillDt() {
		return RefillDt;
	}

	public void setRefillDt(Date refillDt) {
		RefillDt = refillDt;
	}

	public double getAvgWholesalePrice() {
		return avgWholesalePrice;
	}

	public void setAvgWholesalePrice(double avgWholesalePrice) {
		this.avgWholesalePrice = avgWholesalePrice;
	}

	public double getIngredientCost() {
		return ingredientCost;
	}

	public void setIngredientCost(double ingredientCost) {
		this.ingredientCost = ingredientCost;
	}

	public int getDispensingAmt() {
		return dispensingAmt;
	}

	public void setDispensingAmt(int dispensingAmt) {
		this.dispensingAmt = dispensingAmt;
	}

	public int getPrescPrvFacilityProvDtlskey() {
		return prescPrvFacilityProvDtlskey;
	}

	public void setPrescPrvFacilityProvDtlskey(int prescPrvFacilityProvDtlskey) {
		this.prescPrvFacilityProvDtlskey = prescPrvFacilityProvDtlskey;
	}

	public int getPharmaPrvFacilityProvDtlskey() {
		return pharmaPrvFacilityProvDtlskey;
	}

	public void setPharmaPrvFacilityProvDtlskey(int pharmaPrvFacilityProvDtlskey) {
		this.pharmaPrvFacilityProvDtlskey = pharmaPrvFacilityProvDtlskey;
	}

	public int getMaxAllowableCost() {
		return maxAllowableCost;
	}

	public void setMaxAllowableCost(int maxAllowableCost) {
		this.maxAllowableCost = maxAllowableCost;
	}

	
	/**
	 * Gives null when no dispense date is set. Setting a new dispense date changes this result
	 * too, since no separate service date is stored.
	 */
	public Date getServiceDate(){
		return this.getDispenseDt();
	}
	
	/**
	 * Fixed for every instance, whatever the field values are.
	 */
	@Override
	public EventType getEventType(){
		return EventType.PrescriptionClaimEvent;
	}
	
	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}
	
	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}			
	
	
	/**
	 * Collections.emptyList is immutable, so adding to the result throws
	 * UnsupportedOperationException. Each call returns that same shared empty list.
	 */
	public List<Integer> getDiagElemList() {
		return Collections.emptyList();
	}
	
	public List<Integer> getProcElemList() {
		return Collections.emptyList();
	}
	
}
