/*
 * Holds the settings for one engine run as a serializable bean: service dates, destination, ids,
 * rule options, batch counts and the products bought. Nearly all members are plain getters and
 * setters. isCPPurchased, shouldFetchHieData, shouldPushToESB and getOptionalDataTypes work things
 * out from purchasedProductsMap, and the two "should" checks also read insOrgProcessingMode (and
 * currentRun for the push). Setters keep the passed objects by reference, so a caller that later
 * changes a passed map or set changes these settings too.
 */
package net.ralrovik.careengine.message;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.DataType;
import net.ralrovik.careengine.common.InsOrgProcessingMode;
import net.ralrovik.careengine.dvo.ProductType;

public class RunSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date dateOfServiceEnd;
	private Date dateOfServiceStart;
	/**
	 * A new object starts with the CRS_PRODCTION destination and CC_LEVEL repeat elimination, and
	 * keeps them until the setters replace them.
	 */
	private DestinationType destination = DestinationType.CRS_PRODCTION;
	private int masterId;
	private int accountId;
	private RepeatEliminator repeatEliminator = RepeatEliminator.CC_LEVEL;
	private boolean ruleLogging = false;
	private Date ruleVersion;
	private Date runClock;
	private boolean currentRun = false;
	/**
	 * Null until set; null counts as "not H" in shouldFetchHieData and shouldPushToESB.
	 */
	private InsOrgProcessingMode insOrgProcessingMode;
	private long ceRunScheduleId;
	private MemberSearchCriteria memberSearchCriteria;
	/**
	 * Null until setRunProducts is called; nothing in this class reads it.
	 */
	private Set<ProductType> runProducts;
	private boolean updateNewDataFlag = false;
	private RunPriority runPriority;
	/**
	 * Starts as an empty LinkedHashMap, and setPurchasedProductsMap swaps null for a fresh empty
	 * one, so the product checks below never meet a null map. Only the keys are read here; the
	 * String values are not used in this class.
	 */
	private Map<ProductType, String> purchasedProductsMap = new LinkedHashMap<ProductType, String>();
	/**
	 * Null on a new object. Only setPurchasedProductsDFSet turns null into an empty HashSet, so
	 * the getter returns null if the setter was never called.
	 */
	private Set<Integer> purchasedProductsDFSet;
	private int pcmhSupplierTotalBatchCount;
	private int supplierTotBatchCount;	
	private boolean outputPurchasedMHS;
	private boolean mhsForDM;
	private int yearQuarter;
	private boolean personRun;
	private boolean overrideRulesFlg = false;
	private boolean suppressionDrlFlg = false;
	private boolean clinicalDrlFlg = false;
	
	/**
	 * @return the supplierTotBatchCount
	 */
	public int getSupplierTotBatchCount()
	{
		return supplierTotBatchCount;
	}

	/**
	 * @param supplierTotBatchCount the supplierTotBatchCount to set
	 */
	public void setSupplierTotBatchCount(int supplierTotBatchCount)
	{
		this.supplierTotBatchCount = supplierTotBatchCount;
	}

	public Date getDateOfServiceEnd() {
		return dateOfServiceEnd;
	}
	public void setDateOfServiceEnd(Date dateOfServiceEnd) {
		this.dateOfServiceEnd = dateOfServiceEnd;
	}
	public Date getDateOfServiceStart() {
		return dateOfServiceStart;
	}
	public void setDateOfServiceStart(Date dateOfServiceStart) {
		this.dateOfServiceStart = dateOfServiceStart;
	}
	public DestinationType getDestination() {
		return destination;
	}
	public void setDestination(DestinationType destination) {
		this.destination = destination;
	}
	public int getMasterId() {
		return masterId;
	}
	public void setMasterId(int masterId) {
		this.masterId = masterId;
	}
	public int getYearQuarter() {
		return yearQuarter;
	}
	
	public void setYearQuarter(int yearQtr) {
		this.yearQuarter = yearQtr;
	}
	
	public int getAccountId() {
		return accountId;
	}
	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}
	
	public MemberSearchCriteria getMemberSearchCriteria() {
		return memberSearchCriteria;
	}
	public void setMemberSearchCriteria(MemberSearchCriteria memberSearchCriteria) {
		this.memberSearchCriteria = memberSearchCriteria;
	}
	public RepeatEliminator getRepeatEliminator() {
		return repeatEliminator;
	}
	public void setRepeatEliminator(RepeatEliminator repeatEliminator) {
		this.repeatEliminator = repeatEliminator;
	}
	public boolean isRuleLogging() {
		return ruleLogging;
	}
	public void setRuleLogging(boolean ruleLogging) {
		this.ruleLogging = ruleLogging;
	}
	public Date getRuleVersion() {
		return ruleVersion;
	}
	public void setRuleVersion(Date ruleVersion) {
		this.ruleVersion = ruleVersion;
	}
	public Date getRunClock() {
		return runClock;
	}
	public void setRunClock(Date runClock) {
		this.runClock = runClock;
	}
	public boolean isCurrentRun() {
		return currentRun;
	}
	public void setCurrentRun(boolean currentRun) {
		this.currentRun = currentRun;
	}
	public long getCeRunScheduleId() {
		return ceRunScheduleId;
	}
	public void setCeRunScheduleId(long ceRunScheduleId) {
		this.ceRunScheduleId = ceRunScheduleId;
	}
	
	public boolean isUpdateNewDataFlag() {
		return updateNewDataFlag;
	}
	public void setUpdateNewDataFlag(boolean updateNewDataFlag) {
		this.updateNewDataFlag = updateNewDataFlag;
	}
	public boolean isOutputPurchasedMHS() {
		return outputPurchasedMHS;
	}
	public void setOutputPurchasedMHS(boolean outputPurchasedMHS) {
		this.outputPurchasedMHS = outputPurchasedMHS;
	}
	public boolean isMhsForDM() {
		return mhsForDM;
	}
	public void setMhsForDM(boolean mhsForDM) {
		this.mhsForDM = mhsForDM;
	}
	public RunPriority getRunPriority() {
		return runPriority;
	}
	public void setRunPriority(RunPriority runPriority) {
		this.runPriority = runPriority;
	}
	public Set<ProductType> getRunProducts() {
		return runProducts;
	}
	public void setRunProducts(Set<ProductType> runProducts) {
		this.runProducts = runProducts;
	}
	
	public final InsOrgProcessingMode getInsOrgProcessingMode() {
		return insOrgProcessingMode;
	}
	public final void setInsOrgProcessingMode(
			InsOrgProcessingMode insOrgProcessingMode) {
		this.insOrgProcessingMode = insOrgProcessingMode;
	}

	/**
	 * True only when the HIE fetch condition holds and this is the current run. Example: with CP
	 * bought and currentRun false this gives false while shouldFetchHieData gives true; with mode
	 * H, no CP and currentRun true it gives true.
	 */
	public boolean shouldPushToESB() {
		return (isCPPurchased() || (insOrgProcessingMode != null && insOrgProcessingMode == InsOrgProcessingMode.H)) && 
			isCurrentRun();
	}
	
	/**
	 * True when CP is a purchased product key or the processing mode is H; currentRun is not
	 * checked here.
	 */
	public boolean shouldFetchHieData() {
		return isCPPurchased() || (insOrgProcessingMode != null && insOrgProcessingMode == InsOrgProcessingMode.H);		 
	}
	
	/**
	 * Only the key counts, so a CP entry whose value is null or empty still reports CP as
	 * purchased.
	 */
	public boolean isCPPurchased()
	{
		return purchasedProductsMap != null && purchasedProductsMap.containsKey(ProductType.CP);
	}
	
	/**
	 * Builds a fresh EnumSet on each call: it holds CDM when CDM is a purchased product key and is
	 * empty otherwise. Callers can change it without touching these settings.
	 */
	public Set<DataType> getOptionalDataTypes() {
		Set<DataType> optionalTypes = EnumSet.noneOf(DataType.class);		 
		if(purchasedProductsMap != null && purchasedProductsMap.containsKey(ProductType.CDM)) {
			optionalTypes.add(DataType.CDM);
		}
		
		return optionalTypes;
	}
	
	public Map<ProductType, String> getPurchasedProductsMap()
	{
		return purchasedProductsMap;
	}

	/**
	 * Keeps the caller's map itself; null becomes a new empty LinkedHashMap, which keeps entries
	 * in the order they are added.
	 */
	public void setPurchasedProductsMap(Map<ProductType, String> purchasedProductsMap)
	{
		if(purchasedProductsMap != null) {
			this.purchasedProductsMap = purchasedProductsMap;
		} else {
			this.purchasedProductsMap = new LinkedHashMap<ProductType, String>();
		}
	}
	
	
	public Set<Integer> getPurchasedProductsDFSet() {
		return purchasedProductsDFSet;
	}
	/**
	 * Keeps the caller's set itself; null becomes a new empty HashSet, so after any call to this
	 * setter the field is non-null.
	 */
	public void setPurchasedProductsDFSet(Set<Integer> purchasedProductsDFSet) {
		if(purchasedProductsDFSet != null) {
			this.purchasedProductsDFSet = purchasedProductsDFSet;
		} else {
			this.purchasedProductsDFSet = new HashSet<Integer>();
		}
	}
	public int getPcmhSupplierTotalBatchCount() {
		return pcmhSupplierTotalBatchCount;
	}
	public void setPcmhSupplierTotalBatchCount(int pcmhSupplierTotalBatchCount) {
		this.pcmhSupplierTotalBatchCount = pcmhSupplierTotalBatchCount;
	}
	public boolean isPersonRun() {
		return personRun;
	}
	public void setPersonRun(boolean personRun) {
		this.personRun = personRun;
	}

	/**
	 * @return the overrideRulesFlg
	 */
	public boolean isOverrideRulesFlg() {
		return overrideRulesFlg;
	}

	/**
	 * @param overrideRulesFlg the overrideRulesFlg to set
	 */
	public void setOverrideRulesFlg(boolean overrideRulesFlg) {
		this.overrideRulesFlg = overrideRulesFlg;
	}

	/**
	 * @return the suppressionDrlFlg
	 */
	public boolean isSuppressionDrlFlg() {
		return suppressionDrlFlg;
	}

	/**
	 * @param suppressionDrlFlg the suppressionDrlFlg to set
	 */
	public void setSuppressionDrlFlg(boolean suppressionDrlFlg) {
		this.suppressionDrlFlg = suppressionDrlFlg;
	}

	/**
	 * @return the clinicalDrlFlg
	 */
	public boolean isClinicalDrlFlg() {
		return clinicalDrlFlg;
	}

	/**
	 * @param clinicalDrlFlg the clinicalDrlFlg to set
	 */
	public void setClinicalDrlFlg(boolean clinicalDrlFlg) {
		this.clinicalDrlFlg = clinicalDrlFlg;
	}
}
