/*
 * Case key, effective change date and primary flag shared by case-management records.
 */
package net.ralrovik.careengine.domain.event.casemgmt;

import java.util.Date;

public interface CaseManagementBaseInfo {
	
	long getCaseKey();
	
	Date getEffectiveChangeDate();

	boolean isPrimary();

}
