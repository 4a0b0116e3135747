/*
 * Records one member's state for one measure: the ids, the numerator flag and count, the status,
 * the reporting period, the run details and the retraction date. It also keeps two lists of
 * events, one for the denominator and one for the numerator. addEvent uses the cardinality to
 * choose which list or lists receive an event. The getters and setters share the list objects
 * themselves rather than copies.
 */
package net.ralrovik.careengine.bom.member.measure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.Event;

public class MemberMeasureState implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private long                 memberMeasureStateId;
    private long                 memberId;
    private long                 measureId;
    private boolean              inNumerator;
    private int                  numeratorCount;
    /**
     * A new state starts as ACTIVE until setStatus changes it.
     */
    private MemberMeasureStatus  status             = MemberMeasureStatus.ACTIVE;
    private int                  reportingYear;
    private Date                 reportingDate;
    private long                 memberRunId;
    private Date                 runDate;
    private Date                 retractionDate;
    
    /**
     * Both lists start empty, so the add methods work on a fresh object. If a setter stores null
     * here, later adds throw NullPointerException.
     */
    private List<Event>          denomEvents        = new ArrayList<Event>();
    private List<Event>          numeratorEvents    = new ArrayList<Event>();
    
    public MemberMeasureState()
    {
    }
    
    public long getMemberMeasureStateId()
    {
        return memberMeasureStateId;
    }
    
    public void setMemberMeasureStateId(long memberMeasureStateId)
    {
        this.memberMeasureStateId = memberMeasureStateId;
    }
    
    public long getMemberId()
    {
        return memberId;
    }
    
    public void setMemberId(long memberId)
    {
        this.memberId = memberId;
    }
    
    public long getMeasureId()
    {
        return measureId;
    }
    
    public void setMeasureId(long measureId)
    {
        this.measureId = measureId;
    }
    
    public boolean isInNumerator()
    {
        return inNumerator;
    }
    
    public void setInNumerator(boolean inNumerator)
    {
        this.inNumerator = inNumerator;
    }
    
    public int getNumeratorCount()
    {
        return numeratorCount;
    }
    
    public void setNumeratorCount(int numeratorCount)
    {
        this.numeratorCount = numeratorCount;
    }
    
    public MemberMeasureStatus getStatus()
    {
        return status;
    }
    
    public void setStatus(MemberMeasureStatus status)
    {
        this.status = status;
    }
    
    public int getReportingYear()
    {
        return reportingYear;
    }
    
    public void setReportingYear(int reportingYear)
    {
        this.reportingYear = reportingYear;
    }
    
    public Date getReportingDate()
    {
        return reportingDate;
    }
    
    public void setReportingDate(Date reportingDate)
    {
        this.reportingDate = reportingDate;
    }
    
    public long getMemberRunId()
    {
        return memberRunId;
    }
    
    public void setMemberRunId(long memberRunId)
    {
        this.memberRunId = memberRunId;
    }
    
    public Date getRunDate()
    {
        return runDate;
    }
    
    public void setRunDate(Date runDate)
    {
        this.runDate = runDate;
    }
    
    public Date getRetractionDate()
    {
        return retractionDate;
    }
    
    public void setRetractionDate(Date retractionDate)
    {
        this.retractionDate = retractionDate;
    }
    
    /**
     * Returns the stored list itself, so a caller's changes to it affect this state.
     */
    public List<Event> getDenomEvents()
    {
        return denomEvents;
    }
    
    public void addDenomEvent(Event denomEvent)
    {
        denomEvents.add(denomEvent);
    }
    
    public void setDenomEvents(List<Event> denomEvents)
    {
        // Stores the caller's list reference without copying it, so later calls to addDenomEvent
        // append to the caller's list.
        this.denomEvents = denomEvents;
    }
    
    public List<Event> getNumeratorEvents()
    {
        return numeratorEvents;
    }
    
    public void addNumeratorEvent(Event numeratorEvent)
    {
        numeratorEvents.add(numeratorEvent);
    }
    
    public void setNumeratorEvents(List<Event> numeratorEvents)
    {
        this.numeratorEvents = numeratorEvents;
    }
    
    public void addEvent(MeasureCardinality cardinality, Event event)
    {
        // A null cardinality throws NullPointerException here. For BOTH, the same event object
        // goes into both lists, so each list grows by one. Adding events never updates inNumerator
        // or numeratorCount.
        switch (cardinality)
        {
            case DENOM:
                addDenomEvent(event); break;
            case NUMERATOR:
                addNumeratorEvent(event); break;
            case BOTH:
                addDenomEvent(event);
                addNumeratorEvent(event);
                break;
        }
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Only the state id and the measure id appear in the output. The member, the status and
        // the events are left out.
        builder.append("memberMeasureStateId=").append(memberMeasureStateId);
        builder.append(", measureId=").append(measureId);
        return builder.toString();
    }
    
}
