/*
 * A general patient-derived event that holds an observation pair, a system OID and a detail code,
 * which are set together. It holds its own claim and HIE info objects, and it extends the
 * inherited justification text with the inherited value. getTimeBack reads the start time-back
 * from the inherited event dates.
 */
package net.ralrovik.careengine.bom.member.event.pd;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;

public class PatientDerivedEvent extends PatientDerived
{
    private static final long     serialVersionUID = 2L;
    
    private String                systemOid;
    private String                detailCode;
    private DefaultClaimBaseInfo  claimInfo        = new DefaultClaimBaseInfo();
    private DefaultHieBaseInfo    hieInfo          = new DefaultHieBaseInfo();
    
    public void setObservations(String systemOid, String detailCode)
    {
        // No separate setters exist, so each call replaces both fields at once. Passing null for
        // either one is accepted.
        this.systemOid = systemOid;
        this.detailCode = detailCode;
    }
    
    public String getSystemOid()
    {
        return this.systemOid;
    }
    
    public String getDetailCode()
    {
        return this.detailCode;
    }
    
    public String getEventName()
    {
        // Returns a fixed name that does not depend on this instance's state.
        return "PatientDerivedUtilEvent";
    }
    
    @Override
    protected String getJustification()
    {
        // String concatenation turns a null value into the text "null". For example, a value of 5
        // adds " Value 5" to the end of the parent's text.
        String just = super.getJustification();
        just += " Value " + value;
        return just;
    }
    
    public long getTimeBack()
    {
        // Throws NullPointerException if the inherited getEventDates() returns null.
        return this.getEventDates().getStartTimeBack();
    }
    
    @Override
    public EventType getEventType()
    {
        // Returns the same constant as PatientDerivedDrugEvent.getEventType.
        return EventType.PatientDerivedEvent;
    }
    
    @Override
    public HieBaseInfo getHieInfo()
    {
        return this.hieInfo;
    }
    
    @Override
    public ClaimBaseInfo getClaimInfo()
    {
        return this.claimInfo;
    }
    
}
