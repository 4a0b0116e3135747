/*
 * A codified event that records a patient-age condition as two strings, a value and its type, with
 * no parsing or checking. Its date comes from setDateOfEvent, which builds a point-in-time date
 * from the event date and the engine run date. It reports no event type, and it supplies empty HIE
 * and claim info objects rather than null.
 */
package net.ralrovik.careengine.bom.member.event;

import java.util.Date;

import net.ralrovik.careengine.bom.PointInTimeEventDate;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.EmptyClaimInfo;
import net.ralrovik.careengine.domain.impl.clinical.EmptyHieInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

/**
 * This class is used to track patient age related events in the CEEngine.
 */
public class PatientAge extends AbstractCodifiedEvent {

    static final long serialVersionUID = 1L;
    
    /**
     * Both fields are stored exactly as given and default to null.
     */
    private String equalToValue;
    private String equalToType;
    
    public String getEqualToValue() {
        return equalToValue;
    }
    
    public void setEqualToValue(String equal) {
        this.equalToValue = equal;
    }
    
    public String getEqualToType() {
        return equalToType;
    }
    
    public void setEqualToType(String equalToType) {
        this.equalToType = equalToType;
    }
    
    /**
     * Replaces the inherited dateDelegate on each call, so the most recent pair of dates wins.
     */
    public void setDateOfEvent(Date dateOfEvent, Date ceRunDate) {
        dateDelegate = new PointInTimeEventDate(dateOfEvent, ceRunDate);
    }
    
    @Override
    public EventType getEventType() {
        // Callers that branch on the event type must handle null for this class.
        return null;
    }
    
    @Override
    public HieBaseInfo getHieInfo() {
        // Returns the shared empty instance, so callers can read HIE info without a null check.
        return EmptyHieInfo.INSTANCE;
    }
    
    @Override
    public ClaimBaseInfo getClaimInfo() {
        return EmptyClaimInfo.INSTANCE;
    }
}
