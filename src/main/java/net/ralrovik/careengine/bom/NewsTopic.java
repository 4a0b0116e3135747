/*
 * A serializable holder for one news topic: id, description, code and external link master id,
 * with paired getters and setters.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;

public class NewsTopic implements Serializable{
    private static final long serialVersionUID = 1L;
	
	/**
	 * The two long ids are primitives and read 0 until set. The description and code read null
	 * until set.
	 */
	private long newsTopicId;
	private String newsTopicDescription;
	private long externalLinkMasterId;
	private String newsTopicCode;
	public long getNewsTopicId() {
		return newsTopicId;
	}
	public void setNewsTopicId(long newsTopicId) {
		this.newsTopicId = newsTopicId;
	}
	public String getNewsTopicDescription() {
		return newsTopicDescription;
	}
	public void setNewsTopicDescription(String newsTopicDescription) {
		this.newsTopicDescription = newsTopicDescription;
	}
	public long getExternalLinkMasterId() {
		return externalLinkMasterId;
	}
	public void setExternalLinkMasterId(long externalLinkMasterId) {
		this.externalLinkMasterId = externalLinkMasterId;
	}
	public String getNewsTopicCode() {
		return newsTopicCode;
	}
	public void setNewsTopicCode(String newsTopicCode) {
		this.newsTopicCode = newsTopicCode;
	}
	
	
}
