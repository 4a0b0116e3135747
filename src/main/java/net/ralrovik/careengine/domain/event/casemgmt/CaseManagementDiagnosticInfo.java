package net.ralrovik.careengine.domain.event.casemgmt;

/**
 * Case-management info for diagnoses; adds nothing to the base contract.
 */
public interface CaseManagementDiagnosticInfo extends CaseManagementBaseInfo {

}
