/*
 * Four feedback target kinds, each carrying a short code that differs from its constant name plus
 * a display label, and getByCode maps a code back to its constant.
 */
package net.ralrovik.careengine.domain.feedback;

import net.ralrovik.baseutil.util.Displayable;

public enum FeedbackTargetType implements Displayable<FeedbackTargetType>{
  
  CONDITION("CondFB","Condition Family"),
  INTERVENTION("IntvFB","Intervention Family"),
  MONITORED_EVENT("MCE","Monitored Event"),
  MARKER_EVENT("MK","Marker Event");
  
  private String code = null;
  private String displayName = null;
  
  FeedbackTargetType(String code,String displayName){
    this.code = code;
    this.displayName = displayName;
  }
  
  /**
   * Matches the short code, not the name, so "MCE" gives MONITORED_EVENT while "MONITORED_EVENT",
   * unknown codes and null all give null.
   */
  public static FeedbackTargetType getByCode(String code) {
    for(FeedbackTargetType type : values()) {
      if(type.code.equals(code)) {
        return type;
      }
    }
    return null;
  }
  
  public String getCode() {
    return code;
  }
  
  
  public String getDisplayName() {
    return displayName;
  }

  

  /**
   * FeedbackTargetType returns an instance of itself
   */
  @Override
  public FeedbackTargetType getActualValue() {
    return this;
  }
  
  /**
   * {@inheritDoc}
   * 
   */
  @Override
  public String getDisplayValue() {
    // Returns the same text as getDisplayName, so either accessor yields the label.
    return displayName;
  }
}
