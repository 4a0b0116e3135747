/*
 * Holds the settings of one communication setup: its type and target, caps on how many
 * communications and call attempts to make, timeframes between repeats, recalls and lag, several
 * flags, the allowed communication methods and the candidate messages. Every field has its own
 * getter and setter, and no method computes, validates or links one field to another. Through
 * CommunicationSetupIF it can be an element of a MonitoredEvent's communication setup list.
 */
package net.ralrovik.careengine.bom.state.communication;

import java.io.Serializable;
import java.util.List;

import net.ralrovik.careengine.bom.CommunicationTarget;

public class CommunicationSetup implements Serializable,CommunicationSetupIF {
	private static final long serialVersionUID = 1L;
	private int setupId;
	/**
	 * Kept apart from setupId; nothing here ties the two ids together or checks them.
	 */
	private int packageSetupId;
	/**
	 * CommunicationType is resolved through CommunicationSetupIF, the same type that
	 * ProductCommunicationSettings names as CommunicationSetupIF.CommunicationType.
	 */
	private CommunicationType type;
	private CommunicationTarget target;
	private int maxNoCommunications;
	/**
	 * Stored independently of maxNoCommunications; any pairing of the cap with this window happens
	 * in the code that reads them.
	 */
	private int maxNoCommunicationsWithinMonths;
	private int maxFirstCallAttemts;
	private int unSuccessfullRepeatTimeFrame;
	private int successfullRepeatTimeFrame;
	private int recallTimeframe;
	private int maxCommLagTime;
	private int maxRecallAttempts;
	private boolean requireProviderFlag;		
	private boolean sendLetterOnEmailFailFlag;
    private int elecCommRepNbr;
    /**
     * The numeric and the String forms of this timeframe are separate fields, and nothing here
     * converts one into the other or keeps them in step.
     */
    private int unSuccessfulSepTimeFrameNbr;
    private String unSuccessfulSepTimeFrame;
    /**
     * A String rather than a boolean; its value is passed through unchanged, because no method
     * here interprets it.
     */
    private String widgetOnlyFlag;
	
	/**
	 * Both list setters keep the caller's list reference, and the getters return that same list,
	 * so changes made to it elsewhere show up here; both lists are null until set.
	 */
	private List<CommunicationMethod> validCommMethods;	
	private List<CommunicationMessageIF> commMessages;
		
	public int getSetupId() {
		return setupId;
	}

	public void setSetupId(int id) {
		this.setupId = id;
	}

	@Override
	public int getPackageSetupId() {
		return packageSetupId;
	}

	@Override
	public void setPackageSetupId(int packageSetupId) {
		this.packageSetupId = packageSetupId;
	}

	public CommunicationType getType() {
		return type;
	}

	public void setType(CommunicationType type) {
		this.type = type;
	}

	public CommunicationTarget getTarget() {
		return target;
	}

	public void setTarget(CommunicationTarget target) {
		this.target = target;
	}

	public int getMaxNoCommunications() {
		return maxNoCommunications;
	}

	public void setMaxNoCommunications(int maxNoCommunications) {
		this.maxNoCommunications = maxNoCommunications;
	}

	public int getMaxNoCommunicationsWithinMonths() {
		return maxNoCommunicationsWithinMonths;
	}

	public void setMaxNoCommunicationsWithinMonths(int maxNoCommunicationsWithinMonths) {
		this.maxNoCommunicationsWithinMonths = maxNoCommunicationsWithinMonths;
	}

	public int getMaxFirstCallAttemts() {
		return maxFirstCallAttemts;
	}

	public void setMaxFirstCallAttemts(int maxFirstCallAttemts) {
		this.maxFirstCallAttemts = maxFirstCallAttemts;
	}

	public int getUnSuccessfullRepeatTimeFrame() {
		return unSuccessfullRepeatTimeFrame;
	}

	public void setUnSuccessfullRepeatTimeFrame(int unSuccessfullRepeatTimeFrame) {
		this.unSuccessfullRepeatTimeFrame = unSuccessfullRepeatTimeFrame;
	}

	public int getSuccessfullRepeatTimeFrame() {
		return successfullRepeatTimeFrame;
	}

	public void setSuccessfullRepeatTimeFrame(int successfullRepeatTimeFrame) {
		this.successfullRepeatTimeFrame = successfullRepeatTimeFrame;
	}

	public int getRecallTimeframe() {
		return recallTimeframe;
	}

	public void setRecallTimeframe(int recallTimeframe) {
		this.recallTimeframe = recallTimeframe;
	}

	public int getMaxCommLagTime() {
		return maxCommLagTime;
	}

	public void setMaxCommLagTime(int maxCommLagTime) {
		this.maxCommLagTime = maxCommLagTime;
	}

	public int getMaxRecallAttempts() {
		return maxRecallAttempts;
	}

	public void setMaxRecallAttempts(int maxRecallAttempts) {
		this.maxRecallAttempts = maxRecallAttempts;
	}

	public boolean getRequireProviderFlag() {
		return requireProviderFlag;
	}

	public void setRequireProviderFlag(boolean requireProviderFlag) {
		this.requireProviderFlag = requireProviderFlag;
	}

	public List<CommunicationMethod> getValidCommMethods() {
		return validCommMethods;
	}

	public void setValidCommMethods(List<CommunicationMethod> validCommMethods) {
		this.validCommMethods = validCommMethods;
	}

	public List<CommunicationMessageIF> getCommMessages() {
		return commMessages;
	}

	public void setCommMessages(List<CommunicationMessageIF> commMessages) {
		this.commMessages = commMessages;
	}

    /**
     * @return the sendLetterOnEmailFailFlag
     */
    public boolean isSendLetterOnEmailFailFlag() {
        return sendLetterOnEmailFailFlag;
    }

    /**
     * @param sendLetterOnEmailFailFlag the sendLetterOnEmailFailFlag to set
     */
    public void setSendLetterOnEmailFailFlag(boolean sendLetterOnEmailFailFlag) {
        this.sendLetterOnEmailFailFlag = sendLetterOnEmailFailFlag;
    }

    public int getElecCommRepNbr() {
        return elecCommRepNbr;
    }

    public void setElecCommRepNbr(int elecCommRepNbr) {
        this.elecCommRepNbr = elecCommRepNbr;
    }

    public int getUnSuccessfulSepTimeFrameNbr() {
        return unSuccessfulSepTimeFrameNbr;
    }

    public void setUnSuccessfulSepTimeFrameNbr(int unSuccessfulSepTimeFrameNbr) {
        this.unSuccessfulSepTimeFrameNbr = unSuccessfulSepTimeFrameNbr;
    }

    public String getUnSuccessfulSepTimeFrame() {
        return unSuccessfulSepTimeFrame;
    }

    public void setUnSuccessfulSepTimeFrame(String unSuccessfulSepTimeFrame) {
        this.unSuccessfulSepTimeFrame = unSuccessfulSepTimeFrame;
    }

    public String getWidgetOnlyFlag() {
        return widgetOnlyFlag;
    }

    public void setWidgetOnlyFlag(String widgetOnlyFlag) {
        this.widgetOnlyFlag = widgetOnlyFlag;
    }

}
