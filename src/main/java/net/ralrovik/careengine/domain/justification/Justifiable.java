package net.ralrovik.careengine.domain.justification;

import java.util.Collection;

/**
 * Implementations hold the RuleJustification objects added to them. Order and duplicates are up to
 * each implementation.
 */
public interface Justifiable {

    /**
     * Add a new justification to the collection.
     */
    void addJustification(RuleJustification justification);

    /**
     * Return the collection of justifications.
     */
    Collection<RuleJustification> getJustifications();

}
