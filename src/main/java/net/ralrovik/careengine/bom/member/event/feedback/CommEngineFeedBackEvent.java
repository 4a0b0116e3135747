/*
 * A feedback event subtype that carries a delivery method, a numeric tracking id, a numeric id
 * named meId, a view flag and a data source name alongside the shared feedback fields. Its event
 * name and fact namespace are fixed, and the namespace is this class's fully qualified name.
 */
package net.ralrovik.careengine.bom.member.event.feedback;

/**
 * FeedBack Event With New Communication Engine Feed back Processing.
 */
public class CommEngineFeedBackEvent extends AbstractFeedbackEvent {
	private static final long serialVersionUID = 1L;
	private String deliveryMethod = null;
	private long commEngineTrackingId = 0;
	private long meId = 0;
	/**
	 * The flag defaults to false, and meId and commEngineTrackingId default to 0 until set.
	 * dataSourceName and deliveryMethod start null.
	 */
	private boolean commViewFlag;
	private String dataSourceName;
	
	public CommEngineFeedBackEvent() {
		super();

	}
	
	public String getEventName() {
		return "CommEngineFeedbackEvent";
	}

	public String getFactNamespace() {
		return CommEngineFeedBackEvent.class.getName();
	}

	public void setDeliveryMethod(String deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	public String getDeliveryMethod() {
		return deliveryMethod;
	}

	public long getCommEngineTrackingId() {
		return commEngineTrackingId;
	}

	public void setCommEngineTrackingId(long commEngineTrackingId) {
		this.commEngineTrackingId = commEngineTrackingId;
	}
	
	
	public boolean isCommViewFlag() {
		return commViewFlag;
	}

	public void setCommViewFlag(boolean commViewFlag) {
		this.commViewFlag = commViewFlag;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	/**
	 * @return the meId
	 */
	public long getMeId() {
		return meId;
	}

	
	/**
	 * @param meId the meId to set
	 */
	public void setMeId(long meId) {
		this.meId = meId;
	}
	
	
}
