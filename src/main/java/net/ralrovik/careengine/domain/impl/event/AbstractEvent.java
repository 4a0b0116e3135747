/*
 * Models a care event whose effective start and end dates come from an EventDateStrategy rather
 * than straight from the stored fields. When no strategy is set, getEventDateStrategy builds a
 * SimpleEventDateStrategy over the raw dates, so getStartDate, getEndDate, validation, toString,
 * equals, hashCode and the temporal views all see the strategy's values. setStartDate, setEndDate
 * and setEventDateStrategy clear the transient ContiguousDays and BaseTemporalImpl caches, which
 * are rebuilt lazily on the next read. setStartDate and setEndDate also drop the strategy when it
 * no longer agrees with the new value. Source types live in an EnumSet queried through
 * isFromSourceType, and HIE author, mood and negation are read through getHieInfo.
 */
package net.ralrovik.careengine.domain.impl.event;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.PointInTimeEventDate;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.common.validation.Validatable;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventSourceType;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.domain.impl.provider.EmptyCareProvider;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.provider.CareProvider;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.util.ThreadLocalSimpleDateFormat;

import org.apache.log4j.Logger;

/**
 * Base implementation class for any Event. Events come from Parsed Pharmacy Data, HIE Data & Medical Claim Data.
 * 
 */
public abstract class AbstractEvent extends AbstractFact implements Event, EventDateStrategyUser, Serializable, Validatable {
    private static final long serialVersionUID = 3L;

    private static final Logger LOGGER = Logger.getLogger(AbstractEvent.class);
    
    /** Indicates whether PDD, Claim, HIE etc */
    private Set<EventSourceType> eventSourceTypes = EnumSet.noneOf(EventSourceType.class);
    private Date startDate; // May or may not be accurate - use getCalculatedStartDate() to make sure
    private Date endDate; // May or may not be accurate - use getCalculatedEndDate() to make sure
    /**
     * Null means no explicit strategy; getEventDateStrategy then creates a SimpleEventDateStrategy
     * from startDate and endDate and stores it here.
     */
    private EventDateStrategy eventDateStrategy;
    private Date reportedDate;
    private Date careEngineReportedDate;
    /**
     * Starts as the shared empty provider rather than null, so the specialty code getters return
     * an empty string only after null has been set explicitly or copied in.
     */
    private CareProvider careProvider = EmptyCareProvider.INSTANCE;
    private String factNamespace;
    private String claimLineNo; // ClaimLine number if the source of Event information is Claims.
    
    @Deprecated
    protected Event oldObj;
    /**
     * Transient, so a deserialised event starts with null here and the getter rebuilds it from the
     * calculated dates; baseTemporalImpl below behaves the same way.
     */
    private transient ContiguousDays<Label> contiguousDays;

    private transient BaseTemporalImpl<Label> baseTemporalImpl;

    
    @JsonIgnore
    @Deprecated
    protected PointInTimeEventDate dateDelegate = null;

    public AbstractEvent() {
        super();
    }

    /**
     * When evt is an AbstractEvent, its getStartDate and getEndDate return the strategy's
     * calculated dates, so those values become this event's raw dates. The cached temporal views
     * are not copied and are rebuilt on first use.
     */
    public AbstractEvent(Event evt) {
        super(evt);

        this.careEngineReportedDate = evt.getCareEngineReportedDate();
        this.careProvider = evt.getCareProvider();
        this.endDate = evt.getEndDate();
        this.eventSourceTypes = evt.getEventSourceTypes();
        this.factNamespace = evt.getFactNamespace();
        this.reportedDate = evt.getReportedDate();
        this.startDate = evt.getStartDate();
        // Only events exposing a strategy pass it on; otherwise eventDateStrategy stays null and a
        // SimpleEventDateStrategy over the copied dates is made on demand.
        if (evt instanceof EventDateStrategyUser) {
            this.eventDateStrategy = ((EventDateStrategyUser) evt).getEventDateStrategy();
        }
    }

    public abstract EventType getEventType();

