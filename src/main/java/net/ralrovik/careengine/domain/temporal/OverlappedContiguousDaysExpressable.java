/*
 * Declares an inferred fact for the overlap of a primary and a secondary contiguous-days value,
 * exposing both sides, the OverlapType that decided whether touching days count, the source
 * collections of each side, and its own contiguous-days view.
 */
package net.ralrovik.careengine.domain.temporal;

import java.io.Serializable;
import java.util.Collection;

import net.ralrovik.careengine.domain.fact.InferredFact;

public interface OverlappedContiguousDaysExpressable<L extends Serializable, P extends SerializableContiguousDaysExpressable<L>, S extends SerializableContiguousDaysExpressable<L>>
                extends InferredFact, SerializableContiguousDaysExpressable<L> {

    P getPrimary();

    S getSecondary();

    OverlapType getOverlapType();

    Collection<P> getPrimarySources();

    Collection<S> getSecondarySources();
}
