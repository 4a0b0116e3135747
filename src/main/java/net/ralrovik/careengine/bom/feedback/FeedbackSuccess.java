package net.ralrovik.careengine.bom.feedback;

import java.io.Serializable;

/**
 * The Class FeedbackSuccess is boss object to hold the UI drop down label text and its corresponding id.
 * 
 *
 */
public class FeedbackSuccess implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/** The method id. */
	private String methodId;
	
	/** The success id. */
	private String successId;
	
	/** The success name. */
	private String successName;

	/**
	 * Gets the method id.
	 *
	 * @return the methodId
	 */
	public String getMethodId() {
		// All three fields start null and are filled only by setters. No combination of values is
		// checked.
		return methodId;
	}

	/**
	 * Sets the method id.
	 *
	 * @param methodId the methodId to set
	 */
	public void setMethodId(String methodId) {
		this.methodId = methodId;
	}


	/**
	 * Gets the success id.
	 *
	 * @return the successId
	 */
	public String getSuccessId() {
		return successId;
	}

	/**
	 * Sets the success id.
	 *
	 * @param successId the successId to set
	 */
	public void setSuccessId(String successId) {
		// Stored as given; nothing ties successId to methodId here.
		this.successId = successId;
	}

	/**
	 * Gets the success name.
	 *
	 * @return the successName
	 */
	public String getSuccessName() {
		return successName;
	}

	/**
	 * Sets the success name.
	 *
	 * @param successName the successName to set
	 */
	public void setSuccessName(String successName) {
		this.successName = successName;
	} 

}
