/*
 * Declares the read-only view of a care plan run message: the request, member lock data, run date
 * and the MHSE and CPE run flags.
 */
package net.ralrovik.careengine.careplan.message;

import java.util.Date;

import net.ralrovik.careengine.bom.member.MemberLockData;
import net.ralrovik.careengine.schema.messages.careplan.BaseCarePlanRequest;

/**
 * 
 * Interface reference for Care Plan message
 * 
 */
public interface ICarePlanMessage {

	public BaseCarePlanRequest getRequest();

	public MemberLockData getMemberLockData();

	public Date getRunDate();

	public boolean isRunMHSE();

	public boolean isRunCPE();
}
