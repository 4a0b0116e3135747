/*
 * Static span arithmetic on start and end dates: ordering, adjacency, containment and overlap
 * tests, and operations that cut, merge, split, filter and pad temporals. Each "Any" helper runs a
 * pairwise predicate through isTrueForAny, and allIntersectingButNotAdjacent uses getAllMatching;
 * both walk the iterable once. New temporals come from the input's createWithNewDates or merge, so
 * the concrete type and label carry over. Adjacency is exact equality of one span's end with the
 * other's start, and getOverlap and remove treat that shared instant as no overlap.
 */
package net.ralrovik.careengine.domain.temporal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.SortedSet;
import java.util.TreeSet;

import net.ralrovik.baseutil.temporal.Span;
import net.ralrovik.baseutil.temporal.SpanComparator;
import net.ralrovik.careengine.common.CECollectionsUtil;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.function.BiPredicate;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;
import net.ralrovik.careengine.util.CEDateUtil;
import net.ralrovik.careengine.util.CommonGlobalFunctions;

public class TemporalUtil {

    private TemporalUtil() {
    }

    /**
     * Equal dates pass, so a zero-length span is valid; only a start after the end is rejected. A
     * null start throws NullPointerException from Date.after.
     */
    public static void validateStartAndEnd(Date startDate, Date endDate) {
        if (!isStartAndEndValid(startDate, endDate)) {
            throw new IllegalArgumentException("The start date:" + startDate + " should not be after the end date:"
                            + endDate);
        }
    }

