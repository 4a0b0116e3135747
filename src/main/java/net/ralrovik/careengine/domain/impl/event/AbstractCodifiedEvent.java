/*
 * Base for events identified by an event code plus a set of integer elements, optionally linked to
 * a medical encounter. getEventCode hides a missing code behind DefaultImpl.INSTANCE, and the
 * element set is changed in place rather than replaced. There are two ways to copy. The copy
 * constructor takes elements and code from any CodifiedEvent but not the encounter, while clone
 * gives the copy its own element set. equals and hashCode extend the superclass versions with the
 * element set, the encounter and the raw eventCode field.
 */
package net.ralrovik.careengine.domain.impl.event;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.EventCode;
import net.ralrovik.careengine.domain.impl.common.DefaultImpl;
import net.ralrovik.careengine.util.CEDateUtil;

public abstract class AbstractCodifiedEvent extends AbstractEvent implements CodifiedEvent, Serializable {

    private static final long serialVersionUID = 2L;

    /**
     * May be null. getEventCode then returns DefaultImpl.INSTANCE, but equals and hashCode use the
     * raw field, so an event with no code and one set to DefaultImpl.INSTANCE compare as
     * different.
     */
    private EventCode eventCode;
    /**
     * The set is only replaced in clone, which gives the copy its own set. setElements clears it
     * and refills it, so references obtained from getElements stay live. Duplicate codes collapse.
     */
    private Set<Integer> elements = new HashSet<Integer>();

    private HieMedicalEncounter encounter;


    public AbstractCodifiedEvent() {
    }

    public AbstractCodifiedEvent(final CodifiedEvent other) {
        // The superclass copies its own state first. The encounter is not copied, so the new event
        // starts with a null encounter.
        super(other);

        // Copies the contents into this event's own set, so later changes to the other event's set
        // do not reach this one.
        this.elements.addAll(other.getElements());
        this.eventCode = other.getEventCode();
    }

    @Override
    public EventCode getEventCode() {
        if (null != eventCode) {
            return eventCode;
        }
        return DefaultImpl.INSTANCE;
    }

    public void setEventCode(final EventCode eventCode) {
        this.eventCode = eventCode;
    }

    @Override
    public Set<Integer> getElements() {
        return elements;
    }

    public void setElements(final Collection<Integer> newElements) {
        this.elements.clear();
        // Passing null just empties the set, because addAllElements ignores null.
        addAllElements(newElements);
    }

    public void addAllElements(final Collection<Integer> newElements) {
        // A null collection is ignored instead of throwing.
        if (null != newElements) {
            this.elements.addAll(newElements);
        }
    }

    public void addElement(final Integer element) {
        // HashSet accepts a null element, so a null passed here is stored and counts in equals and
        // hashCode.
        this.elements.add(element);
    }


    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(64);

        builder.append("typ=").append(getEventType());
        builder.append(", src=").append(getEventSourceTypes());
        builder.append(", id=").append(getFactId());
        // The code is taken through getEventCode, so an unset code prints the default's code
        // instead of failing.
        builder.append(", code=").append(getEventCode().getCode());
        builder.append(", startDate=").append(CEDateUtil.formatYYYYMMDD(getStartDate()));
        builder.append(", endDate=").append(CEDateUtil.formatYYYYMMDD(getEndDate()));
        builder.append(", reportedDate=").append(CEDateUtil.formatYYYYMMDD(getReportedDate()));

        return builder.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly; without the next line both events would share one
        // set, and setElements on either would change both.
        final AbstractCodifiedEvent copy = (AbstractCodifiedEvent) super.clone();
        copy.elements = new HashSet<Integer>(this.elements);
        return copy;
    }

    public String getCode() {
        return this.getEventCode().getCode();
    }

    /**
     * The text is the event name followed directly by the date as MM/dd/yyyy and " , ", then "
     * Code ", the code and " Description ". For example, name "Visit", a null date, code "A1" and
     * a null display name give "Visit Code A1 Description  ".
     */
    protected String getJustification() {
        String just = this.getEventType().getEventName();
        try {
            // A new formatter on each call, since SimpleDateFormat instances are not thread-safe
            // to share.
            final SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            // If formatting throws a RuntimeException, as with a null date, the date part is
            // skipped and the text goes on without it.
            just = just + format.format(this.getDateOfEvent()) + " , ";
        } catch (final RuntimeException er) {
        }
        String oDesc = this.getEventType().getDisplayName();
        if (oDesc == null) {
            oDesc = " ";
        }
        just = just + " Code " + this.getEventCode().getCode() + " Description " + oDesc;
        // Each "&" becomes " And " and each double quote is removed, applied to the whole text
        // including the name and code.
        just = just.replace("&", " And ");
        just = just.replace("\"", "");
        return just;
    }


    public HieMedicalEncounter getEncounter() {
        return encounter;
    }

    public void setEncounter(HieMedicalEncounter encounter) {
        this.encounter = encounter;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash and mixes in the same three fields equals compares, so
        // equal events hash alike.
        int result = super.hashCode();
        result = prime * result + elements.hashCode();
        result = prime * result + ((encounter == null) ? 0 : encounter.hashCode());
        result = prime * result + ((eventCode == null) ? 0 : eventCode.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Checked after super.equals, so two events of different concrete classes are never equal,
        // even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AbstractCodifiedEvent other = (AbstractCodifiedEvent)obj;
        // Set equality ignores order, so the same codes added in any order match.
        if (!elements.equals(other.elements)) {
            return false;
        }
        if (encounter == null) {
            if (other.encounter != null) {
                return false;
            }
        } else if (!encounter.equals(other.encounter)) {
            return false;
        }
        if (eventCode == null) {
            if (other.eventCode != null) {
                return false;
            }
        } else if (!eventCode.equals(other.eventCode)) {
            return false;
        }
        return true;
    }    
    
    
}
