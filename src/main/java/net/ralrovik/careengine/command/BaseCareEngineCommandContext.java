/*
 * Holds the inputs that a set of care engine commands read and share for one member: member
 * identity, events, eligibility, prior health states and derived facts, toolbox rules, product
 * states, classifiers, clinical score values and model outputs. Member and supplier ids are not
 * stored here but are read from and written to the MemberInfo given at construction, so that
 * object must be present before those accessors run. Collection getters hand back the live
 * internal objects, so callers that modify them change the context itself. Some setters replace a
 * collection while others refill the existing one, as noted on each.
 */
package net.ralrovik.careengine.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.analytics.bom.member.Race;
import net.ralrovik.careengine.common.CECollectionsUtil;
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.impl.classifier.DefaultClassifier;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberInfo;
import net.ralrovik.careengine.domain.member.MemberInfo;
import net.ralrovik.careengine.domain.mhs.MemberHealthStateIF;
import net.ralrovik.careengine.domain.model.ModelOutput;
import net.ralrovik.careengine.dvo.MemberProductEligibility;
import net.ralrovik.careengine.dvo.MemberProductState;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.dvo.output.ClinicalToolboxResult;
import net.ralrovik.careengine.dvo.output.MemberDerivedFact;

import org.apache.commons.collections4.CollectionUtils;

public class BaseCareEngineCommandContext implements CareEngineCommandContextIF {

	private final static long serialVersionUID = -6703003685162279161L;

	private List<MemberHealthStateIF> existingMemberHealthStates = new ArrayList<MemberHealthStateIF>();
	private List<MemberDerivedFact> existingMemberDerivedFacts = new ArrayList<MemberDerivedFact>();
	
	private MemberInfo memberInfo;
	private List<Event> events = new ArrayList<Event>();
	private Race race = Race.UNKNOWN;
	private long accountId;
	private long primaryCareProviderId = 0;
	    private List<ProductType> ineligibleProducts =  new ArrayList<ProductType>();
		private Date insuranceEligiblityDate;
    private List<PlanEligibility> planEligibilityList = new ArrayList<PlanEligibility>();
    private boolean deceasedFlag;
    
	private Map<String, ClinicalToolboxResult> inputToolboxRules = new HashMap<String, ClinicalToolboxResult>();
	private List<DefaultClassifier> classifiers = new ArrayList<DefaultClassifier>();

	/**
	 * Groups states by product type; addProductState creates the list for each type on first use.
	 */
	private Map<ProductType,List<MemberProductState>> productStates = new HashMap<ProductType,List<MemberProductState>>();
	
	// -1 marks a value that has not been set
	private double mockSASEngineValue = -1;
	private int childPughValue = -1;
	private double creatinineValue = -1;
	private int framinghamValue = -1;

	private ProductType productType;
	/**
	 * Read through getmemberProductEligibility and written through setEmployeeEligibilty; those
	 * two differently named methods share this one field.
	 */
	private MemberProductEligibility employeeEligibilty;

	/**
	 * A HashSet, so a model output equal to one already held is kept once, and insertion order is
	 * not preserved.
	 */
	private Collection<ModelOutput> modelOutputs = new HashSet<ModelOutput>();
			
	public long getPrimaryCareProviderId() {
		return primaryCareProviderId;
	}

	public void setPrimaryCareProviderId(long primaryCareProviderId) {
		this.primaryCareProviderId = primaryCareProviderId;
	}

	public List<ProductType> getIneligibleProducts() {
		return ineligibleProducts;
	}

	public void setIneligibleProducts(List<ProductType> ineligibleProducts) {
		this.ineligibleProducts = ineligibleProducts;
	}

	public Date getInsuranceEligiblityDate() {
		return insuranceEligiblityDate;
	}

	public void setInsuranceEligiblityDate(Date insuranceEligiblityDate) {
		this.insuranceEligiblityDate = insuranceEligiblityDate;
	}
	
	public void setMemberInfo(MemberInfo memberInfo){
		this.memberInfo = memberInfo;
	}

	/**
	 * Only the member info is taken here; every other field starts at its declared default,
	 * including an empty events list.
	 */
	public BaseCareEngineCommandContext(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}

	/**
	 * Stores the caller's events list itself, so later addEvent calls append to that same list and
	 * the caller sees them.
	 */
	public BaseCareEngineCommandContext(MemberInfo memberInfo, List<Event> events) {
		this(memberInfo);
		this.events = events;
	}

	public List<MemberHealthStateIF> getExistingMemberHealthStates() {
		return existingMemberHealthStates;
	}

	/**
	 * Clears and refills the existing list instead of replacing it, so references returned earlier
	 * by getExistingMemberHealthStates stay current; a null argument makes addAll throw
	 * NullPointerException after the list has already been cleared.
	 */
	public void setExistingMemberHealthStates(List<MemberHealthStateIF> values) {
		existingMemberHealthStates.clear();
		existingMemberHealthStates.addAll(values);
	}


	public void addExistingMemberHealthState(MemberHealthStateIF value) {
		existingMemberHealthStates.add(value);
	}

	public List<MemberDerivedFact> getExistingMemberDerivedFacts() {
		return existingMemberDerivedFacts;
	}
	
	public void addExistingMemberDerivedFacts(MemberDerivedFact value) {
		existingMemberDerivedFacts.add(value);
	}