    /**
     * A null type answers false instead of being looked up in the set.
     */
    public boolean isFromSourceType(EventSourceType evtSrcTyp) {
        if (evtSrcTyp == null) {
            return false;
        }
        return eventSourceTypes.contains(evtSrcTyp);
    }
    
    @Override
    public Set<EventSourceType> getEventSourceTypes() {
        // Hands out a fresh copy so callers cannot change this event's set; addEventSourceType and
        // setEventSourceTypes are the ways to modify it.
        return EnumSet.copyOf(eventSourceTypes);
    }
    
    public void addEventSourceType(EventSourceType evtSrvTyp) {
        eventSourceTypes.add(evtSrvTyp); 
    }    
    
    public void setEventSourceTypes(final Set<EventSourceType> eventSourceTypes) {
        // EnumSet.copyOf throws on an empty collection that is not itself an EnumSet, because it
        // cannot tell the element type, so null and empty inputs both become a new empty set
        // instead.
        if ((eventSourceTypes == null) || eventSourceTypes.isEmpty()) {
            this.eventSourceTypes = EnumSet.noneOf(EventSourceType.class);
        } else {
            this.eventSourceTypes = EnumSet.copyOf(eventSourceTypes);
        }
    }
    
    public void setStartDate(Date startDate) {
        // Clears the cached temporal views first so they are rebuilt from the new dates on their
        // next use.
        resetContiguousDays();

        // clear out eventDateStrategy if startDate doesn't match the calculated start date
        if ((eventDateStrategy != null) && !Objects.equals(eventDateStrategy.getCalculatedStartDate(), startDate)) {
            // Example: a FallbackEventDateStrategy with no original start and end E calculates
            // start E. setStartDate(E) keeps it, while setStartDate(X) drops it, so the next
            // getStartDate builds a SimpleEventDateStrategy over X and the raw end date, which
            // also replaces the strategy's calculated end.
            eventDateStrategy = null;
        }
        setRawStartDate(startDate);
    }

    public void setEndDate(Date endDate) {
        resetContiguousDays();

        // clear out eventDateStrategy if endDate doesn't match the calculated end date
        if ((eventDateStrategy != null) && !Objects.equals(eventDateStrategy.getCalculatedEndDate(), endDate)) {
            // Same rule as in setStartDate; once the strategy is dropped, the calculated start
            // also falls back to the raw start date.
            eventDateStrategy = null;
        }
        setRawEndDate(endDate);
    }

    public void setEventDateStrategy(EventDateStrategy eventDateStrategy) {
        resetContiguousDays();
        // Replaces whatever strategy was in force; the raw start and end fields are left
        // unchanged.
        this.eventDateStrategy = eventDateStrategy;
    }

    @Override
    public Date getStartDate() {
        // Reads through getEventDateStrategy, which creates and stores the default strategy if
        // none is set, so this getter can assign eventDateStrategy.
        return getEventDateStrategy().getCalculatedStartDate();
    }

    @Override
    public Date getEndDate() {
        return getEventDateStrategy().getCalculatedEndDate();
    }

    @Override
    public Date getReportedDate() {
        return reportedDate;
    }

    public void setReportedDate(Date reportedDate) {
        this.reportedDate = reportedDate;
    }

    @Override
    public Date getCareEngineReportedDate() {
        return careEngineReportedDate;
    }

    public void setCareEngineReportedDate(final Date careEngineReportedDate) {
        this.careEngineReportedDate = careEngineReportedDate;
    }

    @Override
    public CareProvider getCareProvider() {
        return careProvider;
    }

    public void setCareProvider(CareProvider careProvider) {
        this.careProvider = careProvider;
    }

    public String getCareProviderSpecialtyGroupCode() {
        return careProvider != null ? careProvider.getSpecialtyGroupCode() : "";
    }

    public String getCustomCareProviderSpecialtyGroupCode() {
        return careProvider != null ? careProvider.getCustomSpecialtyGroupCode() : "";
    }

    @Override
    public String getFactNamespace() {
        return factNamespace;
    }

    public void setFactNamespace(String factEntityType) {
        this.factNamespace = factEntityType;
    }
    
