package net.ralrovik.careengine.bom.feedback;

import java.io.Serializable;

/**
 * The Class FeedbackSubSubReason is boss object to hold the UI drop down label text and its corresponding id.
 * 
 *
 */
public class FeedbackSubSubReason implements Serializable {
  
  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;
  
  /** The sub reason id. */
  private String subReasonId;
  
  /** The sub sub reason id. */
  private String subSubReasonId;
  
  /** The sub sub reason name. */
  private String subSubReasonName;

  /**
   * Gets the sub reason id.
   *
   * @return the sub reason id
   */
  public String getSubReasonId() {
    // There is no constructor and no checks, so every getter returns null until its setter has
    // run.
    return subReasonId;
  }

  /**
   * Sets the sub reason id.
   *
   * @param subReasonId the new sub reason id
   */
  public void setSubReasonId(String subReasonId) {
    // Values are stored as given, including null or empty strings.
    this.subReasonId = subReasonId;
  }

  /**
   * Gets the sub sub reason id.
   *
   * @return the sub sub reason id
   */
  public String getSubSubReasonId() {
    return subSubReasonId;
  }

  /**
   * Sets the sub sub reason id.
   *
   * @param subSubReasonId the new sub sub reason id
   */
  public void setSubSubReasonId(String subSubReasonId) {
    this.subSubReasonId = subSubReasonId;
  }

  /**
   * Gets the sub sub reason name.
   *
   * @return the sub sub reason name
   */
  public String getSubSubReasonName() {
    // The label text shown for this entry. Its id is held separately in subSubReasonId.
    return subSubReasonName;
  }

  /**
   * Sets the sub sub reason name.
   *
   * @param subSubReasonName the new sub sub reason name
   */
  public void setSubSubReasonName(String subSubReasonName) {
    this.subSubReasonName = subSubReasonName;
  } 

}
