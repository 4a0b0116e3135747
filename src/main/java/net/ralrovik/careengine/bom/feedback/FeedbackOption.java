/*
 * Holds a feedback option's id and title with two property lists, one of MHSFeedbackProperties and
 * one of COCFeedbackProperties, each of which can be set only once. Equality and hashing use the
 * id alone.
 */
package net.ralrovik.careengine.bom.feedback;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Feedback Option. 
 * 
 */
public class FeedbackOption implements Serializable {

	private Integer id;
	private String title;
	/**
	 * Both lists stay null until their setter runs, so the getters can return null.
	 */
	private List<MHSFeedbackProperties> mhsFdbkProperties = null;
	private List<COCFeedbackProperties> cocFdbkProperties = null;

	private static final long serialVersionUID = 1L;

	public FeedbackOption(Integer id, String title) {
		this.id = id;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public List<MHSFeedbackProperties> getMHSFdbkProperties() {
		return mhsFdbkProperties;
	}

	public void setMHSFdbkProperties(List<MHSFeedbackProperties> mhsFdbkProperties) {
		// The first call wraps the list in a read-only view; any later call throws
		// UnsupportedOperationException and leaves the stored list as it was.
		if (null == this.mhsFdbkProperties) {
			this.mhsFdbkProperties = Collections.unmodifiableList(mhsFdbkProperties);
		} else {
			throw new UnsupportedOperationException("Collection is immutable.");
		}
	}

	public List<COCFeedbackProperties> getCOCFdbkProperties() {
		return cocFdbkProperties;
	}

	public void setCOCFdbkProperties(List<COCFeedbackProperties> cocFdbkProperties) {
		// Same one-shot rule as the MHS list: a second call throws and the first list is kept.
		if (null == this.cocFdbkProperties) {
			this.cocFdbkProperties = Collections.unmodifiableList(cocFdbkProperties);
		} else {
			throw new UnsupportedOperationException("Collection is immutable.");
		}
	}

	@Override
	public boolean equals(Object obj) {

		boolean returnVal = false;
		if (null == obj) {
			returnVal = false;
		} else if (this == obj) {
			returnVal = true;
		} else if (obj instanceof FeedbackOption) {
			FeedbackOption temp = (FeedbackOption) obj;
			returnVal = this.id.equals(temp.id);
		}
		return returnVal;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0; otherwise the Integer value is the hash.
		return id == null ? 0 : id;
	}

}
