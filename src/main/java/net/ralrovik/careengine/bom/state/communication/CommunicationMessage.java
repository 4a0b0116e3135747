/*
 * Describes one candidate message in a communication setup, together with the member filters it
 * carries: an age range, a gender and a data source type. The fields are public and also have
 * getters and setters, so direct access and the accessors read and change the same state. toString
 * joins them into one readable line.
 */
package net.ralrovik.careengine.bom.state.communication;

import net.ralrovik.careengine.analytics.bom.member.Gender;

public class CommunicationMessage implements CommunicationMessageIF {
	private static final long serialVersionUID = 1L;
	public int messageId;
	public int minAge;
	public int maxAge;
	public Gender gender;
	public CommunicationMessageIF.DataSourceType dataSourceType;	
	
	public int getMessageId() {
		return messageId;
	}
	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}
	public int getMinAge() {
		return minAge;
	}
	public void setMinAge(int minAge) {
		this.minAge = minAge;
	}
	public int getMaxAge() {
		return maxAge;
	}
	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}
	public Gender getGender() {
		return gender;
	}
	public void setGender(Gender gender) {
		this.gender = gender;
	}
	public DataSourceType getDataSourceType() {
		return dataSourceType;
	}
	public void setDataSourceType(DataSourceType dataSourceType) {
		this.dataSourceType = dataSourceType;
	}	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Produces, for example, "msgId=5, gender=FEMALE, age=18 to 64, dataSourceType=..."; a
		// gender or source that was never set prints as "null".
		sb.append("msgId=").append(getMessageId());
		sb.append(", gender=").append(getGender());
		sb.append(", age=").append(getMinAge()).append(" to ").append(getMaxAge());
		sb.append(", dataSourceType=").append(getDataSourceType());
		
		return sb.toString();
	}
}
