/*
 * A data holder for one communication sent to a member. It records ids, the care provider, a void
 * flag, the communication type and target, the creation date, the product code and a list of
 * detail records. Every accessor stores or returns its value as given, with no validation and no
 * copying.
 */
package net.ralrovik.careengine.bom.member.state;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.CommunicationTarget;
import net.ralrovik.careengine.bom.state.communication.CommunicationSetupIF;
import net.ralrovik.careengine.domain.messagenotification.MemberCommunicationDetailIF;
import net.ralrovik.careengine.domain.messagenotification.MemberCommunicationIF;
import net.ralrovik.careengine.domain.mhs.VoidFlagCode;
import net.ralrovik.careengine.dvo.ProductType;

public class MemberCommunication implements MemberCommunicationIF
{
    private static final long                      serialVersionUID = 1L;
    
    private long                                   memberCommunicationId;
    private int                                    communicationId;
    /**
     * This id and the other numeric ids start at 0, so an unset id cannot be told apart from a
     * stored 0.
     */
    private int                                    appendMessageId;
    private int                                    messageId;
    private long                                   careProviderId;
    /**
     * voidFlag, the type, the target, the date and productcd stay null until they are set.
     */
    private VoidFlagCode                           voidFlag;
    private CommunicationSetupIF.CommunicationType communicationType;
    private CommunicationTarget                    communicationTarget;
    private Date                                   creationDate;
    private ProductType                            productcd;
    
    /**
     * This field is public, so it can be read or replaced without the setter. It stays null until
     * assigned, so getMemberCommDetail may return null.
     */
    public List<MemberCommunicationDetailIF>       memberCommDetail;
    
    public long getMemberCommunicationId()
    {
        return memberCommunicationId;
    }
    
    public void setMemberCommunicationId(long memberCommunicationId)
    {
        this.memberCommunicationId = memberCommunicationId;
    }
    
    public int getCommunicationId()
    {
        return communicationId;
    }
    
    public void setCommunicationId(int communicationId)
    {
        this.communicationId = communicationId;
    }
    
    public int getMessageId()
    {
        return messageId;
    }
    
    public void setMessageId(int messageId)
    {
        this.messageId = messageId;
    }

	public int getAppendMessageId() {
		return appendMessageId;
	}

	public void setAppendMessageId(int appendMessageId) {
		this.appendMessageId = appendMessageId;
	}

	public long getCareProviderId()
    {
        return careProviderId;
    }
    
    public void setCareProviderId(long careProviderId)
    {
        this.careProviderId = careProviderId;
    }
    
    public VoidFlagCode getVoidFlag()
    {
        return voidFlag;
    }
    
    public void setVoidFlag(VoidFlagCode voidFlag)
    {
        this.voidFlag = voidFlag;
    }
    
    public List<MemberCommunicationDetailIF> getMemberCommDetail()
    {
        return memberCommDetail;
    }
    
    public void setMemberCommDetail(List<MemberCommunicationDetailIF> memberCommDetail)
    {
        // Keeps the caller's list reference, so later changes to that list show through this
        // object.
        this.memberCommDetail = memberCommDetail;
    }
    
    public CommunicationSetupIF.CommunicationType getCommunicationType()
    {
        return communicationType;
    }
    
    public void setCommunicationType(CommunicationSetupIF.CommunicationType communicationType)
    {
        this.communicationType = communicationType;
    }
    
    public CommunicationTarget getCommunicationTarget()
    {
        return communicationTarget;
    }
    
    public void setCommunicationTarget(CommunicationTarget commicationTarget)
    {
        // Stores the target as given, and null is accepted.
        this.communicationTarget = commicationTarget;
    }
    
    public Date getCreationDate()
    {
        return creationDate;
    }
    
    public void setCreationDate(Date creationDate)
    {
        // Date is mutable and is stored without a copy, so if the caller changes that Date object,
        // this creation date changes too.
        this.creationDate = creationDate;
    }
    
    public ProductType getProductcd()
    {
        return productcd;
    }
    
    public void setProductcd(ProductType productcd)
    {
        this.productcd = productcd;
    }
    
}
