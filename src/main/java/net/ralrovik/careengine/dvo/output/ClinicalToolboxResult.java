/*
 * Wraps a clinical toolbox rule and collects what one evaluation of it produced: a result value, a
 * justification, the derived facts used, derived and new events, case states and a set of numeric
 * ids. Identity getters delegate to the wrapped rule, and the identity setters throw
 * UnsupportedOperationException, so the rule's identity is fixed for the life of the result. The
 * id set and the new-event list start empty, so callers can add to them without creating them
 * first. The other collections are null until their setters are called.
 */
package net.ralrovik.careengine.dvo.output;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.member.event.claim.PatientCaseStatus;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.ClinicalToolbox;

public class ClinicalToolboxResult extends ClinicalToolbox { 
	private static final long serialVersionUID = 1L;

  /**
   * Must be non-null: type, rule id, name and guid are all read from it, and a null rule makes
   * those getters throw NullPointerException.
   */
  private ClinicalToolbox clinicalToolboxRule;
  private Object resultValue;
  /**
   * Stays null until a justification is set, so readers must allow for null.
   */
  private String justification = null;
  /**
   * A Set, so the same derived fact added twice is kept once, given equals and hashCode on
   * MemberDerivedFact.
   */
  private Set<MemberDerivedFact> usedDerivedFacts;
  private List<Fact> eventList;
  private List<PatientCaseStatus> caseStates;
  /**
   * Starts as an empty HashSet so the add methods work straight away; duplicate ids are stored
   * once.
   */
  private Set<Long> mhsIDs = new HashSet<Long>();
  /**
   * Has no setter, so callers fill it by adding to the list returned from getNewEventList.
   */
  private List<Event> newEventList = new ArrayList<Event>(); 
  
  public ClinicalToolboxResult(ClinicalToolbox rule) {
    clinicalToolboxRule = rule;
  }
  
  /**
   * @param result The result to set.
   */
  public void setResultValue(Object result) {
    this.resultValue = result;
  }
  
  /**
   * @return Returns the result.
   */
  public Object getResultValue() {
    return resultValue;
  }
 
  /**
   * @return Returns the justification.
   */
  public String getJustification() {
    return justification;
  }
  
  /**
   * @param justification The justification to set.
   */
  public void setJustification(String justification) {
    this.justification = justification;
  }
   
  // =========================================================================
  // delegated methods from ClinicalToolbox
  // =========================================================================
  @Override
  public String getType() {
    // Delegates to the wrapped rule so the result cannot report an identity different from the
    // rule it came from.
    return clinicalToolboxRule.getType();
  }


  @Override
  public int getRuleId() {
    return clinicalToolboxRule.getRuleId();
  }


  @Override
  public String getRuleName() {
    return clinicalToolboxRule.getRuleName();
  }


  @Override
  public String getRuleGuid() {
    return clinicalToolboxRule.getRuleGuid();
  }


  @Override
  public void setType(String code) {
    // Rejects the change outright, so code that treats a result as an ordinary toolbox must not
    // call identity setters on it.
    throw new UnsupportedOperationException("Immutable code");
  }


  @Override
  public void setRuleId(int id) {
    throw new UnsupportedOperationException("Immutable rule id");
  }


  @Override
  public void setRuleName(String name) {
    throw new UnsupportedOperationException("Immutable name");
  }


  @Override
  public void setRuleGuid(String guid) {
    throw new UnsupportedOperationException("Immutable guid");
  }


  @Override
  public void setTrackingId(int id) {
    throw new UnsupportedOperationException("Immutable tracking id");
  }

  // =========================================================================
  // extended methods
  // =========================================================================
  /**
   * 
   * @return - list of facts used to derive this member derived fact
   */
  public Set<MemberDerivedFact> getUsedDerivedFacts() {
    return usedDerivedFacts;
  }

  /**
   * @param usedDerivedFacts The used derived facts list
   */
  public void setUsedDerivedFacts(Set<MemberDerivedFact> usedDerivedFacts) {
    this.usedDerivedFacts = usedDerivedFacts;
  }

/**
 * 
 * @return - derived facts
 */
  public List<Fact> getEventList() {
    return eventList;
  }

  /**
   * @return The new Event list
   */
  public List<Event> getNewEventList() {
    return newEventList;
  }
  
  /**
   * @param eventList The derived facts list
   */
  public void setEventList(List<Fact> eventList) {
    // Keeps the caller's list itself, not a copy; events are the derived facts, separate from the
    // new Event objects held in newEventList.
    this.eventList = eventList;
  }
  
  public List<PatientCaseStatus> getCaseStates() {
    return caseStates;
  }

  public void setCaseStates(List<PatientCaseStatus> caseStates) {
    this.caseStates = caseStates;
  }

  public Set<Long> getMhsIDs() {
    return mhsIDs;
  }
  
  /**
   * Replaces the whole set, including the initial empty one; passing null makes both addMhsIDs
   * methods throw NullPointerException afterwards.
   */
  public void setMhsIDs(Set<Long> mhsIDs) {
    this.mhsIDs = mhsIDs;
  }

  /**
   * Adds one id; adding an id already present leaves the set unchanged, for example adding 7 to
   * {7, 9} still gives {7, 9}.
   */
  public void addMhsIDs(Long mhsID) {
    this.mhsIDs.add(mhsID);
  }
  
  /**
   * Merges every id of the given set into this one; the argument must be non-null, since addAll
   * iterates it.
   */
  public void addMhsIDs(Set<Long> mhsIDs) {
    this.mhsIDs.addAll(mhsIDs);
  }
}
