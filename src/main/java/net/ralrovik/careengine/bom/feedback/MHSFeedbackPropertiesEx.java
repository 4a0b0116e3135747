/*
 * Extends MHSFeedbackProperties with descriptions for both codes, a display order and a numeric
 * view of the status reason code.
 */
package net.ralrovik.careengine.bom.feedback;

public class MHSFeedbackPropertiesEx extends MHSFeedbackProperties {

  private static final long serialVersionUID = 1L;

  /**
   * These extra fields are set after construction and play no part in the inherited equals and
   * hashCode.
   */
  private String statusReasonCodeDesc;
  private String statusCodeDesc;
  private Integer displayOrder;
  
  public MHSFeedbackPropertiesEx(String idCode, String statusReasonCode,
      String statusCode) {
    super(idCode, statusReasonCode, statusCode);
  }

  /**
   * Returns null for a null code and for any text Long.parseLong rejects: "42" gives 42, while "
   * 42" and "4a" give null.
   */
  public Long getStatusReasonCodeAsLong() {

    String code = getStatusReasonCode();
    
    try {
      if (code == null) {
        return null;
      }
      return Long.parseLong(code);
    }
    catch (Exception ex) {
      return null;
    }
    
  }
  
  public void setStatusReasonCodeDesc(String statusReasonCodeDesc) {
    this.statusReasonCodeDesc = statusReasonCodeDesc;
  }

  public String getStatusReasonCodeDesc() {
    return statusReasonCodeDesc;
  }

  public void setStatusCodeDesc(String statusCodeDesc) {
    this.statusCodeDesc = statusCodeDesc;
  }

  public String getStatusCodeDesc() {
    return statusCodeDesc;
  }

  public void setDisplayOrder(Integer displayOrder) {
    this.displayOrder = displayOrder;
  }

  public Integer getDisplayOrder() {
    return displayOrder;
  }
}
