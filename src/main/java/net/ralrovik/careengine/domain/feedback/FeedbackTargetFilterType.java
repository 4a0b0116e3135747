/*
 * Two filter values, each using its own constant name as its code and carrying a separate display
 * label, with a linear lookup from code back to constant.
 */
package net.ralrovik.careengine.domain.feedback;

import net.ralrovik.baseutil.util.Displayable;

public enum FeedbackTargetFilterType implements Displayable<FeedbackTargetFilterType>{
  
  CC("CC"),
  MHP("Marker/ME");
  
  private String code = null;
  private String displayName = null;
  
  FeedbackTargetFilterType(String displayName) {
    // Because the code is the constant name, getByCode("MHP") returns MHP, while its label
    // "Marker/ME" matches nothing.
    this.code = this.name();
    this.displayName = displayName;
  }
  
  public static FeedbackTargetFilterType getByCode(String code) {
    for(FeedbackTargetFilterType type : values()) {
      if(type.code.equals(code)) {
        return type;
      }
    }
    // Reached for unknown codes and for null, since each code is non-null and String.equals(null)
    // is false.
    return null;
  }
  
  public String getCode() {
    return code;
  }
  
  
  public String getDisplayName() {
    return displayName;
  }

  

  /**
   * FeedbackTargetFilterType returns an instance of itself
   */
  @Override
  public FeedbackTargetFilterType getActualValue() {
    return this;
  }
  
  /**
   * {@inheritDoc}
   * 
   */
  @Override
  public String getDisplayValue() {
    return displayName;
  }
}
