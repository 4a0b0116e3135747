/*
 * Keeps an input collection of temporals and a date window, and serves the part of each temporal
 * that overlaps the window through TemporalUtil.filter. The setters for the collection and the two
 * dates clear the cache, so the next getFilteredTemporals call recomputes it. setMeasureId leaves
 * the cache alone because the id plays no part in filtering.
 */
package net.ralrovik.careengine.domain.temporal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import net.ralrovik.careengine.common.Constants;

/**
 * Holds a collection of temporals together with a start/end date filter; the filtered result is computed lazily and
 * reset whenever the inputs change.
 */
public class FilteredTemporals<T extends Temporal<T, L>, L extends Serializable> {

    private long measureId;

    /**
     * Starts empty, so filtering before any collection is set gives an empty result rather than an
     * exception.
     */
    private Collection<T> initialTemporals = Collections.emptySet();

    private Date startDate = Constants.INDEFINATE_PAST;

    private Date endDate = Constants.INDEFINATE_FUTURE;

    /**
     * Null means "not computed yet"; getFilteredTemporals fills it on demand.
     */
    private Collection<T> filteredTemporals;

    public Collection<T> getIinitialTemporals() {
        return initialTemporals;
    }

    /**
     * The collection is kept by reference, so later changes the caller makes to it are not
     * reflected until some setter clears the cache.
     */
    public void setInitialTemporals(Collection<T> initialTemporals) {
        this.initialTemporals = initialTemporals;
        resetFilteredCollection();
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        resetFilteredCollection();
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        resetFilteredCollection();
    }

    private void resetFilteredCollection() {
        filteredTemporals = null;
    }

    /**
     * The returned collection is the cached mutable list itself, so a caller that changes it
     * changes what later calls return.
     */
    public Collection<T> getFilteredTemporals() {
        if (filteredTemporals == null) {
            filteredTemporals = TemporalUtil.filter(initialTemporals, startDate, endDate);
        }
        return filteredTemporals;
    }

    public long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(long measureId) {
        this.measureId = measureId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // filteredTemporals prints as null until getFilteredTemporals has run; toString does not
        // trigger filtering.
        sb.append("FilteredTemporals [measureId=").append(measureId).append(", initialTemporals=")
                        .append(initialTemporals).append(", startDate=").append(startDate).append(", endDate=")
                        .append(endDate).append(", filteredTemporals=").append(filteredTemporals).append(']');
        return sb.toString();
    }
}
