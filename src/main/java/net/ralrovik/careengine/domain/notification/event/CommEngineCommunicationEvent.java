/*
 * Communication event that adds a member id, fulfillment center code, realtime flag and party
 * email key to the base CommunicationEvent fields. equals, hashCode and toString are built from
 * these four added fields alone.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.util.Objects;
import java.util.StringJoiner;

public class CommEngineCommunicationEvent extends CommunicationEvent {
	    private Long memberId;
	    private String fulfillmentCenterCd; 
	    private boolean realtimeFlg; 
		/**
		 * Primitive long, so an unset value reads as 0 and is compared with ==.
		 */
		private long partyEmailSkey;
		
		public Long getMemberId() {
			return memberId;
		}
		public void setMemberId(Long memberId) {
			this.memberId = memberId;
		}
		public String getFulfillmentCenterCd() {
			return fulfillmentCenterCd;
		}
		public void setFulfillmentCenterCd(String fulfillmentCenterCd) {
			this.fulfillmentCenterCd = fulfillmentCenterCd;
		}
		public boolean isRealtimeFlg() {
			return realtimeFlg;
		}
		public void setRealtimeFlg(boolean realtimeFlg) {
			this.realtimeFlg = realtimeFlg;
		}
		public long getPartyEmailSkey() { return partyEmailSkey; }
		public void setPartyEmailSkey(final long partyEmailSkey) { this.partyEmailSkey = partyEmailSkey; }

		
		
		
		@Override
		public String toString() {
			// The fulfillment center code is wrapped in single quotes, so a null code prints as
			// 'null'.
			return new StringJoiner(", ", CommEngineCommunicationEvent.class.getSimpleName() + "[", "]")
					.add("memberId=" + memberId)
					.add("fulfillmentCenterCd='" + fulfillmentCenterCd + "'")
					.add("realtimeFlg=" + realtimeFlg)
					.add("partyEmailSkey=" + partyEmailSkey)
					.toString();
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) return true;
			// Uses instanceof, so subclass instances can match. Base fields such as supplierId and
			// memberPlanId take no part, so events for different plans can be equal.
			if (!(o instanceof CommEngineCommunicationEvent)) return false;
			final CommEngineCommunicationEvent that = (CommEngineCommunicationEvent) o;
			return isRealtimeFlg() == that.isRealtimeFlg() &&
					getPartyEmailSkey() == that.getPartyEmailSkey() &&
					Objects.equals(getMemberId(), that.getMemberId()) &&
					Objects.equals(getFulfillmentCenterCd(), that.getFulfillmentCenterCd());
		}

		@Override
		public int hashCode() {
			return Objects.hash(getMemberId(), getFulfillmentCenterCd(), isRealtimeFlg(), getPartyEmailSkey());
		}


}
