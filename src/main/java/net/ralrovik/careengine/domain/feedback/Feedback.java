/*
 * Read-only contract for a feedback fact, layered on Fact and TransitionalFactWrapper. It adds
 * lists of response and family ids, start, end, calculated and reported dates, a reference made of
 * an enum kind plus a numeric id, and status and status reason event codes.
 */
package net.ralrovik.careengine.domain.feedback;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventCode;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.fact.TransitionalFactWrapper;

public interface Feedback extends Fact, TransitionalFactWrapper {

  public enum FeedbackReferenceType {
    ME, MK;
  }

  /**
   * Gets the feedback questions(multiple in case of a clinician acknowledgement reccomendation feedback)
   */
  public List<Integer> getFeedbackResponses();

  public Date getFeedbackDate();

  public Date getStartDate();

  public Date getEndDate();

  public Date getCalculatedStartDate();

  public Date getCalculatedEndDate();

  public Date getCareEngineReportedDate();

  public FeedbackReferenceType getFeedbackReferenceType();

  /**
   * Read together with getFeedbackReferenceType, which says which of the two enum kinds this
   * primitive id refers to.
   */
  public long getFeedbackReferenceId();

  public List<Integer> getFeedbackFamilies();

  public EventCode getStatusCode();

  public EventCode getStatusReasonCode();

  @Deprecated
  public String getDataSourceSystem();

  /**
   * Redeclared from a supertype so callers see it marked deprecated on Feedback.
   */
  @Deprecated
  @Override
  public Fact getOldObj();
}
