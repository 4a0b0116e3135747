/*
 * Serializable delivery detail of a member communication, holding its id, communication method,
 * fulfillment center code, void flag and realtime flag.
 */
package net.ralrovik.careengine.domain.messagenotification;

import java.io.Serializable;

import net.ralrovik.careengine.bom.state.communication.CommunicationMethod;
import net.ralrovik.careengine.domain.mhs.VoidFlagCode;

public interface MemberCommunicationDetailIF extends Serializable {
	public long getMemberCommDetailId();
	public CommunicationMethod getCommunicationMethodId();
	public String getFulfillmentCenterCode();
	public VoidFlagCode getVoidFlag();
	public boolean isRealtimeFlg();
}