    @JsonIgnore
    public ContiguousDays<Label> getContiguousDays() {
        // Built once and reused until resetContiguousDays clears it. When one or both calculated
        // dates are null the view is a single day at the fallback date; otherwise it spans whole
        // days from the calculated start to the calculated end.
        if (contiguousDays == null) {
            Date fallbackDate = getFallbackDateOrNull();
            if (fallbackDate != null) {
                contiguousDays = ContiguousDaysImpl.createSingleContiguousDay(fallbackDate);
            } else {
                contiguousDays = ContiguousDaysImpl.createForWholeDays(getStartDate(), getEndDate());
            }
        }
        return contiguousDays;
    }

    protected void resetContiguousDays() {
        this.contiguousDays = null;
        this.baseTemporalImpl = null;
    }


    @JsonIgnore
    public BaseTemporalImpl<Label> getBaseTemporalImpl() {
        // Cached on first call. Cleared together with contiguousDays by the date setters.
        if (baseTemporalImpl == null) {
            Date fallbackDate = getFallbackDateOrNull();
            if (fallbackDate != null) {
                // Same fallback rule as getContiguousDays, giving a zero-length range from the
                // fallback date to itself.
                baseTemporalImpl = new BaseTemporalImpl<Label>(fallbackDate, fallbackDate);
            } else {
                baseTemporalImpl = new BaseTemporalImpl<Label>(getStartDate(), getEndDate());
            }
        }
        return baseTemporalImpl;
    }

    /**
     * Returns null only when both calculated dates are present, which tells callers to use the
     * full range. Otherwise it logs which date is missing and returns the one that exists: with
     * start D and no end the result is D, and with both missing it is Constants.INDEFINATE_FUTURE.
     */
    private Date getFallbackDateOrNull() {
        if (getStartDate() == null && getEndDate() == null) {
            logErrorMessage("Both startDate and EndDate are null");
            return Constants.INDEFINATE_FUTURE;
        } else if (getStartDate() == null) {
            logErrorMessage("startDate is null");
            return getEndDate();
        } else if (getEndDate() == null) {
            // A missing end date is logged as an error only when mustHaveEndDate is true and as a
            // warning otherwise; the other two cases always log as errors.
            logErrorMessage("endDate is null", mustHaveEndDate());
            return getStartDate();
        }
        return null;
    }
    
    private void logErrorMessage(String message) {
        logErrorMessage(message, true);
    }

    /**
     * Subclasses may override this to return false, which turns the missing-end log into a warning
     * and removes the endDate-null message from getValidationMessage.
     */
    protected boolean mustHaveEndDate() {
        return true;
    }

    private void logErrorMessage(String message, boolean logAsError) {
        // Adds the fact id, namespace and runtime class to the message so a log line can be
        // matched to its event.
        final String fullMessage = message + " for Fact with factId " + getFactId() + " and fact type " + getFactNamespace() + " and class " + getClass();
        if (logAsError) {
            LOGGER.error(fullMessage);
        } else {
            LOGGER.warn(fullMessage);
        }
    }

    @Override
    @JsonIgnore
    public boolean isHIE() {
        return isFromSourceType(EventSourceType.HIE);
    }
    
    @Override
    @JsonIgnore
    public boolean isClaim() {
        return isFromSourceType(EventSourceType.CLAIM);
    }
    
    @JsonIgnore
    public boolean isPDD() {
        return isFromSourceType(EventSourceType.PDD);
    }

    public HieSource getAuthorType() {
        // Null when the event carries no HIE info; isNegated answers false in the same case.
        return getHieInfo() != null ? getHieInfo().getAuthorType() : null;
    }

    public HieMood getMood() {
        return getHieInfo() != null ? getHieInfo().getMood() : null;
    }
    
    
	@JsonIgnore
    public boolean isNegated() {
        return getHieInfo() != null ? getHieInfo().isNegated() : false;
    }
	
