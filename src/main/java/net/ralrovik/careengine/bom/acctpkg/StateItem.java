/*
 * Mutable, serializable record of one state in an account package: its profile type, id and four
 * text flags. MHSAccountPackage builds these and reads the id and widget flag to answer its
 * lookups.
 */
package net.ralrovik.careengine.bom.acctpkg;

import java.io.Serializable;

import net.ralrovik.careengine.bom.state.MemberHealthProfileType;

public class StateItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private MemberHealthProfileType stateType;
	private Long stateId;
	private String widgetFlag;
	private String extractFlag;
	private String cplLetterFlag;
	private String cplPanelFlag;
	
	/**
	 * The fifth argument is the panel flag and the sixth the letter flag, in that order, which
	 * differs from the order the fields are declared in.
	 */
	public StateItem(MemberHealthProfileType stateType, Long stateId,
			String widgetFlag, String extractFlag, String cplPanelFlag,
			String cplLetterFlag) {
		super();
		this.stateType = stateType;
		this.stateId = stateId;
		this.widgetFlag = widgetFlag;
		this.extractFlag = extractFlag;
		this.cplPanelFlag = cplPanelFlag;
		this.cplLetterFlag = cplLetterFlag;
	}

	/**
	 * Leaves the extract, panel and letter flags null.
	 */
	public StateItem(MemberHealthProfileType stateType, Long stateId,
			String widgetFlag) {
		this(stateType, stateId, widgetFlag, null, null, null);
	}

	public MemberHealthProfileType getStateType() {
		return stateType;
	}

	public void setStateType(MemberHealthProfileType stateType) {
		this.stateType = stateType;
	}

	public Long getStateId() {
		return stateId;
	}

	/**
	 * Changing the id of an item already held by an MHSAccountPackage changes what that package's
	 * contains and isWidgetEnabled find.
	 */
	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}

	public String getWidgetFlag() {
		return widgetFlag;
	}

	public void setWidgetFlag(String widgetFlag) {
		this.widgetFlag = widgetFlag;
	}

	public String getExtractFlag() {
		return extractFlag;
	}

	public void setExtractFlag(String extractFlag) {
		this.extractFlag = extractFlag;
	}

	public String getCplPanelFlag() {
		return cplPanelFlag;
	}

	public void setCplPanelFlag(String cplPanelFlag) {
		this.cplPanelFlag = cplPanelFlag;
	}

	public String getCplLetterFlag() {
		return cplLetterFlag;
	}

	public void setCplLetterFlag(String cplLetterFlag) {
		this.cplLetterFlag = cplLetterFlag;
	}

}
