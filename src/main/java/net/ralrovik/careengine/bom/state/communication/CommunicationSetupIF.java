/*
 * Read-only view of one communication setup: its type, target, count limits, repeat, recall and
 * lag time frames, allowed methods and messages. Only the package setup id can be set, and the
 * interface extends Serializable so implementations can be serialized.
 */
package net.ralrovik.careengine.bom.state.communication;

import java.io.Serializable;
import java.util.List;

import net.ralrovik.careengine.bom.CommunicationTarget;

public interface CommunicationSetupIF extends Serializable{
	
	public enum CommunicationType {
		CC, PSA, INCV, POB, DISC;
	}

	public int getSetupId();

	public int getPackageSetupId();

	public void setPackageSetupId(int packageSetupId);

	public CommunicationType getType();

	public CommunicationTarget getTarget();

	public int getMaxNoCommunications();

	public int getMaxNoCommunicationsWithinMonths(); 

	public int getMaxFirstCallAttemts();

	public int getUnSuccessfullRepeatTimeFrame();

	public int getSuccessfullRepeatTimeFrame();

	public int getRecallTimeframe();

	public int getMaxCommLagTime();

	public int getMaxRecallAttempts();
	
	public boolean getRequireProviderFlag();
	
	/**
	 * Entries are CommunicationMethod values, whose code lookup throws IllegalArgumentException on
	 * an unknown code instead of returning null.
	 */
	public List<CommunicationMethod> getValidCommMethods();

	public List<CommunicationMessageIF> getCommMessages();

	/**
	 * send letter on email fail
	 */
	boolean isSendLetterOnEmailFailFlag();

	int getElecCommRepNbr();

	int getUnSuccessfulSepTimeFrameNbr();
	public String getUnSuccessfulSepTimeFrame();
	

}
