/*
 * A feedback event subtype that adds a delivery method string and a numeric tracking id to the
 * shared feedback fields. Its event name and fact namespace are fixed, and the namespace is this
 * class's fully qualified name.
 */
package net.ralrovik.careengine.bom.member.event.feedback;

public class AAFeedbackEvent extends AbstractFeedbackEvent {
	private static final long serialVersionUID = 1L;
	private String deliveryMethod = null;
	private long aaTrackingId = 0;

	public AAFeedbackEvent() {
		super();

	}

	public String getEventName() {
		return "AAFeedbackEvent";
	}

	public String getFactNamespace() {
		return AAFeedbackEvent.class.getName();
	}

	public void setDeliveryMethod(String deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	public String getDeliveryMethod() {
		return deliveryMethod;
	}

	public void setAaTrackingId(long aaTrackingId) {
		this.aaTrackingId = aaTrackingId;
	}

	public long getAaTrackingId() {
		return aaTrackingId;
	}
}
