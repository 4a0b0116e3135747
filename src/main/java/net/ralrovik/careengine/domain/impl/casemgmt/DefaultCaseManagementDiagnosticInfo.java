/*
 * Adds nothing to the inherited case key, primary flag and effective date; it only exposes them
 * under the diagnostic-info interface.
 */
package net.ralrovik.careengine.domain.impl.casemgmt;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementDiagnosticInfo;

public class DefaultCaseManagementDiagnosticInfo extends DefaultCaseManagementBaseInfo implements CaseManagementDiagnosticInfo, Serializable {

  private static final long serialVersionUID = 1L;
  public DefaultCaseManagementDiagnosticInfo() {
  }




}