	@Override
	@JsonIgnore
    public EventDateStrategy getEventDateStrategy() {
        if (eventDateStrategy == null) {
            // Stored after creation, so later changes made through setRawStartDate or
            // setRawEndDate do not show in the calculated dates until the strategy is cleared.
            eventDateStrategy = new SimpleEventDateStrategy(startDate, endDate);
        }
        return eventDateStrategy;
    }

    /** 
     * @return The original, unprocessed / uncalculated start date
     */
    public Date getRawStartDate() {
        return startDate;
    }
    
    /** 
     * @param startDate The original, unprocessed / uncalculated start date
     */
    public void setRawStartDate(Date startDate) {
        // Writes the field only: the strategy and the cached temporal views are untouched, so an
        // existing strategy keeps supplying its old calculated date.
        this.startDate = startDate;
    }
    
    /** 
     * @return The original, unprocessed / uncalculated end date
     */
    public Date getRawEndDate() {
        return endDate;
    }
    
    /** 
     * @param endDate The original, unprocessed / uncalculated end date
     */
    public void setRawEndDate(Date endDate) {
        this.endDate = endDate;
    }
    
    @Deprecated
    @JsonIgnore
    public Date getCalculatedStartDate() {
    	return getStartDate();
    }

    @Deprecated
    @JsonIgnore
    public Date getCalculatedEndDate() {
    	return getEndDate();
    }

    @Override
    public String toString() {
        final StringBuilder strBuilder = new StringBuilder(getClass().getSimpleName());

        strBuilder.append("[id=").append(getFactId());
        strBuilder.append(", startDate:");
        // Prints the calculated start date, not the raw field, or the text null when it is
        // missing.
        final Date evtDt = getStartDate();
        if (evtDt != null) {
            strBuilder.append(ThreadLocalSimpleDateFormat.MMddyyyyHHmm.get().format(evtDt));
        } else {
            strBuilder.append("null");
        }

        strBuilder.append(']');
        return strBuilder.toString();
    }

    @Override
    public boolean isValid() {
        // Valid exactly when getValidationMessage finds no problem.
        return getValidationMessage() == null;
    }

    @Override
    public String getValidationMessage() {
        final StringBuilder stringBuilder = new StringBuilder();
        // Checks run in order and stop at the first problem, so at most one message is produced:
        // missing start, then missing end if mustHaveEndDate requires one, then start after end.
        // Equal start and end pass because Date.after is strict.
        if (getStartDate() == null) {
            stringBuilder.append("The startDate is null");
        }
        else if (getEndDate() == null) {
            if (mustHaveEndDate()) {
                stringBuilder.append("The endDate is null");
            }
        }
        else if (getStartDate().after(getEndDate())) {
            stringBuilder.append("The startDate (");
            stringBuilder.append(ThreadLocalSimpleDateFormat.MMddyyyyHHmm.get().format(getStartDate()));
            stringBuilder.append(")");
            stringBuilder.append(" is after the endDate (");
            stringBuilder.append(ThreadLocalSimpleDateFormat.MMddyyyyHHmm.get().format(getEndDate()));
            stringBuilder.append(")");
        }

        // An empty builder means no problem was found, which is reported as null rather than an
        // empty string.
        return (stringBuilder.length() == 0) ? null : stringBuilder.toString();
    }
    
    public String getClaimLineNo() {
        return claimLineNo;
    }

    public void setClaimLineNo(String claimLineNo) {
        this.claimLineNo = claimLineNo;
    }   
    
    @Override
    @Deprecated
    public EventDateIF getEventDates() {
        // Null until setDateOfEvent has created the delegate; getDateOfEvent, getDaysBack and
        // deriveRelativeDates dereference it and so need that call first.
        return dateDelegate; 
    }    
    
    @Deprecated
    public long deriveRelativeDates(Date ceRunDate) {
        return getEventDates().deriveRelativeDates(ceRunDate);
    }

    @JsonIgnore
    @Deprecated
    public Date getDateOfEvent() {
        return dateDelegate.getEventDate();
    }

    /**
     * Captured once when the class is initialised, so every setDateOfEvent derives relative dates
     * against that same instant rather than the current time.
     */
    @Deprecated
    public static final Date SYSTEM_DATE = new Date();
    
