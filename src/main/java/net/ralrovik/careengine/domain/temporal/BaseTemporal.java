/*
 * Declares the queries a span answers about other spans and about dates: containment, overlap with
 * or without touching endpoints, adjacency, ordering and equality of both bounds. Most single-span
 * checks have an "Any" form over an Iterable. TemporalUtil in this package holds static versions
 * of these predicates that take the subject span as first argument.
 */
package net.ralrovik.careengine.domain.temporal;

import java.util.Collection;
import java.util.Date;

import net.ralrovik.baseutil.temporal.Span;

public interface BaseTemporal extends Span {

    boolean contains(Span span);

    boolean containsAny(Iterable<? extends Span> others);

    /**
     * In TemporalUtil's static form, "ButNotAdjacent" excludes spans whose only contact is one
     * span's end equalling the other's start.
     */
    boolean intersectsButNotAdjacent(Span span);

    boolean intersectsButNotAdjacentToAny(Iterable<? extends Span> others);

    boolean intersectsOrIsAdjacent(Span span);

    boolean intersectsOrIsAdjacentToAny(Iterable<? extends Span> others);

    <U extends Span> Collection<U> allIntersectingButNotAdjacent(Iterable<U> others);

    boolean isAdjacent(Span span);

    boolean isAdjacentBefore(Span span);

    boolean isAdjacentAfter(Span span);

    boolean isAfter(Span span);

    boolean isBefore(Span span);

    boolean isAdjacentToAny(Iterable<? extends Span> others);

    boolean isContainedBy(Span span);

    boolean isContainedByAny(Iterable<? extends Span> others);

    boolean isPointInTime();

    boolean isStrictlyAfter(Span span);

    boolean isStrictlyAfterAny(Iterable<? extends Span> others);

    boolean isStrictlyBefore(Span span);

    boolean isStrictlyBeforeAny(Iterable<? extends Span> others);

    boolean isWithinButNotAdjacent(Date d);

    boolean isWithinOrAdjacent(Date d);

    boolean sameSpan(Span span);

    boolean sameSpanAsAny(Iterable<? extends Span> others);

}
