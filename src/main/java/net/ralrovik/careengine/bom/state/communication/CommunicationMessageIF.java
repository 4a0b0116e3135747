package net.ralrovik.careengine.bom.state.communication;

import java.io.Serializable;

import net.ralrovik.careengine.analytics.bom.member.Gender;

/**
 * A communication message with the criteria (age range, gender, data source) under which it is
 * sent.
 */
public interface CommunicationMessageIF extends Serializable {

	/**
	 * The data source a message is meant for, found by its code.
	 */
	public enum DataSourceType {
		CLAIM("CLAIM"),
		HIE("HIE"),
		PDD("PDD");

		private final String code;

		DataSourceType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		public static DataSourceType getDataSourceByCode(String code) {
			for (DataSourceType type : values()) {
				if (type.code.equalsIgnoreCase(code.trim())) {
					return type;
				}
			}
			return null;
		}
	}

	public int getMessageId();

	public void setMessageId(int messageId);

	public int getMinAge();

	public void setMinAge(int minAge);

	public int getMaxAge();

	public void setMaxAge(int maxAge);

	public Gender getGender();

	public void setGender(Gender gender);

	public DataSourceType getDataSourceType();

	public void setDataSourceType(DataSourceType dataSourceType);
}
