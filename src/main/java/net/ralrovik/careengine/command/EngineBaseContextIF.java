package net.ralrovik.careengine.command;

import java.util.Collection;

import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.member.MemberInfo;

/**
 * Per-Engine context that collects the events to be triggered and gives supporting models, such as
 * stratification and probability, the current member's information.
 */
public interface EngineBaseContextIF extends CommandContextIF {

    /**
     * @return the events collected for the Engine instance
     */
    Collection<Event> getEvents();
    
    /**
     * @param rule potential events to be triggered
     */
    void addEvent(Event rule);

    /**
     * Current member information for the Engine instance.
     * <p/>
     * Supporting model like Stratification and probability needs the information from member.
     * 
     * @see MemberInfo 
     * @return the Current member information for the Engine instance.
     */
    MemberInfo getMemberInfo();

}
