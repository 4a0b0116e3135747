/*
 * Defines the shared input context that sets of care engine commands read and pass among
 * themselves, covering member identity, events, eligibility, prior health states and derived
 * facts, toolbox rules, product states and clinical score values. It extends EngineBaseContextIF;
 * BaseCareEngineCommandContext is the implementation in this package, and the notes below describe
 * how that implementation behaves.
 */
package net.ralrovik.careengine.command;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.analytics.bom.member.Race;
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.mhs.MemberHealthStateIF;
import net.ralrovik.careengine.domain.model.ModelOutput;
import net.ralrovik.careengine.dvo.MemberProductState;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.dvo.output.ClinicalToolboxResult;
import net.ralrovik.careengine.dvo.output.MemberDerivedFact;

/**
 * Describes non-volatile infromation necessary for executing actions. Volatile information is managed within the command. This
 * interface is intended to be passed around in and between sets of executable commands.
 * 
 * 
 */
public interface CareEngineCommandContextIF extends EngineBaseContextIF {
	
	/**
	 * In BaseCareEngineCommandContext the supplier and member ids are read from the member info
	 * rather than stored on the context.
	 */
	public int getSupplierId();

	public long getMemberId();

	public Date getDeceasedDate();

	public List<Event> getEvents();

	public long getPrimaryCareProviderId();

	public void setPrimaryCareProviderId(long primaryCareProviderId);

	public Date getInsuranceEligiblityDate();

	public void setInsuranceEligiblityDate(Date insuranceEligiblityDate);

	public List<ProductType> getIneligibleProducts();

	public void setIneligibleProducts(List<ProductType> ineligibleProducts);
	
	public Race getRace();
	
	public void setRace(Race race);

	/**
	 * In the base implementation this flag is held in its own field, independent of
	 * getDeceasedDate.
	 */
	public boolean isDeceased();

	public void setDeceasedFlag(boolean deceasedFlag);
	
	public Map<String, ClinicalToolboxResult> getInputToolboxRules();

	/**
	 * Rules are kept in a map keyed by rule guid, so a later rule with the same guid replaces an
	 * earlier one.
	 */
	public void addInputToolboxRule(ClinicalToolboxResult rule);

	public void setInputToolboxRules(Map<String, ClinicalToolboxResult> InputToolboxRules);

	public Map<ProductType, List<MemberProductState>> getProductStates();

	public void setProductStates(Map<ProductType, List<MemberProductState>> productStates);

	public void addProductState(ProductType type, MemberProductState state);

	public List<MemberHealthStateIF> getExistingMemberHealthStates();

	public void setExistingMemberHealthStates(List<MemberHealthStateIF> values);

	public void addExistingMemberHealthState(MemberHealthStateIF value);

	
	public void addExistingMemberDerivedFacts(MemberDerivedFact value);

	public List<MemberDerivedFact> getExistingMemberDerivedFacts();


	public List<PlanEligibility> getPlanEligibilityList();
	
	public void addPlanEligibility(PlanEligibility planEligibility);

	public double getMockSASEngineValue();
	public void setMockSASEngineValue(double mockSASEngineValue);
	public int getChildPughValue();
	public void setChildPughValue(int childPughValue);
	public double getCreatinineValue();
	public void setCreatinineValue(double creatinineValue);
	/**
	 * In the base implementation outputs are held in a set; nulls passed to addModelOutput are
	 * skipped, and null or empty collections passed to addModelOutputs are skipped.
	 */
	public Collection<ModelOutput> getModelOutputs();
	public void addModelOutput(ModelOutput modelOutput);
	public void addModelOutputs(Collection<ModelOutput> modelOutputs);
}