    @Deprecated
    public void setDateOfEvent(Date eventDate) {
        // Replaces any earlier delegate and then derives its relative dates against SYSTEM_DATE;
        // the long that the derivation returns is not used here.
        dateDelegate = new PointInTimeEventDate(eventDate);
        deriveRelativeDates(SYSTEM_DATE);
    }
    
    @JsonIgnore    
    @Deprecated
    public int getDaysBack() {
        return dateDelegate.getDaysBack();
    }    
	
    
    
    /**
     * Uses the stored raw fields and the dates the strategy calculates. The transient caches
     * and oldObj are left out. Must stay in step with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((careEngineReportedDate == null) ? 0 : careEngineReportedDate.hashCode());
        result = prime * result + ((careProvider == null) ? 0 : careProvider.hashCode());
        result = prime * result + ((claimLineNo == null) ? 0 : claimLineNo.hashCode());
        result = prime * result + ((dateDelegate == null) ? 0 : dateDelegate.hashCode());
        result = prime * result + ((endDate == null) ? 0 : endDate.hashCode());
        // Hashes the calculated dates; getEventDateStrategy may create and store the default
        // strategy here, so hashing can assign eventDateStrategy.
        result = prime * result + Objects.hash(getEventDateStrategy().getCalculatedStartDate(), getEventDateStrategy().getCalculatedEndDate());
        result = prime * result + ((eventSourceTypes == null) ? 0 : eventSourceTypes.hashCode());
        result = prime * result + ((factNamespace == null) ? 0 : factNamespace.hashCode());
        result = prime * result + ((reportedDate == null) ? 0 : reportedDate.hashCode());
        result = prime * result + ((startDate == null) ? 0 : startDate.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so two different subclasses with identical field
        // values are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractEvent other = (AbstractEvent) obj;
        if (careEngineReportedDate == null) {
            if (other.careEngineReportedDate != null) {
                return false;
            }
        } else if (!careEngineReportedDate.equals(other.careEngineReportedDate)) {
            return false;
        }
        if (careProvider == null) {
            if (other.careProvider != null) {
                return false;
            }
        } else if (!careProvider.equals(other.careProvider)) {
            return false;
        }
        if (claimLineNo == null) {
            if (other.claimLineNo != null) {
                return false;
            }
        } else if (!claimLineNo.equals(other.claimLineNo)) {
            return false;
        }
        if (dateDelegate == null) {
            if (other.dateDelegate != null) {
                return false;
            }
        } else if (!dateDelegate.equals(other.dateDelegate)) {
            return false;
        }
        if (endDate == null) {
            if (other.endDate != null) {
                return false;
            }
        } else if (!endDate.equals(other.endDate)) {
            return false;
        }
        // Compares calculated dates on both sides, which can create a default strategy on either
        // event; two events with the same raw dates but strategies that calculate different dates
        // are unequal.
        if (!Objects.equals(getEventDateStrategy().getCalculatedStartDate(), other.getEventDateStrategy().getCalculatedStartDate())
                || !Objects.equals(getEventDateStrategy().getCalculatedEndDate(), other.getEventDateStrategy().getCalculatedEndDate())) {
            return false;
        }
        if (eventSourceTypes == null) {
            if (other.eventSourceTypes != null) {
                return false;
            }
        } else if (!eventSourceTypes.equals(other.eventSourceTypes)) {
            return false;
        }
        if (factNamespace == null) {
            if (other.factNamespace != null) {
                return false;
            }
        } else if (!factNamespace.equals(other.factNamespace)) {
            return false;
        }
        if (reportedDate == null) {
            if (other.reportedDate != null) {
                return false;
            }
        } else if (!reportedDate.equals(other.reportedDate)) {
            return false;
        }
        if (startDate == null) {
            if (other.startDate != null) {
                return false;
            }
        } else if (!startDate.equals(other.startDate)) {
            return false;
        }

        return true;
    }

    @Override
    public Event getOldObj() {
        return oldObj;
    }

}
