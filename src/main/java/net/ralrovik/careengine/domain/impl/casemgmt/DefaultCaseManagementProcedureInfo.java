/*
 * Adds nothing to the inherited case key, primary flag and effective date; it only exposes them
 * under the procedure-info interface.
 */
package net.ralrovik.careengine.domain.impl.casemgmt;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementProcedureInfo;

public class DefaultCaseManagementProcedureInfo extends DefaultCaseManagementBaseInfo  implements CaseManagementProcedureInfo, Serializable {

    private static final long serialVersionUID = 1L;
    
    public DefaultCaseManagementProcedureInfo() {
  }


  
}
