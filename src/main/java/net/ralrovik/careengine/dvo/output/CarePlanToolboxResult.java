/*
 * Wraps a care plan toolbox rule and carries the outcome of running it: a result value, an
 * optional justification, the derived facts and the care plan items involved. Type, rule id, name
 * and guid are read through to the wrapped rule, so the result reports the identity of the rule it
 * was built from. The matching setters, plus setTrackingId, throw UnsupportedOperationException so
 * that identity cannot be changed through the result. Only the outcome fields are writable, and
 * they stay null until set.
 */
package net.ralrovik.careengine.dvo.output;

import java.util.List;

import net.ralrovik.careengine.careplan.bom.AbstractRelatableItem;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.CarePlanToolbox;

public class CarePlanToolboxResult extends CarePlanToolbox { 

  /**
   * Source of every identity getter below; it must be non-null, since each delegated call
   * dereferences it and would otherwise throw NullPointerException.
   */
  private CarePlanToolbox carePlanToolboxRule;
  /**
   * Held as Object so any kind of outcome fits; a caller has to cast it back to the type the rule
   * produced.
   */
  private Object resultValue;
  private String justification = null;
  private List<Fact> eventList;
  private List<AbstractRelatableItem> cpItems;
  
  public CarePlanToolboxResult(CarePlanToolbox rule) {
    carePlanToolboxRule = rule;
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
  // delegated methods from CarePlanToolbox
  // =========================================================================
  @Override
  public String getType() {
    // Reads from the wrapped rule rather than from inherited state, so the two cannot drift apart.
    return carePlanToolboxRule.getType();
  }


  @Override
  public int getRuleId() {
    return carePlanToolboxRule.getRuleId();
  }


  @Override
  public String getRuleName() {
    return carePlanToolboxRule.getRuleName();
  }


  @Override
  public String getRuleGuid() {
    return carePlanToolboxRule.getRuleGuid();
  }


  @Override
  public void setType(String code) {
    // Identity belongs to the wrapped rule, so writes through the result are refused instead of
    // being silently ignored.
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
   * @return - derived facts
   */
  public List<Fact> getEventList() {
    return eventList;
  }

  /**
   * @param eventList
   *          The derived facts list
   */
  public void setEventList(List<Fact> eventList) {
    // Stores the caller's list itself, not a copy, so later changes to that list show through
    // getEventList.
    this.eventList = eventList;
  }
  
  /**
   * 
   * @return - cp items
   */
  public List<AbstractRelatableItem> getCPItems() {
    return this.cpItems;
  }
  
  /**
   * 
   * @param cpItems - set list of cp items (i.e. lab, diagnosis, etc)
   */
  public void setCPItems(List<AbstractRelatableItem> cpItems) {
    // Same reference semantics as setEventList: the list passed in is the one returned by
    // getCPItems.
    this.cpItems = cpItems;
  }



}
