/*
 * Returns the start and end dates exactly as given, nulls included, and is the strategy
 * AbstractEvent creates when no other one is set. The Jackson creator reads the JSON properties
 * calculatedStartDate and calculatedEndDate, the names the getters serialise under, so a
 * serialised strategy can be read back.
 */
package net.ralrovik.careengine.domain.impl.event;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Uses the start and end date as is.
 */
public class SimpleEventDateStrategy implements EventDateStrategy, Serializable{
    private static final long serialVersionUID = 1L;
    protected final Date originalStartDate;
    protected final Date originalEndDate;

    @JsonCreator
    public SimpleEventDateStrategy(
            @JsonProperty("calculatedStartDate") Date originalStartDate,
            @JsonProperty("calculatedEndDate") Date originalEndDate) {
        this.originalStartDate = originalStartDate;
        this.originalEndDate = originalEndDate;
    }

    @Override
    public Date getCalculatedStartDate() {
        return originalStartDate;
    }

    @Override
    public Date getCalculatedEndDate() {
        return originalEndDate;
    }
}
