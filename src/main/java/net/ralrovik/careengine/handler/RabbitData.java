/*
 * Read-only holder for one received message: the deserialized or text body, the broker delivery
 * tag for acknowledgeMessage, and the correlation id ("" when none).
 */
package net.ralrovik.careengine.handler;

import java.io.Serializable;

public class RabbitData {
	
	private Serializable data;
	private long messageId = 0;
	private String correlationId = "";
	
	protected RabbitData(Serializable data, long id, String correlationId) {
		this.data = data;
		this.messageId = id;
		this.correlationId = correlationId;
	}
	
	public Serializable getData() {
		return data;
	}
	
	public long getMessageId() {
		return messageId;
	}
	
	public String getCorrelationId() {
		return correlationId;
	}
	
}
