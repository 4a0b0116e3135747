package net.ralrovik.careengine.domain.event.casemgmt;

/**
 * Case-management info for procedures; adds nothing to the base contract.
 */
public interface CaseManagementProcedureInfo extends CaseManagementBaseInfo {

}
