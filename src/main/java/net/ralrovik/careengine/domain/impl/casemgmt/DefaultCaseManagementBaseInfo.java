/*
 * Mutable serializable holder for a case-management link: a case key, whether the link is primary,
 * and the date the change takes effect. Until they are set, the key is 0, the flag is false and
 * the date is null. The fields are protected, so subclasses can read them directly.
 */
package net.ralrovik.careengine.domain.impl.casemgmt;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementBaseInfo;

public class DefaultCaseManagementBaseInfo implements CaseManagementBaseInfo, Serializable {

  private static final long serialVersionUID = 1L;
  protected long caseKey;
  protected boolean primary;
  protected Date  effectiveChangeDate;
  public DefaultCaseManagementBaseInfo() {
  }


  public long getCaseKey() {
    return caseKey;
  }

  public Date getEffectiveChangeDate() {
    return effectiveChangeDate;
  }

  public boolean isPrimary() {
    return primary;
  }

  public void setCaseKey(long caseKey) {
    this.caseKey = caseKey;
  }

  public void setEffectiveChangeDate(Date effectiveChangeDate) {
    this.effectiveChangeDate = effectiveChangeDate;
  }

  public void setPrimary(boolean primary) {
    this.primary = primary;
  }
}
