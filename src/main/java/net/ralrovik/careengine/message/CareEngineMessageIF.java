/*
 * Defines a message envelope around an untyped payload. Besides the payload it carries a category,
 * a run priority with a separate numeric JMS priority, the JMS message id, a first-message flag,
 * an attached ServiceMsg and a rabbit-message flag.
 */
package net.ralrovik.careengine.message;

import net.ralrovik.careengine.schema.types.servicemsg.ServiceMsg;

public interface CareEngineMessageIF
{
    public Object getPayload();

    public void setPayload(Object messagePayload);

    public CareEngineMessageIF.CareEngineMessageCategory getCareEngineMessageCategory();

    public void setCareEngineMessageCategory(
            CareEngineMessageIF.CareEngineMessageCategory ceCategory);

    public RunPriority getMessagePriority();

    public void setMessagePriority(RunPriority priority);

    public int getJmsPriority();

    public void setJmsPriority(int jmsPriority);

    public String getJmsMessageId();

    public void setJmsMessageId(String jmsMessageId);

    public boolean isFirstMessage();

    public void setFirstMessage(boolean firstMessage);

    /**
     * Only mhs is declared, so any category set through this interface is either mhs or null.
     */
    public enum CareEngineMessageCategory
    {
        mhs
    }

    public ServiceMsg getServiceMsg();

    public void setServiceMsg(ServiceMsg serviceMsg);

    public boolean isRabbitMessage();

    public void setRabbitMessage(boolean rabbitMessage);

}
