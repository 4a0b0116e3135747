/*
 * Implements CareEngineMessageIF as a mutable holder whose state is set mostly through setters.
 * Run priority and JMS priority are linked in one direction only: setMessagePriority also
 * overwrites the JMS priority with that priority's number, while setJmsPriority alone leaves the
 * run priority unchanged.
 */
package net.ralrovik.careengine.message;

import net.ralrovik.careengine.schema.types.servicemsg.ServiceMsg;

public class CareEngineMessageWrapper implements CareEngineMessageIF
{
    private CareEngineMessageCategory careEngineMessageCategory;
    private Object payload;
    private RunPriority messagePriority = RunPriority.MEDIUM;

    /**
     * This is the JMS priority before any run priority is applied, so a new wrapper reports MEDIUM
     * but JMS priority 1000, not MEDIUM's 2000000, until setMessagePriority is called.
     */
    private final static int DEFAULT_JMS_PRIORITY = 1000;
    private int jmsPriority = DEFAULT_JMS_PRIORITY;

    private String jmsMessageId;
    private boolean firstMessage = false;
    private ServiceMsg serviceMsg;

    private boolean rabbitMessage = false;

    public CareEngineMessageWrapper(
            CareEngineMessageCategory careEngineMessageCategory, Object payload)
    {
        super();
        this.careEngineMessageCategory = careEngineMessageCategory;
        this.payload = payload;
    }

    /**
     * Leaves the category and payload null, so callers fill them through the setters.
     */
    public CareEngineMessageWrapper()
    {
        super();
    }

    public CareEngineMessageCategory getCareEngineMessageCategory()
    {
        return this.careEngineMessageCategory;
    }

    public void setCareEngineMessageCategory(
            CareEngineMessageCategory careEngineMessageCategory)
    {
        this.careEngineMessageCategory = careEngineMessageCategory;
    }

    public boolean isRabbitMessage()
    {
        return rabbitMessage;
    }

    public void setRabbitMessage(boolean rabbitMessage)
    {
        this.rabbitMessage = rabbitMessage;
    }

    public Object getPayload()
    {
        return this.payload;
    }

    public RunPriority getMessagePriority()
    {
        return messagePriority;
    }

    public void setMessagePriority(RunPriority priority)
    {
        // A null priority is ignored and both the run priority and the JMS priority keep their
        // previous values; for example, HIGH stores HIGH and sets jmsPriority to 1000000.
        if (priority != null)
        {
            this.messagePriority = priority;
            setJmsPriority(priority.getNumPriority());
        }
    }

    public int getJmsPriority()
    {
        return this.jmsPriority;
    }

    /**
     * Changes only the numeric value, and a later setMessagePriority call overwrites it.
     */
    public void setJmsPriority(int jmsPriority)
    {
        this.jmsPriority = jmsPriority;
    }

    public String getJmsMessageId()
    {
        return this.jmsMessageId;
    }

    public void setJmsMessageId(String jmsMessageId)
    {
        this.jmsMessageId = jmsMessageId;
    }

    public boolean isFirstMessage()
    {
        return this.firstMessage;
    }

    public void setFirstMessage(boolean firstMessage)
    {
        this.firstMessage = firstMessage;
    }

    public ServiceMsg getServiceMsg()
    {
        return this.serviceMsg;
    }

    public void setServiceMsg(ServiceMsg serviceMsg)
    {
        this.serviceMsg = serviceMsg;
    }

    public void setPayload(Object payload)
    {
        this.payload = payload;
    }

}
