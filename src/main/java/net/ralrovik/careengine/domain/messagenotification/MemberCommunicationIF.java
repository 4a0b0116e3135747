/*
 * Serializable member communication that ties a message and an appended message to a care
 * provider, target, type, product, creation date and void flag, and holds a list of delivery
 * details.
 */
package net.ralrovik.careengine.domain.messagenotification;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.CommunicationTarget;
import net.ralrovik.careengine.bom.state.communication.CommunicationSetupIF;
import net.ralrovik.careengine.domain.mhs.VoidFlagCode;
import net.ralrovik.careengine.dvo.ProductType;

public interface MemberCommunicationIF extends Serializable {
	public int getCommunicationId();
	/**
	 * Sets the long id read back by getMemberCommunicationId, not the int returned by
	 * getCommunicationId.
	 */
	public void setMemberCommunicationId(long memberCommunicationID);
	public int getMessageId();
	public int getAppendMessageId();
	/**
	 * The appended message id is the one message field that can be changed after construction.
	 */
	public void setAppendMessageId(int messageId);
	public long getCareProviderId();
	public VoidFlagCode getVoidFlag();
	public List<MemberCommunicationDetailIF> getMemberCommDetail();
	public CommunicationSetupIF.CommunicationType getCommunicationType();
	public CommunicationTarget getCommunicationTarget();
	public Date getCreationDate();
	public long getMemberCommunicationId();
	public ProductType getProductcd();

}
