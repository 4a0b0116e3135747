/*
 * Serializable mutable holder for one Framingham point contribution. It stores an integer value,
 * the EventSource that produced it, a creation date and a free-text log. FraminghamPoints adds
 * each point's value to its running total.
 */
package net.ralrovik.careengine.eventprocessing.model;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.event.model.EventSource;

public class FraminghamPoint implements Serializable {

	private static final long serialVersionUID = -9018112137187645853L;

	/**
	 * Defaults to 0 until setValue is called, and is the only field that FraminghamPoints reads.
	 */
	private int value;
	
	private EventSource source;
	
	private Date createdOn;
	
	private String log;

	public void setValue(int value) {
        this.value = value;
    }

    public void setSource(EventSource source) {
        this.source = source;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }
    
    public void setLog(String log) {
        this.log = log;
    }

    public int getValue() {
        return this.value;
    }
	
	public EventSource getSource() {
        return this.source;
    }
	
	public Date getCreatedOn() {
        return this.createdOn;
    }
	
	public String getLog() {
		return log;
	}
}
