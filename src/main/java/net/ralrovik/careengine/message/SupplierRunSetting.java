/*
 * Carries one supplier's part of a run: ids, claim options, a link to the shared RunSettings, and
 * per-product profile, eligibility, communication and provider-assignation data. Setting product
 * state details, or all product state details, also builds an index by product, profile type and
 * profile id, and the package filter methods look up state items in those indexes. Call
 * setProductStateDetails before getProductStateDetailsMapForProductAndMHSType or either
 * applyPackageFilterAgainstProductDetails. Call setAllProductStateDetails before
 * applyPackageFilter. The indexes are null until then. Provider assignation codes are resolved per
 * product and fall back to the supplier-level code.
 */
package net.ralrovik.careengine.message;

import gnu.trove.TIntHashSet;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.DataType;
import net.ralrovik.careengine.bom.member.state.MemberHealthState;
import net.ralrovik.careengine.bom.state.MemberHealthProfile;
import net.ralrovik.careengine.bom.state.MemberHealthProfileType;
import net.ralrovik.careengine.bom.state.communication.ProductCommunicationSettings;
import net.ralrovik.careengine.common.InsOrgProcessingMode;
import net.ralrovik.careengine.dvo.MemberProductEligibility;
import net.ralrovik.careengine.dvo.ProductSupplierFullFillment;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.provider.ProviderAssignationEnum;

