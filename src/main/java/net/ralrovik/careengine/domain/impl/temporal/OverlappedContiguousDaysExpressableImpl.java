/*
 * Pairs a primary day range with an optional secondary one and checks at construction that the
 * overlap type agrees with whether a secondary is present. The overlap type itself is not stored:
 * getOverlapType recomputes it from the secondary, so it always matches what was validated. As a
 * fact, the object reports fixed identity values and keeps no attributes, and its covered days
 * come from the primary alone. Equality and hashing look only at the primary and the secondary.
 */
package net.ralrovik.careengine.domain.impl.temporal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.domain.temporal.OverlapType;
import net.ralrovik.careengine.domain.temporal.OverlappedContiguousDaysExpressable;
import net.ralrovik.careengine.domain.temporal.SerializableContiguousDaysExpressable;

/**
 * This implementation only uses the supplied {@link ContiguousDays} for the primary element.
 * <br>
 * <b>Also ignores any attributes associated with the individual ContinguousDays</b>
 */
public class OverlappedContiguousDaysExpressableImpl<L extends Serializable, P extends SerializableContiguousDaysExpressable<L>, S extends SerializableContiguousDaysExpressable<L>> implements OverlappedContiguousDaysExpressable<L, P, S> {

    private static final long serialVersionUID = 1L;

    private final P primary;
    private final S secondary;
    /**
     * Both source collections are transient, so they are not serialized and come back null after
     * deserialization; callers of the source getters can receive null.
     */
    private transient Collection<P> primarySources;
    private transient Collection<S> secondarySources;

    public OverlappedContiguousDaysExpressableImpl(P primary, S secondary, OverlapType overlapType, Collection<P> primarySources, Collection<S> secondarySources) {
        this.primary = primary;
        this.secondary = secondary;
        this.primarySources = primarySources;
        this.secondarySources = secondarySources;
        // Validation runs after all fields are assigned because it reads the secondary; a null
        // overlapType fails in the switch with a NullPointerException before any case is reached.
        validate(overlapType);
    }

    /**
     * INCLUDES requires a secondary and EXCLUDES forbids one; any other constant is rejected, so a
     * new OverlapType value cannot be constructed until a case for it is added here.
     */
    private final void validate(OverlapType overlapType) {
        switch (overlapType) {
        case INCLUDES:
            if (!hasSecondary()) {
                throw new NullPointerException("For OverlapType.INCLUDES the secondary value should never be null");
            }
            break;
        case EXCLUDES:
            if (hasSecondary()) {
                throw new IllegalStateException("For OverlapType.EXCLUDES the secondary value should always be null");
            }
            break;
        default:
            throw new IllegalStateException("Don't know how to handle OverlapType of" + overlapType);
        }
    }

    @Override
    public long getFactId() {
        // The identity values are fixed: fact id 0 and no source-system id. The namespace comes
        // from the runtime class, so a subclass reports its own simple name.
        return 0L;
    }

    @Override
    public String getFactNamespace() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getSourceSystemFactId() {
        return null;
    }

    @Override
    public String getDataSource() {
        return DEFAULT_INFERRED_FACT_DATA_SOURCE;
    }

    @Override
    public <T> void setAttribute(String attrName, T value) {
        // attributes are not stored
    }

    @Override
    public <T> T getAttribute(String attrName) {
        // Because setAttribute discards every value, reads always return null and the key set is
        // always empty.
        return null;
    }

    @Override
    public Set<String> getAllAttributeKeys() {
        return Collections.emptySet();
    }

    @Override
    public ContiguousDays<L> getContiguousDays() {
        // Only the primary's days are reported; the secondary has no effect on the result.
        return primary.getContiguousDays();
    }

    
    @Override
    public Collection<P> getPrimarySources() {
        return primarySources;
    }

    @Override
    public Collection<S> getSecondarySources() {
        return secondarySources;
    }

    @Override
    public P getPrimary() {
        return primary;
    }

    @Override
    public S getSecondary() {
        return secondary;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The sources are left out of the hash. The overlap type follows from the secondary, so
        // objects that are equal also share the same overlap type.
        result = prime * result + ((primary == null) ? 0 : primary.hashCode());
        result = prime * result + ((secondary == null) ? 0 : secondary.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The check uses getClass rather than instanceof, so a subclass instance never equals an
        // instance of this class, even when primary and secondary match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OverlappedContiguousDaysExpressableImpl other = (OverlappedContiguousDaysExpressableImpl) obj;
        if (primary == null) {
            if (other.primary != null) {
                return false;
            }
        } else if (!primary.equals(other.primary)) {
            return false;
        }
        if (secondary == null) {
            if (other.secondary != null) {
                return false;
            }
        } else if (!secondary.equals(other.secondary)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "OverlappedContiguousDaysExpressableImpl [primary=" + primary + ", secondary=" + secondary + "]";
    }

    @Override
    public OverlapType getOverlapType() {
        return hasSecondary() ? OverlapType.INCLUDES : OverlapType.EXCLUDES;
    }

    private final boolean hasSecondary() {
        return secondary != null;
    }
}