	public MemberInfo getMemberInfo() {
		return memberInfo;
	}

	public List<Event> getEvents() {
		return events;
	}
	
	public void addEvent(Event event) {
		events.add(event);
	}

	/**
	 * Reads through the member info, so a null memberInfo makes this and the other delegating
	 * accessors throw NullPointerException.
	 */
	public int getSupplierId() {
		return memberInfo.getSupplierId();
	}

	/**
	 * Writes through a cast to DefaultMemberInfo, so any other MemberInfo implementation causes a
	 * ClassCastException; setMemberId follows the same rule.
	 */
	public void setSupplierId(int sup) {
		((DefaultMemberInfo) memberInfo).setSupplierId(sup);
	}

	public Race getRace() {
		return race;
	}

	public void setRace(Race race) {
		this.race = race;
	}

	public void setMemberId(long id) {
		((DefaultMemberInfo) memberInfo).setMemberId(id);
	}

	public long getMemberId() {
		return memberInfo.getMemberId();
	}

	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public Date getDeceasedDate() {
		return memberInfo.getDeceasedDate();
	}

    /**
     * Returns the separately set flag and does not consult getDeceasedDate, so the two can
     * disagree unless callers set both.
     */
    @Override
    public boolean isDeceased() {
        return deceasedFlag;
    }

    @Override
    public void setDeceasedFlag(boolean deceasedFlag) {
        this.deceasedFlag = deceasedFlag;
        
    }
    
	@Override
	public List<PlanEligibility> getPlanEligibilityList() {
		return planEligibilityList;
	}

	@Override
	public void addPlanEligibility(PlanEligibility planEligibility) {
		planEligibilityList.add(planEligibility);
	}


	/**
	 * Keys each rule by its rule guid, so a second rule with the same guid replaces the first; a
	 * null rule throws when its guid is read.
	 */
	public void addInputToolboxRule(ClinicalToolboxResult rule) {
	    inputToolboxRules.put(rule.getRuleGuid(), rule);       
	}

	public Map<String, ClinicalToolboxResult> getInputToolboxRules() {
		return this.inputToolboxRules;
	}

	public void setInputToolboxRules(Map<String, ClinicalToolboxResult> InputToolboxRules) {
		this.inputToolboxRules = InputToolboxRules;
	}

	public Map<ProductType, List<MemberProductState>> getProductStates() {
		return productStates;
	}

	public void setProductStates(Map<ProductType, List<MemberProductState>> productStates) {
		this.productStates = productStates;
	}

	/**
	 * Appends to the list for the type, creating that list on first use; for example, adding s1
	 * and s2 under one type and s3 under another gives two entries holding [s1, s2] and [s3].
	 */
	public void addProductState(ProductType type, MemberProductState state) {
			if (productStates.containsKey(type)) {
				productStates.get(type).add(state);
			} else {
				List<MemberProductState> states = new ArrayList<MemberProductState>();
				states.add(state);
				productStates.put(type, states);
			}
	
	}

	@Override
	public double getMockSASEngineValue() {
		return mockSASEngineValue;
	}

	@Override
	public void setMockSASEngineValue(double mockSASEngineValue) {
		this.mockSASEngineValue = mockSASEngineValue;
	}

	@Override
	public int getChildPughValue() {
		return childPughValue;
	}

	@Override
	public void setChildPughValue(int childPughValue) {
		this.childPughValue = childPughValue;
	}

	@Override
	public double getCreatinineValue() {
		return creatinineValue;
	}

	@Override
	public void setCreatinineValue(double creatinineValue) {
		this.creatinineValue = creatinineValue;
	}

	public int getFraminghamValue() {
		return framinghamValue;
	}

	public void setFraminghamValue(int framinghamValue) {
		this.framinghamValue = framinghamValue;
	}

	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	public ProductType getProductType() {
		return productType;
	}

	public MemberProductEligibility getmemberProductEligibility() {
		return employeeEligibilty;
	}

	public void setEmployeeEligibilty(MemberProductEligibility memberProductEligibility) {
		this.employeeEligibilty = memberProductEligibility;
	}

	public List<DefaultClassifier> getClassifiers() {
		return classifiers;
	}
	
	public void setClassifiers(List<DefaultClassifier> classifiers) {
		this.classifiers = classifiers;
	}
	
	public void addClassifier(DefaultClassifier classifier) {
		classifiers.add(classifier);
	}

	/**
	 * Wraps a bare classifier id in a DefaultClassifier, passing the fixed value 3L as the second
	 * argument and an empty string as the third.
	 */
	public void addClassifier(long classifier) {
		classifiers.add(new DefaultClassifier(classifier,3L,""));
	}

	@Override
	public void addModelOutput(ModelOutput modelOutput) {
		// Null outputs are skipped rather than stored.
		if (modelOutput != null){
			modelOutputs.add(modelOutput);
		}
	}	

	@Override
	public void addModelOutputs(Collection<ModelOutput> modelOutputs) {
		// CollectionUtils.isNotEmpty is false for both null and empty collections, so either one
		// leaves the set unchanged.
		if (CollectionUtils.isNotEmpty(modelOutputs)){
			this.modelOutputs.addAll(modelOutputs);
		}
	}

	@Override
	public Collection<ModelOutput> getModelOutputs() {
		return CECollectionsUtil.getNullSafeCollection(modelOutputs);
	}

}
