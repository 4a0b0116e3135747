/*
 * Models one calendar day as a span running from that day's midnight to the following midnight,
 * with CEDateUtil doing the date arithmetic. The public constructor truncates any input to
 * midnight. The private constructor lets getNextDay and getPreviousDay skip that step, because
 * their dates are already aligned. Every comparison against another span, a date or a collection
 * of spans is passed to TemporalUtil, with this day as the span argument.
 */
package net.ralrovik.careengine.domain.impl.temporal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import net.ralrovik.baseutil.temporal.Span;
import net.ralrovik.careengine.domain.temporal.Day;
import net.ralrovik.careengine.domain.temporal.TemporalUtil;
import net.ralrovik.careengine.util.CEDateUtil;

public class DayImpl implements Day, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are set once in the constructor, and endOfSpan is always exactly one day after
     * dateWithoutTime as computed by CEDateUtil.addDays.
     */
    private final Date dateWithoutTime;
    private final Date endOfSpan;

    public DayImpl(Date date) {
        this(date, true);
    }

    /**
     * Only the day-stepping methods pass needToTruncate as false; their dates come from addDays on
     * a start that was already truncated, so floorToMidnight would repeat work. For example, an
     * input at 14:30 gives a start at 00:00 of that day and an end at 00:00 of the next.
     */
    private DayImpl(Date date, boolean needToTruncate) {
        this.dateWithoutTime = needToTruncate ? CEDateUtil.floorToMidnight(date) : date;
        this.endOfSpan = CEDateUtil.addDays(this.dateWithoutTime, 1);
    }

    @Override
    public boolean isPointInTime() {
        // A day always covers a full span, never a single instant.
        return false;
    }

    @Override
    public Date getStart() {
        return dateWithoutTime;
    }

    @Override
    public Date getEnd() {
        return endOfSpan;
    }

    @Override
    public boolean sameSpan(Span other) {
        // Span equality is left to TemporalUtil; this class does not override equals or hashCode,
        // so two DayImpl objects for the same day are still distinct keys in hash-based
        // collections.
        return TemporalUtil.sameSpan(this, other);
    }

    @Override
    public Day getNextDay() {
        // The next day starts exactly where this one ends, so the end date is reused as its start
        // without truncation.
        return new DayImpl(endOfSpan, false);
    }

    @Override
    public Day getPreviousDay() {
        // Steps back one day from this day's start; the new day's own end is then computed again
        // by its constructor.
        return new DayImpl(CEDateUtil.addDays(dateWithoutTime, -1), false);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DayImpl [dateWithoutTime=");
        sb.append(dateWithoutTime);
        sb.append(", endOfSpan=");
        sb.append(endOfSpan);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public boolean contains(Span t) {
        // The argument order is reversed compared with the other delegations: this day contains t
        // exactly when t is contained by this day.
        return TemporalUtil.isContainedBy(t, this);
    }

    @Override
    public boolean intersectsButNotAdjacent(Span t) {
        return TemporalUtil.intersectsButNotAdjacent(this, t);
    }

    @Override
    public boolean intersectsOrIsAdjacent(Span t) {
        return TemporalUtil.intersectsOrIsAdjacent(this, t);
    }

    @Override
    public boolean isAdjacent(Span t) {
        return TemporalUtil.isAdjacent(this, t);
    }

    @Override
    public boolean isContainedBy(Span t) {
        return TemporalUtil.isContainedBy(this, t);
    }

    @Override
    public boolean isStrictlyAfter(Span t) {
        return TemporalUtil.isStrictlyAfter(this, t);
    }

    @Override
    public boolean isStrictlyBefore(Span t) {
        return TemporalUtil.isStrictlyBefore(this, t);
    }

    @Override
    public boolean isWithinButNotAdjacent(Date date) {
        return TemporalUtil.isWithinButNotAdjacent(this, date);
    }

    @Override
    public boolean isWithinOrAdjacent(Date date) {
        return TemporalUtil.isWithinOrAdjacent(this, date);
    }

    @Override
    public boolean intersectsButNotAdjacentToAny(Iterable<? extends Span> others) {
        return TemporalUtil.intersectsButNotAdjacentToAny(this, others);
    }

    @Override
    public <U extends Span> Collection<U> allIntersectingButNotAdjacent(Iterable<U> others) {
        return TemporalUtil.allIntersectingButNotAdjacent(this, others);
    }

    @Override
    public boolean intersectsOrIsAdjacentToAny(Iterable<? extends Span> others) {
        return TemporalUtil.intersectsOrIsAdjacentToAny(this, others);
    }

    @Override
    public boolean isAdjacentToAny(Iterable<? extends Span> others) {
        return TemporalUtil.isAdjacentToAny(this, others);
    }

    @Override
    public boolean isContainedByAny(Iterable<? extends Span> others) {
        return TemporalUtil.isContainedByAny(this, others);
    }

    @Override
    public boolean isStrictlyAfterAny(Iterable<? extends Span> others) {
        return TemporalUtil.isStrictlyAfterAny(this, others);
    }

    @Override
    public boolean isStrictlyBeforeAny(Iterable<? extends Span> others) {
        return TemporalUtil.isStrictlyBeforeAny(this, others);
    }

    @Override
    public boolean sameSpanAsAny(Iterable<? extends Span> others) {
        return TemporalUtil.sameSpanAsAny(this, others);
    }

    @Override
    public boolean containsAny(Iterable<? extends Span> others) {
        return TemporalUtil.containsAny(this, others);
    }

    @Override
    public boolean isAdjacentBefore(Span t) {
        return TemporalUtil.isAdjacentBefore(this, t);
    }

    @Override
    public boolean isAdjacentAfter(Span t) {
        return TemporalUtil.isAdjacentAfter(this, t);
    }

    @Override
    public boolean isAfter(Span t) {
        return TemporalUtil.isAfter(this, t);
    }

    @Override
    public boolean isBefore(Span t) {
        return TemporalUtil.isBefore(this, t);
    }

}
