package net.ralrovik.careengine.bom.member.state;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.state.communication.CommunicationMethod;
import net.ralrovik.careengine.domain.messagenotification.MemberCommunicationDetailIF;
import net.ralrovik.careengine.domain.mhs.VoidFlagCode;

/**
 * One delivery detail of a member communication: method, fulfillment center, void flag and
 * realtime flag.
 */
public class MemberCommunicationDetail implements MemberCommunicationDetailIF
{
    private static final long       serialVersionUID = 1L;
    
    private long                    memberCommDetailId;
    private CommunicationMethod     communicationMethodId;
    private String                  fulfillmentCenterCode;
    private VoidFlagCode            voidFlag;
    /**
     * Defaults to false.
     */
    private boolean                 realtimeFlg;
    
    /**
     * Gets the memberCommDetailId property (long) value.
     * 
     * @return The memberCommDetailId property value.
     */
    public long getMemberCommDetailId()
    {
        return memberCommDetailId;
    }
    
    /**
     * Sets the memberCommDetailId property (long) value.
     * 
     * @param memberCommDetailId
     *            The memberCommDetailId to set.
     */
    public void setMemberCommDetailId(long memberCommDetailId)
    {
        this.memberCommDetailId = memberCommDetailId;
    }
    
    /**
     * Gets the communicationMethodId property (CommunicationMethod) value.
     * 
     * @return The communicationMethodId property value.
     */
    public CommunicationMethod getCommunicationMethodId()
    {
        return communicationMethodId;
    }
    
    /**
     * Sets the communicationMethodId property (CommunicationMethod) value.
     * 
     * @param communicationMethodId
     *            The communicationMethodId to set.
     */
    public void setCommunicationMethodId(CommunicationMethod communicationMethodId)
    {
        this.communicationMethodId = communicationMethodId;
    }
    
    /**
     * Gets the fulfillmentCenterCode property (String) value.
     * 
     * @return The fulfillmentCenterCode property value.
     */
    public String getFulfillmentCenterCode()
    {
        return fulfillmentCenterCode;
    }
    
    /**
     * Sets the fulfillmentCenterCode property (String) value.
     * 
     * @param fulfillmentCenterCode
     *            The fulfillmentCenterCode to set.
     */
    public void setFulfillmentCenterCode(String fulfillmentCenterCode)
    {
        this.fulfillmentCenterCode = fulfillmentCenterCode;
    }
    
    /**
     * Stores the flag as given, including null.
     */
    public void setVoidFlag(VoidFlagCode flag)
    {
        this.voidFlag = flag;
    }
    
    /**
     * The string must match a VoidFlagCode constant name exactly, case included. Null or unknown
     * values make valueOf fail, and the failure is rethrown as CEException with the original as
     * cause. The field keeps its previous value when that happens.
     */
    public void setVoidFlag(String flag)
    {
        try
        {
            this.voidFlag = VoidFlagCode.valueOf(flag);
        }
        catch (Exception e)
        {
            throw new CEException("Invalid void-flag value [" + flag + "]", e);
        }
    }
    
    /**
     * Null until one of the setters assigns a value.
     */
    public VoidFlagCode getVoidFlag()
    {
        return this.voidFlag;
    }
    
    public boolean isRealtimeFlg()
    {
        return realtimeFlg;
    }
    
    public void setRealtimeFlg(boolean realtimeFlg)
    {
        this.realtimeFlg = realtimeFlg;
    }
    
}