    public static boolean isStartAndEndValid(Date startDate, Date endDate) {
        if (startDate.after(endDate)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A shared endpoint does not count: t1 ending at 5 and t2 starting at 5 gives false, which is
     * the isAdjacentBefore case. Unlike isBefore, nulls are not checked.
     */
    public static boolean isStrictlyBefore(Span t1, Span t2) {
        return t1.getEnd().before(t2.getStart());
    }

    public static boolean isStrictlyBeforeAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.isStrictlyBefore(t, u);
            }
        });
    }

    /**
     * Stops at the first element for which predicate(t, u) holds; a null or empty iterable gives
     * false. t is always passed as the first predicate argument, which is what lets containsAny
     * reverse the direction.
     */
    protected static <T, U> boolean isTrueForAny(T t, Iterable<? extends U> iterable, BiPredicate<T, U> predicate) {
        if (iterable != null) {
            for (U u : iterable) {
                if (predicate.test(t, u)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a new mutable ArrayList in iteration order; duplicates in the input are kept, and a
     * null iterable gives an empty list.
     */
    protected static <T, U> Collection<U> getAllMatching(T t, Iterable<? extends U> iterable, BiPredicate<T, U> predicate) {
        Collection<U> results = new ArrayList<>();
        if (iterable != null) {
            for (U u : iterable) {
                if (predicate.test(t, u)) {
                    results.add(u);
                }
            }
        }
        return results;
    }

    /**
     * Mirrors isStrictlyBefore: t1 starting at 10 when t2 ends at 10 is adjacent, not strictly
     * after.
     */
    public static boolean isStrictlyAfter(Span t1, Span t2) {
        return t1.getStart().after(t2.getEnd());
    }

    public static boolean isStrictlyAfterAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.isStrictlyAfter(t, u);
            }
        });
    }

    /**
     * Inclusive at both ends, so equal spans contain each other; a null on either side gives false
     * rather than throwing.
     */
    public static boolean isContainedBy(Span t1, Span t2) {
        return t1 != null && t2 != null && !t1.getStart().before(t2.getStart()) && !t1.getEnd().after(t2.getEnd());
    }

    public static boolean isContainedByAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.isContainedBy(t, u);
            }
        });
    }

    /**
     * Reverses the arguments to isContainedBy, so this asks whether some element lies within span.
     */
    public static boolean containsAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.isContainedBy(u, t);
            }
        });
    }

    /**
     * Excludes contact at endpoints only. For 1–5 and 5–9, isAdjacent holds, so the result is
     * false whatever the range check says. A point span 5–5 against 5–9 is also adjacent and gives
     * false, as do two equal point spans.
     */
    public static boolean intersectsButNotAdjacent(Span t1, Span t2) {
        return !isAdjacent(t1, t2) && intersectsOrIsAdjacent(t1, t2);
    }

    public static boolean intersectsButNotAdjacentToAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.intersectsButNotAdjacent(t, u);
            }
        });
    }

    /**
     * Returns the matching elements of others themselves, keeping their type U, in iteration
     * order.
     */
    public static <U extends Span> Collection<U> allIntersectingButNotAdjacent(Span span, Iterable<U> others) {
        return getAllMatching(span, others, new BiPredicate<Span, U>() {

            @Override
            public boolean test(Span t, U u) {
                return TemporalUtil.intersectsButNotAdjacent(t, u);
            }
        });
    }

    /**
     * Uses Date.equals, so both bounds must match to the millisecond.
     */
    public static boolean sameSpan(Span t1, Span t2) {
        return t1 != null && t2 != null && t1.getStart().equals(t2.getStart()) && t1.getEnd().equals(t2.getEnd());
    }

    public static boolean sameSpanAsAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.sameSpan(t, u);
            }
        });
    }

    /**
     * Adjacency in either direction by exact equality; spans separated by a one-millisecond gap
     * are not adjacent, and isStrictlyBefore or isStrictlyAfter holds instead.
     */
    public static boolean isAdjacent(Span t1, Span t2) {
        if (t1 == null || t2 == null) {
            return false;
        } else {
            return isAdjacentBefore(t1, t2) || isAdjacentAfter(t1, t2);
        }
    }

    public static boolean isAdjacentBefore(Span t1, Span t2) {
        if (t1 == null || t2 == null) {
            return false;
        } else {
            return t1.getEnd().equals(t2.getStart());
        }
    }

    public static boolean isAdjacentAfter(Span t1, Span t2) {
        if (t1 == null || t2 == null) {
            return false;
        } else {
            return t1.getStart().equals(t2.getEnd());
        }
    }

    /**
     * Touching counts: if t2 ends on day 10, any t1 starting on day 10 or later is after it.
     */
    public static boolean isAfter(Span t1, Span t2) {
        if (t1 == null || t2 == null) {
            return false;
        } else {
            return isStrictlyAfter(t1, t2) || isAdjacentAfter(t1, t2);
        }
    }

    /**
     * Touching counts: t1 is before t2 when t1's end is at or before t2's start.
     */
    public static boolean isBefore(Span t1, Span t2) {
        if (t1 == null || t2 == null) {
            return false;
        } else {
            return isStrictlyBefore(t1, t2) || isAdjacentBefore(t1, t2);
        }
    }

    public static boolean isAdjacentToAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.isAdjacent(t, u);
            }
        });
    }

    /**
     * Passes the span's bounds to CEDateUtil; t is not null-checked.
     */
    public static boolean isWithinOrAdjacent(Span t, Date date) {
        return CEDateUtil.isWithinOrAdjacent(t.getStart(), t.getEnd(), date);
    }

    public static boolean isWithinButNotAdjacent(Span t, Date date) {
        return CEDateUtil.isWithinButNotAdjacent(t.getStart(), t.getEnd(), date);
    }

    /**
     * Nulls give false; otherwise the span bounds go to CEDateUtil.isDateRangeOverlap.
     */
    public static boolean intersectsOrIsAdjacent(Span t1, Span t2) {
        if (t1 == null || t2 == null) {
            return false;
        } else {
            return CEDateUtil.isDateRangeOverlap(t1.getStart(), t1.getEnd(), t2.getStart(), t2.getEnd());
        }
    }

    public static boolean intersectsOrIsAdjacentToAny(Span span, Iterable<? extends Span> others) {
        return isTrueForAny(span, others, new BiPredicate<Span, Span>() {

            @Override
            public boolean test(Span t, Span u) {
                return TemporalUtil.intersectsOrIsAdjacent(t, u);
            }
        });
    }

    /**
     * Sorts the input into a TreeSet with SpanComparator, so an element that the comparator rates
     * equal to one already added is dropped before merging. A running merged value is then
     * compared with each next element only, so overlaps are found only between neighbours in that
     * order. An element that starts strictly after the running value ends closes it off; anything
     * else, touching spans included, is merged into it. For example, 5–8 after 1–5 is merged
     * because its start 5 is not after the end 5. An empty input gives an empty list, and a null
     * input throws NullPointerException.
     */
    public static <T extends Temporal<T, L>, L extends Serializable> Collection<T> normalize(Collection<T> collectionIn) {
        List<T> resultCollection = new ArrayList<>();
        SortedSet<T> orderedInput = new TreeSet<>(SpanComparator.INSTANCE);
        orderedInput.addAll(collectionIn);

        Iterator<T> it = orderedInput.iterator();

        if (it.hasNext()) {
            T prevous = it.next();

            while (it.hasNext()) {
                T current = it.next();

                if (current.isStrictlyAfter(prevous)) {
                    resultCollection.add(prevous);
                    prevous = current;
                } else {
                    prevous = prevous.merge(current);
                }
            }
            resultCollection.add(prevous);
        }

        return resultCollection;
    }

    public static <T extends Temporal<T, L>, L extends Serializable> T getOverlap(T t1, Span t2) {
        // When t1 already lies inside t2 (equal spans included), t1 itself is returned, not a
        // copy. Both tests give false on null, so a null argument falls through to the next check.
        if (sameSpan(t1, t2) || isContainedBy(t1, t2)) {
            return t1;
        }
        if (t2 == null || t1 == null) {
            return null;
        }
        // Touching spans share only an instant, which counts as no overlap here, so null is
        // returned.
        if (isStrictlyAfter(t1, t2) || isStrictlyBefore(t1, t2) || isAdjacent(t1, t2)) {
            // No overlap...
            return null;
        } else {// Must be a real overlap lets find the dates...

            // Get the Start Date of the overlap...
            Date startOfOverlap = CEDateUtil.getLarger(t1.getStart(), t2.getStart());

            // Get the End Date of the overlap...
            Date endOfOverlap = CEDateUtil.getSmaller(t1.getEnd(), t2.getEnd());

            // Takes the later start and the earlier end. For t1 1–10 and t2 5–15 the result is
            // 5–10; when t2 2–4 lies inside t1 1–10, the result is 2–4 built from t1, keeping t1's
            // type and label.
            return t1.createWithNewDates(startOfOverlap, endOfOverlap);
        }
    }

    /**
     * Removing a section of time from the middle of a temporal leaves two pieces, so a collection is returned: empty,
     * one or two temporals.
     * 
     * @param initialTemporal
     * @param temporalToRemove
     * @return the remaining pieces
     */
    public static <T extends Temporal<T, L>, L extends Serializable> Collection<T> remove(T initialTemporal,
                    Span temporalToRemove) {
        List<T> list = new ArrayList<>();
        // Return types differ by case: emptySet and singleton are immutable, while the cut case
        // returns a mutable ArrayList.
        if (initialTemporal == null) {
            return Collections.emptySet();
        } else if (temporalToRemove == null || isStrictlyAfter(initialTemporal, temporalToRemove)
                        || isStrictlyBefore(initialTemporal, temporalToRemove) || isAdjacent(initialTemporal, temporalToRemove)) {
            // Nothing to remove, and no overlap, return self
            return Collections.singleton(initialTemporal);
        } else {
            // Beyond this point the spans truly overlap. For initial 1–10: removing 4–6 leaves 1–4
            // and 6–10; removing 0–6 leaves only 6–10; removing 0–12 leaves an empty list;
            // removing the point 5–5 leaves 1–5 and 5–10. Each kept piece shares an endpoint with
            // the removed span, which adjacency treats as no overlap.
            Date startOfRemoval = temporalToRemove.getStart();
            Date initialStart = initialTemporal.getStart();
            Date initialEnd = initialTemporal.getEnd();
            // A piece before the removal exists only when the removal starts strictly after the
            // initial start.
            if (startOfRemoval.after(initialStart) && !startOfRemoval.after(initialEnd)) {
                T temporal = initialTemporal.createWithNewDates(initialStart, startOfRemoval);
                list.add(temporal);
            }

            Date endOfRemoval = temporalToRemove.getEnd();
            // A piece after the removal exists only when the removal ends strictly before the
            // initial end.
            if (endOfRemoval.before(initialEnd) && !endOfRemoval.before(initialStart)) {
                T temporal = initialTemporal.createWithNewDates(endOfRemoval, initialEnd);
                list.add(temporal);
            }

            return list;
        }
    }

    /**
     * Removes every span in spansToRemove from the initial temporal, returning the pieces that remain; an empty
     * collection if nothing is left.
     * 
     * @param initialTemporal
     * @param spansToRemove
     * @return the remaining pieces
     */
    public static <T extends Temporal<T, L>, L extends Serializable> Collection<T> removeAll(T initialTemporal,
                    Iterable<? extends Span> spansToRemove) {
        // Each temporal, starting with the initial one and then each queued piece, goes through
        // every span to remove. When a removal cuts it in two, the first piece continues through
        // the remaining spans and the second is queued to start again from the first span.
        // spansToRemove is iterated once per processed piece, so it must be re-iterable. For 1–10
        // with removals 3–4 and 7–8 the result is 1–3, 4–7 and 8–10, in that order. A null initial
        // temporal gives an empty list.
        List<T> currentResults = new LinkedList<>();
        Queue<T> workQueue = new LinkedList<>();

        // get the temporal to work on, null if we've done all of them.
        for (T currentItem = initialTemporal; currentItem != null; currentItem = workQueue.poll()) {
            // Attempt to remove all the spans from this temporal...
            for (Span singleItemToRemove : spansToRemove) {
                // Attempt to remove this span from this temporal...
                Collection<T> tempCol = remove(currentItem, singleItemToRemove);
                // If we have nothing left then this Temporal is done.
                if (tempCol.isEmpty()) {
                    // We Use a null to indicate we are done working on this Temporal
                    currentItem = null;
                    // Leaving the inner loop with currentItem null keeps this piece out of the
                    // results.
                    break;
                } else {
                    // remove returns at most two pieces, so at most one is queued per step.
                    Iterator<T> it = tempCol.iterator();
                    // Pick the first value as we still (potentially) need for
                    // the following span removal.
                    currentItem = it.next();

                    // While there are more, lets add them to the work queue.
                    while (it.hasNext()) {
                        workQueue.add(it.next());
                    }
                }
            }

            // If we have something left that was not totally removed, add it
            // to our results..
            if (currentItem != null) {
                // Results are in the order pieces finish, not necessarily sorted by date.
                currentResults.add(currentItem);
            }
        }

        // Returns a mutable LinkedList, even when it is empty.
        return currentResults;
    }

    /**
     * Splits only when isWithinButNotAdjacent holds for the date, and both pieces share it as a
     * boundary: 1–10 split at 4 gives 1–4 and 4–10. Otherwise the same instance is returned alone
     * in a list.
     */
    public static <T extends Temporal<T, L>, L extends Serializable> Collection<T> split(T t, Date date) {
        if (isWithinButNotAdjacent(t, date)) {
            return CECollectionsUtil.newList(t.createWithNewDates(t.getStart(), date), t.createWithNewDates(date, t.getEnd()));
        } else {
            return CECollectionsUtil.newList(t);
        }
    }

    /**
     * Returns the part of each temporal in initialCollection that overlaps the span from startDate to endDate.
     * 
     * @param initialCollection
     * @param startDate
     * @param endDate
     * @return the overlapping parts
     */
    public static <T extends Temporal<T, L>, L extends Serializable> Collection<T> filter(Collection<T> initialCollection, Date startDate,
                    Date endDate) {
        // Wraps the two dates in a BaseTemporalImpl so that the Span overload does the work.
        Span filterSpan = new BaseTemporalImpl<>(startDate, endDate);
        return filter(initialCollection, filterSpan);
    }

    /**
     * Returns the part of each temporal in initialCollection that overlaps filterSpan; temporals without overlap are
     * left out.
     * 
     * @param initialCollection
     * @param filterSpan
     * @return the overlapping parts
     */
    public static <T extends Temporal<T, L>, L extends Serializable> Collection<T> filter(Collection<T> initialCollection, Span filterSpan) {

        // Each element goes through getOverlap. With filter 5–15: 6–8 is kept as the same
        // instance, 1–10 becomes a trimmed copy 5–10, and 15–20 (touching only) and 16–20 are left
        // out. Input order is kept, and a null collection throws NullPointerException.
        Collection<T> results = new ArrayList<>();
        for (T t : initialCollection) {
            T filtered = getOverlap(t, filterSpan);
            if (filtered != null) {
                results.add(filtered);
            }
        }
        return results;
    }

    /**
     * Returns the part of each temporal in initialCollection that overlaps the whole days from startDay to endDay.
     * 
     * @param initialCollection
     * @param startDay
     * @param endDay
     * @return the overlapping parts
     */
    public static <T extends Temporal<T, L>, L extends Serializable> Collection<T> filterWholeDays(Collection<T> initialCollection, Date startDay,
                    Date endDay) {
        // Same as filter, except that the window comes from ContiguousDaysImpl.createForWholeDays
        // for the two days.
        Span filterSpan = ContiguousDaysImpl.createForWholeDays(startDay, endDay);
        return filter(initialCollection, filterSpan);
    }

    /**
     * Moves the start earlier and the end later by the same amount; with quantity 2 and DAY the
     * span gains two days on each side. Unlike createNewWithPaddedTimeLessADay, quantity is not
     * checked here.
     */
    public static <T extends Temporal<T, L>, L extends Serializable> T createNewWithPaddedTime(T temporal, int quantity, DateTimeUnit unit) {
        Date newStartDate = CommonGlobalFunctions.getEarlierDate(temporal.getStart(), quantity, unit);
        Date newEndDate = CommonGlobalFunctions.getLaterDate(temporal.getEnd(), quantity, unit);
        return temporal.createWithNewDates(newStartDate, newEndDate);
    }

    /**
     * Only the start moves; the end is reused unchanged.
     */
    public static <T extends Temporal<T, L>, L extends Serializable> T createNewWithPaddedStartTime(T temporal, int quantity, DateTimeUnit unit) {
        Date newStartDate = CommonGlobalFunctions.getEarlierDate(temporal.getStart(), quantity, unit);
        return temporal.createWithNewDates(newStartDate, temporal.getEnd());
    }

    /**
     * Only the end moves; the start is reused unchanged.
     */
    public static <T extends Temporal<T, L>, L extends Serializable> T createNewWithPaddedEndTime(T temporal, int quantity, DateTimeUnit unit) {
        Date newEndDate = CommonGlobalFunctions.getLaterDate(temporal.getEnd(), quantity, unit);
        return temporal.createWithNewDates(temporal.getStart(), newEndDate);
    }

    public static <T extends Temporal<T, L>, L extends Serializable> T createNewWithPaddedTimeLessADay(T temporal, int quantity, DateTimeUnit unit) {
        // Quantities of zero or less are rejected before any date arithmetic.
        if (quantity <= 0) {
            throw new IllegalArgumentException("Can't pad by less than 1, '" + quantity + " " + unit + "' was passed in");
        }
        // Start with the initial padded range times...
        Date initialNewStartDate = CommonGlobalFunctions.getEarlierDate(temporal.getStart(), quantity, unit);

        // Because this needs to be 'less a day', move the start a day later.
        Date finalNewStartDate = CommonGlobalFunctions.getLaterDate(initialNewStartDate, 1, DateTimeUnit.DAY);

        // Start with the initial padded range times...
        Date initialNewEndDate = CommonGlobalFunctions.getLaterDate(temporal.getEnd(), quantity, unit);

        // Likewise move the end a day earlier.
        Date finalNewEndDate = CommonGlobalFunctions.getEarlierDate(initialNewEndDate, 1, DateTimeUnit.DAY);

        // Net effect with quantity 3 and DAY: the start ends up two days earlier and the end two
        // days later. With MONTH and quantity 1, the start moves one month back and then one day
        // forward.
        return temporal.createWithNewDates(finalNewStartDate, finalNewEndDate);
    }
}
