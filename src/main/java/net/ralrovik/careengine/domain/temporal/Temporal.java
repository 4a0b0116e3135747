/*
 * Declares a span carrying a label of type L whose derived values have its own concrete type T, so
 * splitting, merging, removing, overlapping and padding keep both the implementing type and the
 * label type.
 */
package net.ralrovik.careengine.domain.temporal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import net.ralrovik.baseutil.temporal.Span;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;

public interface Temporal<T extends Temporal<T, L>, L extends Serializable> extends BaseTemporal {

    /**
     * Creates a new temporal like this one with the given dates.
     * 
     * @param newStartDate
     * @param newEndDate
     * @return the new temporal
     */
    T createWithNewDates(Date newStartDate, Date newEndDate);

    Collection<T> split(Date date);

    T merge(Span span);

    Collection<T> remove(Span span);

    T getOverlap(Span span);

    /**
     * The static form TemporalUtil.removeAll returns the remaining pieces, an empty collection if
     * nothing is left.
     */
    Collection<T> removeAll(Iterable<T> spans);

    T createNewWithPaddedTime(int quantity, DateTimeUnit unit);

    T createNewWithPaddedStartTime(int quantity, DateTimeUnit unit);

    T createNewWithPaddedEndTime(int quantity, DateTimeUnit unit);

    /**
     * The static form in TemporalUtil rejects quantities below 1 and pads each side by quantity
     * units less one day.
     */
    T createNewWithPaddedTimeLessADay(int quantity, DateTimeUnit unit);

    L getLabel();

    T copyWithNewLabel(L newLabel);

}