public class SupplierRunSetting implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean financeClaimsflag;
	private long supplierRunScheduledId;
	private int ahmSupplierId;
	private long supplierRunBatchId;
	private long projectId;
	/**
	 * Claims are accepted by default; only setAcceptsClaims with "N", in any case, turns this off.
	 */
	private boolean acceptsClaims = true;
	
	/**
	 * Run-wide settings held by reference, so several supplier settings can point at one
	 * RunSettings object.
	 */
	private RunSettings runSettings = null;
	
	private Map<ProductType, TIntHashSet> productDetails;
	
	private String vbfTarget;
	
	private Set<DataType> excludedClaims;
	
	/**
	 * Defaults to true until setExecuteSuppressionRules changes it.
	 */
	private boolean executeSuppressionRules = true;
	
	/**
	 * Raw per-product profile sets. The index productStateDetailsMap is built from them when they
	 * are set, and it is not rebuilt if the sets change later.
	 */
	private Map<ProductType, Set<MemberHealthProfile>> productStateDetails;
	private Map<ProductType, Set<MemberHealthProfile>> allProductStateDetails;

	// Two-tier MAPS with 1) outer MAP by product, 2) inner MAP keyed on MemberHealthProfileType
	private Map<ProductType, Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>>> productStateDetailsMap;
	/**
	 * Same shape as the map above, built from allProductStateDetails and read by
	 * applyPackageFilter.
	 */
	private Map<ProductType, Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>>> allProductStateDetailsMap;
	
	private Map<ProductType, MemberProductEligibility> supplierMemberEligibility;
	private Map<ProductType, List<ProductCommunicationSettings>> productCommunicationSettings;
	private boolean healthStateRun;
	private InsOrgProcessingMode insOrgProcessingMode;

	private String providerAssignationCode;
	
	/**
	 * Filled only by setProductStateDetails, and this class never clears them, so each call adds
	 * ids to those from earlier calls rather than replacing them.
	 */
	private Set<Integer> allMonitoredEventIds = new HashSet<Integer>();
	private Set<Integer> allMarkerIds = new HashSet<Integer>();
	
	/**
	 * Returns null when the product was not indexed; for an indexed product every profile type has
	 * a map, possibly empty. Throws NullPointerException if setProductStateDetails was never
	 * called.
	 */
	public Map<Integer, MemberHealthProfile> getProductStateDetailsMapForProductAndMHSType( ProductType pt, MemberHealthProfileType mhpt) {
		Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>> map = productStateDetailsMap.get(pt);
		if ( map == null)
			return null;
		else
			return map.get(mhpt);
	}
	
	public void setProductDetails(Map<ProductType, TIntHashSet> productDetails) {
		this.productDetails = productDetails;
	}
	
	public Map<ProductType, TIntHashSet> getProductDetails() {
		return productDetails;
	}	
	
	public boolean isFinanceClaimsflag() {
		return financeClaimsflag;
	}

	public void setFinanceClaimsflag(boolean financeClaimsflag) {
		this.financeClaimsflag = financeClaimsflag;
	}

	public long getSupplierRunScheduledId() {
		return supplierRunScheduledId;
	}

	public void setSupplierRunScheduledId(long supplierRunScheduledId) {
		this.supplierRunScheduledId = supplierRunScheduledId;
	}

	public int getAhmSupplierId() {
		return ahmSupplierId;
	}

	public void setAhmSupplierId(int ahmSupplierId) {
		this.ahmSupplierId = ahmSupplierId;
	}

	public void setRunSettings(RunSettings runSettings) {
		this.runSettings = runSettings;
	}
	public RunSettings getRunSettings() {
		return runSettings;
	}

	public boolean acceptsClaims() {
		return acceptsClaims;
	}

	// Any value other than "N" (case-insensitive), including null, means claims are accepted
	public void setAcceptsClaims(String acceptsClaims) {
		this.acceptsClaims = !("N".equalsIgnoreCase(acceptsClaims));
	}

	public String getVbfTarget() {
		return vbfTarget;
	}

	public void setVbfTarget(String vbfTarget) {
		this.vbfTarget = vbfTarget;
	}

	public Set<DataType> getExcludedClaims() {
		return excludedClaims;
	}

	public void setExcludedClaims(Set<DataType> excludedClaims) {
		this.excludedClaims = excludedClaims;
	}

	public boolean isExecuteSuppressionRules() {
		return executeSuppressionRules;
	}

	public void setExecuteSuppressionRules(boolean executeSuppressionRules) {
		this.executeSuppressionRules = executeSuppressionRules;
	}
	
	public Map<ProductType, Set<MemberHealthProfile>> getProductStateDetails(){
		return productStateDetails;
	}

	public void setProductStateDetails(Map<ProductType, Set<MemberHealthProfile>> indexProductDetails) {
		
		// The field must be assigned first because setHealthStateRun reads it; a null map fails
		// there with a NullPointerException.
		this.productStateDetails = indexProductDetails;
		this.setHealthStateRun();
		
		// A fresh index replaces the old one, so products missing from the new map disappear from
		// lookups.
		productStateDetailsMap = new HashMap<ProductType, Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>>>();
		
		for (Map.Entry<ProductType, Set<MemberHealthProfile>> entry : productStateDetails.entrySet()) {
			Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>> map = new HashMap<MemberHealthProfileType, Map<Integer,MemberHealthProfile>>(); 

			// Every profile type gets its own map, even when empty, so lookups by type never
			// return null for an indexed product. Capacity is twice the product's profile count:
			// for 10 profiles, 20 rounds up to a 32-slot table whose resize threshold of 24 is
			// above 10, so no map has to grow.
			for(MemberHealthProfileType mhpType: MemberHealthProfileType.values())
				map.put(mhpType,  new HashMap<Integer,MemberHealthProfile>( 2 * entry.getValue().size()));
			
			for (MemberHealthProfile mhp : entry.getValue()) {
				MemberHealthProfileType type = mhp.getType();
				int mhpId = mhp.getId();
				// Within one product, a later profile with the same type and id replaces the
				// earlier one.
				map.get(type).put(mhpId, mhp);
				
				// Only MonitoredEvent and Marker ids are collected, pooled across all products,
				// giving flat id sets that ignore the product.
				if( type.equals(MemberHealthProfileType.MonitoredEvent))
					allMonitoredEventIds.add(mhp.getId());
				else if( type.equals(MemberHealthProfileType.Marker))
					allMarkerIds.add(mhp.getId());
			}

			productStateDetailsMap.put(entry.getKey(), map);
		}
	}

	public Map<ProductType, Set<MemberHealthProfile>> getAllProductStateDetails() {
		return allProductStateDetails;
	}

	public void setAllProductStateDetails(Map<ProductType, Set<MemberHealthProfile>> allProductStateDetails) {
		
		this.allProductStateDetails = allProductStateDetails;
		
		allProductStateDetailsMap = new HashMap<ProductType, Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>>>();
		
		for (Map.Entry<ProductType, Set<MemberHealthProfile>> entry : this.allProductStateDetails.entrySet()) {
			Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>> map = new HashMap<MemberHealthProfileType, Map<Integer,MemberHealthProfile>>();

			for(MemberHealthProfileType mhpType: MemberHealthProfileType.values())
				map.put(mhpType,  new HashMap<Integer,MemberHealthProfile>( 2 * entry.getValue().size()));
			
			for (MemberHealthProfile mhp : entry.getValue()) {
				// Indexes the same way as setProductStateDetails but leaves healthStateRun and the
				// id sets untouched.
				map.get(mhp.getType()).put(mhp.getId(), mhp);
			}
			
			allProductStateDetailsMap.put(entry.getKey(), map);
		}
	}
	

	/**
	 * Worked out again from the keys on each setProductStateDetails call: true when at least one
	 * product is health-state compatible, false for an empty map.
	 */
	private void setHealthStateRun() {
		healthStateRun = false;
		for (ProductType prod : productStateDetails.keySet()) {
			if ( prod.isHealthStateCompatible()) {
				healthStateRun = true;
			}
		}
	}

	public boolean isHealthStateRun() {
		return healthStateRun;
	}
	
	
	public void setSupplierMemberEligibility(Map<ProductType, MemberProductEligibility> supplierMemberEligibility) {
		this.supplierMemberEligibility = supplierMemberEligibility;
	}
	
	public Map<ProductType, MemberProductEligibility> getSupplierMemberEligibility() {
		return supplierMemberEligibility;
	}

	public Map<ProductType, List<ProductCommunicationSettings>> getProductCommunicationSettings() {
		return productCommunicationSettings;
	}

	public void setProductCommunicationSettings(Map<ProductType, List<ProductCommunicationSettings>> productCommunicationSettings) {
		this.productCommunicationSettings = productCommunicationSettings;
	}

	public InsOrgProcessingMode getInsOrgProcessingMode() {
		return insOrgProcessingMode;
	}

	public void setInsOrgProcessingMode(InsOrgProcessingMode insOrgProcessingMode) {
		this.insOrgProcessingMode = insOrgProcessingMode;
	}
	
	public String getProviderAssignationCode() {
		return providerAssignationCode;
	}

	public void setProviderAssignationCode(String providerAssignationCode) {
		this.providerAssignationCode = providerAssignationCode;
	}

	/**
	 * Package-level profile filter
	 */
	public boolean applyPackageFilter(MemberHealthState<? extends MemberHealthProfile> stateItem) {
		return applyPackageFilterAgainst( stateItem, allProductStateDetailsMap);
	}
	
	public boolean applyPackageFilterAgainstProductDetails(MemberHealthState<? extends MemberHealthProfile> stateItem) {
		return applyPackageFilterAgainst( stateItem, productStateDetailsMap);
	}
	
	public boolean applyPackageFilterAgainstProductDetails(MemberHealthState<? extends MemberHealthProfile> stateItem, ProductType product) {
		
		// An unindexed product gives false with no search. Otherwise that product's index is
		// wrapped in a one-entry map, so the shared search below sees only this product.
		Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>> subMap = productStateDetailsMap.get(product);
		if( subMap == null)
			return false;
		Map<ProductType, Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>>> map = new HashMap<ProductType, Map<MemberHealthProfileType,Map<Integer,MemberHealthProfile>>>();
		map.put(product, subMap);
		return applyPackageFilterAgainst( stateItem, map);
	}	
	
	// True if any product's profile map contains the state item's profile (by type and id)
	private boolean applyPackageFilterAgainst(MemberHealthState<? extends MemberHealthProfile> stateItem, Map<ProductType, Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>>> productDetails) {
		
		// Both type and id must match; a profile with the same id under another type is not found.
		MemberHealthProfileType mhpt = stateItem.getProfileItem().getType();
		int id = stateItem.getProfileItem().getId();
		
		// Returns at the first product that holds the profile, so the order of products does not
		// change the result; false when no product holds it or the index is empty.
		for ( ProductType product : productDetails.keySet()) {
			Map<MemberHealthProfileType, Map<Integer, MemberHealthProfile>> map = productDetails.get(product);
			if ( map != null) {
				// map.get(mhpt) is non-null here because both setters create a map for every
				// profile type.
				MemberHealthProfile mhp = map.get(mhpt).get(id);
				if ( mhp != null)
					return true;
			}
		}
		
		return false;
	}

	public long getProjectId() {
		return projectId;
	}

	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}
	
	public Set<Integer> getAllMonitoredEventIds() {
		return allMonitoredEventIds;
	}
	
	public Set<Integer> getAllMarkerIds() {
		return allMarkerIds;
	}

	/**
	 * Null until setProductSupplierFullFillment is called.
	 */
	private Map<ProductType, ProductSupplierFullFillment> productSupplierFullFillment = null;

	public Map<ProductType, ProductSupplierFullFillment> getProductSupplierFullFillment() {
		return productSupplierFullFillment;
	}
	public void setProductSupplierFullFillment(Map<ProductType, ProductSupplierFullFillment> productSupplierFullFillment) {
		this.productSupplierFullFillment = productSupplierFullFillment;
	}

	private Map<ProductType, String> productProviderAssignations = null;

	public Map<ProductType, String> getProductProviderAssignations() {
		return productProviderAssignations;
	}
	public void setProductProviderAssignations(Map<ProductType, String> productProviderAssignations) {
		this.productProviderAssignations = productProviderAssignations;
	}
	
	// Falls back to the supplier-level provider assignation code when the product has none
	public ProviderAssignationEnum getProductProviderAssignation(ProductType product) {

		String provAssig = null;
		if ( productProviderAssignations != null) {
			provAssig = productProviderAssignations.get(product);
		}
		// A product whose entry maps to null also falls back, just like a product with no entry.
		if ( provAssig == null)
			provAssig = this.getProviderAssignationCode();
		
		return ProviderAssignationEnum.fromCode(provAssig);
	}
	
	public Map<ProductType, ProviderAssignationEnum> getProductProviderAssignations(Collection<ProductType> products) {
		
		// The EnumMap keeps results in ProductType declaration order, and duplicate products in
		// the input end up as one entry.
		Map<ProductType, ProviderAssignationEnum> retMap = new EnumMap<ProductType, ProviderAssignationEnum>(ProductType.class);
		
		// The supplier-level value is resolved once and reused for every product.
		ProviderAssignationEnum suppLvlProvAssig = ProviderAssignationEnum.fromCode(this.getProviderAssignationCode());
		if ( productProviderAssignations != null) {
			for( ProductType prod: products) {
				// Each product's own code is resolved with the supplier-level value as the
				// fallback argument; products whose result is null are left out of the map.
				ProviderAssignationEnum assig = ProviderAssignationEnum.fromCode(productProviderAssignations.get(prod), suppLvlProvAssig);
				if ( assig != null)
					retMap.put(prod,  assig);
			}
		}
		else{
			// With no per-product codes, every requested product gets the supplier-level value.
			for( ProductType prod: products) {
				retMap.put(prod,  suppLvlProvAssig);
			}
		}
		
		return retMap;
	}
	
	private String eligibilityODSSource;
	
	public String getEligibilityODSSource() {
		return eligibilityODSSource;
	}
	public void setEligibilityODSSource(String eligibilityODSSource) {
		this.eligibilityODSSource = eligibilityODSSource;
	}

	public long getSupplierRunBatchId() {
		return supplierRunBatchId;
	}

	public void setSupplierRunBatchId(long supplierRunBatchId) {
		this.supplierRunBatchId = supplierRunBatchId;
	}
	
	
}
