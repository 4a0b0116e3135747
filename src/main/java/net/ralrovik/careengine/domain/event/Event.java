/*
 * Core contract for a dated event used as a fact in the rule engine. It exposes the event's type
 * and source systems, exchange attributes such as author, mood and negation, raw dates next to
 * start and end dates, reported dates, provider data and the claim line number. The contiguous-day
 * and temporal views are left out of JSON output. The comparators and accumulate functions in this
 * package order events by getStartDate and getEndDate.
 */
package net.ralrovik.careengine.domain.event;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.Set;

import net.ralrovik.careengine.bom.CERunDateRelativeIF;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.fact.TransitionalFactWrapper;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.provider.CareProvider;
import net.ralrovik.careengine.domain.temporal.BaseTemporalImplExpressable;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.domain.temporal.SerializableContiguousDaysExpressable;

public interface Event extends Fact, SerializableContiguousDaysExpressable<Label>, BaseTemporalImplExpressable<Label>, CERunDateRelativeIF, TransitionalFactWrapper
{

    EventType getEventType();

    boolean isFromSourceType(EventSourceType sourceType);
    
    Set<EventSourceType> getEventSourceTypes();

    boolean isHIE();

    boolean isClaim();

    boolean isPDD();

    HieSource getAuthorType();

    HieMood getMood();

    boolean isNegated();
    
    HieBaseInfo getHieInfo();
    
    ClaimBaseInfo getClaimInfo();
    
    /**
     * The raw dates are separate accessors from getStartDate and getEndDate; the comparators and
     * accumulators in this package read only the latter.
     */
    Date getRawStartDate();
    
    Date getRawEndDate();

    Date getStartDate();
    
    Date getEndDate();

    @Deprecated
    Date getCalculatedStartDate();
    
    @Deprecated
    Date getCalculatedEndDate();

    Date getReportedDate();
    
    Date getCareEngineReportedDate();

    CareProvider getCareProvider();

    @Deprecated
    String getCareProviderSpecialtyGroupCode();
    
    String getCustomCareProviderSpecialtyGroupCode();

    /**
     * JsonIgnore keeps these temporal views out of JSON serialization.
     */
    @JsonIgnore
    ContiguousDays<Label> getContiguousDays();
    
    @JsonIgnore
    BaseTemporalImpl<Label> getBaseTemporalImpl();

    String getClaimLineNo();

    @Deprecated
    EventDateIF getEventDates(); // Do not use this API

    @Deprecated
    Date getDateOfEvent(); // Do not use this API

    @Override
    @Deprecated
    Event getOldObj();
}
